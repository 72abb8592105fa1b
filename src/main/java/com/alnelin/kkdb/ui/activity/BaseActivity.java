/*
 * Forwards every activity result to ActivityResultDispatcher after the AppCompat handling, so a
 * subclass that overrides onActivityResult must call super for the dispatcher to see its results.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.alnelin.kkdb.ui.messages.ActivityResultDispatcher;

/**
 * Base of the app's activities: hands every activity result to {@link ActivityResultDispatcher},
 * which passes the sign-in and share results on to their listeners.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultDispatcher.dispatchActivityResult(requestCode, resultCode, data);
    }
}
