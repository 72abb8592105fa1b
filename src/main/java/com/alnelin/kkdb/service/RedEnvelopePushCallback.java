package com.alnelin.kkdb.service;

import com.alnelin.net.callback.ResultCallback;

class RedEnvelopePushCallback extends ResultCallback {
    final RedEnvelopeService service;

    RedEnvelopePushCallback(RedEnvelopeService redEnvelopeService) {
        super();
        this.service = redEnvelopeService;
    }

    @Override
    protected void onComplete(int status, Object result) {
        com.util.log.Logger.d(status + " red envelope push result");
    }
}
