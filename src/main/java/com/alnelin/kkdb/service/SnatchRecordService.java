/*
 * Wraps the snatch-record endpoints: each method builds a parameter map, picks a response handler
 * and fires one JsonRequest built with the context field inherited from BaseService. Loaders issue
 * GET requests and give TypedResultCallback a TypeToken subclass from this package, so the JSON
 * body is parsed into the matching entity or PageResult page. The two writes, confirmReceivedGoods
 * and confirmAddress, POST through a JsonResultCallback and also pass
 * RsaKeyProvider.getInstance(). Methods named My or CurrentUser read the login user's id from
 * ServiceLocator at call time, while their counterparts take the id as an argument. Results reach
 * callers only through the supplied callback.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.entity.GoodsSnatchRecord;
import com.alnelin.kkdb.entity.MySnatchRecord;
import com.alnelin.kkdb.entity.MyWinningRecord;
import com.alnelin.kkdb.entity.MyWinningRecordDetail;
import com.alnelin.kkdb.entity.SnatchRecord;
import com.alnelin.kkdb.entity.SnatchRecordDetail;
import com.alnelin.kkdb.entity.WinningRecord;
import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.JsonResultCallback;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 抢购记录服务类
 */
public class SnatchRecordService extends BaseService {

    /**
     * 加载我抢购的记录
     * @param timestamp
     * @param pageNo
     * @param callback
     */
    @SuppressWarnings("all")
    public void loadMySnatchRecords(Date timestamp, int pageNo, Integer state, Callback<PageResult<MySnatchRecord>> callback) {
        // The id is looked up on every call rather than passed in, so the request always targets
        // whoever is logged in at that moment.
        Integer userId = ServiceLocator.getUserManager().getLoginUser().getId();
        // 请求的URL
        String url = "http://shop.example/app/snatch/record/list/{userId}";
        // 请求的参数
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("timestamp", timestamp);
        parameters.put("pageNo", pageNo);
        parameters.put("state", state);
        parameters.put("userId", userId);
        // 状态为0时不按状态过滤
        if (state == 0) {
            // Reached only when state is 0, which means no state filter: state=0 sends timestamp,
            // pageNo and userId, while state=2 also sends state=2. The check above unboxes state,
            // so a null state throws NullPointerException before any request is made.
            parameters.remove("state");
        }
        // 响应处理器
        TypedResultCallback responseHandler = new TypedResultCallback(callback, new MySnatchRecordPageType());
        // 请求执行器
        JsonRequest executor = new JsonRequest(context, url, parameters, responseHandler);
        // The parsed PageResult<MySnatchRecord> or the failure is delivered only through callback;
        // the method itself returns nothing.
        executor.get();
    }

    /**
     * 加载我的开奖记录
     * @param timestamp
     * @param pageNo
     * @param callback
     */
    public void loadMyWinningRecords(Date timestamp, int pageNo, Callback<PageResult<MyWinningRecord>> callback) {
        // Uses the same login-user lookup as loadMySnatchRecords, but sends no state filter.
        Integer userId = ServiceLocator.getUserManager().getLoginUser().getId();
        // 请求的URL
        String url = "http://shop.example/app/snatch/record/winngList/{userId}";
        // 请求的参数
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("timestamp", timestamp);
        parameters.put("pageNo", pageNo);
        parameters.put("userId", userId);
        // 响应处理器
        TypedResultCallback responseHandler = new TypedResultCallback(callback, new MyWinningRecordPageType());
        // 请求执行器
        JsonRequest executor = new JsonRequest(context, url, parameters, responseHandler);
        // Uses the same URL as loadWinningRecords, but MyWinningRecordPageType parses the items as
        // MyWinningRecord instead of WinningRecord.
        executor.get();
    }

