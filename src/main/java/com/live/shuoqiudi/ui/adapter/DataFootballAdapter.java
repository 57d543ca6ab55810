package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.View;

import com.live.shuoqiudi.R;

import java.util.List;

/**
 * 交锋 and 近期战绩 rows: date and competition, home, full-time (half-time) score, away,
 * handicap result, over/under, corners.
 */
public class DataFootballAdapter extends RowAdapter<List<String>> {
    public DataFootballAdapter(Context context) {
        super(context, R.layout.item_data_football);
    }

    /** Shows at most count rows (the 10/20 choice). */
    public void setData(List<List<String>> lists, int count) {
        replace(lists.subList(0, Math.min(count, lists.size())));
    }

    @Override
    void bind(View row, List<String> item) {
        text(row, R.id.tv_date, item.get(1) + "\n" + item.get(2));
        text(row, R.id.tv_home, item.get(7));
        text(row, R.id.tv_score, item.get(10) + "(" + item.get(11) + ")");
        text(row, R.id.tv_away, item.get(8));
        text(row, R.id.tv_pan, item.get(13));
        text(row, R.id.tv_goal, item.get(15));
        text(row, R.id.tv_corner, item.get(9));
    }
}
