/*
 * Reads the period id under GoodsInfoActivity.EXTRA_GOODSTIMES_ID and the user id from the intent,
 * each 0 when missing. It then asks SnatchRecordService for that user's numbers in that period. On
 * success the detail is bound and its numbers fill the grid through an ArrayAdapter. Only
 * onSuccess is overridden, so a failure changes nothing on screen.
 */
package com.alnelin.kkdb.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ActivitySnatchRecordDetailBinding;
import com.alnelin.kkdb.entity.SnatchRecordDetail;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;

/**
 * What a user (extra {@code user_id}) bought of a period (extra {@code goodstimes_id}): the goods,
 * the period, the buy times and time, and his lucky numbers in a grid.
 */
public class SnatchRecordDetailActivity extends BaseActivity {

    ActivitySnatchRecordDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snatch_record_detail);
        // The period id comes first and the user id second, the order loadSnatchRecordNumForUser
        // takes.
        ServiceLocator.getSnatchRecordService().loadSnatchRecordNumForUser(getIntent().getIntExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, 0),
                getIntent().getIntExtra("user_id", 0), new ServiceCallback<SnatchRecordDetail>() {
                    @Override
                    protected void onSuccess(SnatchRecordDetail detail) {
                        binding.setRecordDetail(detail);
                        // Each number is shown through its toString in a simple_spinner_item text
                        // row. A new adapter replaces any earlier one.
                        binding.snatchNumberContainer.setAdapter(new ArrayAdapter<>(SnatchRecordDetailActivity.this,
                                android.R.layout.simple_spinner_item, detail.getNumbers()));
                    }
                });
    }
}
