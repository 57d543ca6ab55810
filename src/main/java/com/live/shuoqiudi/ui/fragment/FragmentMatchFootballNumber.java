/*
 * Loads the per-company odds tables for one football match and shows them in four tabbed lists.
 * The fragment gets its MatchEntry through newInstance; when FragmentBase calls lazyInit, getData
 * sends a request for that match id with this fragment as the OkHttpConnect callback.
 * featureCallbackResult parses the reply into the shared bean field and posts a message. mHandler
 * then fills the five adapters from bean and wires row clicks that open TabNumberDetailActivity.
 * initView must run before any of this, because getData uses smartRefresh and the handler uses the
 * adapters and list views.
 */
package com.live.shuoqiudi.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSONObject;
import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.MatchEntry;
import com.live.shuoqiudi.entity.TabNumberBean;
import com.live.shuoqiudi.httpServer.OkHttpConnect;
import com.live.shuoqiudi.ui.activity.TabNumberDetailActivity;
import com.live.shuoqiudi.ui.adapter.NumberAdapter;
import com.live.shuoqiudi.ui.adapter.NumberFootballWinAdapter;
import com.live.shuoqiudi.utils.FanYiUtils;
import com.live.shuoqiudi.widget.MyNoBarListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the four buttons shows one of layout1..layout4 and hides the other three;
 * pull-to-refresh repeats the same request.
 */
