package com.alnelin.kkdb.service;

import android.content.SharedPreferences;

import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.util.GsonHelper;

/**
 * The user service: the logged-in user, kept across starts.
 */
public class UserService extends BaseService {
    private LoginUser loginUser;
    private boolean loaded;

    /** The logged-in user, or null when nobody is logged in. */
    public LoginUser getLoginUser() {
        if (!loaded) {
            String json = prefs().getString("loginUser", null);
            loginUser = json == null ? null : GsonHelper.getGson().fromJson(json, LoginUser.class);
            loaded = true;
        }
        return loginUser;
    }

    /** Keeps the user (and its token) as the logged-in one; null logs out. */
    public void setLoginUser(LoginUser user) {
        loginUser = user;
        loaded = true;
        prefs().edit().putString("loginUser", user == null ? null : GsonHelper.getGson().toJson(user)).apply();
        JsonRequest.setToken(context, user == null ? null : user.getToken());
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("user", 0);
    }
}
