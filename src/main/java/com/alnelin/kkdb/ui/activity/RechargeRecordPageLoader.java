/*
 * Pages recharge records for RechargeRecordActivity. PageLoader supplies the latest date and
 * offset, and each page is fetched from the activity's recharge record service.
 */
package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.entity.RechargeRecord;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;

import java.util.Date;

class RechargeRecordPageLoader extends PageLoader<RechargeRecord> {

    final RechargeRecordActivity activity;

    RechargeRecordPageLoader(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onLoadFailed(int status, PageResult<RechargeRecord> pageResult) {
        // The base failure handling runs first, then a recharge-record error with the status is
        // shown.
        super.onLoadFailed(status, pageResult);
        ErrorMessages.getInstance().showError(ErrorMessages.RECHARGE_RECORD, status, activity.getWindow());
    }

    @Override
    public void loadPage(Date latest, int offset, ResultCallback<PageResult<RechargeRecord>> callback) {
        // The service takes offset before latest, the reverse of loadPage's own parameter order.
        this.activity.rechargeRecordService.listRecharges(offset, latest, callback);
    }

}
