/*
 * Gson TypeToken subclass that captures PageResult<RechargeRecord>, so that TypedResultCallback
 * can deserialize a paged recharge history; the service is only stored.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.RechargeRecord;
import com.alnelin.ui.entity.PageResult;

/**
 * 描述: 充值记录列表
 */
class RechargeRecordPageType extends TypeToken<PageResult<RechargeRecord>> {
    final RechargeService service;

    RechargeRecordPageType(RechargeService rechargeService) {
        super();
        this.service = rechargeService;
    }
}
