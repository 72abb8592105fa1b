/*
 * Lists the logged-in user's snatch records page by page, with three tabs that filter them by
 * period state. The selected tab's state lives in a field that the PageLoader reads on every page
 * request, so switching tabs only needs to change that field and restart loading from the first
 * page. Tab order and the STATES array must stay in step, since a tab's position indexes the
 * array.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.SnatchRecordAdapter;
import com.alnelin.kkdb.entity.SnatchRecord;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.TopBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * The logged-in user's snatch records, page by page, in three tabs by the state of their periods:
 * all, selling and opened.
 */
public class MySnatchRecordActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    /** The state each tab sends (0: no filter). */
    static final int[] STATES = {0, 1, 3};

    /**
     * Starts at 0, the first tab's value, so the first load is unfiltered.
     */
    int state;
    PullToRefreshListView list;
    PageLoader<SnatchRecord> loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_records);
        ((TopBar) findViewById(R.id.records_top_bar)).setTitle(getString(R.string.mine_snatch_record));
        TabLayout tabs = (TabLayout) findViewById(R.id.records_tabs);
        tabs.setVisibility(View.VISIBLE);
        tabs.addTab(tabs.newTab().setText(R.string.snatch_record_all));
        tabs.addTab(tabs.newTab().setText(R.string.widget_state_selling));
        tabs.addTab(tabs.newTab().setText(R.string.widget_state_opened));
        // The listener is added after the tabs, so the automatic selection of the first tab when
        // it is added starts no extra load.
        tabs.addOnTabSelectedListener(this);
        list = (PullToRefreshListView) findViewById(R.id.records_list);
        // Kept in a field so onTabSelected can restart loading on it.
        loader = new PageLoader<SnatchRecord>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<SnatchRecord>> callback) {
                // the page holds MySnatchRecords, which are SnatchRecords
                ServiceLocator.getSnatchRecordService().loadMySnatchRecords(latest, offset, state, (Callback) callback);
            }
        };
        loader.attach(list, new SnatchRecordAdapter(this));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Changed before the reload so the first page of the new tab already uses it.
        state = STATES[tab.getPosition()];
        // reloads from page 1 even while a page of the former tab is loading
        loader.onPullDownToRefresh(list);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Picking the tab already shown does not reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
