/*
 * Checks the pay result screen for an order that a pay app has paid. The screen first asks the
 * server and finds the order unpaid. After the test marks the order paid in data, it refreshes on
 * a click and shows the paid text. Its buttons then open the snatch records or return home, and
 * returning home finishes the screen. The views are reached by their position under the content
 * root, and the state through the layout's data binding.
 */
package com.alnelin.kkdb.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.databinding.ActivityPayresultBinding;
import com.alnelin.kkdb.server.PayRoutes;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.ui.activity.MainActivity;
import com.alnelin.kkdb.ui.activity.MySnatchRecordActivity;
import com.alnelin.kkdb.ui.activity.PayResultActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The pay result screen of an order paid through a pay app, before and after the server knows. */
public class PayResultTest extends ShopTest {

    @Test
    public void refreshLoadsTheResultAndContinueGoesHome() throws Exception {
        login("13800000001");
        JsonArray items = new JsonArray();
        items.add(ShopData.obj("goodsTimesId", 2, "buyTimes", 3));
        // State 0 and the trade number G1 make an order the server has not yet paid; the screen
        // finds the order only by that number.
        data.add("orders", "userId", 1, "items", items, "otherCost", 3, "state", 0, "outTradeNo", "G1");
        PayResultActivity activity = Robolectric.buildActivity(PayResultActivity.class,
                new Intent().putExtra(PayResultActivity.EXTRA_OUT_TRADE_NO, "G1")).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ActivityPayresultBinding binding = DataBindingUtil.getBinding(root);
        waitFor(() -> server.lastRequest("/app/pay/result") != null);
        // The first query has been sent, but the order is unpaid, so the screen must not yet count
        // as loaded.
        assertFalse(binding.getIsLoaded());

        // Pays the order in data only after the first query, so the refresh below is what picks up
        // the change.
        PayRoutes.pay(data, "G1");
        // The root's fourth child is clicked to query the result again.
        root.getChildAt(3).performClick();
        waitFor(binding::getIsLoaded);
        // The text counts 1 goods and 3 times, from the single item with 3 buy times.
        assertEquals("您成功参与了1件商品共3人次夺宝，请等待揭晓！", binding.getPayResult().getDescr());

        ViewGroup buttons = (ViewGroup) root.getChildAt(1);
        buttons.getChildAt(1).performClick();
        assertEquals(MySnatchRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        buttons.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The home button names PAGE_HOME in the "page" extra; -1 would mean the extra is missing.
        assertEquals(MainActivity.PAGE_HOME, next.getIntExtra("page", -1));
        assertTrue(activity.isFinishing());
    }
}
