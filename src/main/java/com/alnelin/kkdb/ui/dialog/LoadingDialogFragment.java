/*
 * Sets the app's loading text as the base dialog's message just before its view is built, so a
 * message the caller set earlier is kept.
 */
package com.alnelin.kkdb.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;

/**
 * The app's loading dialog: says it is loading unless it was given another message.
 */
public class LoadingDialogFragment extends com.alnelin.ui.dialog.LoadingDialogFragment {

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public LoadingDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The check runs here rather than in the constructor so that a setMessage call made after
        // construction still wins.
        if (getMessage() == null) {
            setMessage(getString(R.string.widget_loading));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
