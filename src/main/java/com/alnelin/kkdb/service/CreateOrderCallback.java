/*
 * Turns the reply to a create-order request into a CreateOrderResult for the caller. onCall casts
 * the payload to JSONObject and passes it to handleCreateOrderResponse. On status 200 that method
 * parses the payload with Gson into a PayOrderResponse, maps its pay type to a pay way, fills the
 * caller's result object in place and completes resultCallback with it. Any other status is passed
 * through with a null result.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.entity.PayWay;
import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.paylib.base.entity.CreateOrderResult;
import com.alnelin.util.GsonHelper;

import org.json.JSONObject;

/**
 * 描述: 创建订单回调
 */
class CreateOrderCallback implements Callback {
    final PayService service;
    /**
     * Mutated in place and handed back on success, so the caller sees its own instance filled in.
     */
    final CreateOrderResult result;
    final ResultCallback resultCallback;

    CreateOrderCallback(PayService payService, CreateOrderResult createOrderResult, ResultCallback callback) {
        this.service = payService;
        result = createOrderResult;
        resultCallback = callback;
    }

    public void handleCreateOrderResponse(int status, JSONObject data) {
        switch (status) {
            case 200:
                PayOrderResponse response = GsonHelper.getGson().fromJson(data.toString(), PayOrderResponse.class);
                // Stays -1 when the pay type is neither 403 nor 4. For example, pay type 4 gives
                // pay way 6, and pay type 403 gives PayWay.UNIONPAY.
                int payWay = -1;
                switch (response.getPayType()) {
                    case 403:
                        payWay = PayWay.UNIONPAY;
                        break;

                    case 4:
                        payWay = 6;
                        break;

                    default:
                        break;
                }
                result.setIsThirdParty(true);
                result.setPayWay(payWay);
                result.setPayOrder(response);
                resultCallback.complete(200, result);
                return;

            default:
                resultCallback.complete(status, null);
                return;
        }
    }

    @Override
    public void onCall(int status, Object data) {
        // The cast runs before the status is looked at, so data must be a JSONObject or null
        // whatever the status is.
        handleCreateOrderResponse(status, (JSONObject) data);
    }
}
