/*
 * Referral-sharing requests: fetch the share content, report that the user has shared, and page
 * through records of referral codes used by downline users. All three pass the RSA key provider,
 * and trenchShare is the only POST.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.entity.ReferralRecord;
import com.alnelin.kkdb.entity.TrenchShare;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.JsonResultCallback;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 渠道分享服务
 */
public class TrenchShareService extends BaseService {
    /**
     * Initialised when the service is constructed, which creates the shared UserService if it does
     * not exist yet.
     */
    private UserService userManager = ServiceLocator.getUserManager();

    /**
     * 获取分享相关的信息
     */
    public void getShareInfo(ResultCallback<TrenchShare> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        String url = "http://api.service.example/app/common/getShareInfo";
        TypedResultCallback handler = new TypedResultCallback(callback, new TrenchShareType(this));
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).get();
    }

    /**
     * 告诉服务器用户已分享推荐页面
     */
    public void trenchShare(ResultCallback callback) {
        String url = "http://api.service.example/app/common/trenchShare";
        // Sends an empty parameter map, and the reply reaches the callback through
        // JsonResultCallback without any result class.
        new JsonRequest(this.context, url, new HashMap<String, Object>(), new JsonResultCallback(callback), RsaKeyProvider.getInstance()).post();
    }

    /**
     * 获取下线推荐码记录列表
     */
    public void listReferralRecords(Integer pageNo, Date timestamp, ResultCallback<PageResult<ReferralRecord>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNo", pageNo);
        params.put("timestamp", timestamp);
        String url = "http://api.service.example/app/record/referral/list";
        // ReferralRecordPageType captures PageResult<ReferralRecord> for Gson.
        TypedResultCallback handler = new TypedResultCallback(callback, new ReferralRecordPageType(this));
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).get();
    }
}
