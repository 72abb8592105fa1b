/*
 * Drives the cart page of MainActivity through its list rows, number pickers, total line and
 * action button, and checks the results against the shared server data. openCart is the entry
 * point for most tests: it seeds user 1's cart rows in data, opens the page and waits until the
 * list matches them. row and cartTimes then read state back from the two sides, the adapter and
 * the stored cart. rowTotalAndSettled compares the picker, the total text and the order that
 * settle sends, and it consumes the next started activity as it does so.
 */
package com.alnelin.kkdb.cart;

import static com.alnelin.kkdb.server.ShopData.num;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.entity.Order;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.MainActivity;
import com.alnelin.kkdb.ui.activity.MyAccountActivity;
import com.alnelin.kkdb.ui.activity.MySnatchRecordActivity;
import com.alnelin.kkdb.ui.activity.PayOrderActivity;
import com.alnelin.kkdb.ui.widget.BuyTimesPicker;
import com.alnelin.util.GsonHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The cart page as the launcher shows it, against the server stand-in; user 1's cart. */
public class CartTest extends ShopTest {
    /**
     * Set by openCart; every helper below reads the page through these two fields, so openCart
     * must run first.
     */
    MainActivity activity;
    ListView list;

    /** Logs user 1 in with these periods added to his cart (id, buy times pairs) and opens the cart page. */
    private void openCart(int... idTimes) {
        // The carts are added after login. The wait at the end compares the list with every cart
        // row of user 1, so rows seeded before this call also count.
        login("13800000001");
        for (int i = 0; i < idTimes.length; i += 2) {
            data.add("carts", "userId", 1, "goodsTimesId", idTimes[i], "buyTimes", idTimes[i + 1]);
        }
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", MainActivity.PAGE_CART)).setup().get();
        list = (ListView) activity.findViewById(R.id.cart_list);
        waitFor(() -> list.getCount() == data.where("carts", "userId", 1).size());
    }

    private View row(int position) {
        // Passing a null convertView builds a fresh row each time, so one row's picker state never
        // carries into another.
        return list.getAdapter().getView(position, null, list);
    }

    private int cartTimes(int goodsTimesId) {
        // Uses the first cart row with that period, whichever user owns it; the tests that use
        // this helper seed only user 1's carts.
        return num(data.first("carts", "goodsTimesId", goodsTimesId), "buyTimes");
    }

