/*
 * Fetches carousel images from one endpoint in two ways: with the logged-in user's id, or with no
 * parameters at all. Both parse a List<SlideImage> through their own TypeToken subclass.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.entity.SlideImage;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.TypedResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 滚动图片服务
 */
public class SlideImageService extends BaseService<SlideImage, Integer> {
    /**
     * 获取用户相关的滚动图片信息
     */
    public void getUserSlideImages(ResultCallback<List<SlideImage>> callback) {
        LoginUser user = ServiceLocator.getUserManager().getLoginUser();
        Map<String, Object> params = new HashMap<String, Object>();
        // When signed out, userId is sent as an empty string rather than left out.
        params.put("userId", user != null ? user.getId().toString() : "");
        String url = "http://api.service.example/app/common/getTopSwitchImg";
        TypedResultCallback handler = new TypedResultCallback(callback, new SlideImageListType(this));
        new JsonRequest(this.context, url, params, handler).get();
    }

    /**
     * 获取默认的滚动图片信息
     */
    public void getDefaultSlideImages(ResultCallback<List<SlideImage>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Same URL as getUserSlideImages; the only difference is that no userId parameter is sent.
        String url = "http://api.service.example/app/common/getTopSwitchImg";
        // TopSlideImageListType captures the same List<SlideImage> type as SlideImageListType.
        TypedResultCallback handler = new TypedResultCallback(callback, new TopSlideImageListType(this));
        new JsonRequest(this.context, url, params, handler).get();
    }
}
