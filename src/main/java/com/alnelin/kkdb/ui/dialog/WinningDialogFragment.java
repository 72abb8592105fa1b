/*
 * Passes the won period through the fragment arguments as JSON text. newInstance writes it with
 * the app's Gson, and onCreateView reads it back with the same Gson into the data binding. Because
 * of this, a dialog re-created by the framework shows the same period from its arguments alone.
 */
package com.alnelin.kkdb.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.databinding.DialogWinningBinding;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.util.GsonHelper;

/**
 * Tells the logged-in user that he won a period (its goods and period number); any touch closes it.
 */
public class WinningDialogFragment extends DialogFragment {
    /**
     * The argument key; the writer and the reader must use the same one.
     */
    private static final String ARG_GOODS_TIMES = "goodsTimes";

    public static WinningDialogFragment newInstance(GoodsTimes goodsTimes) {
        Bundle args = new Bundle();
        args.putString(ARG_GOODS_TIMES, GsonHelper.getGson().toJson(goodsTimes));
        WinningDialogFragment fragment = new WinningDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogWinningBinding binding = DialogWinningBinding.inflate(inflater, container, false);
        // A fragment built with its bare constructor instead of newInstance has no arguments, and
        // getArguments() then returns null here.
        binding.setGoodsTimes(GsonHelper.getGson().fromJson(getArguments().getString(ARG_GOODS_TIMES), GoodsTimes.class));
        // The listener is set on the root view, so a touch anywhere in the dialog's content
        // reaches it.
        binding.getRoot().setOnTouchListener(new WinningDialogDismissListener(this));
        return binding.getRoot();
    }
}
