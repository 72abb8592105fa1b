package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.entity.WinningRecord;
import com.alnelin.task.callback.TaskCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;

import java.util.Date;

class WinningRecordPageLoader extends PageLoader<WinningRecord> {

    final WinningRecordPageAdapter parent;

    WinningRecordPageLoader(WinningRecordPageAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void loadPage(Date latest, int offset, TaskCallback<PageResult<WinningRecord>> callback) {
        // Argument order is latest, offset, userId. Same service as snatch records, but without
        // the trailing fixed argument.
        parent.activity.snatchRecordService.getWinningRecords(latest, offset, parent.activity.userId, callback);
    }

}
