/*
 * Shows the match from the intent on two tabs, each a fragment inside one container. The fragments
 * are looked up by tag first, so after recreation the restored ones are reused. Only on first
 * creation is the data tab selected. Each tab tap adds the chosen fragment on first use, shows it,
 * hides the other and recolours both tab labels.
 */
package com.live.shuoqiudi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.live.shuoqiudi.R;
import com.live.shuoqiudi.entity.MatchEntry;
import com.live.shuoqiudi.ui.fragment.FragmentMatchFootballData;
import com.live.shuoqiudi.ui.fragment.FragmentMatchFootballNumber;

/**
 * 比赛详情: the match handed in the intent, as two tabs, 数据 and 指数.
 */
public class MatchDetailActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * The test starts this screen with a MatchEntry under this same key.
     */
    private static final String ARG_ENTRY = "entry";

    private Fragment dataFragment;
    private Fragment numberFragment;
    private TextView tabData;
    private TextView tabNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail);
        // This is null when the extra is absent, and it is passed on as is to both fragments.
        MatchEntry entry = (MatchEntry) getIntent().getSerializableExtra(ARG_ENTRY);
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the added fragments under
        // their tags. Creating new ones here would add a second copy into the container.
        dataFragment = manager.findFragmentByTag("data");
        if (dataFragment == null) {
            dataFragment = FragmentMatchFootballData.newInstance(entry);
        }
        numberFragment = manager.findFragmentByTag("number");
        if (numberFragment == null) {
            numberFragment = FragmentMatchFootballNumber.newInstance(entry);
        }
        tabData = findViewById(R.id.tab_data);
        tabNumber = findViewById(R.id.tab_number);
        tabData.setOnClickListener(this);
        tabNumber.setOnClickListener(this);
        // On restore, the manager brings back which fragment was shown or hidden, so selecting
        // again is skipped.
        if (savedInstanceState == null) {
            select(dataFragment, "data", numberFragment, tabData, tabNumber);
        }
    }

    @Override
    public void onClick(View view) {
        // Any clicked view other than tab_data counts as the number tab.
        if (view.getId() == R.id.tab_data) {
            select(dataFragment, "data", numberFragment, tabData, tabNumber);
        } else {
            select(numberFragment, "number", dataFragment, tabNumber, tabData);
        }
    }

    /** Shows one tab's fragment, adding it the first time, and hides the other. */
    private void select(Fragment show, String tag, Fragment hide, TextView on, TextView off) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adding a fragment that is already added makes the transaction fail. The number fragment
        // is therefore added only on its first tap, so its load waits until then.
        if (!show.isAdded()) {
            transaction.add(R.id.container, show, tag);
        }
        transaction.show(show);
        if (hide.isAdded()) {
            transaction.hide(hide);
        }
        // The commit runs later on the main thread, while the tab colours change at once.
        transaction.commit();
        on.setBackgroundResource(R.drawable.tab_number_check);
        on.setTextColor(getResources().getColor(R.color.main_color));
        off.setBackgroundResource(R.color.transparent);
        off.setTextColor(getResources().getColor(R.color.font11));
    }
}
