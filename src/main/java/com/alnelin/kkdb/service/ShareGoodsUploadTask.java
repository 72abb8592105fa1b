/*
 * Builds and sends the multipart share-post upload off the main thread. doUpload gathers the form
 * fields, compresses each image to a Bitmap under the imgs key, signs the request and hands it to
 * HttpClient.upload with an UploadCallback. It returns 200 once the upload is dispatched, or 300
 * if anything threw. onPostExecute reports only the failure case.
 */
package com.alnelin.kkdb.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.alnelin.kkdb.MyApplication;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.HttpClient;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.JsonResultCallback;
import com.alnelin.util.ImageUtils;
import com.util.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
* 描述: 图片上传
*/
class ShareGoodsUploadTask extends AsyncTask {
    final ShareGoodsService service;
    final int goodsTimesId;
    final String title;
    final String content;
    final Collection images;
    final ResultCallback callback;

    ShareGoodsUploadTask(ShareGoodsService shareGoodsService, int goodsTimesId, String title, String content,
            Collection images, ResultCallback callback) {
        super();
        this.service = shareGoodsService;
        this.goodsTimesId = goodsTimesId;
        this.title = title;
        this.content = content;
        this.images = images;
        this.callback = callback;
    }

    protected Integer doUpload(Object... objects) {
        Context context = MyApplication.getContext();
        Integer userId;
        String uploadUrl;
        try {
            // Throws NullPointerException when no user is logged in; the catch below turns that
            // into status 300.
            userId = ServiceLocator.getUserManager().getLoginUser().getId();
            Map<String, String> params = new HashMap();
            params.put("userId", String.valueOf(userId));
            params.put("goodsTimesId", String.valueOf(goodsTimesId));
            // String.valueOf turns a null title or content into the text "null" rather than
            // leaving the field out.
            params.put("title", String.valueOf(title));
            params.put("content", String.valueOf(content));

            Map<String, List<Bitmap>> files = new HashMap<>();
            List<Bitmap> list = new ArrayList<Bitmap>();
            files.put("imgs", list);
            // Each Uri is compressed on this background thread; if one image fails, the whole
            // upload is abandoned with 300.
            for (Iterator iter = images.iterator(); iter.hasNext(); ) {
                Uri uri = (Uri) iter.next();
                list.add(ImageUtils.compress(context, uri, 1080, 60));
            }

            String url = "http://api.service.example/app/goods/shareGoods/create";

            // The URL is built before token and sign are added, so those two travel only in
            // params, while the signature covers this URL.
            uploadUrl = HttpClient.buildUrl(url, params);

            JsonResultCallback jsonCallback = new JsonResultCallback(callback);
            UploadCallback uploadCallback = new UploadCallback(this, jsonCallback);
            // The token must be in params before sign is computed, because sign receives this same
            // map.
            params.put("token", JsonRequest.getToken(MyApplication.getContext()));
            params.put("sign", JsonRequest.sign(RsaKeyProvider.getInstance().privateKey, uploadUrl, params));
            HttpClient.getInstance(service.context).upload(uploadUrl, params, files, uploadCallback);
        } catch (Exception exception) {
            Logger.d(exception);
            return 300;
        }
        return 200;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return doUpload(objects);
    }

    @Override
    protected void onPostExecute(Object result) {
        onUploadResult((Integer) result);
    }

    protected void onUploadResult(Integer status) {
        // Status 200 only means the upload was started; the outcome arrives through
        // UploadCallback, so only 300 completes the callback from here.
        if (status != 200) callback.complete(status, null);
    }
}
