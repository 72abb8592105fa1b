// Stand-in for the maker's logger (com.util.log), written from its callers.
package com.util.log;

import android.util.Log;

/**
 * Debug log of the app.
 */
public class Logger {
    private static final String TAG = "kkdb";

    public static void d(Object message) {
        if (message instanceof Throwable) {
            Log.d(TAG, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
