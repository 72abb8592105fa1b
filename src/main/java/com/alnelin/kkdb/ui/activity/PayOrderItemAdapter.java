/*
 * List adapter that shows the order items of PayOrderActivity through data binding. Each row view
 * is inflated from the item layout's binding, and each bind sets that row's order item.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemPayOrderOrderitemBinding;
import com.alnelin.kkdb.entity.OrderItem;

import java.util.List;

public class PayOrderItemAdapter extends DataBindingListAdapter<OrderItem> {

    final PayOrderActivity activity;

    public PayOrderItemAdapter(PayOrderActivity activity, Context context, List<OrderItem> data) {
        super(context, data);
        this.activity = activity;
    }

    @Override
    public DataBindingListAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        // Uses the activity's layout inflater and passes false, so the row is not added to parent
        // here and the list attaches it itself.
        ItemPayOrderOrderitemBinding binding = ItemPayOrderOrderitemBinding.inflate(activity.getLayoutInflater(),  parent, false);
        // The binding is wrapped in the adapter's ViewHolder, and onBind receives it back to set
        // the item at each position.
        return new DataBindingListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBind(DataBindingListAdapter.ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemPayOrderOrderitemBinding) binding).setOrderItem(getItem(position));
    }

}
