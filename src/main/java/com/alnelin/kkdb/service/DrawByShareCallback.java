/*
 * Handles the reply to the share-draw request. It reads the integer redPackMoney, broadcasts a
 * RedEnvelopeDrawnEvent carrying that amount on the default EventBus, then completes the caller
 * with status 200 and the same amount.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.event.model.RedEnvelopeDrawnEvent;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonResultCallback;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 用户参与抽红包回调
 */
class DrawByShareCallback extends JsonResultCallback {
    final RedEnvelopeService service;

    DrawByShareCallback(RedEnvelopeService redEnvelopeService, ResultCallback callback) {
        super(callback);
        this.service = redEnvelopeService;
    }

    @Override
    public void handleResult(Object data, ResultCallback resultCallback) throws JSONException {
        // A missing or non-integer redPackMoney throws JSONException out of handleResult before
        // the event is posted or the caller is completed.
        int redPackMoney = ((JSONObject) data).getInt("redPackMoney");
        EventBus.getDefault().post(new RedEnvelopeDrawnEvent(redPackMoney));
        resultCallback.complete(200, redPackMoney);
    }
}
