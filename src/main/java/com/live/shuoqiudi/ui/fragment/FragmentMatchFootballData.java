/*
 * Shows pre-match football statistics for the match passed in as a MatchEntry: goal distribution,
 * head-to-head history, each team's recent record, a half-time/full-time result table, recent
 * schedules and injuries. lazyInit calls getData, which sends the request through OkHttpConnect.
 * featureCallbackResult parses the JSON into bean and posts message 1 to mHandler, which fills the
 * adapters and the summary lines. The filter checkboxes and the 10/20 tabs in onClick rebuild
 * listVs, listHome and listAway, or fresh lists taken from bean, and then call the adapters,
 * setTextContent or getWinData. A side menu scrolls to each section, and on API 23 and later a
 * scroll listener moves the menu highlight to the section in view; initView has to run before
 * getData and before any data message, since both use the views and adapters it creates.
 */
package com.live.shuoqiudi.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.MatchEntry;
import com.live.shuoqiudi.entity.TabFootballDataBean;
import com.live.shuoqiudi.entity.WinBasketballBean;
import com.live.shuoqiudi.httpServer.OkHttpConnect;
import com.live.shuoqiudi.jpush.ExampleUtil;
import com.live.shuoqiudi.ui.activity.WebViewActivity;
import com.live.shuoqiudi.ui.adapter.DataFootballAdapter;
import com.live.shuoqiudi.ui.adapter.DataHurtAdapter;
import com.live.shuoqiudi.ui.adapter.DataIntegralAdapter;
import com.live.shuoqiudi.ui.adapter.DataScheduleAdapter;
import com.live.shuoqiudi.ui.adapter.DataWinAdapter;
import com.live.shuoqiudi.utils.FanYiUtils;
import com.live.shuoqiudi.widget.MyNoBarListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * 足球比赛数据
 */
public class FragmentMatchFootballData extends FragmentBase implements OkHttpConnect.FeatureCallback, View.OnClickListener {

    /**
     * Match passed in through newInstance; it is null only when the fragment has no arguments. Its
     * id drives the request, its team names decide which side of a history row belongs to the
     * team, and its ids, names and logos fill the headers. initView and getData check it for null,
     * while getWinData, setTextContent, the filters and the team jumps read its fields directly,
     * so they assume it is set.
     */
    private MatchEntry mMatchEntry;
    /**
     * Bundle key shared by newInstance, which stores the entry, and onCreate, which reads it back.
     */
    private static final String ARG_ENTRY = "entry";
    /**
     * Pull-to-refresh container. getData sets its listener, and each server reply ends the refresh
     * in featureCallbackResult.
     */
    private SmartRefreshLayout smartRefresh;
    /**
     * Created in getData and reused by the refresh listener, so every request, first or repeated,
     * reports back to featureCallbackResult on this fragment.
     */
    private OkHttpConnect okHttpConnect;
    private LinearLayout layoutData;
    private ImageView imageHomeTop;
    private TextView tvHomeTop;
    private ImageView imageVisitingTop;
    private TextView tvVisitingTop;
    private TextView tvHomeSum;
    /**
     * Six goal-distribution cells for the home team. Message 1 fills them from slots 0 to 5 and
     * gives the largest value the highlight background.
     */
    private TextView tvHomeNum1, tvHomeNum2, tvHomeNum3, tvHomeNum4, tvHomeNum5, tvHomeNum6;
    private TextView tvVisitingSum;
    /**
     * Visiting-team counterparts of the home cells, highlighted with their own color and reset by
     * clearColor with any tag other than "home".
     */
    private TextView tvVisitingNum1, tvVisitingNum2, tvVisitingNum3, tvVisitingNum4, tvVisitingNum5, tvVisitingNum6;
    private ImageView imageHomeJf, imageVisitingJf;
    private TextView tvHomeJf, tvVisitingJf;
    private TextView tvHomeTitle, tvVTitle;
    private MyNoBarListView lvHomeJf, lvVJf;
    /**
     * Tap targets for the first filter set. Each one toggles its checkbox and keeps only rows
     * whose column 7 equals a team name from mMatchEntry.
     */
    private LinearLayout layoutCheck1,
            layoutCheck2, layoutCheck3, layoutCheck4;
    private CheckBox checkbox1, checkbox2, checkbox3, checkbox4;
    /**
     * Row-limit tabs. Tapping tvAllN sets the matching count to 10 and tapping tvHalfN sets it to
     * 20, for the head-to-head list, home record, away record and half/full table in that order.
     */
    private TextView tvAll1, tvAll2,
            tvAll3, tvAll4;
    private TextView tvHalf1, tvHalf2, tvHalf3, tvHalf4;
    private MyNoBarListView lvHistory;
    private TextView tvHistory;
    private ImageView imageHome, imageVisiting;
    private TextView tvHome, tvVisiting;
    private MyNoBarListView lvHomeZj, lvVZj;
    private TextView tvHomeContent;
    private TextView tvVisitingContent;
    private ImageView imageHomeSc;
    private TextView tvHomeSc;
    private ImageView imageVisitingSc;
    private TextView tvVisitingSc;
    private MyNoBarListView lvHomeSc, lvVSc;
    /**
     * Adapters for the two record lists and the head-to-head list. setData takes the rows together
     * with the row limit the tabs have chosen.
     */
    private DataFootballAdapter homeZjAdapter, vZjAdapter;
    private DataFootballAdapter historyAdapter;
    private DataIntegralAdapter homeJfAdapter, vJfAdapter;
    private DataWinAdapter winAdapter;
    /**
     * Schedule and injury adapters receive lists straight from bean, with no row limit and no
     * filter.
     */
    private DataScheduleAdapter homeScAdapter, vScAdapter;
    private DataHurtAdapter homeHurtAdapter, vHurtAdapter;
    private MyNoBarListView lvWin;
    private ImageView imageHome1, imageVisiting1;
    private TextView tvHome1, tvVisiting1;
    private TextView tvLeftHome, tvLeftVisiting, tvLeftSum;
    private TextView tvRightHome, tvRightVisiting, tvRightSum;
    /**
     * imageClose hides the side menu and shows layoutOpen; tapping layoutOpen reverses that.
     */
    private FrameLayout imageClose;
    private LinearLayout layoutMenu;
    private TextView tvMenu1, tvMenu2, tvMenu3, tvMenu4, tvMenu5, tvMenu6, tvMenu7;
    private LinearLayout layoutOpen;
    private FrameLayout imageOpen;
    private NestedScrollView scrollView;
    /**
     * Section containers. tv_menu1 scrolls to layout1, tv_menu3 to layout3, tv_menu4 to layout6,
     * tv_menu5 to layout5, tv_menu6 to layout4 and tv_menu7 to layout7, and the scroll listener
     * watches the same containers to move the highlight.
     */
    private LinearLayout layout1, layout2, layout3, layout4, layout5, layout6, layout7;
    private LinearLayout layoutSc1, layoutSc2;
    /**
     * Second filter set. Each layout_check_N toggles checkN and keeps only rows whose column 2
     * equals mMatchEntry.name rather than a team name.
     */
    private LinearLayout layoutCheckBox1, layoutCheckBox2, layoutCheckBox3, layoutCheckBox4;
    private CheckBox check1, check2, check3, check4;
    private ImageView imageHomeSt, imageVisitingSt;
    private TextView tvHomeSt, tvVisitingSt;
    private MyNoBarListView lvHomeSt, lvVSt;
    private LinearLayout layoutSt1, layoutSt2;
    /**
     * Row limits for the head-to-head list, home record, away record and half/full table, in that
     * order. The tabs set them to 10 or 20. They persist across refreshes and filter taps, and the
     * adapters and summaries read at most that many rows.
     */
    private int count1 = 10;
    private int count2 = 10;
    private int count3 = 10;
    private int count4 = 10;

