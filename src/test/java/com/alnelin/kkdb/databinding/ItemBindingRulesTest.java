/*
 * Inflates single row layouts through DataBindingUtil, sets their variables, runs
 * executePendingBindings and reads the views back, including the generated private mboundView
 * fields through reflection. Three rows are covered: the newest-open period row as it moves from
 * selling to counting down to computing, the receive-address row's check mark, and the red-package
 * row's dimming and how it passes a click to its handler.
 */
package com.alnelin.kkdb.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.entity.ReceiveAddress;
import com.alnelin.kkdb.entity.RedEnvelope;
import com.alnelin.util.GsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The row bindings whose rules can break, inflated through DataBindingUtil as the adapters do. */
@RunWith(RobolectricTestRunner.class)
public class ItemBindingRulesTest {

    /**
     * The generic return type is inferred at each call site, so a wrong binding type fails with a
     * ClassCastException at the assignment, not inside this method.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
    }

    /**
     * Entities come from the shared Gson instance in GsonHelper, so they get whatever field naming
     * and adapters that instance has.
     */
    private static <T> T json(String json, Class<T> type) {
        return GsonHelper.getGson().fromJson(json, type);
    }

    /**
     * getDeclaredField searches only the binding's own class, and setAccessible lets the private
     * mboundView fields be read. If a view is renamed or removed in the layout, the test fails
     * with NoSuchFieldException.
     */
    private static View view(ViewDataBinding binding, String field) throws Exception {
        Field f = binding.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    private static int visibility(ViewDataBinding binding, String field) throws Exception {
        return view(binding, field).getVisibility();
    }

    @Test
    public void newestOpenRowShowsSellingThenCountingDownThenComputing() throws Exception {
        ItemGoodstimesNewestOpenBinding row = inflate(R.layout.item_goodstimes_newest_open);
        row.setIsComputing(false);
        // With state 1 and isComputing false, the row shows the goods name, tags its root with the
        // boxed id 7, and hides mboundView3 and mboundView8.
        row.setGoodsTimes(json("{\"id\":7,\"goodsName\":\"手机\",\"timesNo\":\"1001\",\"state\":1}", GoodsTimes.class));
        row.executePendingBindings();
        assertEquals("手机", ((TextView) view(row, "mboundView2")).getText().toString());
        assertEquals(7, row.getRoot().getTag());
        assertEquals(View.GONE, visibility(row, "mboundView3"));
        assertEquals(View.GONE, visibility(row, "mboundView8"));

        // An opening time 60000 ms ahead keeps the countdown at 01:00.00 or just under 00:59.99.
        // The pattern 0[01]:\d\d.\d\d accepts either, whenever the bind happens.
        long openTime = System.currentTimeMillis() + 60000;
        row.setGoodsTimes(json("{\"id\":7,\"timesNo\":\"1001\",\"state\":2,\"canGetCqsscno\":true,\"openTime\":"
                + openTime + "}", GoodsTimes.class));
        row.executePendingBindings();
        assertEquals(View.VISIBLE, visibility(row, "mboundView3"));
        assertEquals(View.VISIBLE, visibility(row, "mboundView6"));
        assertTrue(((TextView) view(row, "mboundView6")).getText().toString().matches("0[01]:\\d\\d\\.\\d\\d"));
        assertEquals(View.GONE, visibility(row, "mboundView5"));
        assertEquals(View.GONE, visibility(row, "mboundView7"));

        // the countdown has ended: the page marks the row computing
        row.setIsComputing(true);
        row.executePendingBindings();
        assertEquals(View.VISIBLE, visibility(row, "mboundView5"));
        assertEquals(View.GONE, visibility(row, "mboundView6"));
    }

    @Test
    public void receiveAddressRowMarksTheCheckedIdAbove127() {
        // The format string takes the address id, so each row gets its own id.
        String address = "{\"id\":%d,\"receiver\":\"张三\",\"tel\":\"13800000000\",\"detailAddress\":\"北京\"}";
        ItemWinningReceiveAddressBinding checked = inflate(R.layout.item_winning_receive_address);
        checked.setReceiveAddress(json(String.format(address, 200), ReceiveAddress.class));
        // 200 is outside the range that Integer.valueOf caches (-128 to 127), so the bound id and
        // the checked id are separate Integer objects. The mark shows only if the row compares
        // them by value, not by reference.
        checked.setCheckedAddressId(Integer.valueOf(200));
        checked.executePendingBindings();
        assertEquals(View.VISIBLE, checked.ivChecked.getVisibility());

        ItemWinningReceiveAddressBinding other = inflate(R.layout.item_winning_receive_address);
        other.setReceiveAddress(json(String.format(address, 201), ReceiveAddress.class));
        // The autoboxed checked id 200 against address id 201 must leave the mark GONE.
        other.setCheckedAddressId(200);
        other.executePendingBindings();
        assertEquals(View.GONE, other.ivChecked.getVisibility());
    }

    @Test
    public void redPackageRowGreysAnEnvelopeTheOrderCannotUseAndHandsItToTheHandler() {
        RedEnvelope envelope = json("{\"id\":3,\"money\":10,\"balance\":10,\"useQuota\":10}", RedEnvelope.class);
        ItemPayOrderRedpackageBinding row = inflate(R.layout.item_pay_order_redpackage);
        // A one-slot array lets the lambda record the view it was given.
        View[] clicked = new View[1];
        row.setRedPackage(envelope);
        row.setActionHandler(v -> clicked[0] = v);
        // With the filter on, a quota of 5 is below the envelope's useQuota of 10, so the row is
        // dimmed to alpha 0.4.
        row.setUseRedPackageFilter(true);
        row.setQuota(5);
        row.executePendingBindings();
        assertEquals(0.4f, row.getRoot().getAlpha(), 0.01f);

        // A quota of 10 meets a useQuota of 10, so the row returns to alpha 1. A click on the root
        // then hands the handler a view tagged with this same envelope object.
        row.setQuota(10);
        row.executePendingBindings();
        assertEquals(1f, row.getRoot().getAlpha(), 0.01f);
        row.getRoot().performClick();
        assertSame(envelope, clicked[0].getTag());
    }
}
