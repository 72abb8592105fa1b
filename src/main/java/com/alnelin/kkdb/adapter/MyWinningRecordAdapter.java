/*
 * Row views are inflated once with this adapter as their record action handler, and binds only
 * swap the MyWinningRecord. A click reads that record back from the view's tag and opens the
 * detail screen for the record's period.
 */
package com.alnelin.kkdb.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.ActivityStarter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemMyWinningRecordBinding;
import com.alnelin.kkdb.entity.MyWinningRecord;
import com.alnelin.kkdb.handler.MyWinningRecordActionHandler;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;
import com.alnelin.kkdb.ui.activity.MyWinningRecordDetailActivity;

/**
 * Rows of the logged-in user's won periods (ItemMyWinningRecordBinding); a row opens its detail.
 */
public class MyWinningRecordAdapter extends DataBindingListAdapter<MyWinningRecord> implements MyWinningRecordActionHandler {

    public MyWinningRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemMyWinningRecordBinding binding = ItemMyWinningRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        // This layout's handler setter is setMyWinningRecordActionHandler, not setActionHandler as
        // in the other rows.
        binding.setMyWinningRecordActionHandler(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemMyWinningRecordBinding) binding).setMyWinningRecord(getItem(position));
    }

    @Override
    public void onItemClick(View view) {
        Intent intent = new Intent(getContext(), MyWinningRecordDetailActivity.class);
        // The detail is keyed by the period's id under GoodsInfoActivity's extra name, not by the
        // record's own id. A record with no GoodsTimes throws NullPointerException here.
        intent.putExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, ((MyWinningRecord) view.getTag()).getGoodsTimes().getId());
        ActivityStarter.start(getContext(), intent);
    }
}
