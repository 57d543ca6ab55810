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
    /** The cells of the three initial values, then of the three realtime values. */
    private final int[] cells;

    public NumberAdapter(Context context) {
        this(context, R.id.tv_value1, R.id.tv_value2, R.id.tv_value3, R.id.tv_value4, R.id.tv_value5, R.id.tv_value6);
    }

    NumberAdapter(Context context, int... cells) {
        super(context, R.layout.item_number);
        this.cells = cells;
    }

    public void setData(List<YazhiBean> lists) {
        replace(lists);
    }

    @Override
    void bind(View row, YazhiBean item) {
        text(row, R.id.tv_company, item.getCompany_name());
        for (int i = 0; i < 3; i++) {
            text(row, cells[i], item.getInitial().get(i));
            text(row, cells[i + 3], item.getRealtime().get(i));
        }
    }
}