    /**
     * Assigned in featureCallbackResult before message 1 is posted and null until the first
     * successful reply, which is why the filter and tab handlers check it first.
     */
    private TabFootballDataBean bean; //所有赛程数据
    /**
     * Working copies of the history lists, empty until the first data message. Filters clear and
     * refill them, and the adapters and setTextContent read them.
     */
    private List<List<String>> listVs = new ArrayList<>(), listHome = new ArrayList<>(), listAway = new ArrayList<>();
    private int clickedPosition = 0; //最近点击的菜单：0 未点击 1 进球 3 交锋 4 战绩 5 伤停 6 赛程 7 半全场

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, and handleMessage
     * runs there; the view updates below rely on that being the main thread. Message 0 comes from
     * a non-200 status, and message 1 means bean holds a fresh reply.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        // getActivity() returns null once the fragment is detached; the try keeps
                        // a late failure message from throwing out of the handler.
                        Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    //赋值datas
                    listVs = new ArrayList<>();
                    listHome = new ArrayList<>();
                    listAway = new ArrayList<>();
                    try {
                        // A null anywhere along these getter chains throws. The catch below then
                        // skips the rest of this block, including the schedule and injury
                        // sections, while the goal-distribution block after it still runs.
                        listVs.addAll(bean.getData().getHistory().getVs());
                        listHome.addAll(bean.getData().getHistory().getHome());
                        listAway.addAll(bean.getData().getHistory().getAway());
                        // count1..count3 keep the 10/20 choice made before a refresh.
                        homeZjAdapter.setData(listHome, count2);
                        vZjAdapter.setData(listAway, count3);
                        // The head-to-head section is shown only when there is at least one row;
                        // otherwise its menu entry is hidden.
                        if (bean.getData().getHistory().getVs().size() > 0) {
                            layout3.setVisibility(View.VISIBLE);
                        } else {
                            tvMenu3.setVisibility(View.GONE);
                        }
                        historyAdapter.setData(listVs, count1);
                        setTextContent();
                        //近期赛程
                        List<List<String>> sc_home = bean.getData().getRecent_match().getHome();
                        // Only the home schedule list is null-checked. The away list is read
                        // directly, and a null there ends the block before the injury section is
                        // reached.
                        if (sc_home != null) {
                            if (sc_home.size() > 0) {
                                layout4.setVisibility(View.VISIBLE);
                                layoutSc1.setVisibility(View.VISIBLE);
                            }
                        }
                        if (bean.getData().getRecent_match().getAway().size() > 0) {
                            layout4.setVisibility(View.VISIBLE);
                            layoutSc2.setVisibility(View.VISIBLE);
                        }
                        homeScAdapter.setData(bean.getData().getRecent_match().getHome());
                        vScAdapter.setData(bean.getData().getRecent_match().getAway());
                        // layout4 becomes visible when either side had schedule rows; if neither
                        // did, the schedule menu entry is hidden.
                        if (layout4.getVisibility() != View.VISIBLE) {
                            tvMenu6.setVisibility(View.GONE);
                        }
                        //伤停
                        if (!FanYiUtils.isNeedFanYi()) {
                            if (bean.getData().getInjury().getHome().size() > 0) {
                                layout5.setVisibility(View.VISIBLE);
                                layoutSt1.setVisibility(View.VISIBLE);
                            }
                            if (bean.getData().getInjury().getAway().size() > 0) {
                                layout5.setVisibility(View.VISIBLE);
                                layoutSt2.setVisibility(View.VISIBLE);
                            }
                        }
                        // The injury adapters still receive their lists after this, even when the
                        // section stays hidden.
                        if (layout5.getVisibility() != View.VISIBLE) {
                            tvMenu5.setVisibility(View.GONE);
                        }
                        homeHurtAdapter.setData(bean.getData().getInjury().getHome());
                        vHurtAdapter.setData(bean.getData().getInjury().getAway());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //---------------------------------进球分布
                    try {
                        // The section is shown before anything is read, so any exception in this
                        // block, whether from the distribution or from the half/full table,
                        // reaches the catch, which hides both the section and its menu entry.
                        layout1.setVisibility(View.VISIBLE);
                        // The running maxima start at 0, so a cell is highlighted only when it is
                        // strictly larger than every earlier cell and above 0. With home values 2,
                        // 5, 5, 1, 7, 3, cell 1 lights at i=0 and cell 2 at i=1, the tie at i=2
                        // changes nothing, cell 5 wins at i=4, and the sum shows 23. If all six
                        // are 0, clearColor is never called and the cells keep their current
                        // backgrounds.
                        int home6Max = 0, visiting6Max = 0;
                        int homeSum = 0, visitingSum = 0;
                        for (int i = 0; i < 6; i++) {
                            // Slot i of each team's scored list, of which only element 0 is used.
                            // Fewer than six slots throws IndexOutOfBoundsException into the
                            // catch.
                            List<Integer> home = bean.getData().getGoal_distribution().getHome().getAll().getScored().get(i);
                            List<Integer> visiting = bean.getData().getGoal_distribution().getAway().getAll().getScored().get(i);
                            homeSum = homeSum + home.get(0);
                            visitingSum = visitingSum + visiting.get(0);
                            // The switch only chooses the TextView for slot i; every case applies
                            // the same highlight-and-text rule.
                            switch (i) {
                                case 0:
                                    if (home.get(0) > home6Max) {
                                        home6Max = home.get(0);
                                        // clearColor resets all six cells on that side before the
                                        // new maximum is colored, so at most one cell per side
                                        // keeps the highlight.
                                        clearColor("home");
                                        tvHomeNum1.setBackgroundResource(R.color.main_color);
                                    }
                                    tvHomeNum1.setText(home.get(0) + "");
                                    if (visiting.get(0) > visiting6Max) {
                                        visiting6Max = visiting.get(0);
                                        clearColor("visiting");
                                        tvVisitingNum1.setBackgroundResource(R.color.bg_yellow_pressed);
                                    }
                                    tvVisitingNum1.setText(visiting.get(0) + "");
                                    break;
                                case 1:
                                    if (home.get(0) > home6Max) {
                                        home6Max = home.get(0);
                                        clearColor("home");
                                        tvHomeNum2.setBackgroundResource(R.color.main_color);
                                    }
                                    tvHomeNum2.setText(home.get(0) + "");
                                    if (visiting.get(0) > visiting6Max) {
                                        visiting6Max = visiting.get(0);
                                        clearColor("visiting");
                                        tvVisitingNum2.setBackgroundResource(R.color.bg_yellow_pressed);
                                    }
                                    tvVisitingNum2.setText(visiting.get(0) + "");
                                    break;
                                case 2:
                                    if (home.get(0) > home6Max) {
                                        home6Max = home.get(0);
                                        clearColor("home");
                                        tvHomeNum3.setBackgroundResource(R.color.main_color);
                                    }
                                    tvHomeNum3.setText(home.get(0) + "");
                                    if (visiting.get(0) > visiting6Max) {
                                        visiting6Max = visiting.get(0);
                                        clearColor("visiting");
                                        tvVisitingNum3.setBackgroundResource(R.color.bg_yellow_pressed);
                                    }
                                    tvVisitingNum3.setText(visiting.get(0) + "");
                                    break;
                                case 3:
                                    if (home.get(0) > home6Max) {
                                        home6Max = home.get(0);
                                        clearColor("home");
                                        tvHomeNum4.setBackgroundResource(R.color.main_color);
                                    }
                                    tvHomeNum4.setText(home.get(0) + "");
                                    if (visiting.get(0) > visiting6Max) {
                                        visiting6Max = visiting.get(0);
                                        clearColor("visiting");
                                        tvVisitingNum4.setBackgroundResource(R.color.bg_yellow_pressed);
                                    }
                                    tvVisitingNum4.setText(visiting.get(0) + "");
                                    break;
                                case 4:
                                    if (home.get(0) > home6Max) {
                                        home6Max = home.get(0);
                                        clearColor("home");
                                        tvHomeNum5.setBackgroundResource(R.color.main_color);
                                    }
                                    tvHomeNum5.setText(home.get(0) + "");
                                    if (visiting.get(0) > visiting6Max) {
                                        visiting6Max = visiting.get(0);
                                        clearColor("visiting");
                                        tvVisitingNum5.setBackgroundResource(R.color.bg_yellow_pressed);
                                    }
                                    tvVisitingNum5.setText(visiting.get(0) + "");
                                    break;
                                case 5:
                                    if (home.get(0) > home6Max) {
                                        home6Max = home.get(0);
                                        clearColor("home");
                                        tvHomeNum6.setBackgroundResource(R.color.main_color);
                                    }
                                    tvHomeNum6.setText(home.get(0) + "");
                                    if (visiting.get(0) > visiting6Max) {
                                        visiting6Max = visiting.get(0);
                                        clearColor("visiting");
                                        tvVisitingNum6.setBackgroundResource(R.color.bg_yellow_pressed);
                                    }
                                    tvVisitingNum6.setText(visiting.get(0) + "");
                                    break;
                            }
                            // Written on every pass; the value left after i = 5 is the six-slot
                            // total.
                            tvHomeSum.setText(homeSum + "");
                            tvVisitingSum.setText(visitingSum + "");
                        }
                        //半全场胜负
                        List<WinBasketballBean> winDatas = getWinData(bean.getData().getHistory().getHome(), bean.getData().getHistory().getAway());
                        winAdapter.setData(winDatas);
                    } catch (Exception e) {
                        //隐藏进球分布
                        layout1.setVisibility(View.GONE);
                        tvMenu1.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    };


    /**
     * Stores the entry in the arguments bundle, which Android keeps when it re-creates the
     * fragment, so onCreate can read it back.
     */
    public static FragmentMatchFootballData newInstance(MatchEntry entry) {
        FragmentMatchFootballData fragment = new FragmentMatchFootballData();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ENTRY, entry);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_football_data, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to finish before mHandler's data message, since that message writes into
        // the views and adapters it sets up.
        initView(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(View view) {
        smartRefresh = view.findViewById(R.id.smart_refresh);
        layoutData = view.findViewById(R.id.layout_data);
        imageHomeTop = view.findViewById(R.id.image_home_top);
        tvHomeTop = view.findViewById(R.id.tv_home_top);
        imageVisitingTop = view.findViewById(R.id.image_visiting_top);
        tvVisitingTop = view.findViewById(R.id.tv_visiting_top);
        tvHomeSum = view.findViewById(R.id.tv_home_sum);
        tvHomeNum1 = view.findViewById(R.id.tv_home_num1);
        tvHomeNum2 = view.findViewById(R.id.tv_home_num2);
        tvHomeNum3 = view.findViewById(R.id.tv_home_num3);
        tvHomeNum4 = view.findViewById(R.id.tv_home_num4);
        tvHomeNum5 = view.findViewById(R.id.tv_home_num5);
        tvHomeNum6 = view.findViewById(R.id.tv_home_num6);
        tvVisitingSum = view.findViewById(R.id.tv_visiting_sum);
        tvVisitingNum1 = view.findViewById(R.id.tv_visiting_num1);
        tvVisitingNum2 = view.findViewById(R.id.tv_visiting_num2);
        tvVisitingNum3 = view.findViewById(R.id.tv_visiting_num3);
        tvVisitingNum4 = view.findViewById(R.id.tv_visiting_num4);
        tvVisitingNum5 = view.findViewById(R.id.tv_visiting_num5);
        tvVisitingNum6 = view.findViewById(R.id.tv_visiting_num6);
        imageHomeJf = view.findViewById(R.id.image_home_jf);
        tvHomeJf = view.findViewById(R.id.tv_home_jf);
        tvHomeTitle = view.findViewById(R.id.tv_home_title);
        lvHomeJf = view.findViewById(R.id.lv_home_jf);
        imageVisitingJf = view.findViewById(R.id.image_visiting_jf);
        tvVisitingJf = view.findViewById(R.id.tv_visiting_jf);
        tvVTitle = view.findViewById(R.id.tv_v_title);
        lvVJf = view.findViewById(R.id.lv_v_jf);
        layoutCheck1 = view.findViewById(R.id.layout_check1);
        checkbox1 = view.findViewById(R.id.checkbox1);
        tvAll1 = view.findViewById(R.id.tv_all1);
        tvHalf1 = view.findViewById(R.id.tv_half1);
        lvHistory = view.findViewById(R.id.lv_history);
        tvHistory = view.findViewById(R.id.tv_history);
        imageHome = view.findViewById(R.id.image_home);
        tvHome = view.findViewById(R.id.tv_home);
        layoutCheck2 = view.findViewById(R.id.layout_check2);
        checkbox2 = view.findViewById(R.id.checkbox2);
        tvAll2 = view.findViewById(R.id.tv_all2);
        tvHalf2 = view.findViewById(R.id.tv_half2);
        lvHomeZj = view.findViewById(R.id.lv_home_zj);
        tvHomeContent = view.findViewById(R.id.tv_home_content);
        imageVisiting = view.findViewById(R.id.image_visiting);
        tvVisiting = view.findViewById(R.id.tv_visiting);
        layoutCheck3 = view.findViewById(R.id.layout_check3);
        checkbox3 = view.findViewById(R.id.checkbox3);
        tvAll3 = view.findViewById(R.id.tv_all3);
        tvHalf3 = view.findViewById(R.id.tv_half3);
        tvAll4 = view.findViewById(R.id.tv_all4);
        tvHalf4 = view.findViewById(R.id.tv_half4);
        lvVZj = view.findViewById(R.id.lv_v_zj);
        tvVisitingContent = view.findViewById(R.id.tv_visiting_content);
        imageHomeSc = view.findViewById(R.id.image_home_sc);
        tvHomeSc = view.findViewById(R.id.tv_home_sc);
        lvHomeSc = view.findViewById(R.id.lv_home_sc);
        imageVisitingSc = view.findViewById(R.id.image_visiting_sc);
        tvVisitingSc = view.findViewById(R.id.tv_visiting_sc);
        lvVSc = view.findViewById(R.id.lv_v_sc);
        layoutCheck4 = view.findViewById(R.id.layout_check4);
        checkbox4 = view.findViewById(R.id.checkbox4);
        imageHome1 = view.findViewById(R.id.image_home1);
        tvHome1 = view.findViewById(R.id.tv_home1);
        tvVisiting1 = view.findViewById(R.id.tv_visiting1);
        imageVisiting1 = view.findViewById(R.id.image_visiting1);
        tvLeftHome = view.findViewById(R.id.tv_left_home);
        tvLeftVisiting = view.findViewById(R.id.tv_left_visiting);
        tvLeftSum = view.findViewById(R.id.tv_left_sum);
        tvRightHome = view.findViewById(R.id.tv_right_home);
        tvRightVisiting = view.findViewById(R.id.tv_right_visiting);
        tvRightSum = view.findViewById(R.id.tv_right_sum);
        // Kept local because only its label is set here.
        TextView tvQc = view.findViewById(R.id.tv_qc);
        lvWin = view.findViewById(R.id.lv_win);
        imageClose = view.findViewById(R.id.image_close);
        tvMenu1 = view.findViewById(R.id.tv_menu1);
        tvMenu2 = view.findViewById(R.id.tv_menu2);
        tvMenu3 = view.findViewById(R.id.tv_menu3);
        tvMenu4 = view.findViewById(R.id.tv_menu4);
        tvMenu5 = view.findViewById(R.id.tv_menu5);
        tvMenu6 = view.findViewById(R.id.tv_menu6);
        tvMenu7 = view.findViewById(R.id.tv_menu7);
        // The injury menu entry is shown only when isNeedFanYi() is false, and the check after the
        // labels hides it in the other case, so its visibility depends only on that flag.
        if (!FanYiUtils.isNeedFanYi()) {
            tvMenu5.setVisibility(View.VISIBLE);
        }
        // Each label comes from FanYiUtils.getValue with a key and a Chinese default text.
        tvQc.setText(FanYiUtils.getValue("match_fullCourt", "全场"));
        tvMenu1.setText(FanYiUtils.getValue("match_getGoal", "进球"));
        tvMenu2.setText(FanYiUtils.getValue("match_integral", "积分"));
        tvMenu3.setText(FanYiUtils.getValue("match_confrontation", "交锋"));
        tvMenu4.setText(FanYiUtils.getValue("match_record", "战绩"));
        tvMenu5.setText(FanYiUtils.getValue("match_injury", "伤停"));
        tvMenu6.setText(FanYiUtils.getValue("match_cource", "赛程"));
        tvMenu7.setText(FanYiUtils.getValue("match_halfAll", "半全场"));

        if (FanYiUtils.isNeedFanYi()) {
            tvMenu5.setVisibility(View.GONE);
        }

        // These and the label lookups below use the fragment's findViewById instead of
        // view.findViewById. Among the labels, the tv_allN views show 10 and the tv_halfN views
        // 20, the same counts onClick stores for those tabs.
        layoutMenu = findViewById(R.id.layout_menu);
        layoutOpen = findViewById(R.id.layout_open);
        imageOpen = findViewById(R.id.image_open);
        ((TextView) findViewById(R.id.tv_jqzj)).setText(FanYiUtils.getValue("match_recentRecord", "近期战绩"));
        ((TextView) findViewById(R.id.tv_jqfb)).setText(FanYiUtils.getValue("match_goalDistribution", "进球分布"));
        ((TextView) findViewById(R.id.tv_jqfb_tip)).setText("(" + FanYiUtils.getValue("match_seasonGoalDistribution", "本赛季同赛事进球分布") + ")");
        ((TextView) findViewById(R.id.tv_jqfb)).setText(FanYiUtils.getValue("match_goalDistribution", "进球分布"));
        ((TextView) findViewById(R.id.tv_jfpm)).setText(FanYiUtils.getValue("match_scoreRank", "积分排名"));
        ((TextView) findViewById(R.id.tv_lsjf)).setText(FanYiUtils.getValue("match_historyConfrontation", "历史交锋"));
        ((TextView) findViewById(R.id.tv_bqcsf)).setText(FanYiUtils.getValue("match_halfAllResult", "半全场胜负"));
        ((TextView) findViewById(R.id.tv_tzk1)).setText(FanYiUtils.getValue("match_sameHomeAndAway", "同主客"));
        ((TextView) findViewById(R.id.tv_tzk2)).setText(FanYiUtils.getValue("match_sameHomeAndAway", "同主客"));
        ((TextView) findViewById(R.id.tv_tzk3)).setText(FanYiUtils.getValue("match_sameHomeAndAway", "同主客"));
        ((TextView) findViewById(R.id.tv_tzk4)).setText(FanYiUtils.getValue("match_sameHomeAndAway", "同主客"));
        ((TextView) findViewById(R.id.tv_tss1)).setText(FanYiUtils.getValue("other_sameMatch", "同赛事"));
        ((TextView) findViewById(R.id.tv_tss2)).setText(FanYiUtils.getValue("other_sameMatch", "同赛事"));
        ((TextView) findViewById(R.id.tv_tss3)).setText(FanYiUtils.getValue("other_sameMatch", "同赛事"));
        ((TextView) findViewById(R.id.tv_tss4)).setText(FanYiUtils.getValue("other_sameMatch", "同赛事"));
        ((TextView) findViewById(R.id.tv_all1)).setText(10 + FanYiUtils.getValue("match_games", "场"));
        ((TextView) findViewById(R.id.tv_all2)).setText(10 + FanYiUtils.getValue("match_games", "场"));
        ((TextView) findViewById(R.id.tv_all3)).setText(10 + FanYiUtils.getValue("match_games", "场"));
        ((TextView) findViewById(R.id.tv_all4)).setText(10 + FanYiUtils.getValue("match_games", "场"));
        ((TextView) findViewById(R.id.tv_half1)).setText(20 + FanYiUtils.getValue("match_games", "场"));
        ((TextView) findViewById(R.id.tv_half2)).setText(20 + FanYiUtils.getValue("match_games", "场"));
        ((TextView) findViewById(R.id.tv_half3)).setText(20 + FanYiUtils.getValue("match_games", "场"));
        ((TextView) findViewById(R.id.tv_half4)).setText(20 + FanYiUtils.getValue("match_games", "场"));
        ((TextView) findViewById(R.id.tv_zd1)).setText(FanYiUtils.getValue("match_homeTeam", "主队"));
        ((TextView) findViewById(R.id.tv_zd2)).setText(FanYiUtils.getValue("match_homeTeam", "主队"));
        ((TextView) findViewById(R.id.tv_zd3)).setText(FanYiUtils.getValue("match_homeTeam", "主队"));
        ((TextView) findViewById(R.id.tv_zd4)).setText(FanYiUtils.getValue("match_homeTeam", "主队"));
        ((TextView) findViewById(R.id.tv_zd5)).setText(FanYiUtils.getValue("match_homeTeam", "主队"));
        ((TextView) findViewById(R.id.tv_date_ss1)).setText(FanYiUtils.getValue("match_date", "日期") + "/" + FanYiUtils.getValue("match_cource", "赛程"));
        ((TextView) findViewById(R.id.tv_date_ss2)).setText(FanYiUtils.getValue("match_date", "日期") + "/" + FanYiUtils.getValue("match_cource", "赛程"));
        ((TextView) findViewById(R.id.tv_date_ss3)).setText(FanYiUtils.getValue("match_date", "日期") + "/" + FanYiUtils.getValue("match_cource", "赛程"));
        ((TextView) findViewById(R.id.tv_date_ss4)).setText(FanYiUtils.getValue("match_date", "日期") + "/" + FanYiUtils.getValue("match_cource", "赛程"));
        ((TextView) findViewById(R.id.tv_date_ss5)).setText(FanYiUtils.getValue("match_date", "日期") + "/" + FanYiUtils.getValue("match_cource", "赛程"));
        ((TextView) findViewById(R.id.tv_bf1)).setText(FanYiUtils.getValue("match_score", "比分"));
        ((TextView) findViewById(R.id.tv_bf2)).setText(FanYiUtils.getValue("match_score", "比分"));
        ((TextView) findViewById(R.id.tv_bf3)).setText(FanYiUtils.getValue("match_score", "比分"));
        ((TextView) findViewById(R.id.tv_kd1)).setText(FanYiUtils.getValue("match_awayTeam", "客队"));
        ((TextView) findViewById(R.id.tv_kd2)).setText(FanYiUtils.getValue("match_awayTeam", "客队"));
        ((TextView) findViewById(R.id.tv_kd3)).setText(FanYiUtils.getValue("match_awayTeam", "客队"));
        ((TextView) findViewById(R.id.tv_kd4)).setText(FanYiUtils.getValue("match_awayTeam", "客队"));
        ((TextView) findViewById(R.id.tv_kd5)).setText(FanYiUtils.getValue("match_awayTeam", "客队"));
        ((TextView) findViewById(R.id.tv_pl1)).setText(FanYiUtils.getValue("match_odds", "盘路"));
        ((TextView) findViewById(R.id.tv_pl2)).setText(FanYiUtils.getValue("match_odds", "盘路"));
        ((TextView) findViewById(R.id.tv_pl3)).setText(FanYiUtils.getValue("match_odds", "盘路"));
        ((TextView) findViewById(R.id.tv_jq1)).setText(FanYiUtils.getValue("match_getGoal", "进球"));
        ((TextView) findViewById(R.id.tv_jq2)).setText(FanYiUtils.getValue("match_getGoal", "进球"));
        ((TextView) findViewById(R.id.tv_jq3)).setText(FanYiUtils.getValue("match_getGoal", "进球"));
        ((TextView) findViewById(R.id.tv_jiaoqiu1)).setText(FanYiUtils.getValue("match_corner", "角球"));
        ((TextView) findViewById(R.id.tv_jiaoqiu2)).setText(FanYiUtils.getValue("match_corner", "角球"));
        ((TextView) findViewById(R.id.tv_jiaoqiu3)).setText(FanYiUtils.getValue("match_corner", "角球"));
        ((TextView) findViewById(R.id.tv_jqsc)).setText(FanYiUtils.getValue("match_recentCource", "近期赛程"));

        layout1 = view.findViewById(R.id.layout1);
        layout2 = view.findViewById(R.id.layout2);
        layout3 = view.findViewById(R.id.layout3);
        layout4 = view.findViewById(R.id.layout4);
        layout5 = view.findViewById(R.id.layout5);
        layout6 = view.findViewById(R.id.layout6);
        layout7 = view.findViewById(R.id.layout7);
        layoutSc1 = view.findViewById(R.id.layout_sc1);
        layoutSc2 = view.findViewById(R.id.layout_sc2);
        layoutCheckBox1 = view.findViewById(R.id.layout_check_1);
        layoutCheckBox2 = view.findViewById(R.id.layout_check_2);
        layoutCheckBox3 = view.findViewById(R.id.layout_check_3);
        layoutCheckBox4 = view.findViewById(R.id.layout_check_4);
        check1 = view.findViewById(R.id.checkbox_1);
        check2 = view.findViewById(R.id.checkbox_2);
        check3 = view.findViewById(R.id.checkbox_3);
        check4 = view.findViewById(R.id.checkbox_4);
        imageHomeSt = view.findViewById(R.id.image_home_st);
        tvHomeSt = view.findViewById(R.id.tv_home_st);
        lvHomeSt = view.findViewById(R.id.lv_home_st);
        imageVisitingSt = view.findViewById(R.id.image_visiting_st);
        tvVisitingSt = view.findViewById(R.id.tv_visiting_st);
        lvVSt = view.findViewById(R.id.lv_v_st);
        layoutSt1 = view.findViewById(R.id.layout_st1);
        layoutSt2 = view.findViewById(R.id.layout_st2);
        scrollView = view.findViewById(R.id.scrollView);
        // The top and bottom team rows open team pages using mMatchEntry's team ids directly.
        view.findViewById(R.id.ll_above_team).setOnClickListener(this);
        view.findViewById(R.id.ll_bottom_team).setOnClickListener(this);
        view.findViewById(R.id.ll_recent_match1).setOnClickListener(this);
        view.findViewById(R.id.ll_recent_match2).setOnClickListener(this);
        // The schedule and injury header rows open team pages from the ids stored as tags on their
        // name views.
        view.findViewById(R.id.ll_st1).setOnClickListener(this);
        view.findViewById(R.id.ll_st2).setOnClickListener(this);
        // Hides the injury section in the same case that hides its menu entry.
        if (FanYiUtils.isNeedFanYi()) {
            layout5.setVisibility(View.GONE);
        }

        // Every tap target goes through onClick, which dispatches on the view id.
        tvMenu1.setOnClickListener(this);
        tvMenu2.setOnClickListener(this);
        tvMenu3.setOnClickListener(this);
        tvMenu4.setOnClickListener(this);
        tvMenu5.setOnClickListener(this);
        tvMenu6.setOnClickListener(this);
        tvMenu7.setOnClickListener(this);
        imageClose.setOnClickListener(this);
        layoutOpen.setOnClickListener(this);
        layoutCheck1.setOnClickListener(this);
        layoutCheck2.setOnClickListener(this);
        layoutCheck3.setOnClickListener(this);
        layoutCheck4.setOnClickListener(this);
        layoutCheckBox1.setOnClickListener(this);
        layoutCheckBox2.setOnClickListener(this);
        layoutCheckBox3.setOnClickListener(this);
        layoutCheckBox4.setOnClickListener(this);
        tvHalf1.setOnClickListener(this);
        tvHalf2.setOnClickListener(this);
        tvHalf3.setOnClickListener(this);
        tvHalf4.setOnClickListener(this);
        tvAll1.setOnClickListener(this);
        tvAll2.setOnClickListener(this);
        tvAll3.setOnClickListener(this);
        tvAll4.setOnClickListener(this);
        findViewById(R.id.ll_team_1).setOnClickListener(this);
        findViewById(R.id.ll_team_2).setOnClickListener(this);
        findViewById(R.id.ll_team_3).setOnClickListener(this);
        findViewById(R.id.ll_team_4).setOnClickListener(this);


        // Team names and ids are written only when the name is non-empty. The ids go into view
        // tags that onClick reads; with an empty name the tag stays null and the matching team row
        // does nothing when tapped.
        if (mMatchEntry != null) {
            if (!ExampleUtil.isEmpty(mMatchEntry.hteam_name)) {
                tvHome1.setText(mMatchEntry.hteam_name);
                tvHome.setText(mMatchEntry.hteam_name);
                tvHome.setTag(mMatchEntry.hteam_id);
                tvHome1.setTag(mMatchEntry.hteam_id);
                tvHomeJf.setText(mMatchEntry.hteam_name);
                tvHomeSc.setText(mMatchEntry.hteam_name);
                tvHomeSc.setTag(mMatchEntry.hteam_id);
                tvHomeSt.setText(mMatchEntry.hteam_name);
                tvHomeSt.setTag(mMatchEntry.hteam_id);
                tvHomeTop.setText(mMatchEntry.hteam_name);
            }
            // Each non-empty logo is loaded by Glide into all six image views for that side.
            if (!ExampleUtil.isEmpty(mMatchEntry.hteam_logo)) {
                Glide.with(this).load(mMatchEntry.hteam_logo).into(imageHomeJf);
                Glide.with(this).load(mMatchEntry.hteam_logo).into(imageHome);
                Glide.with(this).load(mMatchEntry.hteam_logo).into(imageHome1);
                Glide.with(this).load(mMatchEntry.hteam_logo).into(imageHomeSc);
                Glide.with(this).load(mMatchEntry.hteam_logo).into(imageHomeSt);
                Glide.with(this).load(mMatchEntry.hteam_logo).into(imageHomeTop);
            }
            if (!ExampleUtil.isEmpty(mMatchEntry.ateam_name)) {
                tvVisiting1.setText(mMatchEntry.ateam_name);
                tvVisiting.setText(mMatchEntry.ateam_name);
                tvVisiting.setTag(mMatchEntry.ateam_id);
                tvVisiting1.setTag(mMatchEntry.ateam_id);
                tvVisitingJf.setText(mMatchEntry.ateam_name);
                tvVisitingSc.setText(mMatchEntry.ateam_name);
                tvVisitingSc.setTag(mMatchEntry.ateam_id);
                tvVisitingSt.setText(mMatchEntry.ateam_name);
                tvVisitingSt.setTag(mMatchEntry.ateam_id);
                tvVisitingTop.setText(mMatchEntry.ateam_name);
            }
            if (!ExampleUtil.isEmpty(mMatchEntry.ateam_logo)) {
                Glide.with(this).load(mMatchEntry.ateam_logo).into(imageVisitingJf);
                Glide.with(this).load(mMatchEntry.ateam_logo).into(imageVisiting);
                Glide.with(this).load(mMatchEntry.ateam_logo).into(imageVisiting1);
                Glide.with(this).load(mMatchEntry.ateam_logo).into(imageVisitingSc);
                Glide.with(this).load(mMatchEntry.ateam_logo).into(imageVisitingSt);
                Glide.with(this).load(mMatchEntry.ateam_logo).into(imageVisitingTop);
            }
        }
        // One adapter per list. They have to exist before message 1 arrives, because the handler
        // calls setData on them.
        homeZjAdapter = new DataFootballAdapter(getContext());
        vZjAdapter = new DataFootballAdapter(getContext());
        historyAdapter = new DataFootballAdapter(getContext());
        homeJfAdapter = new DataIntegralAdapter(getContext());
        vJfAdapter = new DataIntegralAdapter(getContext());
        winAdapter = new DataWinAdapter(getContext());
        homeScAdapter = new DataScheduleAdapter(getContext());
        vScAdapter = new DataScheduleAdapter(getContext());
        homeHurtAdapter = new DataHurtAdapter(getContext());
        vHurtAdapter = new DataHurtAdapter(getContext());

        lvHomeZj.setAdapter(homeZjAdapter);
        lvVZj.setAdapter(vZjAdapter);
        lvHistory.setAdapter(historyAdapter);
        lvHomeJf.setAdapter(homeJfAdapter);
        lvVJf.setAdapter(vJfAdapter);
        lvWin.setAdapter(winAdapter);
        lvHomeSc.setAdapter(homeScAdapter);
        lvVSc.setAdapter(vScAdapter);
        lvHomeSt.setAdapter(homeHurtAdapter);
        lvVSt.setAdapter(vHurtAdapter);

        // position indexes getLists() directly, so the list must have no header rows.
        lvHomeSt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TabFootballDataBean.DataBeanX.InjuryBean.PlayerBean dataBean = homeHurtAdapter.getLists().get(position);
                // Null rows are skipped; otherwise the player's id opens the player page.
                if (dataBean != null) {
                    //跳转球员
                    playerJump(dataBean.getId());
                }

            }
        });
        lvVSt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TabFootballDataBean.DataBeanX.InjuryBean.PlayerBean dataBean = vHurtAdapter.getLists().get(position);
                if (dataBean != null) {
                    //跳转球员
                    playerJump(dataBean.getId());
                }

            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the menu
        // highlight changes only through taps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // getLocalVisibleRect overwrites rect with the part of a section that is on screen
                // and returns true if any part is, so the hit rect set here is replaced at the
                // first check. When several sections are in view, each restyles the menu in turn,
                // and the last match in the order layout1, 3, 6, 5, 4, 7 keeps the highlight.
                Rect rect = new Rect();
                scrollView.getHitRect(rect);
                // This check has no clickedPosition guard, so the goals entry can be highlighted
                // after any menu tap.
                if (layout1.getVisibility() == View.VISIBLE) {
                    if (layout1.getLocalVisibleRect(rect)) {
                        tvMenu1.setTextColor(getResources().getColor(R.color.main_color));
                        tvMenu1.setBackgroundResource(R.drawable.bg_data_green_orner);
                        tvMenu3.setBackgroundResource(R.color.transparent);
                        tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu4.setBackgroundResource(R.color.transparent);
                        tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu5.setBackgroundResource(R.color.transparent);
                        tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu6.setBackgroundResource(R.color.transparent);
                        tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu7.setBackgroundResource(R.color.transparent);
                        tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                    }
                }

