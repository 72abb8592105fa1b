package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.entity.SnatchRecord;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;

import java.util.Date;

class SnatchRecordPageLoader extends PageLoader<SnatchRecord> {

    final SnatchRecordPageAdapter parent;

    SnatchRecordPageLoader(SnatchRecordPageAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void loadPage(Date latest, int offset, ResultCallback<PageResult<SnatchRecord>> callback) {
        // Argument order is latest, offset, userId, then a fixed 0. Unlike listUserShareGoods, userId
        // comes after the paging values.
        parent.activity.snatchRecordService.loadSnatchRecords(latest, offset, parent.activity.userId, 0, callback);
    }

}
