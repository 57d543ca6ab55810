package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.TabFootballDataBean.DataBeanX.InjuryBean.AwayBeanXXX;

import java.util.ArrayList;
import java.util.List;

/**
 * 伤停 rows: the player's name and reason.
 */
public class DataHurtAdapter extends BaseAdapter {
    private final Context context;
    private List<AwayBeanXXX> lists = new ArrayList<>();

    public DataHurtAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AwayBeanXXX> lists) {
        this.lists = new ArrayList<>(lists);
        notifyDataSetChanged();
    }

    public List<AwayBeanXXX> getLists() {
        return lists;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_data_hurt, parent, false);
        }
        AwayBeanXXX player = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(player.getName());
        ((TextView) convertView.findViewById(R.id.tv_reason)).setText(player.getReason());
        return convertView;
    }
}
