/*
 * Share-post operations: an upload that runs off the main thread through ShareGoodsUploadTask, and
 * GET requests for one post or for paged lists. The lists can be filtered by goods, by user or to
 * the current user, or left unfiltered. Each query picks a TypeToken subclass so that
 * TypedResultCallback can deserialize the generic reply. Only listMyShareGoods passes the RSA key
 * provider.
 */
package com.alnelin.kkdb.service;

import android.net.Uri;

import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.ui.entity.PageResult;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 晒单服务
 */
public class ShareGoodsService extends BaseService {
    /**
     * 上传分享商品
     */
    public void uploadShareGoods(int goodsTimesId, String title, String content,
                                 Collection<Uri> images, ResultCallback callback) {
        // The task holds the callback and reports failures to start the upload itself; the
        // server's reply reaches the callback through UploadCallback.
        ShareGoodsUploadTask task = new ShareGoodsUploadTask(this,
                goodsTimesId, title, content, images, callback);
        // Registered before execute, so a cancel on the callback from this point on reaches the
        // task through UploadCancelListener, which calls AsyncTask.cancel(true).
        callback.addOnCancelListener(new UploadCancelListener(this, task));
        task.execute();
    }

    /**
     * 获取分享商品信息
     * @param shareGoodsId 晒单ID
     * @param callback 接口回调
     */
    public void getShareGoodsDetail(Integer shareGoodsId, ResultCallback<ShareGoods> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", shareGoodsId);
        // The {id} placeholder has the same name as the id key in params.
        String url = "http://api.service.example/app/goods/shareGoods/detail/{id}";
        TypedResultCallback handler = new TypedResultCallback(callback, new ShareGoodsType(this));
        new JsonRequest(this.context, url, params, handler).get();
    }

    /**
     * 获取指定商品的晒单记录
     * @param goodsId 商品ID
     */
    public void listGoodsShares(Integer goodsId, Date timestamp, int pageNo, ResultCallback<PageResult<ShareGoods>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("goodsId", goodsId);
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        TypedResultCallback handler = new TypedResultCallback(callback, new ShareGoodsByGoodsPageType(this));
        // {goodsId} names the same key that was put into params above.
        String url = "http://api.service.example/app/goods/shareGoods/{goodsId}/list";
        new JsonRequest(this.context, url, params, handler).get();
    }

    /**
     * 获取我的晒单记录
     */
    public void listMyShareGoods(Date timestamp, int pageNo, ResultCallback<PageResult<ShareGoods>> callback) {
        // The return value is discarded. The call throws when getLoginUser returns null, so this
        // method needs a logged-in user.
        ServiceLocator.getUserManager().getLoginUser().getId();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        TypedResultCallback handler = new TypedResultCallback(callback, new MyShareGoodsPageType(this));
        String url = "http://api.service.example/app/goods/shareGoods/my";
        // This is the only query in this service that sends the RSA key provider.
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).get();
    }

    /**
     * 获取指定用户的晒单记录
     * @param userId 用户ID
     */
    public void listUserShareGoods(Integer userId, Date timestamp, int pageNo, ResultCallback<PageResult<ShareGoods>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        params.put("userId", userId);
        TypedResultCallback handler = new TypedResultCallback(callback, new UserShareGoodsPageType(this));
        // Same endpoint as listShareGoods; the extra userId parameter is the only difference
        // between the two requests.
        String url = "http://api.service.example/app/goods/shareGoods/list";
        new JsonRequest(this.context, url, params, handler).get();
    }

    /**
     * 获取晒单记录
     */
    public void listShareGoods(Date timestamp, final int pageNo, final ResultCallback<PageResult<ShareGoods>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        // ShareGoodsPageType and UserShareGoodsPageType both describe PageResult<ShareGoods>, so
        // either one would parse the same reply.
        TypedResultCallback handler = new TypedResultCallback(callback, new ShareGoodsPageType(this));
        String url = "http://api.service.example/app/goods/shareGoods/list";
        new JsonRequest(this.context, url, params, handler).get();
    }
}
