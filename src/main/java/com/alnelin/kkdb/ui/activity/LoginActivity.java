/*
 * Logs a user in by mobile number and password. The login button sends both fields to the user
 * manager. On success a toast shows the success message and the screen closes; on failure
 * ErrorMessages shows the status message and the screen stays open for another try.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

/**
 * The login screen (mobile number and password), opened whenever a screen needs a user and nobody
 * is logged in. The user logged in is kept by UserService; the screen then closes.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /** ErrorMessages' key of the login request. */
    static final int LOGIN_MESSAGES = 23;

    /**
     * The two fields are looked up once in onCreate and read on every click.
     */
    EditText mobileView;
    EditText passwordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobileView = (EditText) findViewById(R.id.login_mobile);
        passwordView = (EditText) findViewById(R.id.login_password);
        findViewById(R.id.login_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the mobile number is trimmed; the password is sent exactly as typed, spaces
        // included.
        ServiceLocator.getUserManager().login(mobileView.getText().toString().trim(), passwordView.getText().toString(),
                new ServiceCallback<LoginUser>() {
                    @Override
                    protected void onSuccess(LoginUser data) {
                        // The success text is the message ErrorMessages holds for the login key
                        // and status 200.
                        Toast.makeText(LoginActivity.this, ErrorMessages.getInstance().getMessage(LOGIN_MESSAGES, 200),
                                Toast.LENGTH_SHORT).show();
                        // Closing returns to whichever screen opened the login.
                        finish();
                    }

                    @Override
                    protected void onFailure(int status) {
                        // The fields keep their text after a failure, so the user can correct them
                        // and tap again.
                        ErrorMessages.getInstance().showError(LOGIN_MESSAGES, status, getWindow());
                    }
                });
    }
}
