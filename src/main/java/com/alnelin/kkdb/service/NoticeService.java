/*
 * Fetches notices: a page of the list and one notice's detail. Each method fills a parameter map,
 * wraps the caller's callback in a TypedResultCallback for the answer's type, and sends a GET
 * through a JsonRequest built with this service's context and the shared RsaKeyProvider.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.entity.Notice;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 公告服务: the notices (the logged-in user's own ones among them).
 */
public class NoticeService extends BaseService {
    /**
     * 公告列表
     */
    public void listNotices(Integer pageNo, Date timestamp, ResultCallback<PageResult<Notice>> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNo", pageNo);
        params.put("timestamp", timestamp);
        String url = "http://api.service.example/app/common/notice/list";
        // NoticePageType carries the full PageResult<Notice> type, which a class literal such as
        // PageResult.class cannot express because generic arguments are erased.
        TypedResultCallback handler = new TypedResultCallback(callback, new NoticePageType());
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).get();
    }

    /**
     * 公告详情
     */
    public void getNotice(Integer id, ResultCallback<Notice> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        String url = "http://api.service.example/app/common/notice/detail/{id}";
        TypedResultCallback handler = new TypedResultCallback(callback, Notice.class);
        new JsonRequest(this.context, url, params, handler, RsaKeyProvider.getInstance()).get();
    }
}
