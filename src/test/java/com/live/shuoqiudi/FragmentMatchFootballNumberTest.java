/*
 * Exercises the odds tab. openOdds queues the data answer and then the odds answer, in the order
 * the screen requests them, switches tabs and points view lookups at the "number" fragment. The
 * tests check the four lists and their refresh failure, the buttons that show one list at a time,
 * and the company detail page opened from a row.
 */
package com.live.shuoqiudi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.live.shuoqiudi.entity.TabNumberBean.DataBean.YazhiBean;
import com.live.shuoqiudi.ui.activity.TabNumberDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FragmentMatchFootballNumberTest extends AppTestBase {

    /** Starts the app and opens its 指数 tab on numbers(). */
    private void openOdds() {
        enqueue(ok(data()));
        enqueue(ok(numbers()));
        start();
        click(R.id.tab_number);
        // Aims view lookups at the odds fragment, because ids such as layout1, layout2 and layout4
        // also appear on the data screen.
        scope = activity.getSupportFragmentManager().findFragmentByTag("number").requireView();
        await(() -> rows(R.id.lv_1) == 2);
    }

    @Test
    public void loadsTheFourListsAndRefreshes() throws InterruptedException {
        openOdds();
        // Drops the data request so the next takeRequest returns the odds request.
        server.takeRequest();
        assertEquals("/football/number?match_id=1001", server.takeRequest().getPath());
        ListView summary = view(R.id.lv_2);
        // The summary list has three rows: 最大值 first, with initial value 2.5, and 平均值 last.
        assertEquals(3, summary.getAdapter().getCount());
        assertEquals("最大值", ((YazhiBean) summary.getAdapter().getItem(0)).getCompany_name());
        assertEquals("2.5", ((YazhiBean) summary.getAdapter().getItem(0)).getInitial().get(0));
        assertEquals("平均值", ((YazhiBean) summary.getAdapter().getItem(2)).getCompany_name());
        assertEquals(2, rows(R.id.lv_3));
        assertEquals(2, rows(R.id.lv_4));
        assertEquals(2, rows(R.id.lv_5));

        // A 503 on refresh shows the failure toast and keeps the 2 rows already loaded.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setResponseCode(503));
        ((SmartRefreshLayout) view(R.id.smart_refresh)).autoRefresh();
        await(() -> "请求数据失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows(R.id.lv_1));
    }

    @Test
    public void tabsShowOneListEach() {
        openOdds();
        assertEquals("让球", text(R.id.btn1));
        click(R.id.btn2);
        assertEquals(View.VISIBLE, view(R.id.layout2).getVisibility());
        assertEquals(View.GONE, view(R.id.layout1).getVisibility());
        assertEquals(activity.getColor(R.color.main_color), ((TextView) view(R.id.btn2)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.font11), ((TextView) view(R.id.btn1)).getCurrentTextColor());
        click(R.id.btn4);
        assertEquals(View.VISIBLE, view(R.id.layout4).getVisibility());
        assertEquals(View.GONE, view(R.id.layout2).getVisibility());
    }

    @Test
    public void companyRowOpensItsDetail() {
        openOdds();
        click(R.id.btn2);
        ListView companies = view(R.id.lv_3);
        // The detail page is started through the application with FLAG_ACTIVITY_NEW_TASK, so the
        // intent is read from the application's shadow.
        companies.performItemClick(companies.getChildAt(1), 1, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TabNumberDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        TabNumberDetailActivity detail = Robolectric.buildActivity(TabNumberDetailActivity.class, intent).setup().get();
        ListView list = detail.findViewById(R.id.lv_company);
        assertEquals("胜平负", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The detail page preselects the tapped position 1; tapping row 0 moves the selection and
        // the figures shown.
        assertEquals(1, list.getCheckedItemPosition());
        assertEquals("初始  0.8  0.25  1.1", ((TextView) detail.findViewById(R.id.tv_initial)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(0, list.getCheckedItemPosition());
        assertEquals("即时  1.0  0.5  0.9", ((TextView) detail.findViewById(R.id.tv_realtime)).getText().toString());
    }
}
