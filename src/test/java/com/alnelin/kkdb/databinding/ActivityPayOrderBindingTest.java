/*
 * Inflates the pay-order binding under Robolectric with an Order holding one item and a balance,
 * then changes that same Order and reruns executePendingBindings to check how the balance checkbox
 * and the other-pay-ways section follow it. The pay-way rows are checked against the static
 * BindingConstants.payWayWechat flag, which one test turns off and always turns back on.
 */
package com.alnelin.kkdb.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.alnelin.kkdb.BindingConstants;
import com.alnelin.kkdb.entity.Order;
import com.alnelin.kkdb.entity.OrderItem;
import com.alnelin.kkdb.ui.activity.PayOrderFlags;
import com.alnelin.util.GsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The pay page's balance and pay-way sections follow the observed Order and the pay-way flags. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPayOrderBindingTest {

    /**
     * Sets every variable before the first executePendingBindings, so the first pass sees them all
     * at once. For example, bind(10, 0) gives an order whose only item has quantity 10 and whose
     * balance is 0.
     */
    private ActivityPayOrderBinding bind(int total, int balance) {
        ActivityPayOrderBinding binding = ActivityPayOrderBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        Order order = new Order();
        // Gson builds the item from JSON that holds only a quantity, so every other item field
        // keeps its default.
        order.setItems(Collections.singletonList(GsonHelper.getGson().fromJson("{\"quantity\":" + total + "}", OrderItem.class)));
        order.setBalance(balance);
        PayOrderFlags flags = new PayOrderFlags();
        // The flags allow balance use; whether the checkbox is ticked is then left to the Order's
        // own useBalance, as the later steps show.
        flags.setUseBalance(true);
        binding.setOrder(order);
        binding.setViewContorller(flags);
        binding.setRedPackageCount(0);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void balanceDecidesWhetherAnotherPayWayIsNeeded() {
        // With a balance of 0 the checkbox row is shown but disabled, and the other pay ways stay
        // visible.
        ActivityPayOrderBinding binding = bind(10, 0);
        View otherPayWays = (View) binding.otherPayway.getParent();
        assertEquals(View.VISIBLE, ((View) binding.payBalanceCheckbox.getParent()).getVisibility());
        assertFalse(binding.payBalanceCheckbox.isEnabled());
        assertEquals(View.VISIBLE, otherPayWays.getVisibility());

        Order order = binding.getOrder();
        // A balance of 4 against 10 enables and ticks the checkbox but still leaves an amount to
        // pay, so the other pay ways stay visible.
        order.setBalance(4);
        order.setUseBalance(true);
        // Changes to the Order reach the views only when executePendingBindings runs the queued
        // rebind.
        binding.executePendingBindings();
        assertTrue(binding.payBalanceCheckbox.isEnabled());
        assertTrue(binding.payBalanceCheckbox.isChecked());
        assertEquals(View.VISIBLE, otherPayWays.getVisibility());

        // A balance of 10 covers the whole 10, so the other pay ways collapse to GONE.
        order.setBalance(10);
        binding.executePendingBindings();
        assertEquals(View.GONE, otherPayWays.getVisibility());

        // Unticking the balance brings the other pay ways back, even though the balance would
        // cover the order.
        order.setUseBalance(false);
        binding.executePendingBindings();
        assertFalse(binding.payBalanceCheckbox.isChecked());
        assertEquals(View.VISIBLE, otherPayWays.getVisibility());
    }

    @Test
    public void payWaysShowOnlyWhenTheAppOffersThem() {
        // The flag is static and read by every binding, so it is restored in finally whatever the
        // asserts do.
        BindingConstants.payWayWechat = false;
        try {
            ActivityPayOrderBinding binding = bind(10, 0);
            assertEquals(View.GONE, binding.paywayWechat.getVisibility());
            assertEquals(View.VISIBLE, binding.paywayAlipay.getVisibility());
            assertEquals(View.VISIBLE, binding.paywayUnionpay.getVisibility());
        } finally {
            BindingConstants.payWayWechat = true;
        }
    }
}
