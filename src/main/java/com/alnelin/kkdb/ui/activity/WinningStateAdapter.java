/*
 * setDetail replaces the list with the detail's states and keeps the detail, which onBind gives
 * every row alongside that row's own state. Each row's action handler is the
 * MyWinningRecordDetailActivity passed in, so a tap on a step's action reaches that activity.
 * setDetail must run before any row binds, since detail is null until then.
 */
package com.alnelin.kkdb.ui.activity;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemMyWinningRecordDetailStateBinding;
import com.alnelin.kkdb.entity.MyWinningRecordDetail;
import com.alnelin.kkdb.entity.MyWinningRecordState;

/**
 * The delivery steps of a won period (ItemMyWinningRecordDetailStateBinding); the current step
 * shows its action, which the detail screen handles.
 */
class WinningStateAdapter extends DataBindingListAdapter<MyWinningRecordState> {

    final MyWinningRecordDetailActivity activity;

    MyWinningRecordDetail detail;

    WinningStateAdapter(MyWinningRecordDetailActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /** Shows the steps of a newly loaded detail. */
    void setDetail(MyWinningRecordDetail detail) {
        this.detail = detail;
        // Clearing first makes a reload replace the steps rather than append to them.
        getData().clear();
        addItems(detail.getStates());
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemMyWinningRecordDetailStateBinding binding = ItemMyWinningRecordDetailStateBinding.inflate(
                LayoutInflater.from(getContext()), parent, false);
        // The handler is set when the row is created, not on bind, since it is the same activity
        // for every row.
        binding.setMyStateActionHander(activity);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ItemMyWinningRecordDetailStateBinding row = (ItemMyWinningRecordDetailStateBinding) binding;
        // Every row gets the same detail beside its own state.
        row.setMyWinningRecordDetail(detail);
        row.setMyWinningRecordState(getItem(position));
    }
}
