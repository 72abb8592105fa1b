/*
 * Gson TypeToken subclass for a single ShareGoods, used by getShareGoodsDetail; the service is
 * only stored.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.ShareGoods;

/**
 * 描述: 晒单详情
 */
class ShareGoodsType extends TypeToken<ShareGoods> {
    final ShareGoodsService service;

    ShareGoodsType(ShareGoodsService shareGoodsService) {
        super();
        this.service = shareGoodsService;
    }
}
