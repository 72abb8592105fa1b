// Stand-in for the maker's network library (com.alnelin.net), written from its callers.
package com.alnelin.net.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alnelin.kkdb.service.RsaKeyProvider;
import com.alnelin.net.callback.Callback;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One request to the shop's server. {@code {name}} slots of the URL are filled from the params,
 * the rest go as query (get) or form body (post); null values are left out and a Date is sent as
 * epoch milliseconds. Each request sends the logged-in user's {@code token}, as a session does; a
 * signed one also sends a {@code sign}. The request runs off the main thread; the callback gets the answer's status and
 * data ({@code org.json} object or array, or null) on the main thread, status 0 when the server
 * cannot be reached. The system property {@code kkdb.server}, when set, replaces the scheme and
 * host of every URL.
 */
public class JsonRequest {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "kkdb-net");
        t.setDaemon(true);
        return t;
    });
    private static final Pattern SLOT = Pattern.compile("\\{(\\w+)\\}");
    private static final String PREFS = "com.alnelin.net";
    private static String token;
    private static boolean tokenLoaded;

    private final Context context;
    private final String url;
    private final Map<String, Object> params;
    private final Callback callback;
    private final RsaKeyProvider keyProvider;

    public JsonRequest(Context context, String url, Map<String, Object> params, Callback callback) {
        this(context, url, params, callback, null);
    }

    public JsonRequest(Context context, String url, Map<String, Object> params, Callback callback, RsaKeyProvider keyProvider) {
        this.context = context;
        this.url = url;
        this.params = params;
        this.callback = callback;
        this.keyProvider = keyProvider;
    }

    public void get() {
        send(false);
    }

    public void post() {
        send(true);
    }

    /** The token of the logged-in user, or null. */
    public static synchronized String getToken(Context context) {
        if (!tokenLoaded) {
            token = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", null);
            tokenLoaded = true;
        }
        return token;
    }

    /** Keeps the token that requests send; null forgets it. */
    public static synchronized void setToken(Context context, String token) {
        JsonRequest.token = token;
        tokenLoaded = true;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }

    /**
     * HMAC-SHA256 (hex) with the key over the URL's path, "?", and the params sorted by name as
     * {@code name=value} joined by "&amp;" (a {@code sign} param itself is left out).
     */
    public static String sign(String key, String url, Map<String, String> params) {
        StringBuilder text = new StringBuilder(pathOf(url)).append('?');
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey())) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String pathOf(String url) {
        String path = url.replaceFirst("^[a-zA-Z]+://[^/]*", "");
        int query = path.indexOf('?');
        return query < 0 ? path : path.substring(0, query);
    }

    /**
     * The URL with its scheme and host replaced by the {@code kkdb.server} setting, when set (a
     * path alone goes after it).
     */
    public static String onServer(String url) {
        String server = System.getProperty("kkdb.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server.replaceFirst("/+$", "") + url.replaceFirst("^[a-zA-Z]+://[^/]*", "");
    }

    static String encode(Map<String, String> values) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : values.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    private void send(final boolean post) {
        Map<String, String> values = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v != null) {
                    values.put(e.getKey(), v instanceof Date ? String.valueOf(((Date) v).getTime()) : String.valueOf(v));
                }
            }
        }
        StringBuffer filled = new StringBuffer();
        Matcher m = SLOT.matcher(url);
        while (m.find()) {
            String v = values.remove(m.group(1));
            m.appendReplacement(filled, Matcher.quoteReplacement(v == null ? "" : v));
        }
        m.appendTail(filled);
        String token = getToken(context);
        if (token != null) {
            values.put("token", token);
        }
        if (keyProvider != null) {
            values.put("sign", sign(keyProvider.privateKey, filled.toString(), values));
        }
        final String target = onServer(filled.toString());
        final String form = encode(values);
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            int status = 0;
            Object data = null;
            try {
                String address = post || form.isEmpty() ? target : target + "?" + form;
                HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(30000);
                if (post) {
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                JSONObject body = new JSONObject(read(c));
                status = body.getInt("status");
                data = body.isNull("data") ? null : body.get("data");
            } catch (Exception e) {
                status = 0;
                data = null;
            }
            final int s = status;
            final Object d = data;
            if (callback != null) {
                main.post(() -> callback.onCall(s, d));
            }
        });
    }

    static String read(HttpURLConnection c) throws java.io.IOException {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; in != null && (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
