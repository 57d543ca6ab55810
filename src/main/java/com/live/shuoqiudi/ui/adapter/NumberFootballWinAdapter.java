package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.TabNumberBean.DataBean.YazhiBean;

import java.util.List;

/**
 * 胜平负 rows: the company, then 主胜, 平局 and 客胜, each as its initial and realtime value.
 * type 1 marks the max/min/average rows apart from the company rows (type 0).
 */
public class NumberFootballWinAdapter extends NumberAdapter {
    private int type;

    public NumberFootballWinAdapter(Context context) {
        super(context, R.id.tv_value1, R.id.tv_value3, R.id.tv_value5, R.id.tv_value2, R.id.tv_value4, R.id.tv_value6);
    }

    public void setData(List<YazhiBean> lists, int type) {
        this.type = type;
        replace(lists);
    }

    @Override
    void bind(View row, YazhiBean item) {
        super.bind(row, item);
        ((TextView) row.findViewById(R.id.tv_company)).setTextColor(
                context.getResources().getColor(type == 1 ? R.color.main_color : R.color.font11));
    }
}
