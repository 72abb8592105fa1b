/*
 * Loads one page of the personal-center user's winning records through the activity's snatch
 * record service, passing the latest date, the offset and then the user id.
 */
package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.entity.WinningRecord;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;

import java.util.Date;

class WinningRecordPageLoader extends PageLoader<WinningRecord> {

    final WinningRecordPageAdapter parent;

    WinningRecordPageLoader(WinningRecordPageAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void loadPage(Date latest, int offset, ResultCallback<PageResult<WinningRecord>> callback) {
        parent.activity.snatchRecordService.loadWinningRecords(latest, offset, parent.activity.userId, callback);
    }

}
