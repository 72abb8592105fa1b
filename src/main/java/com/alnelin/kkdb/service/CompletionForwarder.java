package com.alnelin.kkdb.service;

import com.alnelin.http.callback.OnCallListener;
import com.alnelin.http.callback.ServiceCallback;

/**
 * 完成时传递
 */

class CompletionForwarder implements OnCallListener {

    /**
     * Every completion is forwarded to this callback, which is fixed at construction.
     */
    private final ServiceCallback callback;

    CompletionForwarder(GoodsTimesService goodsTimesService, ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCall(int statusCode, Object result) {
        // The status code and result are forwarded unchanged.
        this.callback.complete(statusCode, result);
    }
}
