/*
 * Talks to the pay endpoints for the user's balance, order creation and the result of a paid
 * order. createOrder picks one of two paths from the order's pay-way flag. An order using another
 * pay way goes to the create endpoint and comes back through CreateOrderCallback. Any other order
 * is paid at once, and its answer is wrapped in a CreateOrderResult, so the caller always receives
 * the same result type.
 */
package com.alnelin.kkdb.service;

import android.text.TextUtils;

import com.alnelin.kkdb.entity.GoodsPayResult;
import com.alnelin.kkdb.entity.Order;
import com.alnelin.kkdb.entity.OrderItem;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.paylib.base.entity.CreateOrderResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付服务: the user's balance, and the orders of the pay page with their pay results.
 */
public class PayService extends BaseService {

    /** The logged-in user's balance (snatch coins). */
    public void getBalance(ResultCallback<Integer> callback) {
        String url = "http://api.service.example/app/pay/balance";
        TypedResultCallback handler = new TypedResultCallback(callback, Integer.class);
        new JsonRequest(this.context, url, new HashMap<String, Object>(), handler, RsaKeyProvider.getInstance()).get();
    }

    /**
     * Creates the order. One that the red envelope and the balance pay in full is paid by the server
     * at once: the callback gets a CreateOrderResult with its pay result. Any other is an order for
     * the pay app of its pay way: a third-party CreateOrderResult.
     */
    public void createOrder(Order order, final ResultCallback callback) {
        // Item ids and quantities go in two parallel comma-joined strings: items (id 5, quantity
        // 2) and (id 9, quantity 10) give goodsTimesIds "5,9" and buyTimes "2,10"; an order with
        // no items sends two empty strings.
        Map<String, Object> params = new HashMap<>();
        List<Integer> ids = new ArrayList<>();
        List<Integer> times = new ArrayList<>();
        for (OrderItem item : order.getItems()) {
            ids.add(item.getGoodsTimesId());
            times.add(item.getQuantity());
        }
        params.put("goodsTimesIds", TextUtils.join(",", ids));
        params.put("buyTimes", TextUtils.join(",", times));
        // With no red envelope chosen, the id is put in as null.
        params.put("redPackId", order.getRedPackage() == null ? null : order.getRedPackage().getId());
        params.put("useBalance", order.isUseBalance());
        if (order.isUseOtherPayWay()) {
            params.put("payWay", order.getPayWay());
            String url = "http://api.service.example/app/pay/createOrder";
            // A fresh CreateOrderResult and this service are handed to CreateOrderCallback
            // together with the caller's callback.
            CreateOrderCallback cb = new CreateOrderCallback(this, new CreateOrderResult(), callback);
            new JsonRequest(this.context, url, params, cb, RsaKeyProvider.getInstance()).post();
            return;
        }
        String url = "http://api.service.example/app/pay/payOrder";
        // Wraps the pay answer: on status 200 the caller gets a new CreateOrderResult holding the
        // GoodsPayResult; on any other status it gets null with that status.
        ResultCallback<GoodsPayResult> paid = new ResultCallback<GoodsPayResult>() {
            @Override
            protected void onComplete(int status, Object result) {
                CreateOrderResult created = new CreateOrderResult();
                created.setPayResult(result);
                callback.complete(status, status == 200 ? created : null);
            }
        };
        new JsonRequest(this.context, url, params, new TypedResultCallback(paid, GoodsPayResult.class), RsaKeyProvider.getInstance()).post();
    }

    /** The result of a paid order; status 300 while it is unpaid. */
    public void getPayResult(String outTradeNo, ResultCallback<GoodsPayResult> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("outTradeNo", outTradeNo);
        String url = "http://api.service.example/app/pay/result";
        new JsonRequest(this.context, url, params, new TypedResultCallback(callback, GoodsPayResult.class), RsaKeyProvider.getInstance()).get();
    }
}
