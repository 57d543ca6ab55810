package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.live.shuoqiudi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 交锋 and 近期战绩 rows: date and competition, home, full-time (half-time) score, away,
 * handicap result, over/under, corners.
 */
public class DataFootballAdapter extends BaseAdapter {
    private final Context context;
    private List<List<String>> lists = new ArrayList<>();

    public DataFootballAdapter(Context context) {
        this.context = context;
    }

    /** Shows at most count rows (the 10/20 choice). */
    public void setData(List<List<String>> lists, int count) {
        this.lists = new ArrayList<>(lists.subList(0, Math.min(count, lists.size())));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_data_football, parent, false);
        }
        List<String> row = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(row.get(1) + "\n" + row.get(2));
        ((TextView) convertView.findViewById(R.id.tv_home)).setText(row.get(7));
        ((TextView) convertView.findViewById(R.id.tv_score)).setText(row.get(10) + "(" + row.get(11) + ")");
        ((TextView) convertView.findViewById(R.id.tv_away)).setText(row.get(8));
        ((TextView) convertView.findViewById(R.id.tv_pan)).setText(row.get(13));
        ((TextView) convertView.findViewById(R.id.tv_goal)).setText(row.get(15));
        ((TextView) convertView.findViewById(R.id.tv_corner)).setText(row.get(9));
        return convertView;
    }
}
