// Stand-in for the pay apps (Alipay, WeChat, UnionPay) behind the maker's pay library: no payment
// is made. It answers unpaid (the user left the pay app) unless a test's own call to answerPaid
// told it to answer paid.
package com.alnelin.paylib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alnelin.net.callback.ResultCallback;
import com.alnelin.paylib.base.entity.BasePayOrder;

/**
 * Hands an order to the pay app of the pay way and reports back: 200 paid, {@link #UNPAID} not.
 */
public class PayHelper {
    /** The status of an order the user did not pay. */
    public static final int UNPAID = 300;
    private static boolean answerPaid;

    /** For tests only: whether the stand-in answers paid from now on. */
    public static void answerPaid(boolean paid) {
        answerPaid = paid;
    }

    public void pay(Activity activity, int payWay, final BasePayOrder order, final ResultCallback callback) {
        final boolean paid = answerPaid;
        new Handler(Looper.getMainLooper()).post(() -> callback.complete(paid ? 200 : UNPAID, paid ? order : null));
    }
}
