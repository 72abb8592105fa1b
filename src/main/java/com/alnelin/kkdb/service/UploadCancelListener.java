package com.alnelin.kkdb.service;

import android.os.AsyncTask;

import com.alnelin.net.callback.CancelListener;

/**
 * 描述: 取消上传
 */
class UploadCancelListener implements CancelListener {
    final ShareGoodsService service;
    final AsyncTask task;


    UploadCancelListener(ShareGoodsService sharegoodsservice, AsyncTask asynctask) {
        this.service = sharegoodsservice;
        task = asynctask;
    }

    @Override
    public void onCancel() {
        task.cancel(true);
    }
}
