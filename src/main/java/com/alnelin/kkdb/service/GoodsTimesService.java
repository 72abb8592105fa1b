package com.alnelin.kkdb.service;

import android.app.Activity;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.kkdb.entity.GoodsCategory;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.entity.GoodsTimesHistory;
import com.alnelin.kkdb.entity.GoodsTimesResult;
import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.entity.NewestWinning;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method builds a parameter map, pairs the callback with a Gson type token for the expected
 * body, and starts one asynchronous request. Nothing is returned to the caller.
 */
public class GoodsTimesService extends BaseService {

    /** 获取商品详情 */
    public void getGoodsTimes(int id, ResultCallback<GoodsTimes> callback){
        Map<String, Object> params = new HashMap<>();
        // The key name matches the {id} placeholder in the detail URL.
        params.put("id", id);
        LoginUser loginUser = ServiceLocator.getUserManager().getLoginUser();
        // userId is sent only when a user is logged in. Anonymous requests leave the key out
        // entirely.
        if (loginUser != null){
            params.put("userId", loginUser.getId());
        }
        TypedResultCallback handler = new TypedResultCallback(callback, new GoodsTimesType());
        new JsonRequest(context, "http://server.example/app/goods/goodsTimes/detail/{id}", params, handler).get();
    }


    /**
     * 分享
     *
     * @param webPage web网页
     * @param shareWay 分享方
     * @param shareType 分享类型
     * @param activity 页面
     * @param callback 回调
     */
    public void share(WebPageObject webPage, AuthorizationHelper.ShareWay shareWay, AuthorizationHelper.ShareType shareType, Activity activity, ResultCallback callback){
        // Adapts the share library's Callback to the service callback and passes the status
        // and result straight through.
        Callback completionForward = new CompletionForwarder(this, callback);
        AuthorizationHelper.getInstance(activity).share(shareWay, shareType, webPage, completionForward);
    }

    /**
     * 获取最新中奖列表
     */
    public void getLastWinners(ResultCallback<List<NewestWinning>> callback){
        // This request takes no parameters, but the empty map is still handed to JsonRequest.
        Map<String, Object> params = new HashMap<>();
        TypedResultCallback handler = new TypedResultCallback(callback, new NewestWinningListType());
        new JsonRequest(context, "http://server.example/app/snatch/record/winngUser/lastList", params, handler).get();
    }

    /**
     * 获取一元购、十元购、热门分类获取商品列表
     *
     * @param isTenYuan 是否是十元购，true：十元购，false：一元购，其他：全部
     * @param categoryId 分类编号
     * @param timestamp 当前时间
     * @param page 页码
     * @param callback 回调
     */
    public void getCategoryGoodsTimesList(Boolean isTenYuan, Integer categoryId, Date timestamp, int page, ResultCallback<PageResult<GoodsTimes>> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", page);
        // A null value means no price filter, so the key is left out. true is sent as 1 and false
        // as 0.
        if (isTenYuan != null){
            params.put("isTenYuan", isTenYuan ? 1 : 0);
        }
        // A null category is likewise left out rather than sent.
        if (categoryId != null){
            params.put("goodsCategoryId", categoryId);
        }
        TypedResultCallback handler = new TypedResultCallback(callback, new GoodsTimesCategoryPageType());
        new JsonRequest(context, "http://server.example/app/goods/goodsTimes/category/list", params, handler).get();
    }

    /**
     * 获取某期商品的次数购买记录列表
     *
     * @param timestamp 当前时间
     * @param page 页码
     * @param callback 回调
     */
    public void getGoodsTimesHistory(Date timestamp, int page, int goodsId, ResultCallback<PageResult<GoodsTimesHistory>> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", page);
        // goodsId is not listed in the javadoc above, but it is always sent.
        params.put("goodsId", goodsId);
        TypedResultCallback handler = new TypedResultCallback(callback, new GoodsTimesHistoryPageType());
        new JsonRequest(context, "http://server.example/app/goods/goodsTimes/record/list", params, handler).get();
    }

    /**
     * 最新揭晓、最新商品
     *
     * @param timestamp 当前时间
     * @param page 页码
     * @param callback 回调
     */
    public void getLastOpenList(Date timestamp, int page, ResultCallback<PageResult<GoodsTimes>> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", page);
        // Uses LastOpenCallback instead of a plain TypedResultCallback, so each returned item is
        // stamped with the page's server time.
        TypedResultCallback handler = new LastOpenCallback(this, callback, new GoodsTimesLastOpenPageType());
        new JsonRequest(context, "http://server.example/app/goods/goodsTimes/listLastOpen", params, handler).get();
    }

    /**
     * 根据标签获取商品列表
     *
     * @param timestamp 当前时间
     * @param page 页码
     * @param callback 回调
     */
    public void getAttrList(Date timestamp, int page, Integer categoryId, String order, ResultCallback<PageResult<GoodsTimes>> callback){
        Map<String, Object> params = new HashMap<>();
        // Unlike getCategoryGoodsTimesList, a null categoryId or order is put into the map as-is
        // instead of being left out. The key here is "category", not "goodsCategoryId".
        params.put("category", categoryId);
        params.put("timestamp", timestamp);
        params.put("pageNo", page);
        params.put("order", order);
        TypedResultCallback handler = new TypedResultCallback(callback, new GoodsTimesAttrPageType());
        new JsonRequest(context, "http://server.example/app/goods/goodsTimes/attr/list", params, handler).get();
    }


    /**
     * 获取上一期
     * @param goodsId 商品编号
     * @param callback 回调
     */
    public void getLastGoodsTimes(int goodsId, ResultCallback<GoodsTimes> callback){
        Map<String, Object> params = new HashMap<>();
        // This endpoint takes the goods id under "gid", not "id".
        params.put("gid", goodsId);
        LoginUser user = ServiceLocator.getUserManager().getLoginUser();
        if (user != null){
            params.put("userId", user.getId());
        }
        TypedResultCallback handler = new TypedResultCallback(callback, new GoodsTimesDetailType());
        new JsonRequest(context, "http://server.example/app/goods/goodsTimes/detail/getLast", params, handler).get();
    }

    /**
     * 获取商品分类列表
     * @param callback 回调
     */
    public void getGoodsCategoryList(ResultCallback<List<GoodsCategory>> callback){
        Map<String, Object> params = new HashMap<>();
        TypedResultCallback handler = new TypedResultCallback(callback, new GoodsCategoryListType());
        new JsonRequest(context, "http://server.example/app/goods/goodsCategory/list", params, handler).get();
    }

    /**
     * 获取揭晓数据
     * @param goodsId 编号
     * @param callback 回调
     */
    public void getGoodsTimesResult(int goodsId, ResultCallback<GoodsTimesResult> callback){
        Map<String, Object> params = new HashMap<>();
        // The parameter named goodsId is sent under the key "id".
        params.put("id", goodsId);
        TypedResultCallback handler = new TypedResultCallback(callback, new GoodsTimesResultType());
        new JsonRequest(context, "http://server.example/app/goods/goodsTimes/result", params, handler).get();
    }
}
