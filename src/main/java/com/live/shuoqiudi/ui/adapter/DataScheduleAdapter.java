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
 * 近期赛程 rows: date and competition, home, away.
 */
public class DataScheduleAdapter extends BaseAdapter {
    private final Context context;
    private List<List<String>> lists = new ArrayList<>();

    public DataScheduleAdapter(Context context) {
        this.context = context;
    }

    /** A side may have no schedule: null shows no rows. */
    public void setData(List<List<String>> lists) {
        this.lists = lists == null ? new ArrayList<>() : new ArrayList<>(lists);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_data_schedule, parent, false);
        }
        List<String> row = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(row.get(1) + "\n" + row.get(2));
        ((TextView) convertView.findViewById(R.id.tv_home)).setText(row.get(7));
        ((TextView) convertView.findViewById(R.id.tv_away)).setText(row.get(8));
        return convertView;
    }
}
