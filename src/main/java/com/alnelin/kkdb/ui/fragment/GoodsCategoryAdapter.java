/*
 * Data-binding adapter for the category rows. Each view holder's binding is inflated once with
 * this adapter as its click handler, and is then rebound with the category at its position. A
 * click takes the category from the clicked view's tag and hands it to the fragment's
 * openCategory.
 */
package com.alnelin.kkdb.ui.fragment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemGoodsCategoryListBinding;
import com.alnelin.kkdb.entity.GoodsCategory;

/**
 * The category rows of the categories page (the row's tag is its GoodsCategory): a click opens the
 * category's goods.
 */
class GoodsCategoryAdapter extends DataBindingListAdapter<GoodsCategory> implements View.OnClickListener {
    private final GoodsCategoryListFragment fragment;

    GoodsCategoryAdapter(GoodsCategoryListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemGoodsCategoryListBinding binding = ItemGoodsCategoryListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        // One handler serves every row, so the clicked category can only come from the view's tag.
        binding.setItemOnClickActionHandler(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemGoodsCategoryListBinding) binding).setCategory(getItem(position));
    }

    @Override
    public void onClick(View v) {
        // The cast needs a GoodsCategory in the tag; the ten-yuan entry passes because it is added
        // to the same GoodsCategory list.
        fragment.openCategory((GoodsCategory) v.getTag());
    }
}
