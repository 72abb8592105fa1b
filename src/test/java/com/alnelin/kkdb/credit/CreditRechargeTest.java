/*
 * Checks the credit page, the trench share dialog and recharge against the server data, through
 * the page views and the requests the server records. A credit exchange and an invitation share
 * each finish only after share has clicked until a shared page is recorded, and the server allows
 * only one of each per day or user. The recharge tests set PayHelper's answer and keep the
 * RechargeActivity controller. They then follow the order from creation to cancel, or from result
 * queries to a paid balance, while a dialog tagged "waiting" is shown.
 */
package com.alnelin.kkdb.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.bus.event.LoginEvent;
import com.alnelin.kkdb.entity.Credit;
import com.alnelin.kkdb.server.Request;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.ui.activity.CreditActivity;
import com.alnelin.kkdb.ui.activity.CreditRecordActivity;
import com.alnelin.kkdb.ui.activity.RechargeActivity;
import com.alnelin.kkdb.ui.dialog.ThreePartiesShareDialogFragment;
import com.alnelin.paylib.PayHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The credit page, the trench share dialog and recharge, against the server stand-in. */
public class CreditRechargeTest extends ShopTest {
    /**
     * Set only by payTypedAmount, so the restart test can recreate the same activity.
     */
    ActivityController<RechargeActivity> recharge;

    @After
    public void answerUnpaid() {
        // Resets the pay app's answer after each test; the paid tests set it to true.
        PayHelper.answerPaid(false);
    }

    @Test
    public void creditFromTheMinePageExchangesByShareAndReloads() {
        login("13800000001");
        CreditActivity activity = start(CreditActivity.class, fromMinePage(R.string.mine_credit));
        View exchange = activity.findViewById(R.id.exchangeCredit);
        // The exchange button becomes clickable only after the credit data has loaded; 150 is the
        // credit that can still be returned.
        waitFor(exchange::isClickable);
        assertEquals("待返积分：150", text(activity, R.id.surplusCredit));

        click(activity.findViewById(R.id.creditRecharge));
        assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(exchange);
        // The dialog is looked up by its tag, so the test can later check that it closed.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("threePartiesShareDialogFragment");
        share(dialog.getView().findViewById(R.id.share_wechat));
        // Sharing exchanges all 150 credits: the waiting credit drops to 0, and the returned and
        // today's totals each reach 150.
        waitFor(() -> text(activity, R.id.surplusCredit).equals("待返积分：0"));
        assertEquals("已返积分：150", text(activity, R.id.haveReturnCredit));
        assertEquals("今日兑换：150积分", text(activity, R.id.todayExchange));
        assertFalse(dialog.isAdded());
        // The shared page's link ends with user 1's invitation code.
        assertTrue(AuthorizationHelper.getLastSharedPage().getTargetUrl().endsWith("K1001"));

        // a second exchange on the same day is refused with its text, and the dialog stays
        click(exchange);
        DialogFragment again = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("threePartiesShareDialogFragment");
        share(again.getView().findViewById(R.id.share_wechat_moments));
        // The second share of the day fails, so the dialog stays added.
        waitFor(() -> "当前不在兑换时间内".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isAdded());
    }

