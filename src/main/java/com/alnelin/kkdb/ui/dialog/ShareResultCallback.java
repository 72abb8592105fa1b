/*
 * Reports the result of a share request from the three-parties share dialog. Success shows a
 * confirmation toast and closes the dialog; failure shows a message for the status code and leaves
 * the dialog open.
 */
package com.alnelin.kkdb.ui.dialog;

import android.widget.Toast;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

class ShareResultCallback extends ServiceCallback {
    final ThreePartiesShareDialogFragment fragment;

    ShareResultCallback(ThreePartiesShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Object data) {
        Toast.makeText(fragment.getActivity(), fragment.getContext().getString(R.string.trench_share_success), Toast.LENGTH_SHORT).show();
        // Allowing state loss lets the dismiss go through even when the reply arrives after the
        // activity has saved its state.
        fragment.dismissAllowingStateLoss();
    }

    @Override
    protected void onFailure(int statusCode) {
        Toast.makeText(fragment.getActivity(), ErrorMessages.getInstance().getMessage(ErrorMessages.TRENCH_SHARE, statusCode), Toast.LENGTH_SHORT).show();
    }
}
