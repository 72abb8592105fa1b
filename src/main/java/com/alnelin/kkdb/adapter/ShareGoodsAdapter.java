/*
 * Each outer row owns a horizontal RecyclerView with its own ThumbnailAdapter, both made once when
 * the row is inflated. Every bind gives the row its ShareGoods and hands that share's image list
 * to the row's existing ThumbnailAdapter, which then redraws. Clicks read the ShareGoods back from
 * the tag of the clicked view.
 */
package com.alnelin.kkdb.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.ActivityStarter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemShareGoodsShareBinding;
import com.alnelin.kkdb.databinding.ItemShareGoodsShareThumbnailBinding;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.kkdb.handler.ActionHandler;
import com.alnelin.kkdb.ui.activity.ShareGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of shared goods (ItemShareGoodsShareBinding) with their images as thumbnails; a row opens
 * the share's detail.
 */
public class ShareGoodsAdapter extends DataBindingListAdapter<ShareGoods> implements ActionHandler {

    public ShareGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemShareGoodsShareBinding binding = ItemShareGoodsShareBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        // Done at inflate, not at bind, so a recycled row keeps its layout manager and adapter and
        // a bind only swaps the images.
        binding.shareGoodsShareOrderRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.shareGoodsShareOrderRecyclerView.setAdapter(new ThumbnailAdapter());
        binding.setActionHandler(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ItemShareGoodsShareBinding row = (ItemShareGoodsShareBinding) binding;
        ShareGoods shareGoods = getItem(position);
        // The getAdapter result below can be cast to ThumbnailAdapter because onCreateViewHolder
        // is the only place that sets it.
        row.setShareGoods(shareGoods);
        ((ThumbnailAdapter) row.shareGoodsShareOrderRecyclerView.getAdapter()).setImages(shareGoods.getImgs());
    }

    @Override
    public void onItemClick(View view) {
        // The tag must be the row's ShareGoods; its id keys the detail screen.
        ShareGoods shareGoods = (ShareGoods) view.getTag();
        ActivityStarter.start(getContext(), new Intent(getContext(), ShareGoodsDetailActivity.class)
                .putExtra(ShareGoodsDetailActivity.EXTRA_SHARE_GOODS_ID, shareGoods.getId()));
    }

    /** A row's images, one ItemShareGoodsShareThumbnailBinding each. */
    static class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {
        /**
         * Never null: it starts empty, and setImages replaces a null list with a new empty one, so
         * getItemCount can call size directly.
         */
        private List<String> images = new ArrayList<String>();

        void setImages(List<String> images) {
            // Keeps the given list itself, not a copy, so later changes to that list show only
            // after another notify.
            this.images = images != null ? images : new ArrayList<String>();
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemShareGoodsShareThumbnailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Applies the url at once, so a recycled thumbnail does not show the previous image
            // until the next frame.
            holder.binding.setStr(images.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            /**
             * Kept so that onBindViewHolder can set the url without looking views up.
             */
            final ItemShareGoodsShareThumbnailBinding binding;

            Holder(ItemShareGoodsShareThumbnailBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
