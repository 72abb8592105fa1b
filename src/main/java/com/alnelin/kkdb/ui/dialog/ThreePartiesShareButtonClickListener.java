/*
 * Forwards a debounced click on one share dialog button to the fragment's myOnClick. The fragment
 * gets the clicked view, so it can tell the buttons apart by id, and rapid repeat clicks count as
 * one.
 */
package com.alnelin.kkdb.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThreePartiesShareButtonClickListener extends DebouncingOnClickListener {
    final ThreePartiesShareDialogFragment$$ViewBinder binder;
    final ThreePartiesShareDialogFragment fragment;

    ThreePartiesShareButtonClickListener(ThreePartiesShareDialogFragment$$ViewBinder binder,
                                           ThreePartiesShareDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.myOnClick(view);
    }
}
