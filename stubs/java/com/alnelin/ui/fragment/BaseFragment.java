/*
 * Stand-in for the maker's UI library (com.alnelin.ui), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.ui.dialog.LoadingDialogFragment;

/**
 * A fragment whose view comes from {@link #createView}, with a loading dialog to show while it
 * loads.
 */
public abstract class BaseFragment extends Fragment {

    private LoadingDialogFragment loadingDialog;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    /** The loading dialog this fragment shows; subclasses may give their own. */
    protected LoadingDialogFragment createLoadingDialog() {
        return new LoadingDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null && isAdded()) {
            loadingDialog = createLoadingDialog();
            loadingDialog.show(getFragmentManager(), "loading");
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }
}
