// Stand-in for the maker's share library (com.alnelin.authorizationlib), written from its callers.
package com.alnelin.authorizationlib.auth.event;

import android.content.Intent;

/**
 * An activity result that belongs to a third-party sign-in.
 */
public class LoginResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public LoginResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
