/*
 * Makes fragments built on this class show the app's own loading dialog, not the library base's.
 */
package com.alnelin.kkdb.ui.fragment;

import com.alnelin.ui.dialog.LoadingDialogFragment;

/**
 * Fragment 基类
 */

public abstract class BaseFragment extends com.alnelin.ui.fragment.BaseFragment {
    @Override
    protected LoadingDialogFragment createLoadingDialog() {
        return new com.alnelin.kkdb.ui.dialog.LoadingDialogFragment();
    }
}
