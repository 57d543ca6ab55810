package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.TabNumberBean.DataBean.YazhiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 让球, 总进球 and 角球 rows: the company, its three initial values, its three realtime values.
 */
public class NumberAdapter extends BaseAdapter {
    static final int[] VALUES = {R.id.tv_value1, R.id.tv_value2, R.id.tv_value3, R.id.tv_value4, R.id.tv_value5, R.id.tv_value6};

    final Context context;
    List<YazhiBean> lists = new ArrayList<>();

    public NumberAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<YazhiBean> lists) {
        this.lists = new ArrayList<>(lists);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_number, parent, false);
        }
        YazhiBean row = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_company)).setText(row.getCompany_name());
        for (int i = 0; i < 3; i++) {
            ((TextView) convertView.findViewById(VALUES[i])).setText(row.getInitial().get(i));
            ((TextView) convertView.findViewById(VALUES[i + 3])).setText(row.getRealtime().get(i));
        }
        return convertView;
    }
}
