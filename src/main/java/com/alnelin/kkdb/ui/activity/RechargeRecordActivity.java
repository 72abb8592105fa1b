/*
 * Sets the records layout and titles its top bar. It then hands the pull-to-refresh list and a
 * RecordAdapter to a RechargeRecordPageLoader built with this activity. RecordAdapter renders each
 * RechargeRecord into item_recharge_record, reusing the recycled row when the list passes one.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.PayWay;
import com.alnelin.kkdb.entity.RechargeRecord;
import com.alnelin.kkdb.service.RechargeService;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.ui.adapter.BaseListAdapter;
import com.alnelin.ui.widget.TopBar;
import com.alnelin.util.DateFormatter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The user's recharges, newest first, paged by RechargeRecordPageLoader.
 */
public class RechargeRecordActivity extends BaseActivity {

    RechargeService rechargeRecordService = ServiceLocator.getRechargeService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        ((TopBar) findViewById(R.id.records_top_bar)).setTitle(getString(R.string.recharge_records));
        new RechargeRecordPageLoader(this).attach((PullToRefreshListView) findViewById(R.id.records_list), new RecordAdapter(this));
    }

    /** A row a recharge: its money and pay way, its time and state. */
    static class RecordAdapter extends BaseListAdapter<RechargeRecord> {
        RecordAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Only a null view inflates a new row. It is not attached to parent, because the list
            // adds the row itself.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_recharge_record, parent, false);
            }
            RechargeRecord record = getItem(position);
            ((TextView) view.findViewById(R.id.recharge_record_money)).setText(getContext().getString(
                    R.string.recharge_record_money, record.getMoney(), PayWay.getPayWayName(record.getPayWay())));
            ((TextView) view.findViewById(R.id.recharge_record_time)).setText(DateFormatter.format("yyyy-MM-dd HH:mm", record.getCreateTime())
                    + "  " + getContext().getResources().getStringArray(R.array.recharge_states)[record.getState()]);
            return view;
        }
    }
}
