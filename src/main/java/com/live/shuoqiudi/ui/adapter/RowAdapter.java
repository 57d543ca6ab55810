package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' list adapters: one list of rows, each shown by one row layout. A new list replaces
 * the rows and refreshes the list; positions index the rows directly, with no header rows.
 */
abstract class RowAdapter<T> extends BaseAdapter {
    final Context context;
    private final int layout;
    List<T> lists = new ArrayList<>();

    RowAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    void replace(List<T> rows) {
        lists = new ArrayList<>(rows);
        notifyDataSetChanged();
    }

    abstract void bind(View row, T item);

    static void text(View row, int id, CharSequence value) {
        ((TextView) row.findViewById(id)).setText(value);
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
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        bind(convertView, lists.get(position));
        return convertView;
    }
}
