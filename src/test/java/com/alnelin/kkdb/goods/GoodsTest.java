/*
 * Drives the goods screens end to end on Robolectric against the server and data that ShopTest
 * provides. Each test launches MainActivity on one page, or opens the detail, search or history
 * activity, and waits for its pull-to-refresh list to fill. It then clicks rows and buttons and
 * checks the started intents, the requests the server recorded and the rows written to the data.
 * Helpers find a page's fragment, build rows and the screen header through the adapter, reach the
 * private pull listener to trigger paging, and move the main looper forward for countdowns. The
 * test that needs login events registers this instance on EventBus and unregisters it in finally,
 * so no subscriber outlives its test.
 */
package com.alnelin.kkdb.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.bus.event.LoginEvent;
import com.alnelin.kkdb.server.Request;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;
import com.alnelin.kkdb.ui.activity.GoodsShareGoodsActivity;
import com.alnelin.kkdb.ui.activity.PersonalCenterActivity;
import com.alnelin.kkdb.ui.activity.GoodsSearchActivity;
import com.alnelin.kkdb.ui.activity.GoodsTimesHistoryActivity;
import com.alnelin.kkdb.ui.activity.MainActivity;
import com.alnelin.kkdb.ui.activity.WebActivity;
import com.alnelin.kkdb.ui.fragment.GoodsCategoryListFragment;
import com.alnelin.kkdb.ui.fragment.HomeFragment;
import com.alnelin.kkdb.ui.fragment.NewestOpenFragment;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.ui.widget.SlideView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * The goods screens against the server stand-in: home, categories and their goods, the goods detail
 * with its actions, and the newest-open page. Seed: periods 2, 4 (ten-yuan), 6, 7 sell; 3 counts
 * down; 1 (won by user 1) and 5 (user 2) are opened.
 */
public class GoodsTest extends ShopTest {
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<LoginEvent> loginEvents = new ArrayList<>();

