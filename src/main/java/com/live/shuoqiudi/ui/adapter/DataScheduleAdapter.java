package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.View;

import com.live.shuoqiudi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 近期赛程 rows: date and competition, home, away.
 */
public class DataScheduleAdapter extends RowAdapter<List<String>> {
    public DataScheduleAdapter(Context context) {
        super(context, R.layout.item_data_schedule);
    }

    /** A side may have no schedule: null shows no rows. */
    public void setData(List<List<String>> lists) {
        replace(lists == null ? new ArrayList<>() : lists);
    }

    @Override
    void bind(View row, List<String> item) {
        text(row, R.id.tv_date, item.get(1) + "\n" + item.get(2));
        text(row, R.id.tv_home, item.get(7));
        text(row, R.id.tv_away, item.get(8));
    }
}
