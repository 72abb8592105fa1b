package com.alnelin.kkdb.service;

import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback;

/**
 * 描述: 分享回调
 */
class ShareCallback implements Callback {
    final RedEnvelopeService service;
    final ResultCallback resultCallback;


    ShareCallback(RedEnvelopeService redenvelopeservice, ResultCallback callback) {
        this.service = redenvelopeservice;
        resultCallback = callback;
    }

    @Override
    public void onCall(int i, Object obj) {
        switch (i) {
            case 200:
                this.service.drawByShare(resultCallback);
                return;
            case 300:
                resultCallback.complete(i, obj);
                //fall through

            default:
                return;
        }
    }
}
