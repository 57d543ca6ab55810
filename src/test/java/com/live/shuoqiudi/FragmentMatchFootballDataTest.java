/*
 * Drives the football data screen against answers queued on the test HTTP server. Each test loads
 * the sample data, sometimes edited first, and waits for the head-to-head section. It then taps
 * filters, row-count switches and menu entries and checks row counts, labels and colours. load and
 * refresh each queue an answer before the request it must meet is sent. The second argument to
 * refresh is the running total of requests the server should have seen, so it reads 2 after the
 * first load and 3 or 4 after later refreshes.
 */
package com.live.shuoqiudi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSONObject;
import com.live.shuoqiudi.entity.WinBasketballBean;
import com.live.shuoqiudi.ui.activity.WebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class FragmentMatchFootballDataTest extends AppTestBase {

    /**
     * The answer is queued before start, so the screen's first request receives it; a visible
     * layout3 marks the point where the data has been bound.
     */
    private void load(JSONObject data) {
        enqueue(ok(data));
        start();
        await(() -> view(R.id.layout3).getVisibility() == View.VISIBLE);
    }

    /**
     * autoRefresh fires the pull-to-refresh request that takes the queued body, and settle waits
     * until requests answers in total have been served.
     */
    private void refresh(String body, int requests) {
        enqueue(body);
        ((SmartRefreshLayout) view(R.id.smart_refresh)).autoRefresh();
        settle(requests);
    }

    /**
     * Works only for a solid-colour background; any other drawable type makes the cast throw
     * ClassCastException.
     */
    private int background(int id) {
        return ((ColorDrawable) view(id).getBackground()).getColor();
    }

    /**
     * Resolves a colour resource to its ARGB int so it can be compared with getCurrentTextColor or
     * background.
     */
    private int color(int id) {
        return activity.getColor(id);
    }

    /**
     * Reads one row of the half-time/full-time table as its bean, so tests can check counts
     * directly rather than through the row's views.
     */
    private WinBasketballBean win(int row) {
        return (WinBasketballBean) ((ListView) view(R.id.lv_win)).getAdapter().getItem(row);
    }

    /** Starts the web page that the last tap asked for and returns the URL its WebView loads. */
    private String openedUrl() {
        // getNextStartedActivity removes the intent it returns, so each call sees only the page
        // started by the latest tap.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Building the page from the intent lets WebViewActivity turn the intent's extras into a
        // URL, and the test reads the result from the WebView's shadow.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void loadsEverySectionAndRefreshes() throws InterruptedException {
        load(data());
        // The first recorded request must carry the match id in its query.
        assertEquals("/football/data?match_id=1001", server.takeRequest().getPath());
        assertEquals("进球", text(R.id.tv_menu1));
        assertEquals("16", text(R.id.tv_home_sum));
        assertEquals(3, rows(R.id.lv_history));
        // Counts the child views the list has laid out; with the default row setting that is 10,
        // and it becomes 12 after tv_half2.
        assertEquals(10, ((ListView) view(R.id.lv_home_zj)).getChildCount());
        assertEquals(2, rows(R.id.lv_v_zj));
        assertEquals(View.VISIBLE, view(R.id.layout4).getVisibility());
        assertEquals(2, rows(R.id.lv_v_sc));
        assertEquals(View.VISIBLE, view(R.id.layout5).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_menu5).getVisibility());
        assertEquals(1, rows(R.id.lv_home_st));
        // The half-time/full-time table has nine rows; row 0 is named 胜胜.
        assertEquals(9, rows(R.id.lv_win));
        assertEquals("总(10)", text(R.id.tv_left_sum));

        // The refresh is the server's second request, so its total becomes 2.
        refresh(ok(data()), 2);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void filtersKeepTheSameVenueOrTheSameCompetition() {
        load(data());
        // layout_check1 keeps 1 of the 3 head-to-head rows.
        click(R.id.layout_check1);
        assertEquals(1, rows(R.id.lv_history));
        click(R.id.layout_check2);
        assertEquals(10, rows(R.id.lv_home_zj));
        click(R.id.layout_check_3);
        assertEquals(1, rows(R.id.lv_v_zj));
        // Saved before the layout_check4 filter, so the later check can show that the away summary
        // reads the same after tv_half3 as it did on first load.
        String awayRecord = text(R.id.tv_visiting_content);
        click(R.id.layout_check4);
        assertEquals("总(1)", text(R.id.tv_right_sum));
        click(R.id.tv_half3);
        assertEquals(awayRecord, text(R.id.tv_visiting_content));
    }

    @Test
    public void tenOrTwentyRows() {
        load(data());
        // tv_half2 raises the recent-match limit, and the sample holds 12 rows, so 12 are laid out
        // instead of 10.
        click(R.id.tv_half2);
        assertEquals(12, ((ListView) view(R.id.lv_home_zj)).getChildCount());
        assertEquals(color(R.color.main_color), ((TextView) view(R.id.tv_half2)).getCurrentTextColor());
        click(R.id.tv_all2);
        assertEquals(10, rows(R.id.lv_home_zj));
        // The same switch on the half-time/full-time table gives a total of 12.
        click(R.id.tv_half4);
        assertEquals("总(12)", text(R.id.tv_left_sum));
        click(R.id.tv_half1);
        // Head to head has only 3 rows, so the larger limit still shows 3.
        assertEquals(3, rows(R.id.lv_history));
        click(R.id.tv_half2);
        // The larger limit chosen before the refresh is still in force after it, so the list shows
        // 12 rows again.
        refresh(ok(data()), 2);
        assertEquals(12, rows(R.id.lv_home_zj));
    }

    @Test
    public void sectionMenuScrollsHighlightsClosesAndOpens() {
        load(data());
        NestedScrollView scrollView = view(R.id.scrollView);
        // Scrolling to layout7 alone is enough to move the menu highlight to tv_menu7.
        scrollView.scrollTo(0, view(R.id.layout7).getTop());
        assertEquals(color(R.color.main_color), ((TextView) view(R.id.tv_menu7)).getCurrentTextColor());

        // A menu tap scrolls until its section's top is at the scroll offset, highlights its entry
        // and returns the one before to font11.
        click(R.id.tv_menu3);
        assertEquals(view(R.id.layout3).getTop(), scrollView.getScrollY());
        assertEquals(color(R.color.main_color), ((TextView) view(R.id.tv_menu3)).getCurrentTextColor());
        assertEquals(color(R.color.font11), ((TextView) view(R.id.tv_menu7)).getCurrentTextColor());

        // Closing hides the menu; opening shows it again and hides the open button itself.
        click(R.id.image_close);
        assertEquals(View.GONE, view(R.id.layout_menu).getVisibility());
        click(R.id.layout_open);
        assertEquals(View.VISIBLE, view(R.id.layout_menu).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_open).getVisibility());
    }

    @Test
    public void teamHeadersAndInjuryRowsOpenTheirPages() {
        load(data());
        click(R.id.ll_team_2);
        // Each team header opens the team page with the base address followed by that team's id
        // from the sample data, 11 for the home side and 22 for the away side.
        assertEquals("http://127.0.0.1:9/h5/playerteam/footeam-info?teamId=11", openedUrl());
        click(R.id.ll_team_3);
        assertEquals("http://127.0.0.1:9/h5/playerteam/footeam-info?teamId=22", openedUrl());
        ListView injuries = view(R.id.lv_v_st);
        // Taps the first injury row, whose player id 2201 goes into the player page URL.
        injuries.performItemClick(injuries.getChildAt(0), 0, 0);
        assertEquals("http://127.0.0.1:9/h5/playerinfo/fooPlayer-info?id=2201", openedUrl());
    }

    @Test
    public void halfFullTableCountsEachRowFromTheTeamsSide() {
        JSONObject data = data();
        // HOME wins 2-1 at home after leading 1-0 at the half, then loses 2-1 away after trailing
        // 1-0. From its own side that gives one row in 胜胜 under getLeft1 and one in row 8 under
        // getLeft2, with getLeft3 also 1 there.
        data.getJSONObject("history").put("home", Arrays.asList(
                row(CUP, HOME, "河南队", "2-1", "1-0", "赢", "大"),
                row(CUP, "河南队", HOME, "2-1", "1-0", "输", "大")));
        // AWAY's only row, trailing 0-1 at the half and drawn 1-1 at home, counts once in row 7
        // under getRight1, so its totals read 主(1) and 客(0).
        data.getJSONObject("history").put("away", Arrays.asList(row(CUP, AWAY, "天津队", "1-1", "0-1", "走", "小")));
        load(data);
        assertEquals("胜胜", win(0).getName());
        assertEquals(1, win(0).getLeft1());
        assertEquals(0, win(0).getLeft2());
        assertEquals(1, win(8).getLeft2());
        assertEquals(1, win(8).getLeft3());
        assertEquals(1, win(7).getRight1());
        assertEquals("主(1)", text(R.id.tv_left_home));
        assertEquals("客(1)", text(R.id.tv_left_visiting));
        assertEquals("总(2)", text(R.id.tv_left_sum));
        assertEquals("主(1)", text(R.id.tv_right_home));
        assertEquals("客(0)", text(R.id.tv_right_visiting));
    }

    @Test
    public void summaryLinesCountFromTheTeamsSideAndHideWithoutRows() {
        JSONObject data = data();
        data.getJSONObject("history").put("away", Arrays.asList());
        load(data);
        // With three meetings, 1 win of 3 gives 33%, and 2 of 3 gives 66%, not 67%, so the rates
        // are cut down to whole numbers.
        assertEquals("近3场交锋1胜1平1负进 3球 失5球，胜率33% 赢率33% 大率66%", text(R.id.tv_history));
        assertEquals(View.VISIBLE, view(R.id.tv_home_content).getVisibility());
        // An empty away history hides only the away summary line.
        assertEquals(View.GONE, view(R.id.tv_visiting_content).getVisibility());
    }

    @Test
    public void sectionsWithoutRowsLeaveTheMenu() {
        JSONObject data = data();
        data.getJSONObject("history").put("vs", Arrays.asList());
        data.getJSONObject("recent_match").put("home", Arrays.asList());
        data.getJSONObject("recent_match").put("away", Arrays.asList());
        enqueue(ok(data));
        start();
        // layout3 stays hidden here, so the wait is on layout5 instead.
        await(() -> view(R.id.layout5).getVisibility() == View.VISIBLE);
        // With empty head-to-head and recent-match lists, those sections and their menu entries
        // are removed.
        assertEquals(View.GONE, view(R.id.layout3).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_menu3).getVisibility());
        assertEquals(View.GONE, view(R.id.layout4).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_menu6).getVisibility());
    }

    @Test
    public void goalDistributionMarksTheFirstLargestBucketAndNeedsSix() {
        load(data());
        // tv_home_num2 holds the first of the largest home buckets and takes main_color, while the
        // other buckets take green or yellow.
        assertEquals(color(R.color.main_color), background(R.id.tv_home_num2));
        assertEquals(color(R.color.bg_green_normal), background(R.id.tv_home_num3));
        assertEquals(color(R.color.bg_yellow_normal), background(R.id.tv_visiting_num1));
        assertEquals("0", text(R.id.tv_visiting_sum));

        JSONObject fewer = data();
        // Removing index 5 leaves five scored values, and with fewer than six the goal section and
        // its menu entry are hidden after the refresh.
        fewer.getJSONObject("goal_distribution").getJSONObject("home").getJSONObject("all").getJSONArray("scored").remove(5);
        refresh(ok(fewer), 2);
        assertEquals(View.GONE, view(R.id.layout1).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_menu1).getVisibility());
    }

    @Test
    public void oneFilterReplacesAnotherAndUncheckingRestores() {
        load(data());
        click(R.id.layout_check1);
        // Picking layout_check_1 replaces layout_check1 instead of adding to it, so 2 rows show
        // instead of 1.
        click(R.id.layout_check_1);
        assertEquals(2, rows(R.id.lv_history));
        // Unchecking the only active filter brings back all 3 rows.
        click(R.id.layout_check_1);
        assertEquals(3, rows(R.id.lv_history));
    }

    @Test
    public void failedOrRefusedAnswersKeepTheScreenAndRefreshesFeedTheFilters() {
        // An HTTP 500 on the first load shows the failure toast and leaves every section hidden.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setResponseCode(500));
        start();
        await(() -> "请求数据失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, view(R.id.layout3).getVisibility());
        // These taps land on a screen with no data bound and must not break the later refreshes.
        click(R.id.tv_half1);
        click(R.id.layout_check1);
        click(R.id.tv_half4);

        refresh(ok(data()), 2);
        assertEquals(3, rows(R.id.lv_history));
        // A body with code "1" is refused, and the 3 rows from the previous answer stay.
        refresh("{\"code\":\"1\",\"data\":{}}", 3);
        assertEquals(3, rows(R.id.lv_history));

        JSONObject later = data();
        // Five rows with the same competition and home side all pass layout_check1, which shows
        // the filter runs on the latest answer.
        later.getJSONObject("history").put("vs", repeat(5, CUP, HOME, AWAY));
        refresh(ok(later), 4);
        click(R.id.layout_check1);
        assertEquals(5, rows(R.id.lv_history));
    }
}
