/*
 * Stand-in for the maker's UI library (com.alnelin), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities from any context.
 */
public class ActivityStarter {

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> activity) {
        start(context, new Intent(context, activity));
    }
}