                if (layout3.getVisibility() == View.VISIBLE) {
                    // After the goals entry is tapped, clickedPosition stays 1 until another menu
                    // tap, so every scroll returns here and the later sections no longer move the
                    // highlight.
                    if (Objects.equals(clickedPosition, 1)) return;
                    if (layout3.getLocalVisibleRect(rect)) {
                        tvMenu3.setTextColor(getResources().getColor(R.color.main_color));
                        tvMenu3.setBackgroundResource(R.drawable.bg_data_green_orner);
                        tvMenu1.setBackgroundResource(R.color.transparent);
                        tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu4.setBackgroundResource(R.color.transparent);
                        tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu5.setBackgroundResource(R.color.transparent);
                        tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu6.setBackgroundResource(R.color.transparent);
                        tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu7.setBackgroundResource(R.color.transparent);
                        tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                    }
                }

                if (layout6.getVisibility() == View.VISIBLE) {
                    // When clickedPosition is 3, the listener stops before the layout6 check and
                    // all the checks after it.
                    if (Objects.equals(clickedPosition, 3)) return;
                    if (layout6.getLocalVisibleRect(rect)) {
                        tvMenu4.setTextColor(getResources().getColor(R.color.main_color));
                        tvMenu4.setBackgroundResource(R.drawable.bg_data_green_orner);
                        tvMenu1.setBackgroundResource(R.color.transparent);
                        tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu3.setBackgroundResource(R.color.transparent);
                        tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu5.setBackgroundResource(R.color.transparent);
                        tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu6.setBackgroundResource(R.color.transparent);
                        tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu7.setBackgroundResource(R.color.transparent);
                        tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                    }
                }

