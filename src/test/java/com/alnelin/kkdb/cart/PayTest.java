/*
 * Checks the pay order page as the costs are split between a red envelope, the balance and a pay
 * app, and what each way of paying leaves on the server and on screen. openPay builds a one-item
 * order for period 2 and opens the page. It waits until the balance and the envelope list have
 * loaded, because the cost fields depend on both. PayHelper's answer to pay-app payments is set
 * per test and reset after each test. The waiting dialog is tracked as the fragment tagged "pay",
 * and some tests hold data's monitor to time their cancels against the server.
 */
package com.alnelin.kkdb.cart;

import static com.alnelin.kkdb.server.ShopData.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.databinding.ActivityPayOrderBinding;
import com.alnelin.kkdb.entity.Order;
import com.alnelin.kkdb.entity.OrderItem;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.ui.activity.PayOrderActivity;
import com.alnelin.kkdb.ui.activity.PayResultActivity;
import com.alnelin.paylib.PayHelper;
import com.alnelin.util.GsonHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** The pay page of user 1 (balance 100, one usable red envelope of 5) for buy times of period 2 (7 left). */
public class PayTest extends ShopTest {
    /**
     * Kept so that a test can recreate the same activity; activity and binding are then refreshed
     * from it.
     */
    ActivityController<PayOrderActivity> controller;
    PayOrderActivity activity;
    ActivityPayOrderBinding binding;

    @After
    public void answerUnpaid() {
        // Resets the pay app's answer after each test, so a test that sets it to paid does not
        // change the next test.
        PayHelper.answerPaid(false);
    }

    private void openPay(int times) {
        login("13800000001");
        Order order = new Order();
        // Only the items are set; the costs and the balance are left for the page to fill in.
        order.setItems(Collections.singletonList(new OrderItem(2, "智能手机 32G", times)));
        Intent intent = new Intent().putExtra(PayOrderActivity.EXTRA_ORDER, GsonHelper.getGson().toJson(order));
        controller = Robolectric.buildActivity(PayOrderActivity.class, intent).setup();
        activity = controller.get();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Both conditions are needed: the costs are split against the balance of 100 and against
        // the envelopes that are loaded.
        waitFor(() -> binding.getOrder().getBalance() == 100 && binding.redpackageContainer.getCount() > 0);
    }

    private Order order() {
        return binding.getOrder();
    }

