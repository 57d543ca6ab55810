package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.View;

/**
 * 积分排名: set on the standings lists; nothing hands it rows, so it holds none.
 */
public class DataIntegralAdapter extends RowAdapter<Object> {
    public DataIntegralAdapter(Context context) {
        super(context, 0);
    }

    @Override
    void bind(View row, Object item) {
    }
}
