/*
 * Drives the personal centre, snatch-record and winning-record screens with Robolectric against
 * the test server's data, logging in first where a screen needs a user. The helpers flatten a view
 * tree into its visible texts joined by "|". Row contents are then asserted as substrings in
 * on-screen order, and the last view showing a label is found so it can be clicked. Lists and
 * pages load asynchronously, so each test polls with waitFor until the expected rows, tab page or
 * adapter exist before reading them. A click is checked through the intent the shadow activity
 * recorded as started next. Tests that change a winning's state check the change both on screen
 * and in data.
 */
package com.alnelin.kkdb.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;
import com.alnelin.kkdb.ui.activity.MySnatchRecordActivity;
import com.alnelin.kkdb.ui.activity.MyWinningRecordActivity;
import com.alnelin.kkdb.ui.activity.MyWinningRecordDetailActivity;
import com.alnelin.kkdb.ui.activity.PersonalCenterActivity;
import com.alnelin.kkdb.ui.activity.SnatchRecordDetailActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The personal centre, my snatch records and my winning records against the server stand-in. */
public class RecordsTest extends ShopTest {

    /** Builds the activity that the screen started last. */
    private static Activity start(Activity from) {
        // getNextStartedActivity consumes the recorded intent, so each launch can be built only
        // once; the class is loaded by the name in the intent's component, so whichever screen the
        // click targeted is built with the same extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // setup() takes the activity through create, start and resume, so its views exist and
            // its first request has been sent when this returns.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped so that an unknown target class fails the test like
            // any assertion.
            throw new AssertionError(e);
        }
    }

    /** The texts a view shows, visible ones only, joined by "|"; with buttonsOnly, those of buttons alone. */
    private static String texts(View view, boolean buttonsOnly) {
        // A hidden or gone view yields nothing, and neither do any of its children, so actions the
        // screen hides never appear in the joined text.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Button extends TextView, so buttons are caught here too; with buttonsOnly a row of a
            // TextView "A" and a Button "B" gives "B|", otherwise "A|B|".
            return buttonsOnly && !(view instanceof Button) ? "" : ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is neither text nor group
        // ends the loop at once and adds "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i), buttonsOnly));
        }
        return all.toString();
    }

    /**
     * Inflates a fresh row, with no view to reuse and no parent, and returns every text in it, so
     * the result starts with the goods name but also holds the row's other labels.
     */
    private static String goodsName(ListAdapter adapter, int position) {
        return texts(adapter.getView(position, null, null), false);
    }

    @Test
    public void anotherUsersCentreListsHisRecordsAndNotMine() throws Exception {
        // The logged-in user differs from the user_id of the centre opened below, which is what
        // makes the rows offer actions on his records and not on mine.
        login("13800000001");
        Activity centre = Robolectric.buildActivity(PersonalCenterActivity.class, new Intent().putExtra("user_id", 2)).setup().get();
        ViewPager pager = (ViewPager) centre.findViewById(R.id.main_viewpager);
        // The header is filled by its own request, so the test waits for the nickname and ID line
        // before touching the pager.
        waitFor(() -> texts(centre.getWindow().getDecorView(), false).contains("小红|ID:xiaohong|"));
        ListAdapter snatched = rows(page(pager, 0), 2);
        assertTrue(goodsName(snatched, 0).startsWith("智能手机 32G|期号: 2|"));
        assertTrue(goodsName(snatched, 1).startsWith("电饭煲 4L|期号: 1|"));
        // The buttons depend on the row: row 0 offers to follow the purchase, while row 1, which
        // already has a winner, offers his numbers and names the winner.
        assertTrue(goodsName(snatched, 0).contains("|跟买|") && goodsName(snatched, 1).contains("|查看TA的号码|获得者: 小红|"));
        ListAdapter won = rows(page(pager, 1), 1);
        assertTrue(goodsName(won, 0).contains("电饭煲 4L"));
        // ViewPager only builds the pages next to the current one, so the third page exists only
        // after it is selected; page() then waits for it.
        pager.setCurrentItem(2);
        assertTrue(goodsName(rows(page(pager, 2), 1), 0).contains("电饭煲到手了"));

        // findText takes the last matching view, so the button is picked even if another text in
        // the row contains the same words.
        View checkHis = findText(snatched.getView(0, null, null), centre.getString(R.string.check_his_number));
        checkHis.performClick();
        Intent detail = shadowOf(centre).getNextStartedActivity();
        assertEquals(2, detail.getIntExtra("goodstimes_id", 0));
        // The detail is opened for the viewed user, 2, and not for the one logged in.
        assertEquals(2, detail.getIntExtra("user_id", 0));
        won.getView(0, null, null).performClick();
        // Clicking a won row opens that period by its own id, here 5.
        assertEquals(5, shadowOf(centre).getNextStartedActivity().getIntExtra("goodstimes_id", 0));
    }

    @Test
    public void myOwnCentreSaysMyOnMyRecords() {
        login("13800000001");
        // Opening the centre with the logged-in user's own id switches the row buttons to the
        // wording for the user's own records.
        Activity centre = Robolectric.buildActivity(PersonalCenterActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        ListAdapter snatched = rows(page((ViewPager) centre.findViewById(R.id.main_viewpager), 0), 3);
        assertTrue(goodsName(snatched, 1).contains("|追加|") && goodsName(snatched, 2).contains("|查看我的号码|获得者: 小明|"));
    }

    /** The centre's tab page of that key (its list carries the key as tag), once it is made. */
    private static PullToRefreshListView page(ViewPager pager, int key) {
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // match out of the polled condition.
        PullToRefreshListView[] found = new PullToRefreshListView[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Child order in the pager is not page order, hence the match on the tag; a pass
                // that finds nothing keeps any earlier match.
                found[0] = Integer.valueOf(key).equals(pager.getChildAt(i).getTag()) ? (PullToRefreshListView) pager.getChildAt(i) : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The last visible view showing the text (a state row's button comes after the state's name). */
    private static View findText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT a view matches when its text contains the searched text,
        // ignoring case, so a name inside a longer label is found too.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // With no match this throws IndexOutOfBoundsException, which fails the test at the click
        // that needed the view.
        return found.get(found.size() - 1);
    }

    /** The list's only row, once it is the one whose texts start so. */
    private static View onlyRow(PullToRefreshListView list, String start) {
        // After a tab change the old rows can stay until the new answer arrives, so the wait
        // checks the start of the row's texts and not just the row count.
        waitFor(() -> goodsName(rows(list, 1), 0).startsWith(start));
        return rows(list, 1).getView(0, null, null);
    }

    @Test
    public void snatchRecordDetailShowsTheUsersNumbersInTheGrid() throws Exception {
        Activity detail = Robolectric.buildActivity(SnatchRecordDetailActivity.class,
                new Intent().putExtra("goodstimes_id", 3).putExtra("user_id", 1)).setup().get();
        GridView grid = (GridView) detail.findViewById(R.id.snatch_number_container);
        // The grid gets its adapter only once the numbers have loaded.
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getCount());
        // The numbers are shown as strings, and the first equals ShopData.FIRST_NO.
        assertEquals(String.valueOf(ShopData.FIRST_NO), grid.getAdapter().getItem(0));
        assertTrue(texts(detail.getWindow().getDecorView(), false).contains("运动手环|期号: 1|本期参与: 3人次|"));
    }

    @Test
    public void mySnatchRecordsSendTheTabsStateAndActOnARow() throws Exception {
        login("13800000001");
        MySnatchRecordActivity mine = start(MySnatchRecordActivity.class, fromMinePage(R.string.mine_snatch_record));
        PullToRefreshListView list = (PullToRefreshListView) mine.findViewById(R.id.records_list);
        // This waits for all three records before the request is read, so lastRequest sees the
        // unfiltered load, which sends no state.
        rows(list, 3);
        assertNull(server.lastRequest("/app/snatch/record/list/1").params.get("state"));
        TabLayout tabs = (TabLayout) mine.findViewById(R.id.records_tabs);
        tabs.getTabAt(1).select();
        onlyRow(list, "轻薄笔记本|");
        // Tab 1 sends state "1" but tab 2 sends "3", so the tab index is not the state sent.
        assertEquals("1", server.lastRequest("/app/snatch/record/list/1").params.get("state"));
        tabs.getTabAt(2).select();
        View opened = onlyRow(list, "智能手机 32G|期号: 1|");
        assertEquals("3", server.lastRequest("/app/snatch/record/list/1").params.get("state"));

        // The winner's name in the row opens that user's centre, user 1.
        findText(opened, "小明").performClick();
        assertEquals(1, shadowOf(mine).getNextStartedActivity().getIntExtra("user_id", 0));
        findText(opened, mine.getString(R.string.check_my_number)).performClick();
        assertEquals(SnatchRecordDetailActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // A click anywhere else on the row opens the goods page.
        opened.performClick();
        assertEquals(GoodsInfoActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /** The detail of a winning, shown once it has loaded. */
    private Activity winningDetail(int goodsTimesId) {
        Activity detail = Robolectric.buildActivity(MyWinningRecordDetailActivity.class,
                new Intent().putExtra("goodstimes_id", goodsTimesId)).setup().get();
        // The detail always lists five state rows once loaded, which is why the count is the
        // readiness check.
        waitFor(() -> ((ListView) detail.findViewById(R.id.state_listview)).getAdapter().getCount() == 5);
        return detail;
    }

    /** The buttons the detail's state rows show. */
    private static String buttons(Activity detail) {
        ListView states = (ListView) detail.findViewById(R.id.state_listview);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < states.getAdapter().getCount(); i++) {
            // Each row is rendered with the list as parent and only buttons are kept, so the
            // result lists the actions on offer in row order, for example "确认收货|".
            all.append(texts(states.getAdapter().getView(i, null, states), true));
        }
        return all.toString();
    }

    @Test
    public void myWinningRecordsOpenTheDetailWhereConfirmReceiptMovesTheStateOn() throws Exception {
        login("13800000001");
        Activity list = start(MyWinningRecordActivity.class, fromMinePage(R.string.mine_winning_record));
        ListAdapter won = rows((PullToRefreshListView) list.findViewById(R.id.records_list), 1);
        // In the winning list the pending action's label comes before the goods name.
        assertTrue(goodsName(won, 0).startsWith("确认收货|智能手机 32G|"));
        won.getView(0, null, null).performClick();
        // Built from the intent the row click recorded, so the detail gets the same extras the
        // list passed.
        Activity detail = start(list);
        waitFor(() -> ((ListView) detail.findViewById(R.id.state_listview)).getAdapter().getCount() == 5);
        assertEquals("确认收货|", buttons(detail));

        // The confirm-receipt button sits in state row 3.
        findText(((ListView) detail.findViewById(R.id.state_listview)).getAdapter().getView(3, null, null), "确认收货").performClick();
        // Once receipt is confirmed, the share button is the only action left.
        waitFor(() -> buttons(detail).equals("晒单|"));
        // The server stores the new state on the winning of period 1, and the test expects 5.
        assertEquals(5, ShopData.num(data.first("winnings", "goodsTimesId", 1), "state"));
    }

    @Test
    public void confirmAddressSendsThePickedAddress() throws Exception {
        login("13800000001");
        // A new period of goods 2 with user 1 as its only buyer is opened, so user 1 has a fresh
        // winning whose address is still to be confirmed.
        JsonObject won = data.newPeriod(2);
        data.buy(1, ShopData.num(won, "id"), 5, ShopData.now(), null);
        data.open(won);
        Activity detail = winningDetail(ShopData.num(won, "id"));
        assertEquals("确认收货地址|", buttons(detail));
        findText(((ListView) detail.findViewById(R.id.state_listview)).getAdapter().getView(1, null, null), "确认收货地址").performClick();
        // The address dialog shows up only after its own load, so the test polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter addresses = dialog.getListView().getAdapter();
        View second = addresses.getView(1, null, dialog.getListView());
        // The second address starts unpicked; its check mark is gone.
        assertEquals(View.GONE, second.findViewById(R.id.iv_checked).getVisibility());
        ((ViewGroup) second).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, addresses.getView(1, null, dialog.getListView()).findViewById(R.id.iv_checked).getVisibility());
        // The positive button sends the picked address, and the detail reloads to show it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(detail.getWindow().getDecorView(), false).contains("体育西路2号"));
        JsonObject winning = data.first("winnings", "goodsTimesId", ShopData.num(won, "id"));
        // The stored winning moves to state 3 and the address button disappears.
        assertEquals(3, ShopData.num(winning, "state"));
        assertFalse(buttons(detail).contains("确认收货地址"));
    }

    @Test
    public void aFailedDetailShowsItsError() {
        login("13800000001");
        // The detail of period 2 fails to load for this user, and the screen shows the resource
        // text for that failure in a snackbar.
        Activity detail = Robolectric.buildActivity(MyWinningRecordDetailActivity.class,
                new Intent().putExtra("goodstimes_id", 2)).setup().get();
        waitFor(() -> snackbar(detail) != null);
        assertEquals(detail.getString(R.string.error_get_my_winning_record_detail_faild), snackbar(detail));
    }
}
