/*
 * checkedAddressId is the adapter's only state. The constructor sets it to a default address,
 * onItemClick replaces it with the tapped row's address, and onBind passes it to every row so the
 * binding can compare it with the row's own address. The adapter is each row's
 * ReceiveAddressHandler. onItemClick reads the row's ReceiveAddress from the clicked view's tag,
 * so the row layout must set that tag.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.ActivityStarter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemWinningReceiveAddressBinding;
import com.alnelin.kkdb.entity.ReceiveAddress;
import com.alnelin.kkdb.handler.ReceiveAddressHandler;

import java.util.List;

/**
 * The user's addresses to send a prize to (ItemWinningReceiveAddressBinding), the default one
 * checked at first: a row checks its address, its edit button opens the address screen.
 */
class WinningAddressAdapter extends DataBindingListAdapter<ReceiveAddress> implements ReceiveAddressHandler {

    /**
     * Null while no address is marked default and none has been tapped.
     */
    Integer checkedAddressId;

    WinningAddressAdapter(Context context, List<ReceiveAddress> addresses) {
        super(context, addresses);
        // There is no break, so with several defaults the last one wins; for example, defaults at
        // rows 1 and 3 check row 3.
        for (ReceiveAddress address : addresses) {
            if (address.isDefault()) {
                checkedAddressId = address.getId();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemWinningReceiveAddressBinding binding = ItemWinningReceiveAddressBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setHandler(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
        ItemWinningReceiveAddressBinding row = (ItemWinningReceiveAddressBinding) binding;
        row.setReceiveAddress(getItem(position));
        row.setCheckedAddressId(checkedAddressId);
    }

    @Override
    public void onItemClick(View view) {
        checkedAddressId = ((ReceiveAddress) view.getTag()).getId();
        // Rebinds all rows, so the previously checked row clears and the new one shows as checked.
        notifyDataSetChanged();
    }

    @Override
    public void onEditAddress(View view) {
        // Opens the address management screen; the view argument is not used.
        ActivityStarter.start(getContext(), ReceiveAddressManageActivity.class);
    }
}