                // The injury check has no guard, so it runs whenever the listener gets this far.
                if (layout5.getVisibility() == View.VISIBLE) {
                    if (layout5.getLocalVisibleRect(rect)) {
                        tvMenu5.setTextColor(getResources().getColor(R.color.main_color));
                        tvMenu5.setBackgroundResource(R.drawable.bg_data_green_orner);
                        tvMenu1.setBackgroundResource(R.color.transparent);
                        tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu4.setBackgroundResource(R.color.transparent);
                        tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu3.setBackgroundResource(R.color.transparent);
                        tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu6.setBackgroundResource(R.color.transparent);
                        tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu7.setBackgroundResource(R.color.transparent);
                        tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                    }
                }

                if (layout4.getVisibility() == View.VISIBLE) {
                    // Returns when clickedPosition is 5. That skips the schedule and half/full
                    // checks as well as the branch that hides the schedule entry.
                    if (Objects.equals(clickedPosition, 5)) return;
                    Timber.e("layout4.getVisibility() == View.VISIBLE");
                    //近期赛程
                    if (layout4.getLocalVisibleRect(rect)) {
                        Timber.e("layout4.getVisibility() == 完全可见");
                        tvMenu6.setTextColor(getResources().getColor(R.color.main_color));
                        tvMenu6.setBackgroundResource(R.drawable.bg_data_green_orner);
                        tvMenu1.setBackgroundResource(R.color.transparent);
                        tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu3.setBackgroundResource(R.color.transparent);
                        tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu4.setBackgroundResource(R.color.transparent);
                        tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu5.setBackgroundResource(R.color.transparent);
                        tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu7.setBackgroundResource(R.color.transparent);
                        tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                    }
                } else {
                    //近期赛程
                    Timber.e("layout4.getVisibility() == View.GONE");
                    tvMenu6.setVisibility(View.GONE);
                    ((ViewGroup) tvMenu6.getParent()).invalidate();
                }

