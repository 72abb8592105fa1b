/*
 * Gson TypeToken subclass that captures PageResult<ReferralRecord>, used by listReferralRecords to
 * deserialize paged downline referral records; the service is only stored.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.ReferralRecord;
import com.alnelin.ui.entity.PageResult;

/**
 * 描述: 下线推荐码使用记录列表
 */
class ReferralRecordPageType extends TypeToken<PageResult<ReferralRecord>> {
    final TrenchShareService service;

    ReferralRecordPageType(TrenchShareService trenchShareService) {
        super();
        this.service = trenchShareService;
    }
}
