/*
 * Completion sink for notifyPushShareRedPack. It only logs the returned status at debug level and
 * passes the result nowhere.
 */
package com.alnelin.kkdb.service;

import com.alnelin.net.callback.ResultCallback;
import com.util.log.Logger;

class RedEnvelopePushCallback extends ResultCallback {
    final RedEnvelopeService service;

    RedEnvelopePushCallback(RedEnvelopeService redEnvelopeService) {
        super();
        this.service = redEnvelopeService;
    }

    @Override
    protected void onComplete(int status, Object result) {
        Logger.d(status + " red envelope push result");
    }
}
