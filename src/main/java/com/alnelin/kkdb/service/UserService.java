/*
 * Keeps the logged-in user as JSON in a private preferences file so it survives restarts, and
 * sends the account requests. Every call that answers with a LoginUser goes through keep(), which
 * on status 200 stores that user through setLoginUser. The cached user and the request token
 * therefore follow the server's latest copy. Login, sendCode and getUserInfo are built without the
 * RsaKeyProvider; the other requests pass it, and the avatar upload signs its form fields itself.
 */
package com.alnelin.kkdb.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.entity.User;
import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ProgressCallback;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.HttpClient;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.JsonResultCallback;
import com.alnelin.net.client.TypedResultCallback;
import com.alnelin.util.GsonHelper;
import com.alnelin.util.ImageUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user service: the logged-in user, kept across starts; login and the profile changes. Each
 * change answers the LoginUser, which is kept as the logged-in one before the callback gets it.
 */
public class UserService extends BaseService {
    /** {@link #sendCode} for a mobile that is not registered yet (to bind it). */
    public static final int CODE_NEW_MOBILE = 1;
    /** {@link #sendCode} for the mobile of a registered user (to change his password). */
    public static final int CODE_PASSWORD = 2;

    /**
     * Base path; each request appends its action, as in login or modify/nickName.
     */
    private static final String URL = "http://api.service.example/app/user/";

    /**
     * Cache of the stored user; loaded tells whether the cache is current, so that a stored null
     * is not re-read on every call.
     */
    private LoginUser loginUser;
    private boolean loaded;

    /** The logged-in user, or null when nobody is logged in. */
    public LoginUser getLoginUser() {
        // Preferences are read once, on the first call, unless setLoginUser has already set the
        // value.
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
        // Storing null removes the key, so a later fresh read also finds nobody logged in; apply
        // writes in the background.
        prefs().edit().putString("loginUser", user == null ? null : GsonHelper.getGson().toJson(user)).apply();
        // The request token follows the user: the new user's token is set, or null on logout.
        JsonRequest.setToken(context, user == null ? null : user.getToken());
    }

    private SharedPreferences prefs() {
        // Every read and write opens the private "user" file by name; the user sits under the key
        // loginUser.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /** 登录: the user of the mobile number and password becomes the logged-in one. */
    public void login(String mobileNo, String password, ResultCallback<? super LoginUser> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobileNo", mobileNo);
        params.put("password", password);
        new JsonRequest(context, URL + "login", params, keep(callback)).post();
    }

    /** 用户信息: a user's profile. */
    public void getUserInfo(Integer userId, ResultCallback<User> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        // The answer is a User, not a LoginUser, and does not go through keep(), so the stored
        // user is untouched.
        new JsonRequest(context, URL + "info/{userId}", params, new TypedResultCallback(callback, User.class)).get();
    }

    /** 用户信息 of the logged-in user with his counts (LoginUser), kept as the logged-in one. */
    public void reloadLoginUser(ResultCallback<? super LoginUser> callback) {
        new JsonRequest(context, URL + "info", null, keep(callback), RsaKeyProvider.getInstance()).get();
    }

    public void modifyNickname(String nickName, ResultCallback<? super LoginUser> callback) {
        modify("nickName", nickName, callback);
    }

    /** @param gender 1 male, 2 female */
    public void modifyGender(int gender, ResultCallback<? super LoginUser> callback) {
        modify("gender", gender, callback);
    }

    public void modifyBirthday(Date birthday, ResultCallback<? super LoginUser> callback) {
        modify("birthday", birthday, callback);
    }

    /**
     * The field name is both the parameter key and the last path part: modifyGender(2) posts
     * {gender=2} to modify/gender.
     */
    private void modify(String field, Object value, ResultCallback<? super LoginUser> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(field, value);
        new JsonRequest(context, URL + "modify/" + field, params, keep(callback), RsaKeyProvider.getInstance()).post();
    }

    /** 修改密码 with a code sent to the mobile ({@link #CODE_PASSWORD}). */
    public void modifyPassword(String mobileNo, String code, String password, ResultCallback callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobileNo", mobileNo);
        params.put("code", code);
        params.put("password", password);
        // The answer goes through JsonResultCallback untyped, and the stored user does not change.
        new JsonRequest(context, URL + "modify/password", params, new JsonResultCallback(callback), RsaKeyProvider.getInstance()).post();
    }

    /** 发送验证码 to the mobile; type {@link #CODE_NEW_MOBILE} or {@link #CODE_PASSWORD}. */
    public void sendCode(String mobileNo, int type, ResultCallback callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobileNo", mobileNo);
        params.put("type", type);
        new JsonRequest(context, URL + "sendCode", params, new JsonResultCallback(callback)).post();
    }

    /** 绑定手机: the logged-in user's mobile becomes the new one, with the code sent to it. */
    public void bindMobile(String mobileNo, String code, ResultCallback<? super LoginUser> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobileNo", mobileNo);
        params.put("code", code);
        new JsonRequest(context, URL + "bindMobile", params, keep(callback), RsaKeyProvider.getInstance()).post();
    }

    /** 上传头像: the image, made at most 1080 pixels wide, becomes the user's avatar. */
    public void uploadAvatar(Uri image, ResultCallback<? super LoginUser> callback) {
        Bitmap bitmap;
        try {
            // If the image cannot be read, the callback gets status 300 with no result and no
            // request is sent.
            bitmap = ImageUtils.compress(context, image, 1080, 80);
        } catch (IOException e) {
            callback.complete(300, null);
            return;
        }
        String url = URL + "modify/headImg";
        Map<String, String> params = new HashMap<String, String>();
        // The token is put in before signing, so the signature is computed over the url and the
        // token; the sign is then added to the same map.
        params.put("token", JsonRequest.getToken(context));
        params.put("sign", JsonRequest.sign(RsaKeyProvider.getInstance().privateKey, url, params));
        // The compressed bitmap is the only file, under the form name headImg.
        Map<String, List<Bitmap>> files = Collections.singletonMap("headImg", Collections.singletonList(bitmap));
        final Callback answer = keep(callback);
        // Progress is ignored, and the final answer goes to keep()'s callback, so a new avatar
        // also updates the stored user.
        HttpClient.getInstance(context).upload(url, params, files, new ProgressCallback() {
            @Override
            public void onProgress(float percent) {
            }

            @Override
            public void onCall(int status, Object data) {
                answer.onCall(status, data);
            }
        });
    }

    /** Types the answer as the LoginUser and keeps it as the logged-in one. */
    private Callback keep(ResultCallback<? super LoginUser> callback) {
        // On status 200 the typed LoginUser becomes the stored one; other statuses leave the
        // stored user unchanged.
        return new TypedResultCallback(callback, LoginUser.class) {
            @Override
            public void onResult(int status, Object result) {
                if (status == 200) {
                    setLoginUser((LoginUser) result);
                }
            }
        };
    }
}
