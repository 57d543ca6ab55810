/*
 * Lists the companies of one odds kind with the checked one marked, and shows that company's
 * initial and realtime values. A tap on another company shows its values. launch serialises the
 * list as JSON into the intent along with the kind. onCreate parses it back and titles the screen
 * from the kind through FanYiUtils.
 */
package com.live.shuoqiudi.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.live.shuoqiudi.App;
import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.TabNumberBean.DataBean.YazhiBean;
import com.live.shuoqiudi.utils.FanYiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 指数详情: one odds list, the checked company marked, with its initial and realtime values.
 */
public class TabNumberDetailActivity extends Activity {
    private static final String ARG_JSON = "json";
    private static final String ARG_KIND = "kind";

    private List<YazhiBean> list;
    private TextView tvInitial;
    private TextView tvRealtime;

    /**
     * @param json the odds list of this kind, exactly one company checked
     * @param kind 1 让球, 2 胜平负, 3 总进球, 4 角球
     */
    public static void launch(int sportType, int matchId, String json, int kind) {
        // Only the application context is at hand here. Starting an activity from a non-activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        Context context = App.getContext();
        Intent intent = new Intent(context, TabNumberDetailActivity.class);
        intent.putExtra(ARG_JSON, json);
        intent.putExtra(ARG_KIND, kind);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_number_detail);
        // The titles are indexed by kind minus 1: kind 1 gives match_asia/让球 and kind 4 gives
        // match_corner/角球. An absent extra defaults to 1, and a kind outside 1 to 4 throws.
        String[][] titles = {{"match_asia", "让球"}, {"match_WinEvenLose", "胜平负"}, {"match_goalTotal", "总进球"}, {"match_corner", "角球"}};
        String[] title = titles[getIntent().getIntExtra(ARG_KIND, 1) - 1];
        ((TextView) findViewById(R.id.tv_title)).setText(FanYiUtils.getValue(title[0], title[1]));
        tvInitial = findViewById(R.id.tv_initial);
        tvRealtime = findViewById(R.id.tv_realtime);
        // The list here is a new parse of the JSON, not the caller's objects.
        list = JSONObject.parseArray(getIntent().getStringExtra(ARG_JSON), YazhiBean.class);
        List<String> names = new ArrayList<>();
        // This ends as the index of the last checked entry, or 0 if none is checked. For example,
        // with three companies where only the second is checked, it is 1.
        int checked = 0;
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getCompany_name());
            if (list.get(i).isChecked()) {
                checked = i;
            }
        }
        ListView lvCompany = findViewById(R.id.lv_company);
        lvCompany.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // The single-choice row layout shows this as the selected radio button. The list's click
        // handling then moves the mark when the user taps.
        lvCompany.setItemChecked(checked, true);
        lvCompany.setOnItemClickListener((parent, view, position, id) -> show(position));
        show(checked);
    }

    /**
     * Each line is the label followed by the three values, joined by two spaces. For example,
     * initial [0.9, 0.5, 1.0] in Chinese reads "初始  0.9  0.5  1.0".
     */
    private void show(int position) {
        YazhiBean bean = list.get(position);
        tvInitial.setText(FanYiUtils.getValue("match_initial", "初始") + "  " + TextUtils.join("  ", bean.getInitial()));
        tvRealtime.setText(FanYiUtils.getValue("match_instant", "即时") + "  " + TextUtils.join("  ", bean.getRealtime()));
    }
}
