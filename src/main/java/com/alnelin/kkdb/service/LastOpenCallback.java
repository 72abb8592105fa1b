/*
 * Decodes a page of GoodsTimes as TypedResultCallback does, but its onResult copies the page's
 * service time onto every item on that page.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.ui.entity.PageResult;

import java.util.List;

class LastOpenCallback extends TypedResultCallback {
    LastOpenCallback(GoodsTimesService goodsTimesService, final ResultCallback callback, TypeToken typeToken) {
        super(callback, typeToken);
    }

    @Override
    public void onResult(int status, Object result) {
        // A null result skips the loop. Otherwise the cast assumes the token passed in was for
        // PageResult<GoodsTimes>.
        if (result != null){
            PageResult<GoodsTimes> pageResult = (PageResult<GoodsTimes>) result;
            List<GoodsTimes> goodsTimesList = pageResult.getResult();
            for (GoodsTimes goodsTimes: goodsTimesList) {
                goodsTimes.setServerTime(pageResult.getServiceTime());
            }
        }
    }
}
