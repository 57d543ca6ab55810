package com.live.shuoqiudi.ui.adapter;

import android.content.Context;
import android.view.View;

import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.TabNumberBean.DataBean.YazhiBean;

import java.util.List;

/**
 * 让球, 总进球 and 角球 rows: the company, its three initial values, its three realtime values.
 */
public class NumberAdapter extends RowAdapter<YazhiBean> {
    static final int[] VALUES = {R.id.tv_value1, R.id.tv_value2, R.id.tv_value3, R.id.tv_value4, R.id.tv_value5, R.id.tv_value6};

    public NumberAdapter(Context context) {
        super(context, R.layout.item_number);
    }

    public void setData(List<YazhiBean> lists) {
        replace(lists);
    }

    @Override
    void bind(View row, YazhiBean item) {
        text(row, R.id.tv_company, item.getCompany_name());
        for (int i = 0; i < 3; i++) {
            text(row, VALUES[i], item.getInitial().get(i));
            text(row, VALUES[i + 3], item.getRealtime().get(i));
        }
    }
}
