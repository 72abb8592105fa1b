/*
 * Gson TypeToken subclass for a single TrenchShare, used by getShareInfo; the service is only
 * kept.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.TrenchShare;

/**
* 描述: 渠道分享内容
*/
class TrenchShareType extends TypeToken<TrenchShare> {
    final TrenchShareService service;

    TrenchShareType(TrenchShareService trenchShareService) {
        super();
        this.service = trenchShareService;
    }
}
