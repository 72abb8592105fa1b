/*
 * Snatch-record adapter for the personal-center tab with key 0. It attaches a
 * SnatchRecordPageLoader to its pull-to-refresh list and opens the record detail screen when a
 * check-my-number control is clicked.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alnelin.ActivityStarter;
import com.alnelin.kkdb.adapter.SnatchRecordAdapter;

public class SnatchRecordPageAdapter extends SnatchRecordAdapter implements PullToRefreshCallback {

    final PersonalCenterActivity activity;

    public SnatchRecordPageAdapter(PersonalCenterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void bindRefreshable(PullToRefreshAdapterViewBase refreshable) {
        new SnatchRecordPageLoader(this).attach(refreshable, this);
    }

    @Override
    public void onCheckMyNumberClick(View view) {
        // The clicked view's tag must hold an Integer goods-times id, which the detail screen
        // receives together with the personal center's user id.
        Integer goodsTimesId = (Integer) view.getTag();
        // 查看幸运号码
        Intent intent = new Intent(this.getContext(), SnatchRecordDetailActivity.class);
        intent.putExtra("goodstimes_id", goodsTimesId);
        intent.putExtra("user_id", activity.userId);
        ActivityStarter.start(getContext(), intent);
    }

}
