/*
 * Red-envelope requests, plus the share flow that leads into a draw. shareRedEnvelope hands a
 * ShareCallback to the sharing helper. When sharing reports 200, that callback calls drawByShare,
 * whose DrawByShareCallback posts the drawn amount and completes the original caller. The list,
 * referral and push methods are independent requests whose replies are parsed through
 * TypedResultCallback.
 */
package com.alnelin.kkdb.service;

import android.app.Activity;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.AuthorizationHelper.ShareType;
import com.alnelin.authorizationlib.AuthorizationHelper.ShareWay;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.entity.RedEnvelope;
import com.alnelin.kkdb.entity.RedEnvelopeListWithReferralCode;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 红包服务
 */
public class RedEnvelopeService extends BaseService {
    /**
     * 分享红包
     *
     * @param page 分享页面描述
     * @param way 分享方式
     * @param type 分享类型
     * @param context 上下文
     * @param resultCallback 结果回调
     */
    public void shareRedEnvelope(final WebPageObject page, ShareWay way, ShareType type, Activity context, ResultCallback resultCallback) {
        // The same resultCallback is carried through ShareCallback, so the caller receives the
        // draw result rather than the share result.
        ShareCallback callback = new ShareCallback(this, resultCallback);
        // The helper is obtained for this Activity; the share outcome arrives later through
        // callback.onCall.
        AuthorizationHelper.getInstance(context).share(way, type, page, callback);
    }

    /**
     * 通过分享抽取红包
     */
    public void drawByShare(ResultCallback resultCallback) {
        // With no logged-in user, no request is sent and the caller gets status 300 with null data
        // immediately.
        if (ServiceLocator.getUserManager().getLoginUser() == null) {//未登录
            resultCallback.complete(300, null);
        } else {
            // The map stays empty; no user id is added here.
            Map<String, Object> params = new HashMap<String, Object>();
            String url = "http://api.service.example/app/record/redPack/drawByShare";
            DrawByShareCallback bsCallback = new DrawByShareCallback(this, resultCallback);
            new JsonRequest(this.context, url, params, bsCallback, RsaKeyProvider.getInstance()).post();
        }
    }

    /**
     * 通过推荐码返利
     */
    public void drawByReferral(Integer redPackId, ResultCallback<RedEnvelope> resultCallback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("redPackId", redPackId);
        String url = "http://api.service.example/app/record/redPack/drawByReferral";
        TypedResultCallback handler = new TypedResultCallback(resultCallback, RedEnvelope.class);
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).post();
    }

    /**
     * 返回指定类型的红包
     */
    public void listRedEnvelopes(Integer type, Integer pageNo, Date timestamp, ResultCallback<PageResult<RedEnvelope>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("timestamp", timestamp);
        String url = "http://api.service.example/app/record/redPack/list";
        // RedEnvelopePageType captures PageResult<RedEnvelope> for Gson.
        TypedResultCallback handler = new TypedResultCallback(callback, new RedEnvelopePageType(this));
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).get();
    }

    /**
     * 获取推荐红包列表与用户的邀请码
     */
    public void listReferralRedEnvelopes(ResultCallback<RedEnvelopeListWithReferralCode> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        String url = "http://api.service.example/app/record/redPack/referralList";
        TypedResultCallback handler = new TypedResultCallback(callback, RedEnvelopeListWithReferralCode.class);
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).get();
    }

    /**
     * 通知服务器推送分享红包消息
     */
    public void notifyPushShareRedPack() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Also works when signed out: userId is then sent as an empty string instead of an id.
        LoginUser loginUser = ServiceLocator.getUserManager().getLoginUser();
        params.put("userId", loginUser == null ? "" : loginUser.getId());
        String url = "http://api.service.example/app/common/notifyPushShareRedPackMsg";
        RedEnvelopePushCallback callback = new RedEnvelopePushCallback(this);
        // The reply is parsed as RedEnvelopeListWithReferralCode, but RedEnvelopePushCallback only
        // logs the status and ignores the value.
        TypedResultCallback handler = new TypedResultCallback(callback, RedEnvelopeListWithReferralCode.class);
        // No RSA key provider is passed here, unlike most requests in this service.
        new JsonRequest(this.context, url, params, handler).get();
    }
}
