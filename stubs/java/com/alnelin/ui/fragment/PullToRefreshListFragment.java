/*
 * Stand-in for the maker's UI library (com.alnelin.ui), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.adapter.BaseListAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * A fragment around a pull-to-refresh list (the first one in {@link #createContentView}'s view)
 * showing {@link #getAdapter()}. It loads when shown and on each pull, through
 * {@link #loadData} with the callback of {@link #getCallback}, which fills the adapter and ends
 * the refresh ({@link #getRefreshView()}).
 */
public abstract class PullToRefreshListFragment<T> extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    private PullToRefreshListView refreshView;

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    public abstract BaseListAdapter<T> getAdapter();

    public abstract ResultCallback<List<T>> getCallback(PullToRefreshBase pullToRefreshBase, BaseListAdapter<T> listAdapter);

    public abstract void loadData(ResultCallback<List<T>> listCallback, boolean loadMore);

    /** Whether the list only refreshes by pulling down (no pulling up for more). */
    public boolean isPullDownOnly() {
        return false;
    }

    public PullToRefreshListView getRefreshView() {
        return refreshView;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = createContentView(inflater, container);
        refreshView = findList(view);
        refreshView.setMode(isPullDownOnly() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
        refreshView.setAdapter(getAdapter());
        refreshView.setOnRefreshListener(this);
        return view;
    }

    private static PullToRefreshListView findList(View view) {
        if (view instanceof PullToRefreshListView) {
            return (PullToRefreshListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PullToRefreshListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView.setRefreshing(false);
        loadData(getCallback(refreshView, getAdapter()), false);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadData(getCallback(refreshView, getAdapter()), false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData(getCallback(refreshView, getAdapter()), true);
    }
}
