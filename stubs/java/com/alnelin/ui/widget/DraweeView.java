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
import android.widget.ImageView;

import com.alnelin.kkdb.R;
import com.alnelin.net.client.JsonRequest;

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
        setImageResource(R.drawable.widget_image_placeholder);
        if (url == null) {
            return;
        }
        final String target = JsonRequest.onServer(url);
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(target);
                if (bitmap == null) {
                    return;
                }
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
}
