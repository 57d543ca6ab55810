package com.live.shuoqiudi;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class FragmentMatchFootballDataTest extends AppTestBase {

    @Test
    public void loadsAndShowsEverySection() {
        enqueue(ok(data()));
        start();
        await(() -> view(R.id.layout3).getVisibility() == View.VISIBLE);
        assertEquals("/football/data?match_id=1001", takePath());
        assertEquals("16", text(R.id.tv_home_sum));
        assertEquals(3, rows(R.id.lv_history));
        assertEquals(10, rows(R.id.lv_home_zj));
        assertEquals(2, rows(R.id.lv_v_zj));
        assertEquals(1, rows(R.id.lv_home_sc));
        assertEquals(2, rows(R.id.lv_v_sc));
        assertEquals(1, rows(R.id.lv_home_st));
        assertEquals(9, rows(R.id.lv_win));
        assertEquals(View.VISIBLE, view(R.id.layout5).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.layout4).getVisibility());
        assertEquals(10, ((android.widget.ListView) view(R.id.lv_home_zj)).getChildCount());
    }

    private String takePath() {
        try {
            return server.takeRequest().getPath();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
