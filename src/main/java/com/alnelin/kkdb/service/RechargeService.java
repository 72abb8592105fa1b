/*
 * Wraps the recharge endpoints. Each method builds a parameter map, picks a handler that decides
 * how the JSON reply is deserialized, and fires a JsonRequest with the inherited context. Order
 * creation and cancellation are POSTs, while the record list and result lookup are GETs. Every
 * call except getRechargeResult passes the RsaKeyProvider singleton to JsonRequest.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.MyApplication;
import com.alnelin.kkdb.entity.PayWay;
import com.alnelin.kkdb.entity.RechargeRecord;
import com.alnelin.kkdb.entity.RechargeResult;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.JsonResultCallback;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.paylib.alipay.AliPayOrder;
import com.alnelin.paylib.base.entity.BasePayOrder;
import com.alnelin.paylib.wechatpay.WechatPayOrder;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.util.AppUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 充值服务
 */
public class RechargeService extends BaseService {
    /**
     * 创建充值订单
     * @param payWay 支付方式
     * @param money 充值金额
     * @param resultCallback 结果回调
     */
    public void createRechargeOrder(int payWay, int money, ResultCallback<? extends BasePayOrder> resultCallback) {
        TypedResultCallback handler = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("payWay", payWay);
        params.put("money", money);
        params.put("appType", 1);
        // The H5 flag is added only when the app with this package name is not installed;
        // otherwise the key is absent rather than false.
        if (!AppUtils.isAppInstalled(MyApplication.getContext(), "com.eg.android.AlipayGphone")) {
            params.put("isAlipayWithH5", true);
        }

        String url = "http://api.service.example/app/snatch/rechargeOrders";
        //返回值处理
        switch (payWay) {
            case PayWay.WECHAT:
                //微信
                handler = new TypedResultCallback(resultCallback, WechatPayOrder.class);
                break;
            case PayWay.ALIPAY:
                //支付宝
                handler = new TypedResultCallback(resultCallback, AliPayOrder.class);
                break;
            case PayWay.UNIONPAY:
            case 6:
                handler = new TypedResultCallback(resultCallback, PayOrderResponse.class);
                break;
            default:
                break;
        }

        // Sent as a POST with the RSA key provider, unlike the GET in getRechargeResult.
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).post();
    }

    /**
     * 获取充值列表
     */
    public void listRecharges(Integer pageNo, Date timestamp, ResultCallback<PageResult<RechargeRecord>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNo", pageNo);
        // Passed as a Date object; how it is encoded is left to JsonRequest.
        params.put("timestamp", timestamp);

        String url = "http://api.service.example/app/record/recharge/list";

        // RechargeRecordPageType supplies the generic PageResult<RechargeRecord> type, which a
        // Class object could not express.
        TypedResultCallback handler = new TypedResultCallback(callback, new RechargeRecordPageType(this));
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).get();
    }

    /**
     * 获取充值结果
     */
    public void getRechargeResult(String outTradeNo, ResultCallback<RechargeResult> resultCallback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("outTradeNo", outTradeNo);
        String url = "http://api.service.example/app/record/recharge/result";
        TypedResultCallback handler = new TypedResultCallback(resultCallback, RechargeResult.class);
        // This is the only request in this service built without RsaKeyProvider.
        new JsonRequest(this.context, url, params, handler).get();
    }

    /**
     * 取消充值
     *
     * @param outTradeNo 交易号
     * @param resultCallback 结果回调
     */
    public void cancelRecharge(String outTradeNo, ResultCallback resultCallback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("outTradeNo", outTradeNo);
        String url = "http://api.service.example/app/snatch/cancel/recharge";
        JsonResultCallback jsonCallback = new JsonResultCallback(resultCallback);
        new JsonRequest(this.context, url, params, jsonCallback, RsaKeyProvider.getInstance()).post();
    }
}
