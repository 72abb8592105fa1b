/*
 * Adapts a Callback to a ResultCallback: each onCall passes its status and result unchanged to the
 * wrapped callback's complete method.
 */
package com.alnelin.kkdb.service;

import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback;

/**
 * 完成时传递
 */

class CompletionForwarder implements Callback {

    private final ResultCallback callback;

    CompletionForwarder(GoodsTimesService goodsTimesService, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCall(int statusCode, Object result) {
        this.callback.complete(statusCode, result);
    }
}