    /**
     * EventBus calls this only while this instance is registered, which happens only in the
     * logged-out home test.
     */
    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvents.add(event);
    }

    /**
     * The page extra chooses the launcher page; setup drives the activity through create, start
     * and resume, so its fragments are attached before page() looks for them.
     */
    private static MainActivity launcher(int page) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", page)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Returns the first fragment of the requested type; if none is shown, the test fails with
        // an AssertionError rather than getting a null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The view of the adapter's row at that position. */
    private static View row(PullToRefreshListView list, ListAdapter adapter, int position) {
        // Builds a fresh row view with no recycled view and the inner ListView as parent.
        // performClick on that row fires only the listeners the adapter put on the row, never the
        // ListView's item-click listener.
        return adapter.getView(position, null, list.getRefreshableView());
    }

    /** The list's last header (the screen's own one). */
    private static View header(PullToRefreshListView list) {
        final ListView view = list.getRefreshableView();
        // Waits for exactly two headers. The ListView's adapter lists headers before data rows, so
        // position count - 1 is the last header, and getView returns that header view itself.
        waitFor(() -> view.getHeaderViewsCount() == 2);
        return view.getAdapter().getView(view.getHeaderViewsCount() - 1, null, view);
    }

    private static PullToRefreshBase.OnRefreshListener2 puller(PullToRefreshListView list) throws Exception {
        // The listener lives in the private mOnRefreshListener2 field of PullToRefreshBase, so
        // reading it lets a test call onPullUpToRefresh or onPullDownToRefresh directly instead of
        // simulating a drag.
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        return (PullToRefreshBase.OnRefreshListener2) f.get(list);
    }

    private static void idleFor(long millis) {
        // Moves the paused main looper's clock forward, running the posted and delayed messages
        // that fall due in that span; countdown timers advance this way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private GoodsInfoActivity goodsInfo(int goodsTimesId) {
        // The period id goes in EXTRA_GOODSTIMES_ID, and setup brings the detail screen to resumed
        // so its list starts loading.
        return Robolectric.buildActivity(GoodsInfoActivity.class,
                new Intent().putExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, goodsTimesId)).setup().get();
    }

    private static PullToRefreshListView list(Activity activity, int id) {
        return (PullToRefreshListView) activity.findViewById(id);
    }

    @Test
    public void homeShowsTheUsersSlidesWinnersAndPeriodsAndAddsToTheCart() throws Exception {
        login("13800000001");
        MainActivity main = launcher(MainActivity.PAGE_HOME);
        PullToRefreshListView list = (PullToRefreshListView) page(main, HomeFragment.class).getView();
        ListAdapter adapter = rows(list, 4);
        // The home list request carries neither a category filter nor an order filter.
        Request sent = server.lastRequest("/app/goods/goodsTimes/attr/list");
        assertFalse(sent.params.containsKey("category") || sent.params.containsKey("order"));
        final View header = header(list);
        // When logged in, the header's SlideView shows three slides, and the winner line appears
        // once its data has loaded.
        waitFor(() -> ((SlideView) header.findViewById(R.id.home_slides)).getAdapter().getCount() == 3
                && texts(header).contains("恭喜 小明 获得 智能手机 32G"));

        View first = row(list, adapter, 0);
        first.performClick();
        // The row click's intent carries the period id, which is then the key for looking up the
        // cart row that the add writes.
        int id = started(main, GoodsInfoActivity.class).getIntExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, 0);
        click(first, "加入清单");
        waitFor(() -> "已加入清单".equals(ShadowToast.getTextOfLatestToast()));
        // The cart row for that period must belong to user id 1, the logged-in account.
        assertEquals(1, ShopData.num(data.first("carts", "goodsTimesId", id), "userId"));
    }

    @Test
    public void homeLoggedOutShowsTheDefaultSlidesAndAddAsksForLogin() {
        // Registered only here, so onLogin collects the login request raised when an anonymous
        // user taps add.
        EventBus.getDefault().register(this);
        try {
            MainActivity main = launcher(MainActivity.PAGE_HOME);
            PullToRefreshListView list = (PullToRefreshListView) page(main, HomeFragment.class).getView();
            ListAdapter adapter = rows(list, 4);
            final SlideView slides = (SlideView) header(list).findViewById(R.id.home_slides);
            waitFor(() -> slides.getAdapter().getCount() == 2);
            click(row(list, adapter, 0), "加入清单");
            // Exactly one LoginEvent and no cart add request, so the add never reaches the server.
            assertEquals(1, loginEvents.size());
            assertNull(server.lastRequest("/app/shoppingCart/add"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void pullUpAppendsTheNextPageAndPullDownStartsAgain() throws Exception {
        // Twelve new periods plus the seed's four selling periods make 16 rows. Page 1 shows 10,
        // and pulling up appends the remaining 6.
        for (int i = 0; i < 12; i++) {
            data.newPeriod(4);
        }
        PullToRefreshListView list = (PullToRefreshListView) page(launcher(MainActivity.PAGE_HOME), HomeFragment.class).getView();
        rows(list, 10);
        // Pulling up asks for pageNo 2 and appends; pulling down asks for pageNo 1 again and
        // replaces the rows, so the count drops back to 10.
        puller(list).onPullUpToRefresh(list);
        rows(list, 16);
        assertEquals("2", server.lastRequest("/app/goods/goodsTimes/attr/list").params.get("pageNo"));
        puller(list).onPullDownToRefresh(list);
        rows(list, 10);
        assertEquals("1", server.lastRequest("/app/goods/goodsTimes/attr/list").params.get("pageNo"));
    }

    /** Opens the category row of that position on the categories page; returns the search's filters as sent. */
    private Request search(MainActivity main, ListAdapter categories, int position, int goods) {
        GoodsCategoryListFragment fragment = page(main, GoodsCategoryListFragment.class);
        // A negative position clicks the all-categories item instead of a category row.
        if (position < 0) {
            fragment.getView().findViewById(R.id.all_category_item).performClick();
        } else {
            row(fragment.getRefreshView(), categories, position).performClick();
        }
        // Robolectric only records the started intent, so the search activity is built from that
        // intent by hand.
        Activity search = Robolectric.buildActivity(GoodsSearchActivity.class, started(main, GoodsSearchActivity.class)).setup().get();
        rows(list(search, R.id.goods_list), goods);
        // The last request to the category list endpoint is the one this search made while its
        // rows loaded.
        return server.lastRequest("/app/goods/goodsTimes/category/list");
    }

    @Test
    public void categoriesOpenTheirGoodsWithTheTenYuanCategoryAndAllFilters() throws Exception {
        MainActivity main = launcher(MainActivity.PAGE_CATEGORY);
        ListAdapter categories = rows(page(main, GoodsCategoryListFragment.class).getRefreshView(), 4);
        assertEquals("十元专区|", texts(row(page(main, GoodsCategoryListFragment.class).getRefreshView(), categories, 0)));

        // The first row, the ten-yuan category, sends isTenYuan=1 and no category id. The third
        // row sends only goodsCategoryId 2. The all item sends neither and lists all four selling
        // periods.
        Request tenYuan = search(main, categories, 0, 1);
        assertEquals("1", tenYuan.params.get("isTenYuan"));
        assertFalse(tenYuan.params.containsKey("goodsCategoryId"));
        Request category = search(main, categories, 2, 1);
        assertEquals("2", category.params.get("goodsCategoryId"));
        assertFalse(category.params.containsKey("isTenYuan"));
        Request all = search(main, categories, -1, 4);
        assertFalse(all.params.containsKey("goodsCategoryId") || all.params.containsKey("isTenYuan"));
    }

    @Test
    public void searchRowsOpenTheGoodsAndAFailedLoadSaysSo() throws Exception {
        // Built directly with the ten-yuan extras; its single row opens period 4.
        Activity search = Robolectric.buildActivity(GoodsSearchActivity.class, new Intent()
                .putExtra("isTenyuan", true).putExtra("title", "十元专区")).setup().get();
        PullToRefreshListView list = list(search, R.id.goods_list);
        row(list, rows(list, 1), 0).performClick();
        assertEquals(4, started(search, GoodsInfoActivity.class).getIntExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, 0));

        // With the server stopped the refresh fails, and the snackbar must show the GOODS_SEARCH
        // message for code 0.
        server.stop();
        puller(list).onPullDownToRefresh(list);
        waitFor(() -> snackbar(search) != null);
        assertEquals(ErrorMessages.getInstance().getMessage(ErrorMessages.GOODS_SEARCH, 0), snackbar(search));
    }

    @Test
    public void goodsInfoShowsThePeriodTheLastWinnerAndRecordsAndRunsItsActions() throws Exception {
        // Gives goods 1 a details page on the server, so the details button has a URL to open.
        data.find("goods", 1).addProperty("detailsHtmlUrl", server.getUrl() + "/goods/1.html");
        login("13800000001");
        final GoodsInfoActivity info = goodsInfo(2);
        PullToRefreshListView list = list(info, R.id.goods_info_list);
        // Period 2 has one buy record, and its row belongs to user 2, as the click at the end
        // shows.
        ListAdapter records = rows(list, 1);
        assertTrue(texts(row(list, records, 0)).contains("小红|"));
        final View header = header(list);
        waitFor(() -> texts(header).contains("上期（期号1）获得者：小明"));
        assertTrue(texts(header).contains("智能手机 32G"));

        // Adding writes a cart row for period 2. Buying now then opens MainActivity on the cart
        // page, and the first cart row for period 2 has buyTimes 2.
        click(info.getWindow().getDecorView(), "加入清单");
        waitFor(() -> data.first("carts", "goodsTimesId", 2) != null);
        click(info.getWindow().getDecorView(), "立即夺宝");
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals(MainActivity.PAGE_CART, started(info, MainActivity.class).getIntExtra("page", 0));
        assertEquals(2, ShopData.num(data.first("carts", "goodsTimesId", 2), "buyTimes"));

        // Each header button starts an activity, and the test checks only the started intent. The
        // exception is the history screen, which is built so that its first row can be followed to
        // period 1.
        click(header, "图文详情");
        assertEquals(server.getUrl() + "/goods/1.html", started(info, WebActivity.class).getStringExtra(WebActivity.EXTRA_URL));
        click(info.getWindow().getDecorView(), "分享");
        waitFor(() -> ShadowToast.showedToast("分享成功"));
        // The share click must produce the success toast and leave AuthorizationHelper's last
        // shared page titled with the goods name.
        assertEquals("智能手机 32G", AuthorizationHelper.getLastSharedPage().getTitle());

        click(header, "往期揭晓");
        Activity history = Robolectric.buildActivity(GoodsTimesHistoryActivity.class, started(info, GoodsTimesHistoryActivity.class)).setup().get();
        PullToRefreshListView periods = list(history, R.id.goods_list);
        row(periods, rows(periods, 1), 0).performClick();
        assertEquals(1, started(history, GoodsInfoActivity.class).getIntExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, 0));

        click(header, "晒单分享");
        // The extra is read under the key that GoodsTimesHistoryActivity defines, and it must
        // equal period 2's goodsId.
        assertEquals(started(info, GoodsShareGoodsActivity.class).getIntExtra(GoodsTimesHistoryActivity.EXTRA_GOODS_ID, 0),
                ShopData.num(data.find("goodsTimes", 2), "goodsId"));
        row(list, records, 0).performClick();
        assertEquals(2, started(info, PersonalCenterActivity.class).getIntExtra("user_id", 0));
    }

    /** Period 4: user 1 bought two numbers (its first record), user 2 none. */
    @Test
    public void goodsInfoHeaderShowsTheUsersOwnNumbers() throws Exception {
        // Each login builds a new detail screen for period 4. User 1's grid must list the numbers
        // of the first snatch record with the brackets removed and a comma after each, so a stored
        // [x,y] becomes x,y,. User 2's grid must be empty.
        for (String mobile : new String[] {"13800000001", "13800000002"}) {
            login(mobile);
            final GridView grid = (GridView) header(list(goodsInfo(4), R.id.goods_info_list)).findViewById(R.id.snatch_number_container);
            waitFor(() -> grid.getAdapter() != null);
            String numbers = "";
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                numbers += grid.getAdapter().getItem(i) + ",";
            }
            String bought = data.first("snatchRecords", "goodsTimesId", 4).get("numbers").toString();
            assertEquals(mobile, "13800000001".equals(mobile) ? bought.replaceAll("[\\[\\]]", "") + "," : "", numbers);
        }
    }

    @Test
    public void goodsInfoReloadsWhenTheCountdownToItsOpeningEnds() throws Exception {
        // Puts period 3's opening three seconds ahead, so the countdown ends within the test.
        long openTime = ShopData.now() + 3000;
        data.find("goodsTimes", 3).addProperty("openTime", openTime);
        GoodsInfoActivity info = goodsInfo(3);
        final View header = header(list(info, R.id.goods_info_list));
        // The header shows a countdown in the form mm:ss.cc under 02:00, followed by the line for
        // waiting on the lottery number.
        waitFor(() -> texts(header).matches(".*\\|0[01]:\\d\\d\\.\\d\\d\\|.*\\|等待时时彩开奖号码\\|.*"));
        // Sleeps in real time until 50 ms past the opening, as ShopData.now measures it. It then
        // idles the looper 5 s so the countdown's delayed messages run and the reloaded header
        // shows a winner.
        Thread.sleep(Math.max(0, openTime - ShopData.now() + 50));
        idleFor(5000);
        waitFor(() -> texts(header).contains("获得者:"));
    }

    @Test
    public void winningDialogShowsOnlyForTheUsersOwnWin() throws Exception {
        // Period 1 is opened anonymously, then as user 2, then as user 1. Only user 1, its winner,
        // gets the fragment tagged winning.
        for (String mobile : new String[] {null, "13800000002", "13800000001"}) {
            if (mobile != null) {
                login(mobile);
            }
            final GoodsInfoActivity info = goodsInfo(1);
            waitFor(() -> texts(header(list(info, R.id.goods_info_list))).contains("获得者:"));
            Fragment dialog = info.getSupportFragmentManager().findFragmentByTag("winning");
            assertEquals(mobile, "13800000001".equals(mobile), dialog != null);
            if (dialog != null) {
                assertTrue(texts(dialog.getView()).contains("智能手机 32G"));
                // A down touch on the dialog's view must remove the winning fragment.
                dialog.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
                waitFor(() -> info.getSupportFragmentManager().findFragmentByTag("winning") == null);

                click(header(list(info, R.id.goods_info_list)), "计算详情");
                waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
                // The calculation dialog's message must end with the number stored under the key
                // winngNo.
                assertTrue(message.getText().toString().endsWith("得幸运号码 " + ShopData.str(data.find("goodsTimes", 1), "winngNo")));
            }
        }
    }

    @Test
    public void newestOpenCountsDownWaitingForTheLotteryNumberUntilTheWinnerIsThere() throws Exception {
        // The opening is four seconds ahead, and the newest-open list's first row, period 3, must
        // show the countdown and the waiting line.
        long openTime = ShopData.now() + 4000;
        data.find("goodsTimes", 3).addProperty("openTime", openTime);
        MainActivity main = launcher(MainActivity.PAGE_NEWEST_OPEN);
        PullToRefreshListView list = (PullToRefreshListView) page(main, NewestOpenFragment.class).getView();
        ListAdapter adapter = rows(list, 3);
        assertTrue(texts(row(list, adapter, 0)).matches(".*\\|0[01]:\\d\\d\\.\\d\\d\\|等待开奖号码\\|.*"));
        Thread.sleep(Math.max(0, openTime - ShopData.now() + 50));
        // Each poll idles the looper 2 s before checking, so the countdown ends and the list
        // reloads over several polls.
        waitFor(() -> {
            idleFor(2000);
            return texts(row(list, adapter, 0)).contains("获得者：");
        });
        row(list, adapter, 0).performClick();
        assertEquals(3, started(main, GoodsInfoActivity.class).getIntExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, 0));
    }
}
