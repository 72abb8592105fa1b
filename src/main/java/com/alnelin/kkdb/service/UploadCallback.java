/*
 * Connects HttpClient.upload to the caller. Progress updates are ignored, and the final status and
 * data are forwarded unchanged to the JsonResultCallback that wraps the upload's ResultCallback.
 */
package com.alnelin.kkdb.service;

import com.alnelin.net.callback.ProgressCallback;
import com.alnelin.net.client.JsonResultCallback;

/**
 * 描述: 上传结果接收
 */
class UploadCallback implements ProgressCallback {
    final ShareGoodsUploadTask task;
    final JsonResultCallback jsonCallback;

    UploadCallback(ShareGoodsUploadTask shareGoodsUploadTask, JsonResultCallback jsonCallback) {
        this.task = shareGoodsUploadTask;
        this.jsonCallback = jsonCallback;
    }

    @Override
    public void onProgress(float percent) {
    }

    @Override
    public void onCall(int status, Object data) {
        jsonCallback.onCall(status, data);
    }

}
