package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ui.dialog.LoadingDialogFragment;

/**
 * Cancelable waiting dialog shown while the pay order is created.
 */
public class PayWaitingDialog extends LoadingDialogFragment {

    final PayOrderActivity activity;

    /** For the framework, which makes the dialog again after a restart: that one has no task. */
    public PayWaitingDialog() {
        this(null);
    }

    PayWaitingDialog(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setMessage(getString(R.string.pay_watting));
        setLoadingCancelable(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after DialogFragment.onActivityCreated, which sets its own cancel listener: this one
        // cancels the activity's create-order task. After that, CreateOrderCallback ignores the
        // pending response.
        // A dialog made again after a restart keeps DialogFragment's own.
        if (activity != null) {
            getDialog().setOnCancelListener(new PayWaitingCancelListener(this));
        }
    }

}
