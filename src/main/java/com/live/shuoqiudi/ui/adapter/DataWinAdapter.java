/*
 * Fills the half/full table from WinBasketballBean rows, with three counts on each side of the
 * result name.
 */
package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.View;

import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.WinBasketballBean;

import java.util.List;

/**
 * 半全场胜负 rows: the left team's three counts, the result, the right team's three counts.
 */
public class DataWinAdapter extends RowAdapter<WinBasketballBean> {
    public DataWinAdapter(Context context) {
        super(context, R.layout.item_data_win);
    }

    /**
     * The rows are copied and the list refreshes. The order given is the order shown.
     */
    public void setData(List<WinBasketballBean> lists) {
        replace(lists);
    }

    @Override
    void bind(View row, WinBasketballBean item) {
        // Counts go through String.valueOf because text takes a CharSequence. A bare int given to
        // TextView.setText would be looked up as a string resource id.
        text(row, R.id.tv_left1, String.valueOf(item.getLeft1()));
        text(row, R.id.tv_left2, String.valueOf(item.getLeft2()));
        text(row, R.id.tv_left3, String.valueOf(item.getLeft3()));
        text(row, R.id.tv_name, item.getName());
        text(row, R.id.tv_right1, String.valueOf(item.getRight1()));
        text(row, R.id.tv_right2, String.valueOf(item.getRight2()));
        text(row, R.id.tv_right3, String.valueOf(item.getRight3()));
    }
}
