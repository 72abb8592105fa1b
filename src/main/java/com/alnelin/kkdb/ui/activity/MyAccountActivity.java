/*
 * Shows the logged-in user's profile through data binding and runs the profile actions that the
 * layout's rows call on this activity. Each change (avatar, nickname, gender, birthday, password)
 * goes to UserService with a MessageCallback. On success that callback redraws the binding from
 * UserService's current login user, and it shows the request's texts in a given window. The
 * profile is redrawn on every resume and reloaded from the server on every restart, so changes
 * made on screens opened from here appear when the user comes back.
 */
package com.alnelin.kkdb.ui.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alnelin.ActivityStarter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ActivityMyAccountBinding;
import com.alnelin.kkdb.entity.ShoppingCart;
import com.alnelin.kkdb.entity.User;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.service.UserService;
import com.alnelin.kkdb.ui.dialog.ThreePartiesShareDialogFragment;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

import java.util.Calendar;
import java.util.Collections;

/**
 * My account: the logged-in user's profile (ActivityMyAccountBinding) and the actions its rows
 * call; each change goes through UserService and shows the changed user. Logging out empties the
 * kept cart and closes it.
 */
public class MyAccountActivity extends BaseActivity {
    /**
     * Request code of the image picker, matched again in onActivityResult to tell its result from
     * others.
     */
    static final int REQUEST_AVATAR = 1;
    /** ErrorMessages' keys: send code, password, nickname. */
    static final int SEND_CODE_MESSAGES = 21;
    static final int PASSWORD_MESSAGES = 24;
    static final int NICKNAME_MESSAGES = 31;

