/*
 * Loads one page of the personal-center user's share goods by passing the user id, latest date and
 * offset to the activity's share goods service.
 */
package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;

import java.util.Date;

class ShareGoodsPageLoader extends PageLoader<ShareGoods> {

    final ShareGoodsPageAdapter parent;

    ShareGoodsPageLoader(ShareGoodsPageAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void loadPage(Date latest, int offset, ResultCallback<PageResult<ShareGoods>> callback) {
        parent.activity.shareGoodsService.listUserShareGoods(parent.activity.userId, latest, offset, callback);
    }

}
