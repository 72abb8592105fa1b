/*
 * Gson TypeToken subclass that captures PageResult<ShareGoods> for one user's share posts in
 * listUserShareGoods; the service is only stored.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.ui.entity.PageResult;

class UserShareGoodsPageType extends TypeToken<PageResult<ShareGoods>> {
    final ShareGoodsService service;

    UserShareGoodsPageType(ShareGoodsService shareGoodsService) {
        super();
        this.service = shareGoodsService;
    }
}
