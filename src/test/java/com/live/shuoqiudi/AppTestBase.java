/*
 * Base class for Robolectric tests of the match detail screen, run under a zh-CN locale so labels
 * keep their Chinese defaults. Each test gets a fresh MockWebServer, and OkHttpConnect's static
 * base URL points at it before start() opens the screen. Answers must be enqueued before the
 * requests that consume them. await and settle drive the main looper until the asynchronous
 * answers have been drawn. The static builders make the JSON bodies for both tabs.
 */
package com.live.shuoqiudi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.live.shuoqiudi.entity.MatchEntry;
import com.live.shuoqiudi.httpServer.OkHttpConnect;
import com.live.shuoqiudi.ui.activity.MatchDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts MatchDetailActivity as the app does, against a MockWebServer that answers with JSON
 * built here, and waits for the answers to reach the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public abstract class AppTestBase {
    /**
     * The same names go into entry() and into the JSON rows, so tests can match rows against the
     * match.
     */
    protected static final String HOME = "广州队";
    protected static final String AWAY = "上海队";
    protected static final String CUP = "中超";

    protected MockWebServer server;
    protected MatchDetailActivity activity;
    /** Where view(id) looks: the whole screen, or one fragment, since both fragments use some ids. */
    protected View scope;

    /**
     * baseUrl is static, so it must be set before start(). Otherwise the screen's requests go to
     * the default address.
     */
    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.start();
        OkHttpConnect.baseUrl = server.url("/").toString();
        // H5 pages are sent to a fixed local address instead of the app default.
        OkHttpConnect.h5Url = "http://127.0.0.1:9/h5/";
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    protected static MatchEntry entry() {
        MatchEntry entry = new MatchEntry();
        entry.id = 1001;
        entry.name = CUP;
        entry.hteam_id = 11;
        entry.hteam_name = HOME;
        entry.ateam_id = 22;
        entry.ateam_name = AWAY;
        return entry;
    }

    /** Starts the app's start screen on entry(), its data tab loading what is queued. */
    protected MatchDetailActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class);
        intent.putExtra("entry", entry());
        // setup() runs create, start and resume. Resume triggers the data tab's lazy load, which
        // sends its request at once.
        activity = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        scope = activity.getWindow().getDecorView();
        return activity;
    }

    protected void enqueue(String json) {
        // MockWebServer answers requests in queue order, one response each, with status 200 unless
        // set otherwise.
        server.enqueue(new MockResponse().setBody(json));
    }

    /** Runs the main looper until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // The deadline is 10 seconds of real time. Each pass advances the main looper by 50 ms and
        // sleeps 10 ms, so OkHttp's thread can deliver while queued main-thread work runs.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Once the condition holds, one more simulated second lets follow-up work, such as adapter
        // refreshes, finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits for n requests, then lets their answers reach the screen, whatever they change. */
    protected void settle(int requests) {
        // This waits only on the request count, then idles for 500 ms of real time. It suits steps
        // where no single view change marks the end.
        await(() -> server.getRequestCount() >= requests);
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected <T extends View> T view(int id) {
        return scope.findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        // A click commits fragment transactions asynchronously, so the looper is idled before the
        // test looks at the result.
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This is the row count of the list's adapter, such as the 10 or 20 cap DataFootballAdapter
     * applies, not the number of visible rows.
     */
    protected int rows(int listId) {
        return ((ListView) view(listId)).getAdapter().getCount();
    }

    // ---- JSON the server answers with ----

    /** A history row: competition, home, away, full-time and half-time score, handicap, over/under. */
    protected static List<String> row(String cup, String home, String away, String full, String half, String pan, String ou) {
        // The positions match those DataFootballAdapter reads: 1 date, 2 competition, 7 home, 8
        // away, 9 corners, 10 full-time, 11 half-time, 13 handicap, 15 over/under. For example,
        // full "2-1" and half "1-0" show as "2-1(1-0)".
        return Arrays.asList("9", "2026-01-01", cup, "1", "11", "22", "-1", home, away, "3-4", full, half, "0.5", pan, "2.5", ou);
    }

    protected static List<List<String>> repeat(int n, String cup, String home, String away) {
        List<List<String>> list = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(row(cup, home, away, "1-0", "0-0", "赢", "小"));
        }
        return list;
    }

    /** Data with 3 head-to-head rows, 12 home rows, 2 away rows, a schedule and injuries. */
    protected static JSONObject data() {
        JSONObject history = new JSONObject();
        history.put("vs", Arrays.asList(
                row(CUP, HOME, AWAY, "2-1", "1-0", "赢", "大"),
                row(CUP, AWAY, HOME, "1-1", "0-0", "走", "小"),
                row("足协杯", AWAY, HOME, "3-0", "1-0", "输", "大")));
        // There are twelve home rows, more than ten. A cap of 10 shows min(10, 12) = 10 rows, and
        // a cap of 20 shows all 12.
        history.put("home", repeat(12, CUP, HOME, "河南队"));
        history.put("away", Arrays.asList(row("足协杯", AWAY, "天津队", "0-2", "0-1", "输", "小"), row(CUP, "成都队", AWAY, "1-1", "1-1", "走", "小")));
        JSONObject recent = new JSONObject();
        recent.put("home", repeat(1, CUP, HOME, "河南队"));
        recent.put("away", repeat(2, CUP, "天津队", AWAY));
        JSONObject injury = new JSONObject();
        injury.put("home", JSONArray.parseArray("[{\"id\":1101,\"name\":\"张伟\",\"reason\":\"膝伤\"}]"));
        injury.put("away", JSONArray.parseArray("[{\"id\":2201,\"name\":\"王磊\",\"reason\":\"停赛\"}]"));
        JSONObject data = new JSONObject();
        data.put("history", history);
        data.put("recent_match", recent);
        data.put("injury", injury);
        // Home's six slices total 2+5+5+1+0+3 = 16 goals. Away's total zero, which tests the empty
        // case.
        data.put("goal_distribution", JSONObject.parseObject("{\"home\":{\"all\":{\"scored\":[[2],[5],[5],[1],[0],[3]]}},"
                + "\"away\":{\"all\":{\"scored\":[[0],[0],[0],[0],[0],[0]]}}}"));
        return data;
    }

    protected static JSONObject odds(String company, String a, String b, String c) {
        // The company and values are pasted raw into the JSON, so none may contain a quote.
        // Realtime is initial reversed: ("0.9", "0.5", "1.0") gives realtime 1.0, 0.5, 0.9.
        return JSONObject.parseObject("{\"company_name\":\"" + company + "\",\"initial\":[\"" + a + "\",\"" + b + "\",\"" + c
                + "\"],\"realtime\":[\"" + c + "\",\"" + b + "\",\"" + a + "\"]}");
    }

    protected static JSONObject numbers() {
        List<JSONObject> list = Arrays.asList(odds("澳门", "0.9", "0.5", "1.0"), odds("皇冠", "0.8", "0.25", "1.1"));
        JSONObject data = new JSONObject();
        for (String kind : new String[]{"yazhi", "ouzhi", "daxiao", "jiaoqiu"}) {
            // All four odds kinds get the same two-company list, so any kind's screen shows the
            // same rows.
            data.put(kind, list);
        }
        // The summary rows have an empty company name and distinct values, so tests can tell them
        // apart from company rows.
        data.put("ouzhi_max", odds("", "2.5", "3.4", "3.0"));
        data.put("ouzhi_min", odds("", "2.1", "3.1", "2.6"));
        data.put("ouzhi_avg", odds("", "2.3", "3.2", "2.8"));
        return data;
    }

    protected static String ok(JSONObject data) {
        JSONObject body = new JSONObject();
        // Every answer built here carries code "0".
        body.put("code", "0");
        body.put("data", data);
        return body.toJSONString();
    }
}
