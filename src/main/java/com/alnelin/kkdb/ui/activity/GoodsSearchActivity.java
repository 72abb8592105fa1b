/*
 * Lists selling periods page by page, filtered by the intent's ten-yuan flag and category. A
 * PageLoader passes both filters to the goods-times service with each page. Each row is an
 * ItemGoodsSearchBinding whose clicks return to this activity: a row opens the period's detail,
 * and its add button adds the period to the list.
 */
package com.alnelin.kkdb.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ItemGoodsSearchBinding;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.handler.GoodsActionHandler;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.TopBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * The selling periods of a category (extras {@code isTenyuan}: the ten-yuan goods only;
 * {@code categoryId}: the category, none for all; {@code title}), page by page.
 */
public class GoodsSearchActivity extends BaseActivity implements GoodsActionHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ((TopBar) findViewById(R.id.goods_list_top_bar)).setTitle(getIntent().getStringExtra("title"));
        // The filter is Boolean.TRUE when the flag is set and null otherwise, never FALSE. So an
        // unset flag leaves the ten-yuan condition out of the request rather than asking for goods
        // that are not ten-yuan.
        final Boolean tenYuan = getIntent().getBooleanExtra("isTenyuan", false) ? Boolean.TRUE : null;
        // The extra is read as Serializable so a missing category gives null, meaning all
        // categories. getIntExtra would give a number instead.
        final Integer categoryId = (Integer) getIntent().getSerializableExtra("categoryId");
        new PageLoader<GoodsTimes>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<GoodsTimes>> callback) {
                ServiceLocator.getGoodsTimesService().getCategoryGoodsTimesList(tenYuan, categoryId, latest, offset, callback);
            }

            @Override
            public void onLoadFailed(int status, PageResult<GoodsTimes> pageResult) {
                // A failed page shows the goods-search message for its status in this window.
                ErrorMessages.getInstance().showError(ErrorMessages.GOODS_SEARCH, status, getWindow());
            }
        }.attach((PullToRefreshListView) findViewById(R.id.goods_list), new DataBindingListAdapter<GoodsTimes>(this) {
            @Override
            public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
                ItemGoodsSearchBinding binding = ItemGoodsSearchBinding.inflate(getLayoutInflater(), parent, false);
                // Each row's clicks come back to onItemClick and onAddToListClick, whose view tags
                // are that row's GoodsTimes.
                binding.setActionHandler(GoodsSearchActivity.this);
                return new ViewHolder(binding);
            }

            @Override
            public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
                ((ItemGoodsSearchBinding) binding).setGoodsTimes(getItem(position));
            }
        });
    }

    @Override
    public void onItemClick(View view) {
        // The tag's GoodsTimes id becomes GoodsInfoActivity's period id.
        GoodsInfoActivity.start(this, ((GoodsTimes) view.getTag()).getId());
    }

    @Override
    public void onAddToListClick(View view) {
        // The flag is false, the same as the detail screen's add-to-list button.
        AddToCartCallback.add(this, (GoodsTimes) view.getTag(), false);
    }
}
