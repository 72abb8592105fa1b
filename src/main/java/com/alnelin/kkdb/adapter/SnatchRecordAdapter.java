/*
 * Rows are inflated once with this adapter as their handler, and each bind swaps only the
 * SnatchRecord. The click methods read different tags: onAddend gets the SnatchRecord, onItemClick
 * and onCheckMyNumberClick get a goods-times id, and onWinnerClick gets a user id, each as an
 * Integer. A view with another tag type throws ClassCastException.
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
import com.alnelin.kkdb.databinding.ItemSnatchRecordBinding;
import com.alnelin.kkdb.entity.SnatchRecord;
import com.alnelin.kkdb.handler.SnatchRecordActionHandler;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.AddToCartCallback;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;
import com.alnelin.kkdb.ui.activity.PersonalCenterActivity;
import com.alnelin.kkdb.ui.activity.SnatchRecordDetailActivity;

/**
 * Rows of a user's snatch records (ItemSnatchRecordBinding): a row opens its period, append puts
 * the period in the cart (10 buy times of a ten-yuan period, else 1), the winner opens his personal
 * centre, and check-my-number shows the logged-in user's numbers of the period.
 */
public class SnatchRecordAdapter extends DataBindingListAdapter<SnatchRecord> implements SnatchRecordActionHandler {

    public SnatchRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemSnatchRecordBinding binding = ItemSnatchRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setActionHandler(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ((ItemSnatchRecordBinding) binding).setRecord(getItem(position));
    }

    @Override
    public void onItemClick(View view) {
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        // Unlike onAddend, the tag here is the goods-times id itself.
        intent.putExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, (Integer) view.getTag());
        ActivityStarter.start(getContext(), intent);
    }

    @Override
    public void onAddend(View view) {
        SnatchRecord record = (SnatchRecord) view.getTag();
        // For example, a ten-yuan period is added with 10 buy times and any other period with 1.
        AddToCartCallback.add(getContext(), record.getGoodsTimesId(), record.getIsTenYuan() ? 10 : 1, false);
    }

    @Override
    public void onWinnerClick(View view) {
        Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
        // The key is the literal "user_id", also used in onCheckMyNumberClick, so both screens
        // must read that exact name.
        intent.putExtra("user_id", (Integer) view.getTag());
        ActivityStarter.start(getContext(), intent);
    }

    @Override
    public void onCheckMyNumberClick(View view) {
        Intent intent = new Intent(getContext(), SnatchRecordDetailActivity.class);
        intent.putExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, (Integer) view.getTag());
        // The user id comes from the logged-in user at click time, not from the row, so the detail
        // shows that user's numbers.
        intent.putExtra("user_id", ServiceLocator.getUserManager().getLoginUser().getId());
        ActivityStarter.start(getContext(), intent);
    }
}
