/*
 * Lists the shares of one goods page by page. A PageLoader asks the share-goods service for each
 * page with the goods id from the intent. ShareGoodsAdapter draws and handles the rows.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.ShareGoodsAdapter;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.TopBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * The shares of one goods (extra {@code goods_id}), page by page.
 */
public class GoodsShareGoodsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_goods_list);
        ((TopBar) findViewById(R.id.share_goods_top_bar)).setTitle(getString(R.string.label_share_goods));
        // The id is read under GoodsTimesHistoryActivity's key, the key GoodsInfoActivity uses
        // when it opens this screen; a missing extra gives 0.
        final int goodsId = getIntent().getIntExtra(GoodsTimesHistoryActivity.EXTRA_GOODS_ID, 0);
        new PageLoader<ShareGoods>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<ShareGoods>> callback) {
                // No onLoadFailed is overridden here, so failures get whatever the PageLoader does
                // by default.
                ServiceLocator.getShareGoodsService().listGoodsShares(goodsId, latest, offset, callback);
            }
        }.attach((PullToRefreshListView) findViewById(R.id.share_goods_list), new ShareGoodsAdapter(this));
    }
}
