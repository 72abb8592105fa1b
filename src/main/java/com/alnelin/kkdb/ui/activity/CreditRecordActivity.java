/*
 * Lists the user's credit records page by page. A PageLoader asks the order service for each page
 * and hands the result to a data-binding list adapter on the pull-to-refresh list. Each row is an
 * ItemCreditRecordBinding bound to one Credit.
 */
package com.alnelin.kkdb.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ItemCreditRecordBinding;
import com.alnelin.kkdb.entity.Credit;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.TopBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * The user's credit records (ItemCreditRecordBinding rows), newest first, paged.
 */
public class CreditRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        ((TopBar) findViewById(R.id.records_top_bar)).setTitle(getString(R.string.credit_records));
        // The loader is built and attached in one expression and kept in no field. From then on,
        // the list's pull gestures and the loader's paging drive every request.
        new PageLoader<Credit>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<Credit>> callback) {
                // The order service takes the offset before the date, the other way round from the
                // goods services' paging calls in these screens. Both values come from the
                // PageLoader as it pages.
                ServiceLocator.getOrderService().listCreditRecords(offset, latest, callback);
            }

            @Override
            public void onLoadFailed(int status, PageResult<Credit> pageResult) {
                // A failed page shows, in this window, the message ErrorMessages holds for the
                // credit-record request and this status.
                ErrorMessages.getInstance().showError(ErrorMessages.CREDIT_RECORD, status, getWindow());
            }
        }.attach((PullToRefreshListView) findViewById(R.id.records_list), new DataBindingListAdapter<Credit>(this) {
            @Override
            public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
                // The row is inflated with attachToParent false because the list view adds it to
                // its parent itself.
                return new ViewHolder(ItemCreditRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }

            @Override
            public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
                ((ItemCreditRecordBinding) binding).setCredit(getItem(position));
            }
        });
    }
}