    /**
     * 加载我的开奖记录详情
     */
    public void loadWinningRecordDetail(Integer gid, Callback<MyWinningRecordDetail> callback) {
        // 请求的URL
        String url = "http://shop.example/app/winng/detail";
        // 请求的参数
        Map<String, Object> parameters = new HashMap<>();
        // gid is the only parameter and no user id is added, so the detail is selected by gid
        // alone.
        parameters.put("gid", gid);
        // 响应处理器
        TypedResultCallback responseHandler = new TypedResultCallback(callback, new MyWinningRecordDetailType());
        // 请求执行器
        JsonRequest executor = new JsonRequest(context, url, parameters, responseHandler);
        executor.get();
    }

    /**
     * 加载某个商品的抢购记录
     * @param id            商品ID
     * @param timestamp     时间戳
     * @param pageNo        页码
     * @param callback      回调接口
     */
    @SuppressWarnings("all")
    public void loadGoodsSnatchRecords(int id, Date timestamp, int pageNo, Callback<PageResult<GoodsSnatchRecord>> callback) {
        // 请求的URL
        String url = "http://shop.example/app/snatch/snatchRecordDetail/{id}/list";
        // 请求的参数
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("timestamp", timestamp);
        parameters.put("pageNo", pageNo);
        // id is sent in the map alongside the {id} placeholder that stays in the url string.
        parameters.put("id", id);
        // 响应处理器
        TypedResultCallback responseHandler = new TypedResultCallback(callback, new GoodsSnatchRecordPageType());
        // 请求执行器
        JsonRequest executor = new JsonRequest(context, url, parameters, responseHandler);
        executor.get();
    }

    /**
     * 确认收货
     * @param gid
     * @param callback
     */
    public void confirmReceivedGoods(Integer gid, ResultCallback callback) {
        // 请求的URL
        String url = "http://shop.example/app/winng/confirmReceived";
        // 请求的参数
        Map<String, Object> parameters = new HashMap<>();
        // Sends only gid. JsonResultCallback receives no TypeToken, so the callback gets a plain
        // result rather than a parsed entity.
        parameters.put("gid", gid);
        // 响应处理器
        JsonResultCallback responseHandler = new JsonResultCallback(callback);
        // 请求执行器
        JsonRequest executor = new JsonRequest(context, url, parameters, responseHandler, RsaKeyProvider.getInstance());
        // Unlike the GET loaders, this request passes RsaKeyProvider.getInstance() to JsonRequest
        // and is sent with post().
        executor.post();
    }

    /**
     * 确认收货地址: the prize of the period goes to one of the user's addresses
     * @param gid
     * @param addressId
     * @param callback
     */
    public void confirmAddress(Integer gid, Integer addressId, ResultCallback callback) {
        // Has the same request shape as confirmReceivedGoods with addressId added, written as one
        // chained expression instead of named locals.
        String url = "http://shop.example/app/winng/confirmAddress";
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("gid", gid);
        parameters.put("addressId", addressId);
        // Both write methods share this pattern: JsonResultCallback, RsaKeyProvider.getInstance()
        // and post().
        new JsonRequest(context, url, parameters, new JsonResultCallback(callback), RsaKeyProvider.getInstance()).post();
    }

    /**
     * 加载当前用户某个商品期号的抢购人次
     * @param goodsTimesId      商品期号ID
     * @param callback          回调接口
     */
    public void loadSnatchRecordNum(Integer goodsTimesId, Callback<SnatchRecordDetail> callback) {
        // Delegates using the login user's id, so it sends the same goodsTimesId and userId as
        // loadSnatchRecordNumOfCurrentUser and yields the same SnatchRecordDetail type. Only the
        // TypeToken subclass differs.
        loadSnatchRecordNumForUser(goodsTimesId, ServiceLocator.getUserManager().getLoginUser().getId(), callback);
    }

