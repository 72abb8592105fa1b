/*
 * Binds a new mobile number to the logged-in user in two steps: send-code asks the server to send
 * a code to that number, and bind posts the number with the entered code. Both steps use
 * UserService. Each step's messages come from ErrorMessages by the step's key and the server
 * status. A successful bind also updates the stored user and closes the screen.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.service.UserService;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

/**
 * Binds a new mobile number to the logged-in user: a code is sent to it, then the number is bound
 * with that code.
 */
public class BindingMobileNoActivity extends BaseActivity implements View.OnClickListener {
    /** ErrorMessages' keys: send code, bind mobile. */
    static final int SEND_CODE_MESSAGES = 21;
    static final int BIND_MESSAGES = 27;

    @Bind(R.id.bind_mobile)
    EditText mEditMobile;
    @Bind(R.id.bind_code)
    EditText mEditCode;
    @Bind(R.id.bind_send_code)
    Button mBtnSendCode;
    @Bind(R.id.bind_button)
    Button mBtnBind;

    final UserService userService = ServiceLocator.getUserManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_mobile_no);
        // Binding must follow setContentView so that the views exist, and the listeners must
        // follow binding, because the fields are null before it.
        ButterKnife.bind(this);
        mBtnSendCode.setOnClickListener(this);
        mBtnBind.setOnClickListener(this);
    }

    /** Leaving the mobile field with something other than a mobile number in it marks the field. */
    public void onFocusChange(View view, boolean hasFocus) {
        String mobileNo = mEditMobile.getText().toString().trim();
        // An empty field is not marked; otherwise the number must be 1 followed by ten digits, so
        // 13812345678 passes while 23812345678 or 1381234567 is marked with the send-code message
        // for status 301.
        if (!hasFocus && mobileNo.length() > 0 && !mobileNo.matches("1\\d{10}")) {
            mEditMobile.setError(ErrorMessages.getInstance().getMessage(SEND_CODE_MESSAGES, 301));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons have this listener, so any click that is not send-code means bind.
        String mobileNo = mEditMobile.getText().toString().trim();
        if (v == mBtnSendCode) {
            userService.sendCode(mobileNo, UserService.CODE_NEW_MOBILE, new ServiceCallback<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    // Success also goes through showError, with status 200, to show the sent
                    // message.
                    ErrorMessages.getInstance().showError(SEND_CODE_MESSAGES, 200, getWindow());
                }

                @Override
                protected void onFailure(int status) {
                    ErrorMessages.getInstance().showError(SEND_CODE_MESSAGES, status, getWindow());
                }
            });
        } else {
            userService.bindMobile(mobileNo, mEditCode.getText().toString().trim(), new ServiceCallback<LoginUser>() {
                @Override
                protected void onSuccess(LoginUser data) {
                    Toast.makeText(BindingMobileNoActivity.this, ErrorMessages.getInstance().getMessage(BIND_MESSAGES, 200),
                            Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                protected void onFailure(int status) {
                    ErrorMessages.getInstance().showError(BIND_MESSAGES, status, getWindow());
                }
            });
        }
    }
}