                if (layout7.getVisibility() == View.VISIBLE) {
                    // Returns when clickedPosition is 6, leaving the half/full highlight
                    // unchanged.
                    if (Objects.equals(clickedPosition, 6)) return;
                    if (layout7.getLocalVisibleRect(rect)) {
                        tvMenu7.setTextColor(getResources().getColor(R.color.main_color));
                        tvMenu7.setBackgroundResource(R.drawable.bg_data_green_orner);
                        tvMenu1.setBackgroundResource(R.color.transparent);
                        tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu3.setBackgroundResource(R.color.transparent);
                        tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu4.setBackgroundResource(R.color.transparent);
                        tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu5.setBackgroundResource(R.color.transparent);
                        tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                        tvMenu6.setBackgroundResource(R.color.transparent);
                        tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                    }
                }
            });
        }

    }

    /**
     * 跳转到球员
     *
     * @param playerId 球员id
     */
    private void playerJump(int playerId) {
        // Opens the player page in WebViewActivity, passing a relative path with the player id
        // appended.
        WebViewActivity.launch(getActivity(), "playerinfo/fooPlayer-info?id=" + playerId);
    }

    private void getData() {
        // A new OkHttpConnect is made on each call, with this fragment as the callback that
        // receives the reply.
        okHttpConnect = new OkHttpConnect();
        okHttpConnect.setCallback(this);
        // Pulling down repeats the same request. With no mMatchEntry nothing is sent, and because
        // only featureCallbackResult finishes the refresh, the refresh indicator is not stopped by
        // this code.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mMatchEntry != null)
                    okHttpConnect.getFootballDatas(mMatchEntry.id);
            }
        });
        if (mMatchEntry != null)
            okHttpConnect.getFootballDatas(mMatchEntry.id);
    }

    @Override
    public void featureCallbackResult(int code, String json) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> smartRefresh.finishRefresh(true));
        // Status 200 with code "0" stores bean and posts message 1. Status 200 with any other code
        // posts nothing, so no toast appears. Any other status posts message 0.
        if (code == 200) {
            TabFootballDataBean tabFootballDataBean = JSONObject.parseObject(json, TabFootballDataBean.class);
            if (tabFootballDataBean.getCode().equals("0")) {
                //赋值datas
                Log.e("测试", "成功获取到数据=" + tabFootballDataBean.getData().getHistory());
                // bean is replaced before the message is posted, so the handler reads the new
                // reply.
                bean = tabFootballDataBean;
                mHandler.sendEmptyMessage(1);
            }
        } else {
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 清除颜色
     *
     * @param tag 主队还是客队
     */
    private void clearColor(String tag) {
        if (tag.equals("home")) {
            tvHomeNum1.setBackgroundResource(R.color.bg_green_normal);
            tvHomeNum2.setBackgroundResource(R.color.bg_green_normal);
            tvHomeNum3.setBackgroundResource(R.color.bg_green_normal);
            tvHomeNum4.setBackgroundResource(R.color.bg_green_normal);
            tvHomeNum5.setBackgroundResource(R.color.bg_green_normal);
            tvHomeNum6.setBackgroundResource(R.color.bg_green_normal);
        } else {
            tvVisitingNum1.setBackgroundResource(R.color.bg_yellow_normal);
            tvVisitingNum2.setBackgroundResource(R.color.bg_yellow_normal);
            tvVisitingNum3.setBackgroundResource(R.color.bg_yellow_normal);
            tvVisitingNum4.setBackgroundResource(R.color.bg_yellow_normal);
            tvVisitingNum5.setBackgroundResource(R.color.bg_yellow_normal);
            tvVisitingNum6.setBackgroundResource(R.color.bg_yellow_normal);
        }
    }

    /**
     * Builds the nine-row half/full result table for both teams from at most count4 rows of each
     * list. In each row, column 11 holds the half-time score that decides the first word of a
     * label, and column 10 the full-time score that decides the second. Both are "a-b", with the
     * row's left side first. When column 7 names the team, the row is counted from the left side
     * into a winDrawLoss array. Otherwise it goes into a lossDrawWin array at the mirrored slot 8
     * - k, so every slot is from the team's own view. It also writes the home, away and total
     * counts into the header labels and shows ll_qc, so it has to run on the UI thread after
     * initView.
     */
    private List<WinBasketballBean> getWinData(List<List<String>> leftDatas, List<List<String>> rightDatas) {
        Integer[] leftwinDrawLoss = new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        Integer[] leftlossDrawWin = new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        Integer[] rightwinDrawLoss = new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        Integer[] rightlossDrawWin = new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        int leftCount = 0, rightCount = 0;
        int leftCount1 = 0, rightCount1 = 0;
        int leftSub, rightSub, leftHalf, rightHalf;
        // Each list is capped at count4 rows. With 15 rows and count4 = 10 only the first 10 are
        // read; with 7 rows all 7 are read.
        leftSub = leftDatas.size() > count4 ? count4 : leftDatas.size();
        rightSub = rightDatas.size() > count4 ? count4 : rightDatas.size();
        for (int i = 0; i < leftSub; i++) {
            List<String> info = leftDatas.get(i);
            // A half-time "1-0" gives leftHalf 1 and rightHalf 0. A value with no "-" or with
            // non-digits throws, and in the data message that exception reaches the handler's
            // catch.
            leftHalf = Integer.valueOf(info.get(11).split("-")[0]);
            rightHalf = Integer.valueOf(info.get(11).split("-")[1]);
            int leftOneTwo = Integer.valueOf(info.get(10).split("-")[0]); //全场
            int rightOneTwo = Integer.valueOf(info.get(10).split("-")[1]);
            // Example: column 7 is the home team, half "1-0" and full "1-1". The team led at half
            // time and drew, so leftwinDrawLoss[1], the 胜平 row, goes up and leftCount rises by
            // one.
            if (info.get(7).equals(mMatchEntry.hteam_name)) {
                //主场
                leftCount += 1;
                if (leftHalf > rightHalf) {
                    if (leftOneTwo > rightOneTwo) {
                        //胜 胜
                        leftwinDrawLoss[0] = leftwinDrawLoss[0] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //胜 平
                        leftwinDrawLoss[1] = leftwinDrawLoss[1] + 1;
                    } else {
                        //胜 负
                        leftwinDrawLoss[2] = leftwinDrawLoss[2] + 1;
                    }
                } else if (leftHalf == rightHalf) {
                    if (leftOneTwo > rightOneTwo) {
                        //平 胜
                        leftwinDrawLoss[3] = leftwinDrawLoss[3] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //平 平
                        leftwinDrawLoss[4] = leftwinDrawLoss[4] + 1;
                    } else {
                        //平 负
                        leftwinDrawLoss[5] = leftwinDrawLoss[5] + 1;
                    }
                } else {
                    if (leftOneTwo > rightOneTwo) {
                        //负 胜
                        leftwinDrawLoss[6] = leftwinDrawLoss[6] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //负 平
                        leftwinDrawLoss[7] = leftwinDrawLoss[7] + 1;
                    } else {
                        //负 负
                        leftwinDrawLoss[8] = leftwinDrawLoss[8] + 1;
                    }
                }
            } else {
                //客场
                leftCount1 += 1;
                // Here the team is on the right side, so left-side results count against it. A
                // half "1-0" with full "2-0" means it lost both, which lands in
                // leftlossDrawWin[8], the 负负 row.
                if (leftHalf > rightHalf) {
                    if (leftOneTwo > rightOneTwo) {
                        //胜 胜
                        leftlossDrawWin[8] = leftlossDrawWin[8] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //胜 平
                        leftlossDrawWin[7] = leftlossDrawWin[7] + 1;
                    } else {
                        //胜 负
                        leftlossDrawWin[6] = leftlossDrawWin[6] + 1;
                    }
                } else if (leftHalf == rightHalf) {
                    if (leftOneTwo > rightOneTwo) {
                        //平 胜
                        leftlossDrawWin[5] = leftlossDrawWin[5] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //平 平
                        leftlossDrawWin[4] = leftlossDrawWin[4] + 1;
                    } else {
                        //平 负
                        leftlossDrawWin[3] = leftlossDrawWin[3] + 1;
                    }
                } else {
                    if (leftOneTwo > rightOneTwo) {
                        //负 胜
                        leftlossDrawWin[2] = leftlossDrawWin[2] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //负 平
                        leftlossDrawWin[1] = leftlossDrawWin[1] + 1;
                    } else {
                        //负 负
                        leftlossDrawWin[0] = leftlossDrawWin[0] + 1;
                    }
                }
            }
        }
        // The same counting for the away team's rows, matched on mMatchEntry.ateam_name and stored
        // in the right-side arrays and counters.
        for (int i = 0; i < rightSub; i++) {
            List<String> info = rightDatas.get(i);
            leftHalf = Integer.valueOf(info.get(11).split("-")[0]);
            rightHalf = Integer.valueOf(info.get(11).split("-")[1]);
            int leftOneTwo = Integer.valueOf(info.get(10).split("-")[0]); //全场
            int rightOneTwo = Integer.valueOf(info.get(10).split("-")[1]);
            if (info.get(7).equals(mMatchEntry.ateam_name)) {
                //主场
                rightCount += 1;
                if (leftHalf > rightHalf) {
                    if (leftOneTwo > rightOneTwo) {
                        //胜 胜
                        rightwinDrawLoss[0] = rightwinDrawLoss[0] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //胜 平
                        rightwinDrawLoss[1] = rightwinDrawLoss[1] + 1;
                    } else {
                        //胜 负
                        rightwinDrawLoss[2] = rightwinDrawLoss[2] + 1;
                    }
                } else if (leftHalf == rightHalf) {
                    if (leftOneTwo > rightOneTwo) {
                        //平 胜
                        rightwinDrawLoss[3] = rightwinDrawLoss[3] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //平 平
                        rightwinDrawLoss[4] = rightwinDrawLoss[4] + 1;
                    } else {
                        //平 负
                        rightwinDrawLoss[5] = rightwinDrawLoss[5] + 1;
                    }
                } else {
                    if (leftOneTwo > rightOneTwo) {
                        //负 胜
                        rightwinDrawLoss[6] = rightwinDrawLoss[6] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //负 平
                        rightwinDrawLoss[7] = rightwinDrawLoss[7] + 1;
                    } else {
                        //负 负
                        rightwinDrawLoss[8] = rightwinDrawLoss[8] + 1;
                    }
                }
            } else {
                //客场
                rightCount1 += 1;
                if (leftHalf > rightHalf) {
                    if (leftOneTwo > rightOneTwo) {
                        //胜 胜
                        rightlossDrawWin[8] = rightlossDrawWin[8] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //胜 平
                        rightlossDrawWin[7] = rightlossDrawWin[7] + 1;
                    } else {
                        //胜 负
                        rightlossDrawWin[6] = rightlossDrawWin[6] + 1;
                    }
                } else if (leftHalf == rightHalf) {
                    if (leftOneTwo > rightOneTwo) {
                        //平 胜
                        rightlossDrawWin[5] = rightlossDrawWin[5] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //平 平
                        rightlossDrawWin[4] = rightlossDrawWin[4] + 1;
                    } else {
                        //平 负
                        rightlossDrawWin[3] = rightlossDrawWin[3] + 1;
                    }
                } else {
                    if (leftOneTwo > rightOneTwo) {
                        //负 胜
                        rightlossDrawWin[2] = rightlossDrawWin[2] + 1;
                    } else if (leftOneTwo == rightOneTwo) {
                        //负 平
                        rightlossDrawWin[1] = rightlossDrawWin[1] + 1;
                    } else {
                        //负 负
                        rightlossDrawWin[0] = rightlossDrawWin[0] + 1;
                    }
                }
            }
        }

        List<WinBasketballBean> resultDatas = new ArrayList<>();
        String[] titles = new String[]{
                FanYiUtils.getValue("match_winWin", "胜胜"),
                FanYiUtils.getValue("match_winDraw", "胜平"),
                FanYiUtils.getValue("match_winLoss", "胜负"),
                FanYiUtils.getValue("match_drawWin", "平胜"),
                FanYiUtils.getValue("match_drawDraw", "平平"),
                FanYiUtils.getValue("match_drawLoss", "平负"),
                FanYiUtils.getValue("match_lossWin", "负胜"),
                FanYiUtils.getValue("match_lossDraw", "负平"),
                FanYiUtils.getValue("match_lossLoss", "负负"),
        };
        // Row i pairs titles[i] with slot i of every array. Left1 and Right1 count rows where the
        // team was in column 7, Left2 and Right2 count the mirrored rows, and Left3 and Right3
        // hold their sum.
        for (int i = 0; i < 9; i++) {
            WinBasketballBean bean = new WinBasketballBean();
            bean.setName(titles[i]);
            bean.setRight1(rightwinDrawLoss[i]);
            bean.setRight2(rightlossDrawWin[i]);
            bean.setRight3(rightwinDrawLoss[i] + rightlossDrawWin[i]);
            bean.setLeft1(leftwinDrawLoss[i]);
            bean.setLeft2(leftlossDrawWin[i]);
            bean.setLeft3(leftwinDrawLoss[i] + leftlossDrawWin[i]);
            resultDatas.add(bean);
        }
        // Header counts: the home and away numbers add up to the total, which is leftSub or
        // rightSub, for example 6 + 4 = 10.
        findViewById(R.id.ll_qc).setVisibility(View.VISIBLE);
        tvLeftHome.setText(FanYiUtils.getValue("match_home", "主") + "(" + leftCount + ")");
        tvLeftVisiting.setText(FanYiUtils.getValue("match_away", "客") + "(" + leftCount1 + ")");
        tvLeftSum.setText(FanYiUtils.getValue("match_total", "总") + "(" + leftSub + ")");
        tvRightHome.setText(FanYiUtils.getValue("match_home", "主") + "(" + rightCount + ")");
        tvRightVisiting.setText(FanYiUtils.getValue("match_away", "客") + "(" + rightCount1 + ")");
        tvRightSum.setText(FanYiUtils.getValue("match_total", "总") + "(" + rightSub + ")");
        return resultDatas;
    }

    /**
     * 左边球队跳转到球队
     */
    private void leftTeamJump() {
        // Uses hteam_id straight from mMatchEntry, so it works even when the name was empty and no
        // tag was set.
        WebViewActivity.launch(requireActivity(), "playerteam/footeam-info?teamId" +
                "=" + mMatchEntry.hteam_id);
    }

    /**
     * 右边球队跳转到球队
     */
    private void rightTeamJump() {
        // Same as leftTeamJump, but with the away team's id.
        WebViewActivity.launch(requireActivity(), "playerteam/footeam-info?teamId" +
                "=" + mMatchEntry.ateam_id);
    }

    @Override
    public void onClick(View v) {
        // One handler for every registered view, dispatched on the view id. Team rows open pages,
        // the close/open pair toggles the menu, the two filter sets and the 10/20 tabs redraw
        // lists, and the menu entries set the highlight and scroll.
        switch (v.getId()) {
            case R.id.ll_team_1:
                // Team ids come from the tags set in initView; a null tag means no name was given,
                // and the tap does nothing.
                Object tag = tvHome.getTag();
                if (tag != null)
                    WebViewActivity.launch(requireActivity(),
                            "playerteam/footeam-info?teamId" + "=" + tag.toString());
                break;
            case R.id.ll_team_2:
                Object tag1 = tvHome1.getTag();
                if (tag1 != null)
                    WebViewActivity.launch(requireActivity(),
                            "playerteam/footeam-info?teamId" + "=" + tag1.toString());
                break;
            case R.id.ll_team_3:
                Object tag2 = tvVisiting.getTag();
                if (tag2 != null)
                    WebViewActivity.launch(requireActivity(),
                            "playerteam/footeam-info?teamId" + "=" + tag2.toString());
                break;
            case R.id.ll_team_4:
                Object tag3 = tvVisiting1.getTag();
                if (tag3 != null)
                    WebViewActivity.launch(requireActivity(),
                            "playerteam/footeam-info?teamId" + "=" + tag3.toString());

                break;
            // The schedule and injury header rows read the tags on their team name views, which
            // initView sets alongside the names.
            case R.id.ll_recent_match1:
                Object tag4 = tvHomeSc.getTag();
                if (tag4 != null)
                    WebViewActivity.launch(requireActivity(),
                            "playerteam/footeam-info?teamId" + "=" + tag4.toString());
                break;
            case R.id.ll_st1:
                Object tag5 = tvHomeSt.getTag();
                if (tag5 != null)
                    WebViewActivity.launch(requireActivity(),
                            "playerteam/footeam-info?teamId" + "=" + tag5.toString());
                break;
            case R.id.ll_recent_match2:
                Object tag6 = tvVisitingSc.getTag();
                if (tag6 != null)
                    WebViewActivity.launch(requireActivity(),
                            "playerteam/footeam-info?teamId" + "=" + tag6.toString());
                break;
            case R.id.ll_st2:
                Object tag7 = tvVisitingSt.getTag();
                if (tag7 != null)
                    WebViewActivity.launch(requireActivity(),
                            "playerteam/footeam-info?teamId" + "=" + tag7.toString());
                break;
            case R.id.ll_above_team:
                leftTeamJump();
                break;
            case R.id.ll_bottom_team:
                rightTeamJump();
                break;
            // Collapses the side menu into layoutOpen; the layout_open case below expands it
            // again.
            case R.id.image_close:
                layoutMenu.setVisibility(View.GONE);
                layoutOpen.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_open:
                layoutOpen.setVisibility(View.GONE);
                layoutMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_check1:
                // Filters work on the loaded data, so until it arrives a tap changes nothing.
                if (bean == null) break;
                // The tap lands on the surrounding layout, so the checkbox is toggled here before
                // its new state is read.
                checkbox1.setChecked(!checkbox1.isChecked());
                // Checked keeps only head-to-head rows whose column 7 equals the home team name.
                // For example, 8 rows with 3 matches leave 3 rows, and the summary covers min(3,
                // count1) of them.
                if (checkbox1.isChecked()) {
                    listVs.clear();
                    for (List<String> list : bean.getData().getHistory().getVs()) {
                        if (mMatchEntry.hteam_name.equals(list.get(7))) {
                            listVs.add(list);
                        }
                    }
                    historyAdapter.setData(listVs, count1);
                    setTextContent();
                } else {
                    // Unchecked restores all head-to-head rows, which also drops any narrowing
                    // done by check1 while check1 stays as it was.
                    listVs.clear();
                    listVs.addAll(bean.getData().getHistory().getVs());
                    historyAdapter.setData(listVs, count1);
                    setTextContent();
                }
                break;
            // Home record filter on column 7 against the home team name. listHome is refilled in
            // place, with each step of the bean chain null-checked.
            case R.id.layout_check2:
                if (bean == null) break;
                checkbox2.setChecked(!checkbox2.isChecked());
                if (checkbox2.isChecked()) {
                    if (listHome != null) {
                        listHome.clear();
                        TabFootballDataBean.DataBeanX.HistoryBean history = bean.getData().getHistory();
                        if (history != null) {
                            List<List<String>> home = history.getHome();
                            if (home != null) {
                                for (List<String> list : home) {
                                    if (mMatchEntry.hteam_name.equals(list.get(7))) {
                                        listHome.add(list);
                                    }
                                }
                            }
                        }
                        homeZjAdapter.setData(listHome, count2);
                        setTextContent();
                    }

                } else {
                    if (listHome != null) {
                        listHome.clear();
                        TabFootballDataBean.DataBeanX.HistoryBean history = bean.getData().getHistory();
                        if (history != null) {
                            List<List<String>> home = history.getHome();
                            if (home != null) {
                                listHome.addAll(home);
                            }
                        }

                        homeZjAdapter.setData(listHome, count2);
                        setTextContent();
                    }
                }
                break;
            // Away record filter on column 7 against mMatchEntry.ateam_name, refilling listAway in
            // place.
            case R.id.layout_check3:
                if (bean == null) break;
                checkbox3.setChecked(!checkbox3.isChecked());
                if (checkbox3.isChecked()) {
                    listAway.clear();
                    for (List<String> list : bean.getData().getHistory().getAway()) {
                        if (mMatchEntry.ateam_name.equals(list.get(7))) {
                            listAway.add(list);
                        }
                    }
                    vZjAdapter.setData(listAway, count3);
                    setTextContent();
                } else {
                    listAway.clear();
                    listAway.addAll(bean.getData().getHistory().getAway());
                    vZjAdapter.setData(listAway, count3);
                    setTextContent();
                }
                break;
            // The half/full filters fill their own lists, so the record sections and setTextContent
            // keep reading listHome and listAway. Only the half/full table is refreshed here.
            case R.id.layout_check4:
                if (bean == null) break;
                List<List<String>> winHome = new ArrayList<>(), winAway = new ArrayList<>();
                checkbox4.setChecked(!checkbox4.isChecked());
                if (checkbox4.isChecked()) {
                    TabFootballDataBean.DataBeanX.HistoryBean history = bean
                            .getData().getHistory();
                    if (history != null) {
                        List<List<String>> home = history.getHome();
                        if (home != null) {
                            for (List<String> list : home) {
                                if (mMatchEntry.hteam_name.equals(list.get(7))) {
                                    winHome.add(list);
                                }
                            }
                        }
                    }
                    for (List<String> list : bean.getData().getHistory().getAway()) {
                        if (mMatchEntry.ateam_name.equals(list.get(7))) {
                            winAway.add(list);
                        }
                    }

                } else {
                    TabFootballDataBean.DataBeanX.HistoryBean history = bean.getData().getHistory();
                    if (history != null) {
                        List<List<String>> home = history.getHome();
                        if (home != null) {
                            winHome.addAll(home);
                        }
                    }
                    winAway.addAll(bean.getData().getHistory().getAway());
                }
                // getWinData also rewrites the header counts, so they reflect this filter and the
                // current count4.
                List<WinBasketballBean> winDatas =
                        getWinData(winHome, winAway);
                winAdapter.setData(winDatas);
                break;
            // Restyles the two tabs, stores the limit and redraws from the current listVs, so an
            // active filter stays applied. Before any data arrives listVs is empty, and
            // setTextContent hides the summary.
            case R.id.tv_all1:
                tvAll1.setBackgroundResource(R.drawable.root_tab_white_bg);
                tvAll1.setTextColor(getContext().getResources().getColor(R.color.main_color));
                tvHalf1.setBackgroundResource(R.color.transparent);
                tvHalf1.setTextColor(getContext().getResources().getColor(R.color.white));
                count1 = 10;
                historyAdapter.setData(listVs, 10);
                setTextContent();
                break;
            case R.id.tv_half1:
                tvAll1.setBackgroundResource(R.color.transparent);
                tvAll1.setTextColor(getContext().getResources().getColor(R.color.white));
                tvHalf1.setBackgroundResource(R.drawable.root_tab_white_bg);
                tvHalf1.setTextColor(getContext().getResources().getColor(R.color.main_color));
                count1 = 20;
                historyAdapter.setData(listVs, 20);
                setTextContent();
                break;
            case R.id.tv_all2:
                tvAll2.setBackgroundResource(R.drawable.root_tab_white_bg);
                tvAll2.setTextColor(getContext().getResources().getColor(R.color.main_color));
                tvHalf2.setBackgroundResource(R.color.transparent);
                tvHalf2.setTextColor(getContext().getResources().getColor(R.color.white));
                // count2 is stored so that later filter taps and data messages reuse it.
                count2 = 10;
                homeZjAdapter.setData(listHome, 10);
                setTextContent();
                break;
            case R.id.tv_half2:
                tvAll2.setBackgroundResource(R.color.transparent);
                tvAll2.setTextColor(getContext().getResources().getColor(R.color.white));
                tvHalf2.setBackgroundResource(R.drawable.root_tab_white_bg);
                tvHalf2.setTextColor(getContext().getResources().getColor(R.color.main_color));
                count2 = 20;
                homeZjAdapter.setData(listHome, 20);
                setTextContent();
                break;
            case R.id.tv_all3:
                tvAll3.setBackgroundResource(R.drawable.root_tab_white_bg);
                tvAll3.setTextColor(getContext().getResources().getColor(R.color.main_color));
                tvHalf3.setBackgroundResource(R.color.transparent);
                tvHalf3.setTextColor(getContext().getResources().getColor(R.color.white));
                count3 = 10;
                if (listAway != null) {
                    vZjAdapter.setData(listAway, 10);
                }
                setTextContent();
                break;
            case R.id.tv_half3:
                tvAll3.setBackgroundResource(R.color.transparent);
                tvAll3.setTextColor(getContext().getResources().getColor(R.color.white));
                tvHalf3.setBackgroundResource(R.drawable.root_tab_white_bg);
                tvHalf3.setTextColor(getContext().getResources().getColor(R.color.main_color));
                count3 = 20;
                vZjAdapter.setData(listAway, 20);
                setTextContent();
                break;
            case R.id.tv_all4:
                tvAll4.setBackgroundResource(R.drawable.root_tab_white_bg);
                tvAll4.setTextColor(getContext().getResources().getColor(R.color.main_color));
                tvHalf4.setBackgroundResource(R.color.transparent);
                tvHalf4.setTextColor(getContext().getResources().getColor(R.color.white));
                // count4 is stored before the bean check, so a tap before the data arrives still
                // sets the limit that message 1 uses.
                count4 = 10;
                if (bean == null) break;
                // Rebuilds from the full home and away history, regardless of the state of
                // checkbox4 or check4.
                List<WinBasketballBean> winDatas3 =
                        getWinData(bean.getData().getHistory().getHome(), bean
                                .getData().getHistory().getAway());
                winAdapter.setData(winDatas3);
                break;
            case R.id.tv_half4:
                tvAll4.setBackgroundResource(R.color.transparent);
                tvAll4.setTextColor(getContext().getResources().getColor(R.color.white));
                tvHalf4.setBackgroundResource(R.drawable.root_tab_white_bg);
                tvHalf4.setTextColor(getContext().getResources().getColor(R.color.main_color));
                count4 = 20;
                if (bean == null) break;
                List<WinBasketballBean> winDatas1 =
                        getWinData(bean.getData().getHistory().getHome(), bean
                                .getData().getHistory().getAway());
                winAdapter.setData(winDatas1);
                break;
            case R.id.tv_menu1:
                // The scroll listener reads clickedPosition; the other entries lose the highlight
                // before the scroll.
                clickedPosition = 1;
                tvMenu1.setTextColor(getResources().getColor(R.color.main_color));
                tvMenu1.setBackgroundResource(R.drawable.bg_data_green_orner);
                tvMenu3.setBackgroundResource(R.color.transparent);
                tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                tvMenu4.setBackgroundResource(R.color.transparent);
                tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                tvMenu5.setBackgroundResource(R.color.transparent);
                tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                tvMenu6.setBackgroundResource(R.color.transparent);
                tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                tvMenu7.setBackgroundResource(R.color.transparent);
                tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                // scrollTo uses layout1's top within its parent as the scroll offset.
                scrollView.scrollTo(0, layout1.getTop());
                break;
            case R.id.tv_menu3:
                clickedPosition = 3;
                tvMenu3.setTextColor(getResources().getColor(R.color.main_color));
                tvMenu3.setBackgroundResource(R.drawable.bg_data_green_orner);
                tvMenu1.setBackgroundResource(R.color.transparent);
                tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                tvMenu4.setBackgroundResource(R.color.transparent);
                tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                tvMenu5.setBackgroundResource(R.color.transparent);
                tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                tvMenu6.setBackgroundResource(R.color.transparent);
                tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                tvMenu7.setBackgroundResource(R.color.transparent);
                tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                scrollView.scrollTo(0, layout3.getTop());
                break;
            case R.id.tv_menu4:
                Timber.e("战绩");
                clickedPosition = 4;
                tvMenu4.setTextColor(getResources().getColor(R.color.main_color));
                tvMenu4.setBackgroundResource(R.drawable.bg_data_green_orner);
                tvMenu1.setBackgroundResource(R.color.transparent);
                tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                tvMenu3.setBackgroundResource(R.color.transparent);
                tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                tvMenu5.setBackgroundResource(R.color.transparent);
                tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                tvMenu6.setBackgroundResource(R.color.transparent);
                tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                tvMenu7.setBackgroundResource(R.color.transparent);
                tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                // The record entry scrolls to layout6.
                scrollView.scrollTo(0, layout6.getTop());
                break;
            case R.id.tv_menu5:
                clickedPosition = 5;
                tvMenu5.setTextColor(getResources().getColor(R.color.main_color));
                tvMenu5.setBackgroundResource(R.drawable.bg_data_green_orner);
                tvMenu1.setBackgroundResource(R.color.transparent);
                tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                tvMenu3.setBackgroundResource(R.color.transparent);
                tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                tvMenu4.setBackgroundResource(R.color.transparent);
                tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                tvMenu6.setBackgroundResource(R.color.transparent);
                tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                tvMenu7.setBackgroundResource(R.color.transparent);
                tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                scrollView.scrollTo(0, layout5.getTop());
                break;
            case R.id.tv_menu6:
                clickedPosition = 6;
                Timber.e("赛程");
                tvMenu6.setTextColor(getResources().getColor(R.color.main_color));
                tvMenu6.setBackgroundResource(R.drawable.bg_data_green_orner);
                tvMenu1.setBackgroundResource(R.color.transparent);
                tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                tvMenu3.setBackgroundResource(R.color.transparent);
                tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                tvMenu4.setBackgroundResource(R.color.transparent);
                tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                tvMenu5.setBackgroundResource(R.color.transparent);
                tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                tvMenu7.setBackgroundResource(R.color.transparent);
                tvMenu7.setTextColor(getResources().getColor(R.color.font11));
                // The schedule entry scrolls to layout4.
                scrollView.scrollTo(0, layout4.getTop());
                break;
            case R.id.tv_menu7:
                Timber.e("半全场");
                clickedPosition = 7;
                tvMenu7.setTextColor(getResources().getColor(R.color.main_color));
                tvMenu7.setBackgroundResource(R.drawable.bg_data_green_orner);
                tvMenu1.setBackgroundResource(R.color.transparent);
                tvMenu1.setTextColor(getResources().getColor(R.color.font11));
                tvMenu3.setBackgroundResource(R.color.transparent);
                tvMenu3.setTextColor(getResources().getColor(R.color.font11));
                tvMenu4.setBackgroundResource(R.color.transparent);
                tvMenu4.setTextColor(getResources().getColor(R.color.font11));
                tvMenu5.setBackgroundResource(R.color.transparent);
                tvMenu5.setTextColor(getResources().getColor(R.color.font11));
                tvMenu6.setBackgroundResource(R.color.transparent);
                tvMenu6.setTextColor(getResources().getColor(R.color.font11));
                scrollView.scrollTo(0, layout7.getTop());
                break;
            // Second head-to-head filter, keeping rows whose column 2 equals mMatchEntry.name. It
            // rebuilds listVs from the full data, so it replaces whatever checkbox1 had kept,
            // while checkbox1 stays checked.
            case R.id.layout_check_1:
                if (bean == null) break;
                check1.setChecked(!check1.isChecked());
                if (check1.isChecked()) {
                    listVs.clear();
                    for (List<String> list : bean.getData().getHistory().getVs()) {
                        if (mMatchEntry.name.equals(list.get(2))) {
                            listVs.add(list);
                        }
                    }
                    historyAdapter.setData(listVs, count1);
                    setTextContent();
                } else {
                    listVs.clear();
                    listVs.addAll(bean.getData().getHistory().getVs());
                    historyAdapter.setData(listVs, count1);
                    setTextContent();
                }
                break;
            // The same column 2 filter for the home record list, refilling listHome in place.
            case R.id.layout_check_2:
                if (bean == null) break;
                check2.setChecked(!check2.isChecked());
                if (check2.isChecked()) {
                    listHome.clear();
                    TabFootballDataBean.DataBeanX.HistoryBean history = bean
                            .getData().getHistory();
                    if (history != null) {
                        List<List<String>> home = history.getHome();
                        if (home != null) {
                            for (List<String> list : home) {
                                if (mMatchEntry.name.equals(list.get(2))) {
                                    listHome.add(list);
                                }
                            }
                        }
                    }
                    homeZjAdapter.setData(listHome, count2);
                    setTextContent();
                } else {
                    listHome.clear();
                    TabFootballDataBean.DataBeanX.HistoryBean history = bean
                            .getData().getHistory();
                    if (history != null) {
                        List<List<String>> home = history.getHome();
                        if (home != null) {
                            listHome.addAll(home);
                        }
                    }
                    homeZjAdapter.setData(listHome, count2);
                    setTextContent();
                }
                break;
            // The same column 2 filter for the away record list, refilling listAway in place.
            case R.id.layout_check_3:
                if (bean == null) break;
                check3.setChecked(!check3.isChecked());
                if (check3.isChecked()) {
                    listAway.clear();
                    for (List<String> list : bean.getData().getHistory().getAway()) {
                        if (mMatchEntry.name.equals(list.get(2))) {
                            listAway.add(list);
                        }
                    }
                    vZjAdapter.setData(listAway, count3);
                    setTextContent();
                } else {
                    listAway.clear();
                    listAway.addAll(bean.getData().getHistory().getAway());
                    vZjAdapter.setData(listAway, count3);
                    setTextContent();
                }
                break;
            case R.id.layout_check_4:
                if (bean == null) break;
                List<List<String>> winHome2 = new ArrayList<>(), winAway2 = new ArrayList<>();
                // Like layout_check4, this fills its own lists for the half/full table, matching on
                // column 2.
                check4.setChecked(!check4.isChecked());
                if (check4.isChecked()) {
                    TabFootballDataBean.DataBeanX.HistoryBean history = bean
                            .getData().getHistory();
                    if (history != null) {
                        List<List<String>> home = history.getHome();
                        if (home != null) {
                            for (List<String> list : home) {
                                if (mMatchEntry.name.equals(list.get(2))) {
                                    winHome2.add(list);
                                }
                            }
                        }
                    }
                    for (List<String> list : bean.getData().getHistory().getAway()) {
                        if (mMatchEntry.name.equals(list.get(2))) {
                            winAway2.add(list);
                        }
                    }
                } else {
                    TabFootballDataBean.DataBeanX.HistoryBean history = bean
                            .getData().getHistory();
                    if (history != null) {
                        List<List<String>> home = history.getHome();
                        if (home != null) {
                            winHome2.addAll(home);
                        }
                    }
                    winAway2.addAll(bean.getData().getHistory().getAway());
                }
                List<WinBasketballBean> winDatas2 =
                        getWinData(winHome2, winAway2);
                winAdapter.setData(winDatas2);
                break;
        }
    }


    /**
     * Writes the three summary lines (head-to-head, home record, away record) from the first
     * count1, count2 and count3 rows of listVs, listHome and listAway. In each row, column 10
     * is the full-time score "a-b" with the left side first. Column 13 equal to "赢" counts toward
     * 赢率, and column 15 equal to "大" counts toward 大率.
     */
    private void setTextContent() {
        // Each summary covers at most its own count: with 14 head-to-head rows and count1 = 10,
        // sub is 10.
        int sub = listVs.size() > count1 ? count1 : listVs.size();
        int sub1 = listHome.size() > count2 ? count2 : listHome.size();
        int sub2 = listAway.size() > count3 ? count3 : listAway.size();
        int againstWinTag = 0, homeWinTag = 0, visitWinTag = 0;
        int againstBigTag = 0, homeBigTag = 0, visitBigTag = 0;
        int againstWinCount = 0, againstDrawCount = 0;
        int homeWinCount = 0, homeDrawCount = 0;
        int visitWinCount = 0, visitDrawCount = 0;
        int againstGoals = 0, againstConcede = 0;
        int homeGoals = 0, homeConcede = 0;
        int visitGoals = 0, visitConcede = 0;
        int leftOneTwo, rightOneTwo;
        // Goals and results are taken from the home team's view. If column 7 is the home team and
        // the score is "3-1", that is 3 scored, 1 conceded and a win. If column 7 is the other
        // team, "3-1" means 1 scored, 3 conceded and a loss, which shows up only as sub minus wins
        // and draws.
        for (int i = 0; i < sub; i++) {
            leftOneTwo = Integer.valueOf(listVs.get(i).get(10).split("-")[0]); //全场
            rightOneTwo = Integer.valueOf(listVs.get(i).get(10).split("-")[1]);
            if (listVs.get(i).get(13).equals("赢")) {
                againstWinTag += 1;
            }
            if (listVs.get(i).get(15).equals("大")) {
                againstBigTag += 1;
            }
            if (listVs.get(i).get(7).equals(mMatchEntry.hteam_name)) {
                againstGoals += leftOneTwo;
                againstConcede += rightOneTwo;
                if (leftOneTwo > rightOneTwo) {
                    againstWinCount += 1;
                } else if (leftOneTwo == rightOneTwo) {
                    againstDrawCount += 1;
                }
            } else {
                againstGoals += rightOneTwo;
                againstConcede += leftOneTwo;
                if (leftOneTwo < rightOneTwo) {
                    againstWinCount += 1;
                } else if (leftOneTwo == rightOneTwo) {
                    againstDrawCount += 1;
                }
            }
        }
        // Counts and rates are wrapped in font tags that Html.fromHtml turns into colored spans.
        // Rates use integer division, so 2 wins in 3 shows 66%, and sub == 0 shows 0% instead of
        // dividing by zero.
        String text = FanYiUtils.getValue("match_near", "近") +
                sub +
                FanYiUtils.getValue("match_fieldConfrontation", "场交锋") +
                "<font color='#da4155'>" + againstWinCount + "</font>" +
                FanYiUtils.getValue("match_win", "胜") +
                againstDrawCount +
                FanYiUtils.getValue("match_draw", "平") +
                "<font color='#27c5c3'>" + (sub - againstWinCount - againstDrawCount) + "</font>" +
                FanYiUtils.getValue("match_loss", "负") +
                FanYiUtils.getValue("match_goal", "进") + " " +
                +againstGoals + FanYiUtils.getValue("match_ball", "球") +
                " " + FanYiUtils.getValue("match_concede", "失") + againstConcede +
                FanYiUtils.getValue("match_ball", "球") + "，" +
                FanYiUtils.getValue("other_wonRate", "胜率") +
                "<font color='#da4155'>" +
                (sub == 0 ? 0 : againstWinCount * 100 / sub) + "%</font>" + " " +
                FanYiUtils.getValue("match_winRate", "赢率") +
                "<font color='#da4155'>" + (sub == 0 ? 0 :
                againstWinTag * 100 / sub) + "%</font>" +
                " " +
                FanYiUtils.getValue("match_bigRate", "大率") +
                "<font color='#da4155'>" + (sub == 0 ? 0 : againstBigTag * 100 / sub) +
                "%</font>";
        tvHistory.setText(Html.fromHtml(text));
        // An empty list hides the line, so nothing is shown before data arrives or when a filter
        // keeps no rows.
        if (sub == 0) {
            tvHistory.setVisibility(View.GONE);
        } else {
            tvHistory.setVisibility(View.VISIBLE);
        }
        // The same tally over listHome, with the home team name deciding which side is the team.
        for (int i = 0; i < sub1; i++) {
            leftOneTwo = Integer.valueOf(listHome.get(i).get(10).split("-")[0]); //全场
            rightOneTwo = Integer.valueOf(listHome.get(i).get(10).split("-")[1]);
            if (listHome.get(i).get(13).equals("赢")) {
                homeWinTag += 1;
            }
            if (listHome.get(i).get(15).equals("大")) {
                homeBigTag += 1;
            }
            if (listHome.get(i).get(7).equals(mMatchEntry.hteam_name)) {
                homeGoals += leftOneTwo;
                homeConcede += rightOneTwo;
                if (leftOneTwo > rightOneTwo) {
                    homeWinCount += 1;
                } else if (leftOneTwo == rightOneTwo) {
                    homeDrawCount += 1;
                }
            } else {
                homeGoals += rightOneTwo;
                homeConcede += leftOneTwo;
                if (leftOneTwo < rightOneTwo) {
                    homeWinCount += 1;
                } else if (leftOneTwo == rightOneTwo) {
                    homeDrawCount += 1;
                }
            }
        }
        text = FanYiUtils.getValue("match_near", "近") +
                sub1 +
                FanYiUtils.getValue("match_fieldConfrontation", "场交锋") +
                "<font color='#da4155'>" + homeWinCount + "</font>" +
                FanYiUtils.getValue("match_win", "胜") +
                homeDrawCount +
                FanYiUtils.getValue("match_draw", "平") +
                "<font color='#27c5c3'>" + (sub1 - homeWinCount - homeDrawCount) + "</font>" +
                FanYiUtils.getValue("match_loss", "负") +
                FanYiUtils.getValue("match_goal", "进") + " " +
                +homeGoals + FanYiUtils.getValue("match_ball", "球") +
                " " + FanYiUtils.getValue("match_concede", "失") + homeConcede +
                FanYiUtils.getValue("match_ball", "球") + "，" +
                FanYiUtils.getValue("other_wonRate", "胜率") +
                "<font color='#da4155'>" +
                (sub1 == 0 ? 0 : homeWinCount * 100 / sub1) +
                "%</font>" +
                " " +
                FanYiUtils.getValue("match_winRate", "赢率") +
                "<font color='#da4155'>" +
                (sub1 == 0 ? 0 : homeWinTag * 100 / sub1) +
                "%</font>" +
                " " +
                FanYiUtils.getValue("match_bigRate", "大率") +
                "<font color='#da4155'>" +
                (sub1 == 0 ? 0 : homeBigTag * 100 / sub1) +
                "%</font>";
        tvHomeContent.setText(Html.fromHtml(text));
        if (sub1 == 0) {
            tvHomeContent.setVisibility(View.GONE);
        } else {
            tvHomeContent.setVisibility(View.VISIBLE);
        }

        // The same tally over listAway, with mMatchEntry.ateam_name deciding which side is the
        // team.
        for (int i = 0; i < sub2; i++) {
            leftOneTwo = Integer.valueOf(listAway.get(i).get(10).split("-")[0]); //全场
            rightOneTwo = Integer.valueOf(listAway.get(i).get(10).split("-")[1]);
            if (listAway.get(i).get(13).equals("赢")) {
                visitWinTag += 1;
            }
            if (listAway.get(i).get(15).equals("大")) {
                visitBigTag += 1;
            }
            if (listAway.get(i).get(7).equals(mMatchEntry.ateam_name)) {
                visitGoals += leftOneTwo;
                visitConcede += rightOneTwo;
                if (leftOneTwo > rightOneTwo) {
                    visitWinCount += 1;
                } else if (leftOneTwo == rightOneTwo) {
                    visitDrawCount += 1;
                }
            } else {
                visitGoals += rightOneTwo;
                visitConcede += leftOneTwo;
                if (leftOneTwo < rightOneTwo) {
                    visitWinCount += 1;
                } else if (leftOneTwo == rightOneTwo) {
                    visitDrawCount += 1;
                }
            }
        }
        text = FanYiUtils.getValue("match_near", "近") +
                sub2 +
                FanYiUtils.getValue("match_fieldConfrontation", "场交锋") + "<font color='#da4155'>" +
                visitWinCount + "</font>" +
                FanYiUtils.getValue("match_win", "胜") +
                visitDrawCount +
                FanYiUtils.getValue("match_draw", "平") +
                "<font color='#27c5c3'>" + (sub2 - visitWinCount - visitDrawCount) + "</font>" +
                FanYiUtils.getValue("match_loss", "负") +
                FanYiUtils.getValue("match_goal", "进") + " " +
                +visitGoals + FanYiUtils.getValue("match_ball", "球") +
                " " + FanYiUtils.getValue("match_concede", "失") + visitConcede +
                FanYiUtils.getValue("match_ball", "球") + "，" +
                FanYiUtils.getValue("other_wonRate", "胜率") +
                "<font color='#da4155'>" +
                (sub2 == 0 ? 0 : visitWinCount * 100 / sub2) + "%</font>" +
                " " +
                FanYiUtils.getValue("match_winRate", "赢率") +
                "<font color='#da4155'>" +
                (sub2 == 0 ? 0 : visitWinTag * 100 / sub2) + "%</font>" +
                " " +
                FanYiUtils.getValue("match_bigRate", "大率") +
                "<font color='#da4155'>" +
                (sub2 == 0 ? 0 : visitBigTag * 100 / sub2) + "%</font>";
        // Visibility is set before the text here; the order has no effect on the result.
        if (sub2 == 0) {
            tvVisitingContent.setVisibility(View.GONE);
        } else {
            tvVisitingContent.setVisibility(View.VISIBLE);
        }
        tvVisitingContent.setText(Html.fromHtml(text));
    }
}