    /**
     * Looked up once per activity instance; every action and the redraw in showUser read the login
     * user through it.
     */
    final UserService userService = ServiceLocator.getUserManager();
    ActivityMyAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gets this activity as its action controller, so the layout's rows call the
        // public go2… and recommendRegister methods below with the clicked view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
        binding.setActionController(this);
        findViewById(R.id.account_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login user is cleared before the kept carts are emptied and the screen is
                // closed, so nothing opened afterwards still sees the old user.
                userService.setLoginUser(null);
                ServiceLocator.getListService().setShoppingCarts(Collections.<ShoppingCart>emptyList());
                finish();
            }
        });
    }

    /** Back from a screen it opened: the user's figures may have changed there. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // A null key means a failed reload shows the general error text and a successful one shows
        // no text at all; either way, success redraws through showUser.
        userService.reloadLoginUser(new MessageCallback(null, getWindow()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from whatever UserService holds now; the reload started in onRestart redraws a
        // second time when it finishes.
        showUser();
    }

    void showUser() {
        // Binds the login user holder as a whole; user() below reaches into it for the User
        // itself.
        binding.setLoginUser(userService.getLoginUser());
        // Forces the binding to apply now rather than on the next frame, so the rows are current
        // as soon as the screen shows.
        binding.executePendingBindings();
    }

    private User user() {
        // Dereferences getLoginUser() without a check, so it must only be called while a user is
        // logged in; the row actions rely on that.
        return userService.getLoginUser().getUser();
    }

    public void go2EditAvatar(View view) {
        // ACTION_GET_CONTENT with an image type lets any installed picker answer; its content Uri
        // comes back in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_AVATAR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uploads only for this request code, an OK result and a present Uri; a cancelled or empty
        // pick does nothing.
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            userService.uploadAvatar(data.getData(), new MessageCallback(null, getWindow()));
        }
    }

    public void go2ModifyNicknameActivity(View view) {
        final EditText input = new EditText(this);
        // The field opens filled with the current nickname, so OK without edits sends the same
        // name again.
        input.setText(user().getNickName());
        new AlertDialog.Builder(this).setTitle(R.string.account_modify_nickname).setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Surrounding spaces are cut before sending, e.g. "  abc " is sent as
                        // "abc"; an empty field is sent as an empty string.
                        userService.modifyNickname(input.getText().toString().trim(), new MessageCallback(NICKNAME_MESSAGES, getWindow()));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public void go2ModifyGenderActivity(View view) {
        // The list rows are genders 1 and 2 in that order, which is why the chosen row index is
        // sent plus one.
        new AlertDialog.Builder(this).setTitle(R.string.account_modify_gender)
                .setItems(new String[]{User.getGenderStr(1), User.getGenderStr(2)},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                // Row 0 sends gender 1 and row 1 sends gender 2.
                                userService.modifyGender(which + 1, new MessageCallback(null, getWindow()));
                            }
                        })
                .show();
    }

    public void go2ModifyBirthday(View view) {
        Calendar c = Calendar.getInstance();
        // Without a stored birthday the picker opens on today's date.
        if (user().getBirthday() != null) {
            c.setTime(user().getBirthday());
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // Clearing first leaves every time field unset, so the sent date has no hour,
                // minute or millisecond of the current time; month is the picker's zero-based
                // value, the same base Calendar uses.
                picked.clear();
                picked.set(year, month, day);
                userService.modifyBirthday(picked.getTime(), new MessageCallback(null, getWindow()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void recommendRegister(View view) {
        new ThreePartiesShareDialogFragment().show(getSupportFragmentManager(), "share");
    }

    public void go2ReferralCodeReward(View view) {
        ActivityStarter.start(this, ReferralCodeRewardsActivity.class);
    }

    public void go2ReferralRecord(View view) {
        ActivityStarter.start(this, ReferralRecordActivity.class);
    }

    public void go2ModifyTel(View view) {
        ActivityStarter.start(this, BindingMobileNoActivity.class);
    }

    public void go2ReceiveAddressList(View view) {
        ActivityStarter.start(this, ReceiveAddressManageActivity.class);
    }

    /** A new password with a code sent to the user's mobile; sending the code keeps the dialog open. */
    public void go2ModifyPwd(View view) {
        // The form stacks the code field above the new password field.
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText code = field(form, R.string.account_code_hint, InputType.TYPE_CLASS_NUMBER);
        final EditText password = field(form, R.string.account_new_password_hint,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The mobile number is read once when the dialog opens, and both sending the code and
        // changing the password use that value.
        final String mobileNo = user().getMobileNo();
        // The neutral button gets no listener here because a dialog button's own listener always
        // closes the dialog; its click handler is set on the button after show().
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.account_modify_pwd).setView(form)
                .setNeutralButton(R.string.account_send_code, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The code is trimmed and the password is sent exactly as typed, spaces
                        // included.
                        userService.modifyPassword(mobileNo, code.getText().toString().trim(), password.getText().toString(),
                                new MessageCallback(PASSWORD_MESSAGES, getWindow()));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
        // getButton returns the button only after show(), so this must stay after the dialog is
        // shown; setting the listener directly on the button keeps the dialog open for the code
        // and password to be entered.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Texts about sending the code are shown in the dialog's window so they appear
                // over the dialog rather than behind it.
                userService.sendCode(mobileNo, UserService.CODE_PASSWORD, new MessageCallback(SEND_CODE_MESSAGES, dialog.getWindow()));
            }
        });
    }

    /**
     * Adds one EditText with the given hint and input type to the form and returns it, so the
     * caller can read it when OK is pressed.
     */
    private EditText field(LinearLayout form, int hint, int inputType) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(inputType);
        form.addView(field);
        return field;
    }

    /**
     * Shows the user as changed and the request's success text, or its error text (the general one
     * for a request ErrorMessages has no texts for).
     */
    class MessageCallback extends ServiceCallback<Object> {
        /**
         * ErrorMessages key of the request's texts; null picks the general texts on failure and no
         * text on success.
         */
        final Integer messages;
        /**
         * The window the texts are shown in: the activity's, or the password dialog's for sending
         * the code.
         */
        final Window window;

        MessageCallback(Integer messages, Window window) {
            this.messages = messages;
            this.window = window;
        }

        @Override
        protected void onSuccess(Object data) {
            showUser();
            if (messages != null) {
                // Success is reported to ErrorMessages as status 200 under the same key, so its
                // success text is shown.
                ErrorMessages.getInstance().showError(messages, 200, window);
            }
        }

        @Override
        protected void onFailure(int status) {
            ErrorMessages.getInstance().showError(messages, status, window);
        }
    }
}