    /**
     * 加载当前用户某个商品期号的抢购人次
     * @param goodsTimesId      商品期号ID
     * @param callback          回调接口
     */
    public void loadSnatchRecordNumOfCurrentUser(Integer goodsTimesId, Callback<SnatchRecordDetail> callback) {
        // Builds the request inline instead of delegating to loadSnatchRecordNumForUser, so any
        // change to the URL or parameters must be made in both methods.
        Integer userId = ServiceLocator.getUserManager().getLoginUser().getId();
        // 请求的URL
        String url = "http://shop.example/app/snatch/record/num/list";
        // 请求的参数
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("goodsTimesId", goodsTimesId);
        parameters.put("userId", userId);
        // 响应处理器
        TypedResultCallback responseHandler = new TypedResultCallback(callback, new SnatchRecordDetailForUserType());
        // 请求执行器
        JsonRequest executor = new JsonRequest(context, url, parameters, responseHandler);
        executor.get();
    }

    /**
     * 加载某个用户某个商品期号的抢购人次
     * @param goodsTimesId      商品期号ID
     * @param userId            用户ID
     * @param callback          回调接口
     */
    public void loadSnatchRecordNumForUser(Integer goodsTimesId, Integer userId, Callback<SnatchRecordDetail> callback) {
        // 请求的URL
        String url = "http://shop.example/app/snatch/record/num/list";
        // 请求的参数
        Map<String, Object> parameters = new HashMap<>();
        // Both ids are sent as request parameters, and nothing here checks either of them for
        // null.
        parameters.put("goodsTimesId", goodsTimesId);
        parameters.put("userId", userId);
        // 响应处理器
        TypedResultCallback responseHandler = new TypedResultCallback(callback, new SnatchRecordDetailType());
        // 请求执行器
        JsonRequest executor = new JsonRequest(context, url, parameters, responseHandler);
        executor.get();
    }

    /**
     * 加载某个用户的抢购记录
     * @param timestamp
     * @param pageNo
     * @param callback
     */
    @SuppressWarnings("all")
    public void loadSnatchRecords(Date timestamp, int pageNo, Integer userId, Integer state, Callback<PageResult<SnatchRecord>> callback) {
        // 请求的URL
        String url = "http://shop.example/app/snatch/record/list/{userId}";
        // 请求的参数
        Map<String, Object> parameters = new HashMap<>();
        // Uses the same endpoint and state rule as loadMySnatchRecords, but userId comes from the
        // caller and the items are parsed as SnatchRecord.
        parameters.put("timestamp", timestamp);
        parameters.put("pageNo", pageNo);
        parameters.put("state", state);
        parameters.put("userId", userId);
        // 状态为0时不按状态过滤
        if (state == 0) {
            // Reached when state is 0, meaning no state filter; a null state fails on the unboxing
            // comparison above.
            parameters.remove("state");
        }
        // 响应处理器
        TypedResultCallback responseHandler = new TypedResultCallback(callback, new SnatchRecordPageType());
        // 请求执行器
        JsonRequest executor = new JsonRequest(context, url, parameters, responseHandler);
        executor.get();
    }

    /**
     * 加载开奖记录
     * @param userId            会员ID
     * @param timestamp         时间戳
     * @param pageNo            页码
     * @param callback          回调接口
     */
    public void loadWinningRecords(Date timestamp, int pageNo, Integer userId, Callback<PageResult<WinningRecord>> callback) {
        // 请求的URL
        String url = "http://shop.example/app/snatch/record/winngList/{userId}";
        // 请求的参数
        Map<String, Object> parameters = new HashMap<>();
        // userId comes from the caller, and the endpoint is the same one loadMyWinningRecords
        // uses.
        parameters.put("timestamp", timestamp);
        parameters.put("pageNo", pageNo);
        parameters.put("userId", userId);
        // 响应处理器
        TypedResultCallback responseHandler = new TypedResultCallback(callback, new WinningRecordPageType());
        // 请求执行器
        JsonRequest executor = new JsonRequest(context, url, parameters, responseHandler);
        // The response is parsed through WinningRecordPageType into PageResult<WinningRecord> and
        // delivered only via callback.
        executor.get();
    }
}
