/*
 * Lists notices through data binding, giving each row its notice and this adapter as click handler
 * on every bind. A click on a row opens the notice detail screen, using the notice id taken from
 * the clicked view's tag.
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
import com.alnelin.databinding.adapter.DataBindingListAdapter.ViewHolder;
import com.alnelin.kkdb.handler.NoticeActionHandler;
import com.alnelin.kkdb.databinding.ItemNoticeBinding;
import com.alnelin.kkdb.entity.Notice;
import com.alnelin.kkdb.ui.activity.NoticeDetailActivity;

public class NoticeListAdapter extends DataBindingListAdapter<Notice> implements
        NoticeActionHandler {

    public NoticeListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(ViewHolder holder, int position,
                       ViewDataBinding binding) {
        // set the item and the click handler by binding variable id
        binding.setVariable(24, getItem(position));
        // Reapplied on every bind along with the item, so the same adapter handles clicks for
        // every row.
        binding.setVariable(2, this);
    }

    /**
     * Only inflates the binding. Both the row data and the handler are set later, in onBind.
     */
    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemNoticeBinding b = ItemNoticeBinding.inflate(
                LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(b);
    }

    @Override
    public void onItemClick(View v) {
        // The layout must tag the clicked view with an Integer notice id, since any other tag type
        // fails this cast.
        Integer noticeId = (Integer) v.getTag();
        Intent intent = new Intent(getContext(), NoticeDetailActivity.class);
        // The id is passed under the key notice_id to the detail screen.
        intent.putExtra("notice_id", noticeId);
        ActivityStarter.start(getContext(), intent);
    }

}
