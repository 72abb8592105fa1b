package com.alnelin.kkdb.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alnelin.ActivityStarter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.bus.event.LoginEvent;
import com.alnelin.kkdb.databinding.ItemSnatchRecordBinding;
import com.alnelin.kkdb.entity.SnatchRecord;
import com.alnelin.kkdb.handler.SnatchRecordActionHandler;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;
import com.alnelin.kkdb.ui.activity.PersonalCenterActivity;
import com.alnelin.kkdb.ui.activity.SnatchRecordDetailActivity;

import de.greenrobot.event.EventBus;

/**
 * Rows of a user's snatch records (ItemSnatchRecordBinding): a row opens its period, append puts
 * the period in the cart, the winner opens his personal centre, and check-my-number shows the
 * logged-in user's numbers of the period.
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
        intent.putExtra("goodstimes_id", (Integer) view.getTag());
        ActivityStarter.start(getContext(), intent);
    }

    @Override
    public void onAddend(View view) {
        if (ServiceLocator.getUserManager().getLoginUser() == null) {
            EventBus.getDefault().post(new LoginEvent(0));
            return;
        }
        SnatchRecord record = (SnatchRecord) view.getTag();
        ServiceLocator.getListService().addShoppingCart(record.getGoodsTimesId(), 1, new ServiceCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Toast.makeText(getContext(), R.string.snatch_record_added_to_cart, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(int status) {
                Toast.makeText(getContext(), R.string.snatch_record_add_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onWinnerClick(View view) {
        Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
        intent.putExtra("user_id", (Integer) view.getTag());
        ActivityStarter.start(getContext(), intent);
    }

    @Override
    public void onCheckMyNumberClick(View view) {
        Intent intent = new Intent(getContext(), SnatchRecordDetailActivity.class);
        intent.putExtra("goodstimes_id", (Integer) view.getTag());
        intent.putExtra("user_id", ServiceLocator.getUserManager().getLoginUser().getId());
        ActivityStarter.start(getContext(), intent);
    }
}
