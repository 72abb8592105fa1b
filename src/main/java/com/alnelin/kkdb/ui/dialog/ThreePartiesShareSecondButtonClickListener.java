/*
 * Routes a click on the second share dialog button to the same myOnClick as the first button. Only
 * the view passed in tells the two apart, and the debouncing base collapses rapid repeats.
 */
package com.alnelin.kkdb.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThreePartiesShareSecondButtonClickListener extends DebouncingOnClickListener {
    final ThreePartiesShareDialogFragment$$ViewBinder binder;
    final ThreePartiesShareDialogFragment fragment;

    ThreePartiesShareSecondButtonClickListener(ThreePartiesShareDialogFragment$$ViewBinder binder,
                                           ThreePartiesShareDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.myOnClick(view);
    }
}
