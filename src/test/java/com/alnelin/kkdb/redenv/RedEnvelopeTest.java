/*
 * Covers the red-envelope screens: envelopes listed by tab, drawing one by sharing, referral
 * rewards and the referral code, the list of referred users, and how the main activity routes
 * activity results. Envelopes are seeded straight into data with an expiry relative to now, the
 * screens are driven, and both the screen and the stored data or recorded requests are checked.
 * AuthorizationHelper.answerShare sets the status the share flow answers with, and the @After
 * method puts it back to 200 so a changed answer does not carry into later tests. An envelope
 * drawn by sharing is recognised by category 2 among user 3's envelopes.
 */
package com.alnelin.kkdb.redenv;

import static com.alnelin.kkdb.server.ShopData.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.auth.event.LoginResultEvent;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.authorizationlib.share.event.ShareResultEvent;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.adapter.RedEnvelopeAdapter;
import com.alnelin.kkdb.databinding.ContentRedEnvelopeBinding;
import com.alnelin.kkdb.databinding.ContentTopReferralCodeBinding;
import com.alnelin.kkdb.entity.RedEnvelope;
import com.alnelin.kkdb.entity.ReferralRecord;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.MainActivity;
import com.alnelin.kkdb.ui.activity.RedEnvelopeActivity;
import com.alnelin.kkdb.ui.activity.ReferralCodeRewardsActivity;
import com.alnelin.kkdb.ui.activity.ReferralRecordActivity;
import com.alnelin.kkdb.ui.activity.WebActivity;
import com.alnelin.net.callback.ResultCallback;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/** My red envelopes, share to draw, referral rewards and records, and activity results. */
public class RedEnvelopeTest extends ShopTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86400000; added to now it gives tomorrow's
     * expiry, and subtracted it gives yesterday's.
     */
    private static final long DAY = 86400000L;
    private static final String NOTIFY = "/app/common/notifyPushShareRedPackMsg";

    @After
    public void shareAnswers200() {
        AuthorizationHelper.answerShare(200);
    }

    @Test
    public void myRedEnvelopesByTypeAndShareToDraw() throws Exception {
        login("13800000003");
        // The money the single row of each tab must show, indexed by tab.
        int[] moneys = {8, 6, 4};
        // Each tab then holds exactly one envelope: 8 with its full balance and not expired, 6
        // with no balance left, and 4 that expired a day ago.
        envelope(3, 8, 8, DAY, 1);
        envelope(3, 6, 0, DAY, 1);
        envelope(3, 4, 4, -DAY, 1);
        RedEnvelopeActivity activity = start(RedEnvelopeActivity.class, fromMinePage(R.string.mine_red_envelope));
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.red_envelope_list);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.red_envelope_tabs);
        // The loop ends on tab 0 again to check that returning to a tab reloads it; tab is final
        // because the lambda reads it.
        for (final int tab : new int[]{0, 1, 2, 0}) {
            tabs.getTabAt(tab).select();
            waitFor(() -> ((RedEnvelope) rows(list, 1).getItem(0)).getMoney() == moneys[tab]);
        }

        click(activity.findViewById(R.id.red_envelope_top_bar), activity.getString(R.string.red_envelope_share));
        // After the share, the first tab holds two rows, the drawn envelope and the seeded 8.
        ListAdapter rows = rows(list, 2);
        JsonObject drawn = shareDrawn();
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The dialog names the money of the envelope the server created.
        assertEquals("恭喜抽中" + num(drawn, "money") + "元红包", message.getText().toString());
        assertEquals(num(drawn, "money"), ((RedEnvelope) rows.getItem(0)).getMoney());
        // The shared page is the share URL from the app's resources.
        assertEquals(activity.getString(R.string.red_envelope_share_url), AuthorizationHelper.getLastSharedPage().getTargetUrl());
    }

    @Test
    public void shareAnsweredOtherwiseThan200OrLoggedOutDrawsNothing() throws Exception {
        login("13800000003");
        RedEnvelopeActivity activity = Robolectric.buildActivity(RedEnvelopeActivity.class).setup().get();
        // With 301 the draw is not attempted and nothing is shown; idling the main looper lets any
        // pending message run before that is asserted.
        AuthorizationHelper.answerShare(301);
        click(activity.findViewById(R.id.red_envelope_top_bar), activity.getString(R.string.red_envelope_share));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(snackbar(activity));
        AuthorizationHelper.answerShare(300);
        click(activity.findViewById(R.id.red_envelope_top_bar), activity.getString(R.string.red_envelope_share));
        // With 300 the screen reports that the draw failed.
        waitFor(() -> "领取红包失败".equals(snackbar(activity)));

        AuthorizationHelper.answerShare(200);
        // Logging out before calling the service directly: the callback still gets 300, and no
        // draw request is sent.
        ServiceLocator.getUserManager().setLoginUser(null);
        final Integer[] status = {null};
        ServiceLocator.getRedEnvelopeService().shareRedEnvelope(new WebPageObject(), AuthorizationHelper.ShareWay.QQ,
                AuthorizationHelper.ShareType.WEB_PAGE, activity, new ResultCallback() {
                    @Override
                    protected void onComplete(int s, Object result) {
                        status[0] = s;
                    }
                });
        waitFor(() -> status[0] != null);
        assertEquals(300, (int) status[0]);
        // The absence of a request cannot be polled for, so a fixed pause gives any stray request
        // time to arrive first.
        Thread.sleep(200);
        assertNull(server.lastRequest("/app/record/redPack/drawByShare"));
        assertNull(shareDrawn());
    }

    @Test
    public void referralRewardsShowTheCodeCopyItAndDrawOne() throws Exception {
        login("13800000001");
        // State 0 makes this an unclaimed referral reward of category 3 for user 1.
        final JsonObject reward = envelope(1, 6, 6, DAY, 0);
        ReferralCodeRewardsActivity activity = Robolectric.buildActivity(ReferralCodeRewardsActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.referral_red_envelope_list);
        final RedEnvelopeAdapter rows = (RedEnvelopeAdapter) list.getAdapter();
        waitFor(() -> !rows.isEmpty());
        ContentTopReferralCodeBinding top = DataBindingUtil.getBinding(
                ((ViewGroup) ((ViewGroup) list.getParent()).getChildAt(1)).getChildAt(0));
        assertEquals("K1001", top.tvReferralCode.getText().toString());
        top.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the exact code shown on the clipboard.
        assertEquals("K1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        int row = 0;
        // Rows come in the server's order, so the reward's row is found by its id.
        while (rows.getItem(row).getId() != num(reward, "id")) {
            row++;
        }
        // The item click needs no view; position and id are both the row index.
        list.performItemClick(null, row, row);
        waitFor(() -> "已领取6元红包".equals(snackbar(activity)));
        // The state is read from the object envelope returned, and the test expects it to be 1
        // after the draw.
        assertEquals(1, num(reward, "state"));
        View drawn = rows.getView(row, null, list);
        // A drawn row shows an image for its state.
        assertNotNull(((ContentRedEnvelopeBinding) DataBindingUtil.getBinding(drawn)).ivRedEnvelopeState.getDrawable());
    }

    @Test
    public void referralRecordsListTheReferredUsersNewestFirst() throws Exception {
        login("13800000001");
        // A new user referred by user 1; the list should put him first.
        data.add("users", "mobileNo", "13900001234", "nickName", "新朋友", "referrerId", 1);
        ReferralRecordActivity activity = Robolectric.buildActivity(ReferralRecordActivity.class).setup().get();
        ListAdapter rows = rows((PullToRefreshListView) activity.findViewById(R.id.referral_record_list), 3);
        assertEquals("新朋友", ((ReferralRecord) rows.getItem(0)).getNickName());
        // The mobile number is masked in its middle four digits: 13900001234 shows as 139****1234.
        assertEquals("139****1234", ((ReferralRecord) rows.getItem(0)).getMobileNo());
        assertEquals("阿强", ((ReferralRecord) rows.getItem(1)).getNickName());
    }

    @Test
    public void activityResultsReachTheirListenersAnd145CancelledNotifiesTheServer() throws Exception {
        login("13800000001");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            // Each launch uses its own request code; the results are expected to reach the bus as
            // one ShareResultEvent and one LoginResultEvent, in that order, and nothing for 145
            // with RESULT_OK.
            result(activity, 10103, Activity.RESULT_CANCELED);
            result(activity, 10102, Activity.RESULT_OK);
            result(activity, 145, Activity.RESULT_OK);
            assertEquals(2, listener.events.size());
            assertEquals(10103, ((ShareResultEvent) listener.events.get(0)).requestCode);
            assertEquals(Activity.RESULT_OK, ((LoginResultEvent) listener.events.get(1)).resultCode);
            Thread.sleep(200);
            // The fixed pause lets a stray notify request arrive before its absence is asserted.
            assertNull(server.lastRequest(NOTIFY));

            // Only 145 with RESULT_CANCELED sends the notify request, carrying the logged-in
            // user's id.
            result(activity, 145, Activity.RESULT_CANCELED);
            waitFor(() -> server.lastRequest(NOTIFY) != null);
            assertEquals("1", server.lastRequest(NOTIFY).params.get("userId"));
        } finally {
            // Unregistering in finally keeps the listener off the default bus for later tests,
            // even when an assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }

    /** Records the share and sign-in results posted on the bus. */
    public static class Listener {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(ShareResultEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onEvent(LoginResultEvent event) {
            events.add(event);
        }
    }

    /** An envelope of the user; state 0 is a referral reward still to draw. */
    private JsonObject envelope(int userId, int money, int balance, long expiresIn, int state) {
        // Category 3 marks a referral reward and 1 any other envelope; the expiry is now plus
        // expiresIn, so a negative value gives an expired envelope.
        return data.add("redEnvelopes", "userId", userId, "envelopeCategory", state == 0 ? 3 : 1, "money", money, "balance", balance,
                "useQuota", 0, "state", state, "expireTime", ShopData.now() + expiresIn);
    }

    /** User 3's envelope drawn by a share, or null. */
    private JsonObject shareDrawn() {
        // Returns the first envelope of category 2, the kind a share draws, or null when user 3
        // has none.
        for (JsonObject e : data.where("redEnvelopes", "userId", 3)) {
            if (num(e, "envelopeCategory") == 2) {
                return e;
            }
        }
        return null;
    }

    /** Starts an activity for the request code and hands it back the result code. */
    private static void result(Activity activity, int requestCode, int resultCode) {
        // The action encodes both codes so each intent differs, and receiveResult finds the
        // request code of this launch and not that of an earlier one.
        Intent intent = new Intent(activity, WebActivity.class).setAction(requestCode + "/" + resultCode);
        activity.startActivityForResult(intent, requestCode);
        shadowOf(activity).receiveResult(intent, resultCode, null);
    }
}