    @Test
    public void loggedOutCreditAsksForLoginAndKeepsItsButtonsOff() {
        LoginEvents subscriber = new LoginEvents();
        EventBus.getDefault().register(subscriber);
        try {
            CreditActivity activity = Robolectric.buildActivity(CreditActivity.class).setup().get();
            // With no user logged in, opening the page posts exactly one LoginEvent.
            assertEquals(1, subscriber.events.size());
            assertFalse(activity.findViewById(R.id.exchangeCredit).isClickable());
            assertFalse(activity.findViewById(R.id.creditRecharge).isClickable());
        } finally {
            // Unregisters even after a failed assertion, so the default bus does not keep this
            // subscriber into later tests.
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void creditRecordsListNewestFirst() {
        login("13800000001");
        CreditActivity credit = Robolectric.buildActivity(CreditActivity.class).setup().get();
        click(credit.findViewById(R.id.credit_top_bar), credit.getString(R.string.credit_records));
        Intent intent = shadowOf(credit).getNextStartedActivity();
        assertEquals(CreditRecordActivity.class.getName(), intent.getComponent().getClassName());
        CreditRecordActivity activity = Robolectric.buildActivity(CreditRecordActivity.class, intent).setup().get();
        // rows waits until the list holds 2 records.
        android.widget.ListAdapter rows = rows((PullToRefreshListView) activity.findViewById(R.id.records_list), 2);
        assertEquals("分享好友", ((Credit) rows.getItem(0)).getDescr());
        // The leading bar makes the first text bounded like the rest, so the sign-in descr must
        // match as a whole field at any position.
        assertTrue(("|" + texts(rows.getView(1, null, null))).contains("|每日签到|"));
    }

    @Test
    public void trenchShareDialogSharesTheInvitationOnce() {
        login("13800000001");
        AppCompatActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ThreePartiesShareDialogFragment dialog = new ThreePartiesShareDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "share");
        // Idles the main looper, so the dialog's view exists before share looks up its buttons.
        shadowOf(Looper.getMainLooper()).idle();
        share(dialog.getView().findViewById(R.id.share_wechat));
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isAdded());
        assertTrue(AuthorizationHelper.getLastSharedPage().getTargetUrl().endsWith("K1001"));

        ThreePartiesShareDialogFragment again = new ThreePartiesShareDialogFragment();
        again.show(activity.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        share(again.getView().findViewById(R.id.share_wechat_moments));
        // A second share by the same user is refused with its own toast, and the dialog stays.
        waitFor(() -> "您已经分享过了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isAdded());
    }

    @Test
    public void unpaidRechargeSendsTheCheckedAmountAndCancelsTheOrder() {
        login("13800000001");
        RechargeActivity activity = start(RechargeActivity.class, fromMinePage(R.string.mine_recharge));
        ((ViewGroup) activity.findViewById(R.id.recharge_amounts)).getChildAt(2).performClick();
        click(activity.findViewById(R.id.recharge_button));
        // The pay app answers unpaid, so the page cancels the recharge order. The wait is for that
        // cancel request.
        waitFor(() -> server.lastRequest("/app/snatch/cancel/recharge") != null);
        Request order = server.lastRequest("/app/snatch/rechargeOrders");
        assertEquals("50", order.params.get("money"));
        assertEquals("1", order.params.get("payWay"));
        String no = server.lastRequest("/app/snatch/cancel/recharge").params.get("outTradeNo");
        // The cancel marks the stored recharge with state 2 under the trade number that was
        // cancelled.
        waitFor(() -> ShopData.num(data.first("recharges", "outTradeNo", no), "state") == 2);
        assertEquals("支付失败", snackbar(activity));
    }

    @Test
    public void paidRechargeShowsItsResultOnceTheServerHasIt() {
        PayHelper.answerPaid(true);
        RechargeActivity activity = payTypedAmount();
        Request query = server.lastRequest("/app/record/recharge/result");
        // The recharge is paid by the pay app but not yet on the server, so the query gives no
        // result and no snackbar yet.
        assertNull(snackbar(activity));
        data.payRecharge(query.params.get("outTradeNo"));
        // Once data holds the payment, a later query shows the sum and the new balance: 100 plus
        // 30 makes 130.
        waitFor(() -> "充值成功：30元，余额130元".equals(snackbar(activity)));
        assertEquals("30", server.lastRequest("/app/snatch/rechargeOrders").params.get("money"));
    }

    @Test
    public void cancellingTheWaitingDialogStopsTheResultQuery() throws Exception {
        PayHelper.answerPaid(true);
        RechargeActivity activity = payTypedAmount();
        // While the result is queried, the waiting dialog is the fragment tagged "waiting".
        DialogFragment waiting = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("waiting");
        waiting.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // Taken after the first sleep and idle, so a query already in flight before the cancel has
        // had time to finish.
        Request last = server.lastRequest("/app/record/recharge/result");
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // The same Request instance after another 100 ms means no new query was sent after the
        // cancel.
        assertSame(last, server.lastRequest("/app/record/recharge/result"));
        assertFalse(waiting.isAdded());
    }

    @Test
    public void theWaitingDialogComesBackAfterARestartAndCancels() {
        PayHelper.answerPaid(true);
        payTypedAmount();
        // Recreating the activity restores the "waiting" dialog, and the cancel must reach the
        // restored dialog.
        DialogFragment waiting = (DialogFragment) recharge.recreate().get().getSupportFragmentManager().findFragmentByTag("waiting");
        waiting.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(waiting.isAdded());
    }

    /** Keeps the LoginEvents posted. */
    public static class LoginEvents {
        /**
         * Holds every LoginEvent posted while the subscriber is registered, in the order they were
         * posted.
         */
        final List<LoginEvent> events = new ArrayList<>();

        @Subscribe
        public void onLogin(LoginEvent event) {
            events.add(event);
        }
    }

    /** Recharges a typed 30 after checking an amount; waits until the unpaid result is queried. */
    private RechargeActivity payTypedAmount() {
        login("13800000001");
        recharge = Robolectric.buildActivity(RechargeActivity.class).setup();
        RechargeActivity activity = recharge.get();
        CheckBox ten = (CheckBox) ((ViewGroup) activity.findViewById(R.id.recharge_amounts)).getChildAt(0);
        // Checking 10 first lets the test confirm that typing an amount unchecks the box.
        ten.performClick();
        EditText custom = (EditText) activity.findViewById(R.id.recharge_custom_amount);
        // The field gets focus before the text is set, and that is the state in which the test
        // expects the typed amount to replace the checked one.
        custom.requestFocus();
        custom.setText("30");
        assertFalse(ten.isChecked());
        click(activity.findViewById(R.id.recharge_button));
        // Returns only after the first result query, so the caller can read its trade number or
        // cancel the dialog while queries go on.
        waitFor(() -> server.lastRequest("/app/record/recharge/result") != null);
        return activity;
    }

    /** Clicks a share button until the share page has loaded and is shared. */
    private static void share(View button) {
        WebPageObject before = AuthorizationHelper.getLastSharedPage();
        // The click is repeated inside the wait, so clicks made before the share page has loaded
        // do not end the wait. A new WebPageObject instance, compared by identity, marks a share.
        waitFor(() -> {
            button.performClick();
            return AuthorizationHelper.getLastSharedPage() != before;
        });
    }

    /** A click, then the main looper runs (debounced clicks are enabled again). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
