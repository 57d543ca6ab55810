package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.WinBasketballBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 半全场胜负 rows: the left team's three counts, the result, the right team's three counts.
 */
public class DataWinAdapter extends BaseAdapter {
    private final Context context;
    private List<WinBasketballBean> lists = new ArrayList<>();

    public DataWinAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WinBasketballBean> lists) {
        this.lists = lists;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_data_win, parent, false);
        }
        WinBasketballBean row = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_left1)).setText(String.valueOf(row.getLeft1()));
        ((TextView) convertView.findViewById(R.id.tv_left2)).setText(String.valueOf(row.getLeft2()));
        ((TextView) convertView.findViewById(R.id.tv_left3)).setText(String.valueOf(row.getLeft3()));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(row.getName());
        ((TextView) convertView.findViewById(R.id.tv_right1)).setText(String.valueOf(row.getRight1()));
        ((TextView) convertView.findViewById(R.id.tv_right2)).setText(String.valueOf(row.getRight2()));
        ((TextView) convertView.findViewById(R.id.tv_right3)).setText(String.valueOf(row.getRight3()));
        return convertView;
    }
}
