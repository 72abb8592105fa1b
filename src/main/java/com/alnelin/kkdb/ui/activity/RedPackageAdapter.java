/*
 * List adapter for the red packages offered on PayOrderActivity, with each row built through data
 * binding.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemPayOrderRedpackageBinding;
import com.alnelin.kkdb.entity.RedEnvelope;

public class RedPackageAdapter extends DataBindingListAdapter<RedEnvelope> {

    final PayOrderActivity activity;

    public RedPackageAdapter(PayOrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public DataBindingListAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        // Each new row starts with a placeholder empty RedEnvelope, which onBind replaces with the
        // real item.
        ItemPayOrderRedpackageBinding binding = ItemPayOrderRedpackageBinding.inflate(activity.getLayoutInflater(), parent, false);
        binding.setRedPackage(new RedEnvelope());
        // The action handler, filter and quota (the order total) are read when a row is created,
        // not again at each bind.
        binding.setActionHandler(activity);
        binding.setUseRedPackageFilter(activity.redPackageFilter);
        binding.setQuota(activity.order.getTotal());
        return new DataBindingListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBind(DataBindingListAdapter.ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemPayOrderRedpackageBinding) binding).setRedPackage(getItem(position));
    }

}
