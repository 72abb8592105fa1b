/*
 * Lists the earlier periods of one goods page by page. A PageLoader asks the goods-times service
 * with the goods id from the intent. Each ItemGoodstimesHistoryBinding row calls back here: the
 * row opens that period's detail, and the winner's part opens the winner's personal centre.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.ActivityStarter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ItemGoodstimesHistoryBinding;
import com.alnelin.kkdb.entity.GoodsTimesHistory;
import com.alnelin.kkdb.handler.HistoryActionHandler;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.TopBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

/**
 * The earlier periods of a goods (extra {@code goods_id}) with their winners, page by page: a row
 * opens that period, its winner the winner's personal centre.
 */
public class GoodsTimesHistoryActivity extends BaseActivity implements HistoryActionHandler {
    /**
     * GoodsShareGoodsActivity and GoodsInfoActivity also use this key for a goods id.
     */
    public static final String EXTRA_GOODS_ID = "goods_id";

    public static void start(Context context, int goodsId) {
        // ActivityStarter gets the full intent carrying the goods id.
        ActivityStarter.start(context, new Intent(context, GoodsTimesHistoryActivity.class).putExtra(EXTRA_GOODS_ID, goodsId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses GoodsSearchActivity's layout, so the top bar and list share its view ids.
        setContentView(R.layout.activity_goods_list);
        ((TopBar) findViewById(R.id.goods_list_top_bar)).setTitle(getString(R.string.label_history_periods));
        // A missing extra gives goods id 0, which is passed to the service as it is.
        final int goodsId = getIntent().getIntExtra(EXTRA_GOODS_ID, 0);
        new PageLoader<GoodsTimesHistory>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<GoodsTimesHistory>> callback) {
                // This service call takes the date and offset first and the goods id last, unlike
                // the category list call.
                ServiceLocator.getGoodsTimesService().getGoodsTimesHistory(latest, offset, goodsId, callback);
            }

            @Override
            public void onLoadFailed(int status, PageResult<GoodsTimesHistory> pageResult) {
                // A failed page shows the goods-history message for its status in this window.
                ErrorMessages.getInstance().showError(ErrorMessages.GOODS_HISTORY, status, getWindow());
            }
        }.attach((PullToRefreshListView) findViewById(R.id.goods_list), new DataBindingListAdapter<GoodsTimesHistory>(this) {
            @Override
            public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
                ItemGoodstimesHistoryBinding binding = ItemGoodstimesHistoryBinding.inflate(getLayoutInflater(), parent, false);
                // Both callbacks below read Integer ids from the clicked view's tag, which the row
                // binding must set.
                binding.setActionHandler(GoodsTimesHistoryActivity.this);
                return new ViewHolder(binding);
            }

            @Override
            public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
                ((ItemGoodstimesHistoryBinding) binding).setHistory(getItem(position));
            }
        });
    }

    @Override
    public void onItemClick(View view) {
        // The tag is the row's period id, which opens that period's detail.
        GoodsInfoActivity.start(this, (Integer) view.getTag());
    }

    /** The winner's part of a row (its tag is the winner's user id). */
    @Override
    public void onAddToList(View view) {
        // The user id goes out under the user_id key that PersonalCenterActivity is opened with
        // elsewhere.
        startActivity(new Intent(this, PersonalCenterActivity.class).putExtra("user_id", (Integer) view.getTag()));
    }
}
