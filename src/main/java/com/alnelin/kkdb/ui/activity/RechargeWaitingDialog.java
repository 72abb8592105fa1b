package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ui.dialog.LoadingDialogFragment;

/**
 * Cancelable waiting dialog shown while the recharge result is being queried.
 */
public class RechargeWaitingDialog extends LoadingDialogFragment {

    final RechargeActivity activity;

    /** For the framework, which makes the dialog again after a restart: that one has no task. */
    public RechargeWaitingDialog() {
        this(null);
    }

    RechargeWaitingDialog(RechargeActivity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setMessage(getString(R.string.recharge_waiting));
        setLoadingCancelable(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener set here cancels the activity's recharge-result task; it comes after
        // DialogFragment's own, which super sets.
        // A dialog made again after a restart keeps DialogFragment's own.
        if (activity != null) {
            getDialog().setOnCancelListener(new RechargeWaitingCancelListener(this));
        }
    }

}
