/*
 * Shows one side's injured players as rows of name and reason, on top of RowAdapter.
 */
package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.View;

import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.TabFootballDataBean.DataBeanX.InjuryBean.PlayerBean;

import java.util.List;

/**
 * 伤停 rows: the player's name and reason.
 */
public class DataHurtAdapter extends RowAdapter<PlayerBean> {
    public DataHurtAdapter(Context context) {
        super(context, R.layout.item_data_hurt);
    }

    /**
     * replace copies the list, so later changes to the caller's list do not show until setData
     * runs again.
     */
    public void setData(List<PlayerBean> lists) {
        replace(lists);
    }

    /**
     * Returns the adapter's own copy, not the list that was passed in.
     */
    public List<PlayerBean> getLists() {
        return lists;
    }

    @Override
    void bind(View row, PlayerBean item) {
        text(row, R.id.tv_name, item.getName());
        text(row, R.id.tv_reason, item.getReason());
    }
}
