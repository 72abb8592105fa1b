/*
 * Loads one value of type T into a subclass's view and reloads it on each pull-down. createView
 * has the subclass build its layout, finds the pull-to-refresh widget in it and registers this
 * fragment as the widget's listener. onPullDownToRefresh passes a callback to the subclass's
 * loadData, and that callback sends the answer to onLoadSuccess or onLoadFailed. The field
 * refreshView tells whether the view exists yet, and onViewCreated replays a refresh asked for
 * before then.
 */
package com.alnelin.kkdb.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;
import com.alnelin.net.callback.ResultCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A fragment showing one item (a detail) in a pull-to-refresh view ({@code pulltorefresh_view} in
 * {@link #createContentView}'s view). Pulling down loads it again through {@link #loadData}; its
 * answer goes to {@link #onLoadSuccess} or {@link #onLoadFailed}. A refresh asked for before the
 * view exists runs once the view is made.
 */
public abstract class PullToRefreshDetailFragment<T> extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Null until createView runs; onPullDownToRefresh reads it to tell whether the view exists
     * yet.
     */
    private PullToRefreshBase refreshView;
    private boolean refreshPending;

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    protected abstract void loadData(ResultCallback<T> callback);

    protected abstract void onLoadSuccess(int page, T data);

    protected void onLoadFailed(int errorCode) {
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    /** Whether the loading dialog shows while the item loads. */
    protected boolean isLoadingDialogEnabled() {
        return false;
    }

    public PullToRefreshBase getRefreshView() {
        return refreshView;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = createContentView(inflater, container);
        refreshView = (PullToRefreshBase) view.findViewById(R.id.pulltorefresh_view);
        // With DISABLED a pull starts nothing, though onPullDownToRefresh can still be called
        // directly.
        refreshView.setMode(isRefreshEnabled() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.DISABLED);
        refreshView.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only one replay happens, however many refreshes were asked for before the view existed.
        if (refreshPending) {
            onPullDownToRefresh(refreshView);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase view) {
        // Assigning rather than only setting to true clears the flag once the view exists, so a
        // replayed refresh is not replayed again on a later onViewCreated.
        refreshPending = refreshView == null;
        if (refreshPending) {
            return;
        }
        if (isLoadingDialogEnabled()) {
            showLoadingDialog();
        }
        loadData(new ResultCallback<T>() {
            @SuppressWarnings("unchecked")
            @Override
            protected void onComplete(int status, Object result) {
                // Runs whether or not the dialog was shown, and the pull indicator stops before
                // either handler runs, so a subclass sees the widget idle on both outcomes.
                dismissLoadingDialog();
                refreshView.onRefreshComplete();
                // Only status 200 is success; any other status, for example 500, goes to
                // onLoadFailed as its error code. The page is always 1 because there is a single
                // item.
                if (status == 200) {
                    onLoadSuccess(1, (T) result);
                } else {
                    onLoadFailed(status);
                }
            }
        });
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase view) {
        // Only PULL_FROM_START is ever set, so an end pull loads nothing; this just stops any
        // running indicator.
        refreshView.onRefreshComplete();
    }
}
