/*
 * Gives each Robolectric test a freshly started ShopServer and an empty login before it runs, and
 * stops the server afterwards. The helpers drive screens as a user would: opening rows of the mine
 * tab, clicking by visible text and reading texts or the Snackbar. Because requests answer on
 * other threads, tests call waitFor, which runs the main looper between checks, before asserting
 * on a result.
 */
package com.alnelin.kkdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.server.AccountRoutes;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.server.ShopServer;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.MainActivity;
import com.alnelin.util.GsonHelper;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Base of the tests that run the app against the shop's server stand-in on 127.0.0.1: a fresh server
 * (seeded from seed.json) for each test, nobody logged in at the start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    /**
     * One server per test; data is its live dataset, so tests both seed records and check the
     * server's state through it.
     */
    protected ShopServer server;
    protected ShopData data;

    @Before
    public void startServer() throws Exception {
        // Runs first so a Snackbar left by an earlier test cannot hold back this test's Snackbars.
        clearSnackbars();
        // Port 0 lets the system pick a free port; getUrl carries the port chosen.
        server = ShopServer.start(0);
        data = server.data();
        // Set before any screen starts, so code that reads kkdb.server sees this test's server.
        System.setProperty("kkdb.server", server.getUrl());
        // Clears any user an earlier test left behind.
        ServiceLocator.getUserManager().setLoginUser(null);
    }

    @After
    public void stopServer() {
        // Cleared again after the test, so no logged-in user reaches the next test in the same
        // JVM.
        ServiceLocator.getUserManager().setLoginUser(null);
        server.stop();
    }

    /**
     * The design library keeps the current Snackbar in a static manager, and a new one waits until the
     * current one has gone (which, on Robolectric's paused clock, it never does): forget it.
     */
    private static void clearSnackbars() throws Exception {
        // The field is private and static, so it is opened by reflection and set with a null
        // receiver.
        Field snackbars = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }

    /** Logs the user of this mobile number in, as the login screen would keep him. */
    protected LoginUser login(String mobileNo) {
        JsonObject user = data.user(mobileNo);
        data.login(user);
        // Builds the LoginUser from AccountRoutes.loginUser's JSON through the app's own Gson, so
        // its fields have the shape a login answer gives.
        LoginUser loginUser = GsonHelper.getGson().fromJson(AccountRoutes.loginUser(data, user), LoginUser.class);
        ServiceLocator.getUserManager().setLoginUser(loginUser);
        return loginUser;
    }

    /** Taps the launcher's "mine" tab, then its row of that title; the intent of the screen it starts. */
    protected static Intent fromMinePage(int title) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(MainActivity.PAGE_MINE).select();
        ListView rows = (ListView) main.findViewById(R.id.mine_list);
        // Every row whose item equals the title string is clicked, not only the first one; rows
        // whose items are not Strings never match.
        for (int i = 0; i < rows.getCount(); i++) {
            if (main.getString(title).equals(rows.getItemAtPosition(i))) {
                rows.performItemClick(null, i, i);
            }
        }
        // Null when no row matched or the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the screen of the intent, which must be the one given. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Fails with both class names when the intent names another screen, instead of starting
        // the wrong one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The rows of a pull-to-refresh list, once it holds n of them. */
    protected static ListAdapter rows(PullToRefreshListView list, final int n) {
        final ListView view = list.getRefreshableView();
        // ListView wraps its adapter in a HeaderViewListAdapter, so the count read is the wrapped
        // adapter's, without header rows. The wait needs exactly n rows; a list that goes past n
        // times out.
        waitFor(() -> view.getAdapter() != null && ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter().getCount() == n);
        return ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter();
    }

    /** The texts a view shows, each followed by "|". */
    protected static String texts(View view) {
        // Hidden and gone views add nothing: a group with a visible "A" and a gone "B" gives "A|".
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Buttons and EditTexts are TextViews, so their text counts; a TextView's children are
            // not searched.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // The loop test checks ViewGroup on every pass, so a plain View adds "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Clicks the nearest clickable view around the visible text. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Climbs parents until one has a click listener, which lets a test click a label inside a
        // clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text exactly; the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the Snackbar an activity shows, or null. */
    protected static String snackbar(Activity activity) {
        // Looks up the design library's Snackbar text id in the activity's view tree, which finds
        // nothing when no Snackbar is shown.
        TextView text = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The activity started next, which must be the screen given. */
    protected static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads), at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) {
        // 10 s is 10_000_000_000 ns; nanoTime is used because it only moves forward.
        long end = System.nanoTime() + 10_000_000_000L;
        try {
            while (true) {
                // Runs the tasks that background request threads posted to the main thread before
                // each check of the condition.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.nanoTime() > end) {
                    fail("condition not met in 10 s");
                }
                // 20 ms pauses give the server threads time to answer, so there are at most about
                // 500 checks in 10 s.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the view to a PNG under target/ (native graphics), for a look at the screen. */
    protected static File screenshot(View view, String name) throws Exception {
        // At least 1 by 1 because createBitmap rejects a zero size, as on a view that was never
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The kkdb.screenshots property picks the folder, target/screenshots relative to the
        // working directory by default.
        File file = new File(System.getProperty("kkdb.screenshots", "target/screenshots"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
