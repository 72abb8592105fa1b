/*
 * Gson TypeToken subclass that captures PageResult<ShareGoods> for the current user's share-post
 * list, so TypedResultCallback can parse the generic reply; the service reference is only stored.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.ui.entity.PageResult;

/**
 * 描述: 我的晒单
 */
class MyShareGoodsPageType extends TypeToken<PageResult<ShareGoods>> {
    final ShareGoodsService service;

    MyShareGoodsPageType(ShareGoodsService shareGoodsService) {
        super();
        this.service = shareGoodsService;
    }
}
