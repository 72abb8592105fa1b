/*
 * Lists the periods the logged-in user won, page by page, through a PageLoader that forwards each
 * request to the snatch record service and fills a MyWinningRecordAdapter. Each time the screen is
 * restarted, the list is put back into its refreshing state so records changed elsewhere show
 * their new state.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.MyWinningRecordAdapter;
import com.alnelin.kkdb.entity.MyWinningRecord;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.TopBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * The periods the logged-in user won, page by page; a row opens its detail, and coming back
 * reloads the list (the detail may move a record on).
 */
public class MyWinningRecordActivity extends BaseActivity {
    PullToRefreshListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_records);
        ((TopBar) findViewById(R.id.records_top_bar)).setTitle(getString(R.string.mine_winning_record));
        list = (PullToRefreshListView) findViewById(R.id.records_list);
        // latest and offset pass through unchanged; the loader keeps the paging position.
        new PageLoader<MyWinningRecord>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<MyWinningRecord>> callback) {
                ServiceLocator.getSnatchRecordService().loadMyWinningRecords(latest, offset, callback);
            }
        }.attach(list, new MyWinningRecordAdapter(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on every restart, e.g. back from a record's detail or from the background, not only
        // after a change.
        list.setRefreshing();
    }
}
