/*
 * Data-binding adapter for the winning-record tab that also serves as the rows' action handler.
 * Binding a pull-to-refresh list attaches a WinningRecordPageLoader, each row is bound to its
 * record and to this adapter, and a row click opens the goods info screen for the record's
 * goods-times id.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alnelin.ActivityStarter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemWinningRecordBinding;
import com.alnelin.kkdb.entity.WinningRecord;
import com.alnelin.kkdb.handler.MyWinningRecordActionHandler;

class WinningRecordPageAdapter extends DataBindingListAdapter<WinningRecord> implements MyWinningRecordActionHandler, PullToRefreshCallback {

    final PersonalCenterActivity activity;

    public WinningRecordPageAdapter(PersonalCenterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view) {
        Intent intent = new Intent(this.getContext(), GoodsInfoActivity.class);
        // Expects the clicked view's tag to be the row's WinningRecord.
        intent.putExtra("goodstimes_id", ((WinningRecord) view.getTag()).getGoodsTimesId());
        ActivityStarter.start(getContext(), intent);
    }

    @Override
    public void bindRefreshable(PullToRefreshAdapterViewBase refreshable) {
        new WinningRecordPageLoader(this).attach(refreshable, this);
    }

    @Override
    public DataBindingListAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        // Inflates with a new inflater from the adapter's context, unlike the pay-order adapters,
        // which use the activity's inflater.
        ItemWinningRecordBinding binding = ItemWinningRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new DataBindingListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBind(DataBindingListAdapter.ViewHolder holder, int position, ViewDataBinding binding) {
        // generated binding variable ids of the item layout
        binding.setVariable(49, getItem(position));
        // The adapter itself goes into the binding as the row's action handler.
        binding.setVariable(2, this);
    }

}
