// Stand-in for the share apps (WeChat, QQ) behind the maker's share library: nothing is sent to
// them. share(..) records the page it was given and answers 200 (shared).
package com.alnelin.authorizationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.net.callback.Callback;

/**
 * Shares a web page through a third-party app.
 */
public class AuthorizationHelper {
    /** The app a page is shared through. */
    public enum ShareWay { WECHAT, WECHAT_MOMENTS, QQ, QZONE }

    /** What is shared. */
    public enum ShareType { WEB_PAGE }

    private static final AuthorizationHelper INSTANCE = new AuthorizationHelper();
    private static WebPageObject lastSharedPage;

    public static AuthorizationHelper getInstance(Context context) {
        return INSTANCE;
    }

    /** The page of the last share. */
    public static WebPageObject getLastSharedPage() {
        return lastSharedPage;
    }

    public void share(ShareWay way, ShareType type, WebPageObject page, final Callback callback) {
        lastSharedPage = page;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCall(200, null));
    }
}
