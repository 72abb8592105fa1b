/*
 * Stand-in for the maker's UI library (com.alnelin.ui), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A TextView that counts down as mm:ss.SS from {@link #setMillisUntilFinished(long)} and then tells
 * its {@link CountDownFinishListener}. A duration of zero or less stops the count and leaves the
 * text as it is.
 */
public class CountDownView extends TextView {

    private static final long TICK = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };
    private long endTime;
    private CountDownFinishListener onFinishListener;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishListener(CountDownFinishListener listener) {
        this.onFinishListener = listener;
    }

    public void setMillisUntilFinished(long millis) {
        handler.removeCallbacks(ticker);
        endTime = millis > 0 ? SystemClock.elapsedRealtime() + millis : 0;
        if (endTime > 0) {
            tick();
        }
    }

    private void tick() {
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            endTime = 0;
            setText(format(0));
            if (onFinishListener != null) {
                onFinishListener.onFinish(this);
            }
            return;
        }
        setText(format(left));
        handler.postDelayed(ticker, Math.min(TICK, left));
    }

    private static String format(long millis) {
        return String.format(Locale.US, "%02d:%02d.%02d", millis / 60000, millis / 1000 % 60, millis / 10 % 100);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(ticker);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endTime > 0) {
            handler.removeCallbacks(ticker);
            tick();
        }
    }
}
