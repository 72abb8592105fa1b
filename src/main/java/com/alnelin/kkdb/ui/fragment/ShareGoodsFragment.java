/*
 * Builds a pull-to-refresh list in code and hands it, with a ShareGoodsAdapter, to an anonymous
 * PageLoader. The loader decides when a page is needed and calls loadPage, which forwards its
 * latest date, offset and callback to the share-goods service.
 */
package com.alnelin.kkdb.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.adapter.ShareGoodsAdapter;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * The share-goods page of the launcher: every user's shares, page by page.
 */
public class ShareGoodsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PullToRefreshListView list = new PullToRefreshListView(getActivity());
        new PageLoader<ShareGoods>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<ShareGoods>> callback) {
                // The callback belongs to the PageLoader, so the result goes back to the loader
                // and this fragment never handles it.
                ServiceLocator.getShareGoodsService().listShareGoods(latest, offset, callback);
            }
        }.attach(list, new ShareGoodsAdapter(getActivity()));
        return list;
    }
}
