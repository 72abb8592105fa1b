/*
 * Reads and changes the logged-in user's credit: its figures, an exchange, and a paged record
 * list. Every call goes through a JsonRequest built with this service's context and the shared
 * RsaKeyProvider. Reads are GETs and the exchange is a POST, and only the reads type their answer
 * through TypedResultCallback.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.entity.Credit;
import com.alnelin.kkdb.entity.NewCredit;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.JsonResultCallback;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单服务: the credit of the logged-in user (figures, exchange, records).
 */
public class OrderService extends BaseService {

    /**
     * 获取积分信息
     */
    public void getCredit(ResultCallback<NewCredit> callback) {
        String url = "http://api.service.example/app/record/credit/detail";
        TypedResultCallback handler = new TypedResultCallback(callback, NewCredit.class);
        new JsonRequest(this.context, url, new HashMap<String, Object>(), handler, RsaKeyProvider.getInstance()).get();
    }

    /**
     * 兑换积分
     */
    public void exchangeCredit(ResultCallback callback) {
        String url = "http://api.service.example/app/record/credit/exchange";
        // The exchange answer goes through JsonResultCallback with no result type, so the
        // callback's type argument is left open.
        new JsonRequest(this.context, url, new HashMap<String, Object>(), new JsonResultCallback(callback), RsaKeyProvider.getInstance()).post();
    }

    /**
     * 获取积分记录列表
     */
    public void listCreditRecords(Integer pageNo, Date timestamp, ResultCallback<PageResult<Credit>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNo", pageNo);
        params.put("timestamp", timestamp);
        String url = "http://api.service.example/app/record/credit/list";
        // The empty anonymous subclass lets TypeToken capture PageResult<Credit> at runtime, the
        // same job NoticePageType does for notices.
        TypedResultCallback handler = new TypedResultCallback(callback, new TypeToken<PageResult<Credit>>() { });
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).get();
    }
}
