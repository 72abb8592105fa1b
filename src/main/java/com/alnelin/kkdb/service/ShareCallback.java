/*
 * Reacts to a finished share. Status 200 starts drawByShare with the caller's callback, and status
 * 300 is passed straight to the caller. Any other status returns without notifying the caller.
 */
package com.alnelin.kkdb.service;

import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback;

/**
 * 描述: 分享回调
 */
class ShareCallback implements Callback {
    final RedEnvelopeService service;
    final ResultCallback resultCallback;


    ShareCallback(RedEnvelopeService redEnvelopeService, ResultCallback callback) {
        this.service = redEnvelopeService;
        resultCallback = callback;
    }

    @Override
    public void onCall(int status, Object data) {
        switch (status) {
            case 200:
                this.service.drawByShare(resultCallback);
                return;
            case 300:
                resultCallback.complete(status, data);
                //fall through

            default:
                return;
        }
    }
}
