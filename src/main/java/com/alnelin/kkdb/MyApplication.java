/*
 * Keeps the single Application instance in a static field for code without a context. On start it
 * registers one static subscriber that turns every LoginEvent into a login screen.
 */
package com.alnelin.kkdb;

import android.app.Application;
import android.content.Context;

import com.alnelin.ActivityStarter;
import com.alnelin.kkdb.bus.event.LoginEvent;
import com.alnelin.kkdb.ui.activity.LoginActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * The app; hands its context to the code that has none of its own, and opens the login screen
 * whenever a screen needs a user (LoginEvent).
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private static final LoginStarter LOGIN_STARTER = new LoginStarter();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // EventBus throws when the same subscriber is registered twice, and LOGIN_STARTER is
        // static, so this check keeps a second registration from failing.
        if (!EventBus.getDefault().isRegistered(LOGIN_STARTER)) {
            EventBus.getDefault().register(LOGIN_STARTER);
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }

    /** Receives LoginEvent for the app's whole life and starts the login screen. */
    public static class LoginStarter {
        @Subscribe
        public void onLoginEvent(LoginEvent event) {
            ActivityStarter.start(getContext(), LoginActivity.class);
        }
    }
}
