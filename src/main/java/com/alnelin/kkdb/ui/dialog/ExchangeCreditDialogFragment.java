/*
 * Once the page has been shared, this calls exchangeCredit on the order service in place of the
 * parent's server notice. The answer then either posts the event and closes the dialog, or shows a
 * toast.
 */
package com.alnelin.kkdb.ui.dialog;

import android.widget.Toast;

import com.alnelin.kkdb.bus.event.ExchangeCreditEvent;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

import de.greenrobot.event.EventBus;

/**
 * The credit page's share dialog: sharing the credit's page exchanges the credit. Success posts
 * ExchangeCreditEvent (the credit page reloads) and closes; a refusal shows its DRAW text.
 */
public class ExchangeCreditDialogFragment extends ThreePartiesShareDialogFragment {

    @Override
    protected void onShared() {
        ServiceLocator.getOrderService().exchangeCredit(new ServiceCallback() {
            @Override
            protected void onSuccess(Object data) {
                EventBus.getDefault().post(new ExchangeCreditEvent());
                // dismissAllowingStateLoss does not throw if the answer arrives after the activity
                // has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            protected void onFailure(int status) {
                // Nothing here closes the dialog on failure, so the user can share again.
                Toast.makeText(getActivity(), ErrorMessages.getInstance().getMessage(ErrorMessages.DRAW, status), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
