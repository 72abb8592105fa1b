/*
 * Closes the winning dialog on the first touch of its view. Returning false leaves the touch
 * unconsumed, so the view still handles it.
 */
package com.alnelin.kkdb.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class WinningDialogDismissListener implements View.OnTouchListener {
    final WinningDialogFragment fragment;

    WinningDialogDismissListener(WinningDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.dismissAllowingStateLoss();
        return false;
    }
}
