/*
 * Gson TypeToken subclass that captures PageResult<ShareGoods> for listGoodsShares, the share
 * posts of one goods item; the service is only stored.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.ui.entity.PageResult;

/**
 * 描述: 晒单
 */
class ShareGoodsByGoodsPageType extends TypeToken<PageResult<ShareGoods>> {
    final ShareGoodsService service;

    ShareGoodsByGoodsPageType(ShareGoodsService shareGoodsService) {
        super();
        this.service = shareGoodsService;
    }
}
