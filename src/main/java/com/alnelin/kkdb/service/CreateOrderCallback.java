package com.alnelin.kkdb.service;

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
    final CreateOrderResult result;
    final ResultCallback resultCallback;

    CreateOrderCallback(PayService payservice, CreateOrderResult createorderresult, ResultCallback callback) {
        this.service = payservice;
        result = createorderresult;
        resultCallback = callback;
    }

    public void handleCreateOrderResponse(int i, JSONObject jsonobject) {
        switch (i) {
            case 200:
                PayOrderResponse response = GsonHelper.getGson().fromJson(jsonobject.toString(), PayOrderResponse.class);
                int i1 = -1;
                switch (response.getPayType()) {
                    case 403:
                        i1 = 5;
                        break;

                    case 4:
                        i1 = 6;
                        break;

                    default:
                        break;
                }
                result.setIsThirdParty(true);
                result.setPayWay(i1);
                result.setPayOrder(response);
                resultCallback.complete(200, result);
                return;

            default:
                resultCallback.complete(i, null);
                return;
        }
    }

    @Override
    public void onCall(int i, Object obj) {
        handleCreateOrderResponse(i, (JSONObject) obj);
    }
}
