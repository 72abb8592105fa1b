/*
 * CheckableListAdapter calls getCheckableView to build a row and setChecked to mark it; the mark
 * comes from setting checkedAddressId on the row's binding. A tap handled by the row's text is
 * passed to the ListView through performItemClick, so the list's own item-click and choice logic
 * runs as for a tap on the row.
 */
package com.alnelin.kkdb.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alnelin.kkdb.databinding.ItemWinningReceiveAddressBinding;
import com.alnelin.kkdb.entity.ReceiveAddress;
import com.alnelin.kkdb.handler.ReceiveAddressHandler;
import com.alnelin.ui.adapter.CheckableListAdapter;

import java.util.List;

/**
 * The receive-address rows (ItemWinningReceiveAddressBinding) of a single-choice list: the checked
 * row shows its mark. A tap on a row's text is a tap on the row; addresses are not edited here, so
 * the edit button is hidden.
 */
public class ReceiveAddressListAdapter extends CheckableListAdapter<ReceiveAddress> implements ReceiveAddressHandler {

    /**
     * Kept so that onItemClick can hand text taps to this list.
     */
    private final ListView listView;

    public ReceiveAddressListAdapter(Context context, List<ReceiveAddress> data, ListView listView) {
        super(context, data, listView);
        this.listView = listView;
    }

    @Override
    public View getCheckableView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already holds its binding, so the binding is fetched instead of
        // inflating a new row.
        ItemWinningReceiveAddressBinding binding = convertView == null
                ? ItemWinningReceiveAddressBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : DataBindingUtil.<ItemWinningReceiveAddressBinding>getBinding(convertView);
        // Set on every call, not only on inflate, so every row, new or recycled, keeps its edit
        // button hidden.
        binding.right.setVisibility(View.GONE);
        binding.setHandler(this);
        binding.setReceiveAddress(getItem(position));
        return binding.getRoot();
    }

    @Override
    public void setChecked(View view, boolean isChecked) {
        ItemWinningReceiveAddressBinding binding = DataBindingUtil.getBinding(view);
        // The row's checkedAddressId equals its own address id only while checked; null clears it.
        binding.setCheckedAddressId(isChecked ? binding.getReceiveAddress().getId() : null);
        // Applies the change now rather than at the next frame, so the mark shows at once.
        binding.executePendingBindings();
    }

    @Override
    public void onItemClick(View view) {
        // indexOf compares the tag with equals, so the tag must be the row's ReceiveAddress; a tag
        // not found in data gives -1.
        int position = data.indexOf(view.getTag());
        listView.performItemClick(view, position, getItemId(position));
    }

    @Override
    public void onEditAddress(View view) {
    }
}