public class FragmentMatchFootballNumber extends FragmentBase implements OkHttpConnect.FeatureCallback, View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the MatchEntry and onCreate reads it back.
     */
    private static final String ARG_ENTRY = "entry";

    /**
     * Set only from the arguments in onCreate; getData and the click listeners read its id, so the
     * fragment must be built through newInstance.
     */
    private MatchEntry mMatchEntry;
    private OkHttpConnect okHttpConnect;
    private SmartRefreshLayout smartRefresh;
    private MyNoBarListView lv1;
    private NestedScrollView scrollView;
    /**
     * Latest reply whose code was "0"; featureCallbackResult writes it, and the handler and click
     * listeners read it, so a refresh changes what later clicks send.
     */
    private TabNumberBean bean;
    private TextView btn1;
    private TextView btn2;
    private TextView btn3;
    private TextView btn4;
    private LinearLayout layout1;
    private MyNoBarListView lv2;
    private LinearLayout layout2;
    private MyNoBarListView lv3;
    private LinearLayout layout3;
    private NumberAdapter adapter1;
    private NumberFootballWinAdapter adapter2;
    private NumberFootballWinAdapter adapter3;
    private MyNoBarListView lv4;
    private MyNoBarListView lv5;
    private NumberAdapter adapter4;
    private NumberAdapter adapter5;
    private LinearLayout layout4;

    /**
     * The no-argument Handler is tied to the looper of the thread that constructs the fragment, so
     * the network callback can post here to have adapters and toasts updated on that thread; what
     * 0 means is a failed request and 1 is a freshly stored bean.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Guarded because the message can arrive after the fragment has left its
                    // activity, and then the toast cannot be built.
                    try {
                        Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    // The first table takes the yazhi list as is; the other lists are filled after
                    // the summary block below.
                    adapter1.setData(bean.getData().getYazhi());
                    // Any exception while building the summary rows, for example a missing
                    // ouzhi_max, ouzhi_min or ouzhi_avg object, is swallowed, so adapter2 keeps
                    // whatever it showed before and the remaining tables still load.
                    try {

                        // 构造最大值、最低值、平均值三行数据
                        List<TabNumberBean.DataBean.YazhiBean> tempNumbers = new ArrayList<>();
                        // Three synthetic rows reuse the YazhiBean shape: the company-name slot
                        // holds a label, and initial/realtime are copied from the max, min and
                        // average aggregates, in that order.
                        TabNumberBean.DataBean.YazhiBean yazhiBean1 = new TabNumberBean.DataBean.YazhiBean();
                        yazhiBean1.setCompany_name(FanYiUtils.getValue("match_maxNum", "最大值"));
                        yazhiBean1.setInitial(bean.getData().getOuzhi_max().getInitial());
                        yazhiBean1.setRealtime(bean.getData().getOuzhi_max().getRealtime());
                        TabNumberBean.DataBean.YazhiBean yazhiBean2 = new TabNumberBean.DataBean.YazhiBean();
                        yazhiBean2.setCompany_name(FanYiUtils.getValue("match_minNum", "最低值"));
                        yazhiBean2.setInitial(bean.getData().getOuzhi_min().getInitial());
                        yazhiBean2.setRealtime(bean.getData().getOuzhi_min().getRealtime());
                        TabNumberBean.DataBean.YazhiBean yazhiBean3 = new TabNumberBean.DataBean.YazhiBean();
                        yazhiBean3.setCompany_name(FanYiUtils.getValue("match_averageValue", "平均值"));
                        yazhiBean3.setInitial(bean.getData().getOuzhi_avg().getInitial());
                        yazhiBean3.setRealtime(bean.getData().getOuzhi_avg().getRealtime());

                        tempNumbers.add(yazhiBean1);
                        tempNumbers.add(yazhiBean2);
                        tempNumbers.add(yazhiBean3);
                        // adapter2 receives flag 1 for the summary rows, while adapter3 below gets
                        // flag 0 for the per-company ouzhi list; both use the same adapter class.
                        adapter2.setData(tempNumbers, 1);
                    } catch (Exception ignored) {
                    }
                    // Fed straight from the response lists; the adapters keep their current rows
                    // only if the handler is never reached.
                    adapter3.setData(bean.getData().getOuzhi(), 0);
                    adapter4.setData(bean.getData().getDaxiao());
                    adapter5.setData(bean.getData().getJiaoqiu());
                    // Listeners are set again on every successful load and replace the previous
                    // ones; lv2 (the summary rows) gets no click handler.
                    lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long rowId) {
                            // addAll copies only references, so clearing and setting the checked
                            // flags below changes the YazhiBean objects held inside bean as well.
                            List<TabNumberBean.DataBean.YazhiBean> list = new ArrayList<>();
                            list.addAll(bean.getData().getYazhi());
                            for (TabNumberBean.DataBean.YazhiBean t : list) {
                                t.setChecked(false);
                            }
                            // Exactly one row ends up checked: the one at the clicked position i,
                            // used directly as the list index.
                            list.get(i).setChecked(true);
                            // The whole list goes to the detail screen as a JSON string, and the
                            // last argument identifies the table; here it is 1, and lv3, lv4 and
                            // lv5 pass 2, 3 and 4.
                            TabNumberDetailActivity.launch(1, mMatchEntry.id, JSONObject.toJSONString(list), 1);
                        }
                    });
                    lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long rowId) {
                            List<TabNumberBean.DataBean.YazhiBean> list = new ArrayList<>();
                            list.addAll(bean.getData().getOuzhi());
                            for (TabNumberBean.DataBean.YazhiBean t : list) {
                                t.setChecked(false);
                            }
                            list.get(i).setChecked(true);
                            TabNumberDetailActivity.launch(1, mMatchEntry.id, JSONObject.toJSONString(list), 2);
                        }
                    });
                    lv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long rowId) {
                            List<TabNumberBean.DataBean.YazhiBean> list = new ArrayList<>();
                            list.addAll(bean.getData().getDaxiao());
                            for (TabNumberBean.DataBean.YazhiBean t : list) {
                                t.setChecked(false);
                            }
                            list.get(i).setChecked(true);
                            TabNumberDetailActivity.launch(1, mMatchEntry.id, JSONObject.toJSONString(list), 3);
                        }
                    });
                    lv5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long rowId) {
                            List<TabNumberBean.DataBean.YazhiBean> list = new ArrayList<>();
                            list.addAll(bean.getData().getJiaoqiu());
                            for (TabNumberBean.DataBean.YazhiBean t : list) {
                                t.setChecked(false);
                            }
                            list.get(i).setChecked(true);
                            TabNumberDetailActivity.launch(1, mMatchEntry.id, JSONObject.toJSONString(list), 4);
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Stores the MatchEntry as a Serializable argument, so the Bundle restores it when the
     * fragment is recreated.
     */
    public static FragmentMatchFootballNumber newInstance(MatchEntry matchEntry) {
        FragmentMatchFootballNumber fragment = new FragmentMatchFootballNumber();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ENTRY, matchEntry);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    void lazyInit() {
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMatchEntry = (MatchEntry) getArguments().getSerializable(ARG_ENTRY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_football_number, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Binds the views, sets the translated labels, and creates each adapter once, before any data
     * arrives.
     */
    private void initView(View view) {
        smartRefresh = view.findViewById(R.id.smart_refresh);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        layout1 = findViewById(R.id.layout1);
        lv1 = findViewById(R.id.lv_1);
        layout2 = findViewById(R.id.layout2);
        lv2 = findViewById(R.id.lv_2);
        lv3 = findViewById(R.id.lv_3);
        layout3 = findViewById(R.id.layout3);
        lv4 = findViewById(R.id.lv_4);
        layout4 = findViewById(R.id.layout4);
        lv5 = findViewById(R.id.lv_5);
        TextView tvChu = findViewById(R.id.tv_chu);
        TextView tvJi = findViewById(R.id.tv_ji);
        TextView tvChu3 = findViewById(R.id.tv_chu3);
        TextView tvJi3 = findViewById(R.id.tv_ji3);
        TextView tvChu4 = findViewById(R.id.tv_chu4);
        TextView tvJi4 = findViewById(R.id.tv_ji4);
        // These six header labels are null-checked, so each is set only if the inflated layout
        // contains it; the tv_company and tv_zs/pj/ks views further down are cast and used without
        // a check and must exist.
        if (tvChu != null) {
            tvChu.setText(FanYiUtils.getValue("match_initial", "初始"));
        }
        if (tvJi != null) {
            tvJi.setText(FanYiUtils.getValue("match_instant", "即时"));
        }
        if (tvChu3 != null) {
            tvChu3.setText(FanYiUtils.getValue("match_initial", "初始"));
        }
        if (tvJi3 != null) {
            tvJi3.setText(FanYiUtils.getValue("match_instant", "即时"));
        }
        if (tvChu4 != null) {
            tvChu4.setText(FanYiUtils.getValue("match_initial", "初始"));
        }
        if (tvJi4 != null) {
            tvJi4.setText(FanYiUtils.getValue("match_instant", "即时"));
        }


        // Each label is fetched with FanYiUtils by key, with the Chinese text as the second
        // argument.
        btn1.setText(FanYiUtils.getValue("match_asia", "让球"));
        btn2.setText(FanYiUtils.getValue("match_WinEvenLose", "胜平负"));
        btn3.setText(FanYiUtils.getValue("match_goalTotal", "总进球"));
        btn4.setText(FanYiUtils.getValue("match_corner", "角球"));


        ((TextView)findViewById(R.id.tv_company1)).setText(FanYiUtils.getValue("match_company", "公司"));
        ((TextView)findViewById(R.id.tv_company2)).setText(FanYiUtils.getValue("match_company", "公司"));
        ((TextView)findViewById(R.id.tv_company3)).setText(FanYiUtils.getValue("match_company", "公司"));
        ((TextView)findViewById(R.id.tv_company4)).setText(FanYiUtils.getValue("match_company", "公司"));

        ((TextView)findViewById(R.id.tv_zs)).setText(FanYiUtils.getValue("match_homeWin", "主胜"));
        ((TextView)findViewById(R.id.tv_pj)).setText(FanYiUtils.getValue("match_endsDraw", "平局"));
        ((TextView)findViewById(R.id.tv_ks)).setText(FanYiUtils.getValue("match_awayWin", "客胜"));

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        // adapter2 and adapter3 share the win/draw/lose adapter class, while lv1, lv4 and lv5 use
        // NumberAdapter; the handler relies on these exact pairings.
        adapter1 = new NumberAdapter(getContext());
        adapter2 = new NumberFootballWinAdapter(getContext());
        adapter3 = new NumberFootballWinAdapter(getContext());
        adapter4 = new NumberAdapter(getContext());
        adapter5 = new NumberAdapter(getContext());
        lv1.setAdapter(adapter1);
        lv2.setAdapter(adapter2);
        lv3.setAdapter(adapter3);
        lv4.setAdapter(adapter4);
        lv5.setAdapter(adapter5);
    }

    /**
     * Creates a fresh OkHttpConnect on each call, registers this fragment as its callback, and
     * issues the first request right away.
     */
    private void getData() {
        okHttpConnect = new OkHttpConnect();
        okHttpConnect.setCallback(this);
        // A refresh reuses the same connection, so its result comes back through
        // featureCallbackResult like the first load.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                okHttpConnect.getFootballNumbers(mMatchEntry.id);
            }
        });
        okHttpConnect.getFootballNumbers(mMatchEntry.id);
    }

    @Override
    public void featureCallbackResult(int resultCode, String body) {
        // Stops the refresh spinner on every outcome, including the first load where no pull
        // happened.
        smartRefresh.finishRefresh(true);
        if (resultCode == 200) {
            TabNumberBean res = JSONObject.parseObject(body, TabNumberBean.class);
            // An HTTP 200 whose code is not "0" sends no message, so the old bean stays and no
            // toast appears.
            if (res.getCode().equals("0")) {
                Log.e("测试", "成功获取到数据=" + res.getData());
                bean = res;
                // bean is assigned before the message is sent, so case 1 always reads this reply.
                mHandler.sendEmptyMessage(1);
            }
        } else {
            // Any status other than 200 leads to the failure toast; the body is ignored.
            mHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                btn1.setBackgroundResource(R.drawable.tab_number_check);
                btn2.setBackgroundResource(R.color.transparent);
                btn3.setBackgroundResource(R.color.transparent);
                btn1.setTextColor(getResources().getColor(R.color.main_color));
                btn2.setTextColor(getResources().getColor(R.color.font11));
                btn3.setTextColor(getResources().getColor(R.color.font11));
                layout4.setVisibility(View.GONE);
                btn4.setTextColor(getResources().getColor(R.color.font11));
                btn4.setBackgroundResource(R.color.transparent);
                break;
            case R.id.btn2:
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);
                btn2.setBackgroundResource(R.drawable.tab_number_check);
                btn1.setBackgroundResource(R.color.transparent);
                btn3.setBackgroundResource(R.color.transparent);
                btn1.setTextColor(getResources().getColor(R.color.font11));
                btn2.setTextColor(getResources().getColor(R.color.main_color));
                btn3.setTextColor(getResources().getColor(R.color.font11));
                layout4.setVisibility(View.GONE);
                btn4.setTextColor(getResources().getColor(R.color.font11));
                btn4.setBackgroundResource(R.color.transparent);
                break;
            case R.id.btn3:
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);
                layout4.setVisibility(View.GONE);
                btn4.setTextColor(getResources().getColor(R.color.font11));
                btn4.setBackgroundResource(R.color.transparent);
                btn3.setBackgroundResource(R.drawable.tab_number_check);
                btn2.setBackgroundResource(R.color.transparent);
                btn1.setBackgroundResource(R.color.transparent);
                btn1.setTextColor(getResources().getColor(R.color.font11));
                btn2.setTextColor(getResources().getColor(R.color.font11));
                btn3.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.btn4:
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.VISIBLE);
                btn4.setBackgroundResource(R.drawable.tab_number_check);
                btn3.setBackgroundResource(R.color.transparent);
                btn2.setBackgroundResource(R.color.transparent);
                btn1.setBackgroundResource(R.color.transparent);
                btn1.setTextColor(getResources().getColor(R.color.font11));
                btn2.setTextColor(getResources().getColor(R.color.font11));
                btn3.setTextColor(getResources().getColor(R.color.font11));
                btn4.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
    }
}
