/*
 * ErrorMessages maps a request number and a status to text, so one status can mean different
 * things for different requests.
 */
package com.alnelin.kkdb.ui.messages;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alnelin.kkdb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The texts ErrorMessages gives a request for a status. */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessagesTest {

    @Test
    public void givesEachRequestsTextForAStatus() {
        // Clearing the singleton makes getInstance build anew against this test's application, not
        // reuse an instance from an earlier test.
        ErrorMessages.instance = null;
        ErrorMessages messages = ErrorMessages.getInstance();
        Context c = RuntimeEnvironment.getApplication();
        // the request's own text for the status; the same status means another thing elsewhere
        assertEquals(c.getString(R.string.password_faild), messages.getMessage(23, 303));
        assertEquals(c.getString(R.string.code_error), messages.getMessage(22, 303));
        assertEquals(c.getString(R.string.error_pay_balance_low), messages.getMessage(ErrorMessages.PAY, 305));
        assertEquals(c.getString(R.string.error_create_share_goods_have_bask_share), messages.getMessage(ErrorMessages.SHARE_GOODS, 307));
        // This status's text is not a resource, so the literal is compared.
        assertEquals("状态不正确，不能确认收货地址", messages.getMessage(ErrorMessages.CANCEL, 302));
        // Request 25 with status 300 gives the failure text for fetching user info.
        assertEquals(c.getString(R.string.error_get_userinfo_faild), messages.getMessage(25, 300));
    }
}
