/*
 * Rows are inflated once with this adapter as their action handler, and each bind swaps only the
 * ShareGoods; the click methods read the ShareGoods back from the view's tag. A share is created
 * through startActivityForResult on the hosting Activity with request code 0, so the result
 * arrives in that Activity, not here. getStateText maps the numeric review state that the layout
 * passes in to a string resource.
 */
package com.alnelin.kkdb.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.ActivityStarter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ItemMyShareGoodsBinding;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.kkdb.handler.ShareGoodsActionHandler;
import com.alnelin.kkdb.ui.activity.CreateShareGoodsActivity;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;
import com.alnelin.kkdb.ui.activity.ShareGoodsDetailActivity;

/**
 * Rows of the user's won prizes (ItemMyShareGoodsBinding): a shared one opens its detail, one not
 * yet shared offers the button that creates its share.
 */
public class MyShareGoodsAdapter extends DataBindingListAdapter<ShareGoods> implements ShareGoodsActionHandler {
    /**
     * The order matters: state n reads STATES[n - 1], so a new state must go at its own position.
     */
    private static final int[] STATES = {R.string.share_goods_state_reviewing, R.string.share_goods_state_passed,
            R.string.share_goods_state_refused};

    public MyShareGoodsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemMyShareGoodsBinding binding = ItemMyShareGoodsBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setActionHandler(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemMyShareGoodsBinding) binding).setShareGoods(getItem(position));
    }

    @Override
    public void onItemClick(View view) {
        ShareGoods shareGoods = (ShareGoods) view.getTag();
        // A row whose prize is not yet shared ignores the tap.
        if (shareGoods.getHasShareGoods()) {
            ActivityStarter.start(getContext(), new Intent(getContext(), ShareGoodsDetailActivity.class)
                    .putExtra(ShareGoodsDetailActivity.EXTRA_SHARE_GOODS_ID, shareGoods.getId()));
        }
    }

    @Override
    public void onButtonClick(View view) {
        // The cast to Activity holds because the only constructor takes an Activity. The id is
        // unboxed with intValue, so a null goods-times id throws NullPointerException.
        ShareGoods shareGoods = (ShareGoods) view.getTag();
        ((Activity) getContext()).startActivityForResult(new Intent(getContext(), CreateShareGoodsActivity.class)
                .putExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, shareGoods.getGoodsTimesId().intValue()), 0);
    }

    /** Reviewing (1), passed (2) or refused (3); "" for any other state. */
    @Override
    public String getStateText(Integer state) {
        // For example, state 2 passes both bounds and reads STATES[1], the passed text; null, 0 or
        // 4 give "" with no resource lookup.
        return state != null && state >= 1 && state <= STATES.length ? getContext().getString(STATES[state - 1]) : "";
    }
}
