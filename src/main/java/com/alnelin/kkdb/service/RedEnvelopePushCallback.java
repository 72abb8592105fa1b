package com.alnelin.kkdb.service;

import com.alnelin.net.callback.ResultCallback;

class RedEnvelopePushCallback extends ResultCallback {
    final RedEnvelopeService service;

    RedEnvelopePushCallback(RedEnvelopeService redenvelopeservice) {
        super();
        this.service = redenvelopeservice;
    }

    @Override
    protected void onComplete(int i, Object obj) {
        com.util.log.Logger.d((new StringBuilder()).append(i).append(" red envelope push result").toString());
    }
}
