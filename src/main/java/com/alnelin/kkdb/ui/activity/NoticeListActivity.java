/*
 * Lists the notices page by page through a PageLoader attached to the pull-to-refresh list and a
 * NoticeListAdapter. Each page request goes to the notice service, and a failed page shows the
 * notice list error texts.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.NoticeListAdapter;
import com.alnelin.kkdb.entity.Notice;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * The notices, page by page (pull down to refresh, up for more); a notice opens its detail.
 */
public class NoticeListActivity extends BaseActivity {
    /** ErrorMessages' key of the notice list texts. */
    static final int NOTICE_LIST = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        new PageLoader<Notice>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<Notice>> callback) {
                // The service takes offset before latest, the reverse of loadPage's order.
                ServiceLocator.getNoticeService().listNotices(offset, latest, callback);
            }

            @Override
            public void onLoadFailed(int status, PageResult<Notice> pageResult) {
                ErrorMessages.getInstance().showError(NOTICE_LIST, status, getWindow());
            }
        }.attach((PullToRefreshListView) findViewById(R.id.notice_list), new NoticeListAdapter(this));
    }
}
