/*
 * Drives the account screens from the launcher's mine tab against the test server and checks both
 * the app's stored LoginUser and the server's records. addresses opens the address list for a
 * logged-in user and waits until two rows are laid out. Expected message texts come from
 * ErrorMessages, so they match whatever the app shows for a key and status.
 */
package com.alnelin.kkdb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.databinding.ActivityMyAccountBinding;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.AddReceiveAddressActivity;
import com.alnelin.kkdb.ui.activity.BindingMobileNoActivity;
import com.alnelin.kkdb.ui.activity.LoginActivity;
import com.alnelin.kkdb.ui.activity.MyAccountActivity;
import com.alnelin.kkdb.ui.activity.ReceiveAddressManageActivity;
import com.alnelin.kkdb.ui.activity.ReferralCodeRewardsActivity;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Login, my account and the receive addresses, from the launcher against the server stand-in. */
public class AccountTest extends ShopTest {

    /**
     * Sets text directly on the field with that id, as typing would leave it.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Takes the expected text from the same table the app reads, for example key 23 with status
     * 303 for the wrong password test.
     */
    private static String message(int key, int status) {
        return ErrorMessages.getInstance().getMessage(key, status);
    }

    /** The AlertDialog shown after the previous one. */
    private static AlertDialog nextDialog(Dialog previous) {
        // The latest dialog must be an AlertDialog, be showing and differ from previous; a null
        // previous accepts any showing AlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first, and the view itself is returned when it already has the type.
     */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens the login screen from the mine tab, because nobody is logged in at the start, then
     * types and submits.
     */
    private LoginActivity loginScreen(String mobileNo, String password) {
        LoginActivity login = start(LoginActivity.class, fromMinePage(R.string.mine_account));
        type(login, R.id.login_mobile, mobileNo);
        type(login, R.id.login_password, password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    @Test
    public void aScreenThatNeedsAUserOpensTheLoginThatKeepsTheUser() {
        LoginActivity login = loginScreen("13800000001", "123456");
        // The login screen finishing marks success; the token kept must then equal the server's
        // record.
        waitFor(login::isFinishing);
        JsonObject user = data.user("13800000001");
        assertEquals(ShopData.str(user, "token"), ServiceLocator.getUserManager().getLoginUser().getToken());
        assertEquals("小明", ServiceLocator.getUserManager().getLoginUser().getUser().getNickName());
    }

    @Test
    public void aWrongPasswordShowsTheLoginText() {
        LoginActivity login = loginScreen("13800000001", "654321");
        waitFor(() -> snackbar(login) != null);
        // The message shows, and no user is kept after the failed login.
        assertEquals(message(23, 303), snackbar(login));
        assertNull(ServiceLocator.getUserManager().getLoginUser());
    }

    private MyAccountActivity myAccount() {
        login("13800000001");
        return start(MyAccountActivity.class, fromMinePage(R.string.mine_account));
    }

    private static ActivityMyAccountBinding binding(MyAccountActivity account) {
        // The first child of the content frame is the data-bound layout; getBinding returns the
        // binding already attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) account.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void myAccountChangesAvatarAndNicknameAndLogsOut() throws Exception {
        MyAccountActivity account = myAccount();
        ActivityMyAccountBinding binding = binding(account);
        assertEquals("小明", binding.tvNickName.getText().toString());

        // A real 40 by 30 PNG file, so the upload carries image bytes.
        File image = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        binding.rlAvatar.performClick();
        // The avatar row starts an ACTION_GET_CONTENT picker for a result; the test answers it by
        // hand with the file's Uri.
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Waits until headImg carries the upload path; then the server record must match it and
        // hold bytes under the URL's last path segment.
        waitFor(() -> ServiceLocator.getUserManager().getLoginUser().getUser().getHeadImg().contains("/upload/avatar1_"));
        String headImg = ServiceLocator.getUserManager().getLoginUser().getUser().getHeadImg();
        assertEquals(headImg, ShopData.str(data.user("13800000001"), "headImg"));
        assertTrue(data.files.get(headImg.substring(headImg.lastIndexOf('/') + 1)).length > 0);

        binding.rlNickName.performClick();
        // Null previous: this is the first dialog of the test.
        AlertDialog dialog = nextDialog(null);
        first(dialog.getWindow().getDecorView(), EditText.class).setText("大明");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "大明".equals(binding.tvNickName.getText().toString()));
        assertEquals("大明", ShopData.str(data.user("13800000001"), "nickName"));
        // The nickname text changes first; the Snackbar is read only after that wait.
        assertEquals(message(31, 200), snackbar(account));

        account.findViewById(R.id.account_logout).performClick();
        // Logout clears the user and finishes the screen at once, so no wait comes before these
        // checks.
        assertNull(ServiceLocator.getUserManager().getLoginUser());
        assertTrue(account.isFinishing());
    }

    @Test
    public void myAccountShowsTheRewardsLeftAfterADrawAndReturn() {
        // Adds one red-envelope record for user 1 that expires 86 400 000 ms (one day) after the
        // server's now.
        data.add("redEnvelopes", "userId", 1, "envelopeCategory", 3, "money", 6, "balance", 6, "useQuota", 0, "state", 0,
                "expireTime", ShopData.now() + 86400000L);
        login("13800000001");
        ActivityController<MyAccountActivity> account = Robolectric.buildActivity(MyAccountActivity.class, fromMinePage(R.string.mine_account)).setup();
        TextView rewards = binding(account.get()).tvReferralCodeReward;
        assertEquals("可领取2个奖励", rewards.getText().toString());
        binding(account.get()).rlReferralCodeReward.performClick();
        ReferralCodeRewardsActivity draw = start(ReferralCodeRewardsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The account screen is paused and stopped as if left, so the later restart and resume can
        // bring new data.
        account.pause().stop();
        ListView list = (ListView) draw.findViewById(R.id.referral_red_envelope_list);
        // The draw list must hold the two rewards the account screen promised.
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        waitFor(() -> snackbar(draw) != null);
        // Brings the account screen back through restart, start and resume, the order Android uses
        // on return.
        account.restart().start().resume();
        // One draw later the text must drop from two rewards to one.
        waitFor(() -> "可领取1个奖励".equals(rewards.getText().toString()));
    }

    @Test
    public void aNewMobileIsBoundOnlyWithTheCodeSentToIt() throws Exception {
        MyAccountActivity account = myAccount();
        binding(account).rlMobileNo.performClick();
        BindingMobileNoActivity bind = start(BindingMobileNoActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(bind, R.id.bind_mobile, "13900000009");
        bind.findViewById(R.id.bind_send_code).performClick();
        // The send-code success message marks that the server has stored a code for the number,
        // which is read next.
        waitFor(() -> message(21, 200).equals(snackbar(bind)));
        String code = ShopData.str(data.first("codes", "mobileNo", "13900000009"), "code");

        // A six-digit code that surely differs from the real one: 000001 when the real code is
        // 000000, else 000000.
        type(bind, R.id.bind_code, code.equals("000000") ? "000001" : "000000");
        bind.findViewById(R.id.bind_button).performClick();
        waitFor(() -> message(27, 304).equals(snackbar(bind)));
        // A wrong code must leave user 1's old number on the server.
        assertEquals("13800000001", ShopData.str(data.find("users", 1), "mobileNo"));

        type(bind, R.id.bind_code, code);
        bind.findViewById(R.id.bind_button).performClick();
        // The right code finishes the screen, and both the server and the kept LoginUser then
        // carry the new number.
        waitFor(bind::isFinishing);
        assertEquals("13900000009", ShopData.str(data.find("users", 1), "mobileNo"));
        assertEquals("13900000009", ServiceLocator.getUserManager().getLoginUser().getUser().getMobileNo());
    }

    /** The address list of user 1 from his account, loaded: two addresses, the first the default. */
    private ActivityController<ReceiveAddressManageActivity> addresses() {
        // Logs in, opens the account screen and clicks its address row; the intent started is
        // checked before the list screen is built.
        binding(myAccount()).rlAddressManage.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReceiveAddressManageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ReceiveAddressManageActivity> c = Robolectric.buildActivity(ReceiveAddressManageActivity.class, intent).setup();
        ListView list = (ListView) c.get().findViewById(R.id.address_list);
        // Waits for two items in the adapter and two laid-out row views, because tapRow needs the
        // row views.
        waitFor(() -> list.getCount() == 2 && list.getChildCount() == 2);
        // Position 0 is checked, showing the default address first.
        assertEquals(0, list.getCheckedItemPosition());
        return c;
    }

    /** Taps the text of a row, as a finger does. */
    private static void tapRow(ListView list, int position) {
        // Clicks the view tagged with the row's item inside that row, not performItemClick; child
        // index equals position only while the list shows its top row.
        list.getChildAt(position).findViewWithTag(list.getItemAtPosition(position)).performClick();
    }

    private List<JsonObject> defaults() {
        // Keeps user 1's default addresses; retainAll compares JsonObjects by content.
        List<JsonObject> found = data.where("addresses", "isDefault", true);
        found.retainAll(data.where("addresses", "userId", 1));
        return found;
    }

    @Test
    public void anAddressIsAddedWithItsRegionsAndListed() {
        ActivityController<ReceiveAddressManageActivity> manage = addresses();
        click(manage.get().findViewById(R.id.address_top_bar), manage.get().getString(R.string.account_add));
        AddReceiveAddressActivity add = start(AddReceiveAddressActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(add, R.id.add_address_receiver, "王五");
        type(add, R.id.add_address_tel, "13800000001");
        type(add, R.id.add_address_detail, "科技园3号");
        add.findViewById(R.id.add_address_province).performClick();
        // Picks the first province; a second list with two cities must then appear before the
        // second city is chosen.
        nextDialog(null).getListView().performItemClick(null, 0, 0);
        waitFor(() -> add.findViewById(R.id.list_view) != null && ((ListView) add.findViewById(R.id.list_view)).getCount() == 2);
        ((ListView) add.findViewById(R.id.list_view)).performItemClick(null, 1, 1); // 广州市
        // Lets the city picker close, so its list is gone before the zone is picked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(add.findViewById(R.id.list_view));
        // Kept so nextDialog waits for the zone dialog and not this one.
        Dialog provinces = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.add_address_zone).performClick();
        nextDialog(provinces).getListView().performItemClick(null, 0, 0);
        click(add.findViewById(R.id.add_address_top_bar), add.getString(R.string.account_save));
        waitFor(add::isFinishing);

        JsonObject added = data.first("addresses", "receiver", "王五");
        assertEquals("广东省广州市天河区科技园3号", ShopData.str(added, "detailAddress"));
        // Pause and resume make the list screen load again and show the third address.
        manage.pause().resume();
        ListView list = (ListView) manage.get().findViewById(R.id.address_list);
        waitFor(() -> list.getCount() == 3);
    }

    @Test
    public void aTappedAddressBecomesTheOnlyDefault() {
        ListView list = (ListView) addresses().get().findViewById(R.id.address_list);
        Object loaded = list.getAdapter();
        tapRow(list, 1);
        // The list gets a new adapter once the set-default answer arrives, so a changed adapter
        // object marks the reload.
        waitFor(() -> list.getAdapter() != loaded);
        assertEquals(1, list.getCheckedItemPosition());
        // The server must now have address 2 as the only default for user 1.
        assertEquals(2, ShopData.num(defaults().get(0), "id"));
        assertEquals(1, defaults().size());
    }

    @Test
    public void aFailedSetDefaultChecksTheOldDefaultAgain() {
        ReceiveAddressManageActivity manage = addresses().get();
        ListView list = (ListView) manage.findViewById(R.id.address_list);
        // data.login is called again for the same user after the app keeps its LoginUser, and the
        // assertions below expect the next set-default request to fail.
        data.login(data.user("13800000001"));
        tapRow(list, 1);
        // The check moves at once on the tap, before the server answers.
        assertEquals(1, list.getCheckedItemPosition());
        waitFor(() -> snackbar(manage) != null);
        assertEquals(manage.getString(R.string.set_default_address_failed), snackbar(manage));
        // After the failure the check returns to row 0, and the server's default is still address
        // 1.
        assertEquals(0, list.getCheckedItemPosition());
        assertEquals(1, ShopData.num(defaults().get(0), "id"));
    }
}
