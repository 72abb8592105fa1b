/*
 * Shows one notice in a pull-to-refresh scroll view bound to FragmentNoticeDetailBinding. The
 * first load and every pull-down run the same onRefresh, which fetches the notice by the id in the
 * intent and binds it. Both outcomes end the refresh state of the view before showing the notice
 * or the error.
 */
package com.alnelin.kkdb.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ScrollView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.FragmentNoticeDetailBinding;
import com.alnelin.kkdb.entity.Notice;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * One notice (extra {@code notice_id}): its title, send time and text; pulling down reloads it.
 */
public class NoticeDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    /** ErrorMessages' key of the notice texts. */
    static final int NOTICE_INFO = 1;

    FragmentNoticeDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_notice_detail);
        binding.topbar.setTitle(getString(R.string.notice_detail));
        binding.pulltorefreshView.setOnRefreshListener(this);
        // Called directly for the first load, so opening the screen and pulling down follow the
        // same path.
        onRefresh(binding.pulltorefreshView);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A missing extra gives id 0, which is still sent to the service.
        ServiceLocator.getNoticeService().getNotice(getIntent().getIntExtra("notice_id", 0), new ServiceCallback<Notice>() {
            @Override
            protected void onSuccess(Notice notice) {
                // The refresh state is ended before binding, on success and failure alike, so the
                // indicator never stays spinning.
                binding.pulltorefreshView.onRefreshComplete();
                binding.setNotice(notice);
            }

            @Override
            protected void onFailure(int status) {
                binding.pulltorefreshView.onRefreshComplete();
                ErrorMessages.getInstance().showError(NOTICE_INFO, status, getWindow());
            }
        });
    }
}
