/*
 * Builds rows without data binding: each getView inflates or reuses item_referral_record and fills
 * its four views by id from the ReferralRecord at that position.
 */
package com.alnelin.kkdb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.ReferralRecord;
import com.alnelin.ui.adapter.BaseListAdapter;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.DateFormatter;

/**
 * Rows of the users the current user referred: head image, nickname, mobile number, register time.
 */
public class ReferralRecordAdapter extends BaseListAdapter<ReferralRecord> {

    public ReferralRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled rather than inflated again.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_referral_record, parent, false);
        // Every call looks the four views up by id again, since no view holder is kept. The
        // register time is shown to the minute, with no seconds.
        ReferralRecord record = getItem(position);
        ((DraweeView) row.findViewById(R.id.referral_record_head)).setUrl(record.getHeadImg());
        ((TextView) row.findViewById(R.id.referral_record_name)).setText(record.getNickName());
        ((TextView) row.findViewById(R.id.referral_record_mobile)).setText(record.getMobileNo());
        ((TextView) row.findViewById(R.id.referral_record_time)).setText(
                DateFormatter.format("yyyy-MM-dd HH:mm", record.getRegisterTime()));
        return row;
    }
}
