/*
 * Stand-in for the maker's UI library (com.alnelin.ui), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin.ui.paging;

import android.widget.Toast;

import com.alnelin.kkdb.R;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.adapter.BaseListAdapter;
import com.alnelin.ui.entity.PageResult;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.Date;
import java.util.List;

/**
 * Loads a pull-to-refresh list page by page. Pulling down (or {@code setRefreshing} on the list)
 * reloads from page 1 with a new timestamp and replaces the rows; pulling up loads the next page
 * with the same timestamp and appends its rows. {@link #attach} loads the first page at once.
 * Each load ends the list's refreshing state; an empty page calls {@link #onEmpty}, a failed one
 * {@link #onLoadFailed}.
 */
public abstract class PageLoader<T> implements PullToRefreshBase.OnRefreshListener2, PullToRefreshBase.OnPullEventListener {

    public static final int FIRST_PAGE = 1;

    private PullToRefreshAdapterViewBase refreshable;
    private BaseListAdapter<T> adapter;
    private Date latest;
    private int nextPage = FIRST_PAGE;
    private ResultCallback<PageResult<T>> loading;

    /**
     * Loads one page: the items up to the time {@code latest}, page number {@code offset} (from 1),
     * handing a PageResult to the callback.
     */
    public abstract void loadPage(Date latest, int offset, ResultCallback<PageResult<T>> callback);

    /** Called when a page brings no items: by default says there is no more. */
    public void onEmpty() {
        Toast.makeText(refreshable.getContext(), R.string.widget_no_more, Toast.LENGTH_SHORT).show();
    }

    /** Called when a page fails to load, with the status and the page result if there is one. */
    public void onLoadFailed(int status, PageResult<T> pageResult) {
    }

    /** Shows the adapter's rows in the list, listens to its pulls and loads the first page. */
    @SuppressWarnings("unchecked")
    public void attach(PullToRefreshAdapterViewBase refreshable, BaseListAdapter<T> adapter) {
        this.refreshable = refreshable;
        this.adapter = adapter;
        refreshable.setMode(PullToRefreshBase.Mode.BOTH);
        refreshable.setAdapter(adapter);
        refreshable.setOnRefreshListener(this);
        refreshable.setOnPullEventListener(this);
        if (refreshable.isRefreshing()) {
            load(true);
        } else {
            // this version of the list calls no refresh listener here, only the pull event below
            refreshable.setRefreshing(false);
        }
    }

    @Override
    public void onPullEvent(PullToRefreshBase refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
        if (state == PullToRefreshBase.State.MANUAL_REFRESHING) {
            load(true);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        load(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        load(false);
    }

    private void load(final boolean reload) {
        if (loading != null) {
            loading.cancelTask();
        }
        if (reload || latest == null) {
            latest = new Date();
            nextPage = FIRST_PAGE;
        }
        final boolean first = nextPage == FIRST_PAGE;
        final int page = nextPage;
        loading = new ResultCallback<PageResult<T>>() {
            @SuppressWarnings("unchecked")
            @Override
            protected void onComplete(int status, Object result) {
                loading = null;
                refreshable.onRefreshComplete();
                PageResult<T> pageResult = result instanceof PageResult ? (PageResult<T>) result : null;
                if (status != 200 || pageResult == null) {
                    onLoadFailed(status, pageResult);
                    return;
                }
                List<T> items = pageResult.getResult();
                if (first) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                if (items == null || items.isEmpty()) {
                    onEmpty();
                    return;
                }
                nextPage = page + 1;
                adapter.addItems(items);
            }
        };
        loadPage(latest, page, loading);
    }
}
