package com.alnelin.kkdb;

import android.app.Application;
import android.content.Context;

/**
 * The app; hands its context to the code that has none of its own.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