    /** Clicks the row of the red envelope of that condition of use. */
    private void clickEnvelope(String condition) {
        ListView list = binding.redpackageContainer;
        // Clicks every row whose texts contain the condition, so a condition shared by two
        // envelopes would toggle both.
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(condition)) {
                row.performClick();
            }
        }
    }

    private void pay() {
        ((ViewGroup) binding.getRoot()).getChildAt(1).performClick();
    }

    private String snackbar() {
        // Idles the main looper first, so a snackbar posted by a callback is on screen before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return snackbar(activity);
    }

    private boolean waiting() {
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's fragment is removed through the main looper, so the looper is idled before
        // the lookup.
        return activity.getSupportFragmentManager().findFragmentByTag("pay") != null;
    }

    @Test
    public void paidByBalanceTheServerPaysAndTheResultShows() throws Exception {
        // Gives the cart a row of period 2, so the test can check that a paid order empties it.
        data.add("carts", "userId", 1, "goodsTimesId", 2, "buyTimes", 3);
        openPay(3);
        binding.payBalanceCheckbox.performClick();
        pay();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(PayResultActivity.EXTRA_PAY_RESULT).contains("共3人次"));
        assertFalse(waiting());
        // 100 minus the 3 times paid from the balance.
        assertEquals(97, num(data.user("13800000001"), "balance"));
        // The period counted 3 bought times before this order, so 3 more make 6.
        assertEquals(6, num(data.find("goodsTimes", 2), "buyTimes"));
        JsonObject record = data.where("snatchRecords", "goodsTimesId", 2).get(1);
        // The second record of period 2 belongs to this order. Its first number follows the 3
        // numbers already taken, so it is FIRST_NO + 3.
        assertEquals(ShopData.FIRST_NO + 3, record.getAsJsonArray("numbers").get(0).getAsInt());
        assertTrue(data.where("carts", "userId", 1).isEmpty());
    }

    @Test
    public void costsFollowTheRedEnvelopeAndTheBalance() {
        openPay(7);
        // With nothing chosen, all 7 times fall to the pay app.
        assertEquals(7, (int) order().getOtherPayCost());
        clickEnvelope("(无门槛)");
        assertEquals(5, (int) order().getRedPackageCost());
        // The envelope of 5 is taken first, and the pay app covers the 2 that remain.
        assertEquals(2, (int) order().getOtherPayCost());
        binding.payBalanceCheckbox.performClick();
        assertEquals(2, (int) order().getBalanceCost());
        // The balance of 100 covers the 2, so nothing is left for the pay app.
        assertEquals(0, (int) order().getOtherPayCost());
        clickEnvelope("(无门槛)");
        assertEquals(0, (int) order().getRedPackageCost());
        // A second click removes the envelope, so the balance now pays all 7.
        assertEquals(7, (int) order().getBalanceCost());
        // The visibility below comes from the binding, so pending bindings must run before it is
        // checked.
        binding.executePendingBindings();
        assertEquals(View.GONE, ((View) binding.otherPayway.getParent()).getVisibility());
    }

    @Test
    public void aRedEnvelopeUnderItsQuotaIsRefused() {
        // The envelope needs an order of at least 50, and it is set to expire one day later so it
        // still loads. An order of 3 is under that quota.
        data.add("redEnvelopes", "userId", 1, "envelopeCategory", 1, "money", 20, "balance", 20, "useQuota", 50,
                "state", 1, "expireTime", ShopData.now() + 86400000L);
        openPay(3);
        clickEnvelope("(满50元可用)");
        assertNull(order().getRedPackage());
        assertEquals(activity.getString(R.string.error_pay_redpackge_invaild), snackbar());
    }

    @Test
    public void thirdPartyPayUnpaidLeavesTheOrderUnpaid() {
        openPay(3);
        binding.paywayAlipay.performClick();
        pay();
        waitFor(() -> snackbar() != null);
        assertEquals(activity.getString(R.string.error_pay_faild), snackbar());
        assertFalse(waiting());
        // The order stays at state 0, and neither the balance nor the bought times of the period
        // change.
        assertEquals(0, num(data.first("orders", "userId", 1), "state"));
        assertEquals(100, num(data.user("13800000001"), "balance"));
        assertEquals(3, num(data.find("goodsTimes", 2), "buyTimes"));
    }

    @Test
    public void thirdPartyPayPaidOpensTheResultOfItsOrder() {
        PayHelper.answerPaid(true);
        openPay(3);
        binding.paywayWechat.performClick();
        pay();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The result page is opened for the trade number of the order the server created, not for
        // a number the page makes up.
        assertEquals(ShopData.str(data.first("orders", "userId", 1), "outTradeNo"), next.getStringExtra(PayResultActivity.EXTRA_OUT_TRADE_NO));
        assertFalse(waiting());
    }

    @Test
    public void aCancelledWaitingDialogDropsTheAnswer() throws Exception {
        openPay(3);
        binding.payBalanceCheckbox.performClick();
        // Pay and the cancel of the waiting dialog both happen while this thread holds data's
        // monitor, and the test counts on that to keep the server's answer from arriving first.
        // Once the lock is released, the balance reaching 97 shows that the pay still went
        // through.
        synchronized (data) {
            pay();
            assertTrue(waiting());
            ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pay")).getDialog().cancel();
            assertFalse(waiting());
        }
        waitFor(() -> num(data.user("13800000001"), "balance") == 97);
        // Gives the dropped answer time to reach the page; it must show no snackbar and start no
        // activity.
        Thread.sleep(300);
        assertNull(snackbar());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void theWaitingDialogComesBackAfterARestartAndCancels() {
        openPay(3);
        synchronized (data) {
            pay();
            // Recreates the page while the pay request is held up, so the new activity must bring
            // back the "pay" dialog, and the cancel must work on it.
            activity = controller.recreate().get();
            ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pay")).getDialog().cancel();
            assertFalse(waiting());
        }
    }
}
