// Stand-in for the share apps (WeChat, QQ) behind the maker's share library: nothing is sent to
// them. share(..) records the page it was given and answers 200 (shared), or the status a test's
// own call to answerShare set.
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
    private static int answer = 200;

    public static AuthorizationHelper getInstance(Context context) {
        return INSTANCE;
    }

    /** The page of the last share. */
    public static WebPageObject getLastSharedPage() {
        return lastSharedPage;
    }

    /** For tests only: the status the share app answers from now on (200 shared). */
    public static void answerShare(int status) {
        answer = status;
    }

    public void share(ShareWay way, ShareType type, WebPageObject page, final Callback callback) {
        lastSharedPage = page;
        final int status = answer;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCall(status, null));
    }
}
