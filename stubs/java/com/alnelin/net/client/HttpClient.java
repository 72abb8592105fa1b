// Stand-in for the maker's network library (com.alnelin.net), written from its callers.
package com.alnelin.net.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alnelin.net.callback.ProgressCallback;

import org.json.JSONObject;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Multipart upload of form fields and images (JPEG parts) to the shop's server, off the main
 * thread; the callback gets the answer's status and data on the main thread like
 * {@link JsonRequest}, and {@code kkdb.server} applies the same way.
 */
public class HttpClient {
    private static HttpClient instance;

    public static HttpClient getInstance(Context context) {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /** The URL with the params appended as its query. */
    public static String buildUrl(String url, Map<String, String> params) {
        String query = JsonRequest.encode(params);
        return query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
    }

    public void upload(final String url, final Map<String, String> params, final Map<String, List<Bitmap>> files, final ProgressCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        JsonRequest.EXECUTOR.execute(() -> {
            int status = 0;
            Object data = null;
            String boundary = "----kkdb" + System.nanoTime();
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(JsonRequest.onServer(url)).openConnection();
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                try (DataOutputStream out = new DataOutputStream(c.getOutputStream())) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                    int n = 0;
                    for (Map.Entry<String, List<Bitmap>> e : files.entrySet()) {
                        for (Bitmap bitmap : e.getValue()) {
                            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                    + "\"; filename=\"img" + (n++) + ".jpg\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                }
                JSONObject body = new JSONObject(JsonRequest.read(c));
                status = body.getInt("status");
                data = body.isNull("data") ? null : body.get("data");
            } catch (Exception e) {
                status = 0;
            }
            final int s = status;
            final Object d = data;
            main.post(() -> {
                callback.onProgress(1f);
                callback.onCall(s, d);
            });
        });
    }
}