    @Test
    public void addedPeriodShowsAndSettleOpensThePayPage() throws Exception {
        openCart();
        // Added through the app's own service after the page is open, so the list must refresh by
        // itself; the wait below counts on that.
        ServiceLocator.getListService().addShoppingCart(2, 3, null);
        waitFor(() -> list.getCount() == 1);
        assertEquals("智能手机 32G", ((TextView) row(0).findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("共1件商品，合计3夺宝币", ((TextView) activity.findViewById(R.id.cart_total)).getText().toString());

        activity.findViewById(R.id.cart_action).performClick();
        // getNextStartedActivity removes the intent it returns, so the intent must be read only
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
        Order order = GsonHelper.getGson().fromJson(next.getStringExtra(PayOrderActivity.EXTRA_ORDER), Order.class);
        assertEquals(2, (int) order.getItems().get(0).getGoodsTimesId());
        assertEquals(3, (int) order.getTotal());
    }

    @Test
    public void buyTimesClampToWhatIsLeftAndToTheTenYuanStep() {
        // A ten-yuan goods of 100 times; after user 2 buys 37 of its new period, 63 are left.
        int goods = num(data.add("goods", "name", "十元商品", "totalTimes", 100, "isTenYuan", true), "id");
        int tenYuan = num(data.newPeriod(goods), "id");
        data.buy(2, tenYuan, 37, ShopData.now(), null);
        // Row 0 is the ten-yuan period with 10 in the cart; row 1 is period 2 with 1.
        openCart(tenYuan, 10, 2, 1);
        View tenYuanRow = row(0);
        BuyTimesPicker picker = (BuyTimesPicker) tenYuanRow.findViewById(R.id.list_number_picker);
        ((ViewGroup) picker).getChildAt(2).performClick();
        // The picker's third child steps a ten-yuan row by 10, so 10 becomes 20.
        waitFor(() -> cartTimes(tenYuan) == 20);
        picker.setValue(100);
        // 100 is clamped to the 63 left and then rounded down to the step of 10, giving 60.
        waitFor(() -> cartTimes(tenYuan) == 60);
        EditText field = (EditText) ((ViewGroup) picker).getChildAt(1);
        field.setText("37");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A typed 37 is rounded down to the step of 10 when the editor action fires, giving 30.
        waitFor(() -> cartTimes(tenYuan) == 30);

        // the ten-yuan row's view, recycled for the ordinary period, steps by one and clamps to the 7 left
        BuyTimesPicker recycled = (BuyTimesPicker) list.getAdapter().getView(1, tenYuanRow, list).findViewById(R.id.list_number_picker);
        ((ViewGroup) recycled).getChildAt(2).performClick();
        waitFor(() -> cartTimes(2) == 2);
        recycled.setValue(100);
        waitFor(() -> cartTimes(2) == 7);
    }

    /** What the row shows, what the total counts and what settle sends, as "picker/total/quantity". */
    private String rowTotalAndSettled() {
        // Uses a fresh row 0, so the picker shows what the adapter derives from the current cart.
        BuyTimesPicker picker = (BuyTimesPicker) row(0).findViewById(R.id.list_number_picker);
        // Turns every run of non-digits into a space, so "共1件商品，合计6夺宝币" becomes "1 6", and index 1
        // below is the sum.
        String total = ((TextView) activity.findViewById(R.id.cart_total)).getText().toString().replaceAll("\\D+", " ").trim();
        activity.findViewById(R.id.cart_action).performClick();
        Order order = GsonHelper.getGson().fromJson(shadowOf(activity).getNextStartedActivity().getStringExtra(PayOrderActivity.EXTRA_ORDER), Order.class);
        // Each call clicks settle and takes the started intent, so each call needs a new settle to
        // have run.
        return (int) picker.getValue() + "/" + total.split(" ")[1] + "/" + order.getItems().get(0).getQuantity();
    }

    @Test
    public void rowTotalAndSettleAgreeWhenLessIsLeftThanTheCartHolds() {
        // User 2 buys 4 of period 2, so less is left than the 6 in user 1's cart.
        data.buy(2, 2, 4, ShopData.now(), null);
        openCart(2, 6);
        assertEquals("6/6/6", rowTotalAndSettled());
        ((ViewGroup) row(0).findViewById(R.id.list_number_picker)).getChildAt(0).performClick();
        // The first child of the picker lowers the row. The total must show 3 before the second
        // check, because that check reads the total again.
        waitFor(() -> ((TextView) activity.findViewById(R.id.cart_total)).getText().toString().endsWith("合计3夺宝币"));
        assertEquals("3/3/3", rowTotalAndSettled());
    }

    @Test
    public void appendingATenYuanPeriodFromMySnatchRecordsAddsTen() {
        login("13800000001");
        Activity records = Robolectric.buildActivity(MySnatchRecordActivity.class).setup().get();
        // rows waits until the list holds 3 records. The period to append is found by its joined
        // texts, not by its position.
        ListAdapter rows = rows((PullToRefreshListView) records.findViewById(R.id.records_list), 3);
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, null);
            if (texts(row).startsWith("轻薄笔记本|")) {
                click(row, records.getString(R.string.snatch_record_append));
            }
        }
        // The append writes a cart row for period 4 before the cart page opens, so openCart with
        // no pairs finds it.
        waitFor(() -> data.first("carts", "goodsTimesId", 4) != null);
        openCart();
        assertEquals("共1件商品，合计10夺宝币", ((TextView) activity.findViewById(R.id.cart_total)).getText().toString());
    }

    @Test
    public void loggingOutEmptiesTheCartPage() {
        openCart(2, 1);
        // The logout comes from another activity, so the cart page must clear itself on its own
        // for the list to reach 0.
        Robolectric.buildActivity(MyAccountActivity.class).setup().get().findViewById(R.id.account_logout).performClick();
        waitFor(() -> list.getCount() == 0);
        assertEquals("共0件商品，合计0夺宝币", ((TextView) activity.findViewById(R.id.cart_total)).getText().toString());
    }

    @Test
    public void editModeDeletesTheCheckedRows() {
        openCart(2, 1, 4, 10);
        // The top bar's edit text turns on edit mode. In this mode a row click checks the row, and
        // the action button deletes the checked rows.
        click(activity.findViewById(R.id.cart_top_bar), activity.getString(R.string.cart_edit));
        row(0).performClick();
        activity.findViewById(R.id.cart_action).performClick();
        waitFor(() -> list.getCount() == 1);
        assertEquals(1, data.where("carts", "userId", 1).size());
        // Only the row of period 2 was checked, so the row of period 4 is the one that stays.
        assertEquals(4, num(data.first("carts", "userId", 1), "goodsTimesId"));
    }
}
