/*
 * Each inflated row gets this adapter as its click handler once; each bind only swaps the
 * GoodsTimes. Both click methods read that period back from the clicked view's tag.
 */
package com.alnelin.kkdb.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemGoodstimesBinding;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.ui.activity.AddToCartCallback;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;

/**
 * The goods-period rows of the home page (ItemGoodstimesBinding calls this handler; a row's and its
 * add button's tag is the GoodsTimes): a row opens the goods detail, its add button puts the period
 * in the cart.
 */
public class GoodsTimesAdapter extends DataBindingListAdapter<GoodsTimes> {

    public GoodsTimesAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemGoodstimesBinding binding = ItemGoodstimesBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setActionHandler(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemGoodstimesBinding) binding).setGoodsTimes(getItem(position));
    }

    public void onItemClick(View view) {
        // The tag must be a GoodsTimes: any other type throws ClassCastException, and a null tag
        // throws NullPointerException on getId.
        GoodsInfoActivity.start(getContext(), ((GoodsTimes) view.getTag()).getId());
    }

    public void onAddToList(View view) {
        // Unlike onItemClick, this passes the whole GoodsTimes to the cart, not just its id.
        AddToCartCallback.add(getContext(), (GoodsTimes) view.getTag(), false);
    }
}
