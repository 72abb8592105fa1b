/*
 * Lets cancelling the upload's ResultCallback cancel the ShareGoodsUploadTask. cancel(true) may
 * interrupt the background thread, and AsyncTask then skips onPostExecute.
 */
package com.alnelin.kkdb.service;

import android.os.AsyncTask;

import com.alnelin.net.callback.CancelListener;

/**
 * 描述: 取消上传
 */
class UploadCancelListener implements CancelListener {
    final ShareGoodsService service;
    final AsyncTask task;


    UploadCancelListener(ShareGoodsService shareGoodsService, AsyncTask task) {
        this.service = shareGoodsService;
        this.task = task;
    }

    @Override
    public void onCancel() {
        task.cancel(true);
    }
}
