/*
 * Stand-in for the maker's UI library (com.alnelin.ui), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import com.alnelin.kkdb.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An ImageView that shows the image at a URL. The image is fetched off the main thread; until it
 * arrives, and when it cannot be had, the view keeps its placeholder.
 */
public class DraweeView extends ImageView {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private String url;

    public DraweeView(Context context) {
        this(context, null);
    }

    public DraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) {
            setImageResource(R.drawable.widget_image_placeholder);
        }
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Shows the image at the URL; a null or blank URL, or one that fails to load, leaves the
     * placeholder.
     */
    public void setUrl(final String url) {
        this.url = url;
        Bitmap cached = url == null ? null : CACHE.get(url);
        if (cached != null) {
            setImageBitmap(cached);
            return;
        }
        setImageResource(R.drawable.widget_image_placeholder);
        final String target = url == null ? null : localUrl(url);
        if (target == null) {
            return;
        }
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(target);
                if (bitmap == null) {
                    return;
                }
                CACHE.put(url, bitmap);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // the view may have been given another URL meanwhile (a recycled row)
                        if (url.equals(DraweeView.this.url)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Where to fetch the image: the system property kkdb.server, when set, replaces the scheme and
     * host of the URL, or goes before a path (DESIGN §4); null when there is nowhere to fetch it.
     */
    private static String localUrl(String url) {
        String server = System.getProperty("kkdb.server");
        boolean absolute = url.matches("^https?://.*");
        if (server == null || server.isEmpty()) {
            return absolute ? url : null;
        }
        if (!absolute && !url.startsWith("/")) {
            return null;
        }
        return server.replaceFirst("/+$", "") + url.replaceFirst("^[a-zA-Z]+://[^/]*", "");
    }
}
