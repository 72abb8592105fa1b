/*
 * Attaches an anonymous PageLoader to the pull-to-refresh list, together with a
 * ReferralRecordAdapter. The loader calls loadPage with a page number and a latest date, and
 * loadPage forwards both to the trench share service's listReferralRecords. A failed load only
 * shows a message.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.ReferralRecordAdapter;
import com.alnelin.kkdb.entity.ReferralRecord;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * Referral records: the users registered with the user's referral code, paged.
 */
public class ReferralRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_record);
        new PageLoader<ReferralRecord>() {
            @Override
            public void loadPage(Date latest, int page, ResultCallback<PageResult<ReferralRecord>> callback) {
                // latest and page are passed through unchanged, and the loader's own callback
                // receives the result.
                ServiceLocator.getTrenchShareService().listReferralRecords(page, latest, callback);
            }

            @Override
            public void onLoadFailed(int status, PageResult<ReferralRecord> pageResult) {
                // status and pageResult are ignored; every failure shows the same message.
                ErrorMessages.getInstance().showMessage(getString(R.string.referral_record_load_failed), getWindow());
            }
        }.attach((PullToRefreshListView) findViewById(R.id.referral_record_list), new ReferralRecordAdapter(this));
    }
}
