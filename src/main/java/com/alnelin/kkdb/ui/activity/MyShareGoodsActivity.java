/*
 * Lists the logged-in user's won goods to share, page by page, on a pull-to-refresh list. An
 * anonymous PageLoader fetches each page from the share goods service and feeds it to a
 * MyShareGoodsAdapter. When a screen started from here returns RESULT_OK, the list is put back
 * into its refreshing state.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.MyShareGoodsAdapter;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.TopBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * The logged-in user's won prizes, shared or still to share, page by page; a new share reloads
 * the list.
 */
public class MyShareGoodsActivity extends BaseActivity {
    PullToRefreshListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_goods_list);
        ((TopBar) findViewById(R.id.share_goods_top_bar)).setTitle(getString(R.string.share_goods_my));
        list = (PullToRefreshListView) findViewById(R.id.share_goods_list);
        // The loader passes each page request on unchanged: latest and offset come from the loader
        // and its callback receives the page.
        new PageLoader<ShareGoods>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<ShareGoods>> callback) {
                ServiceLocator.getShareGoodsService().listMyShareGoods(latest, offset, callback);
            }
        }.attach(list, new MyShareGoodsAdapter(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of RESULT_OK counts, whatever the request code, since only the result is
        // checked.
        if (resultCode == RESULT_OK) {
            list.setRefreshing();
        }
    }
}
