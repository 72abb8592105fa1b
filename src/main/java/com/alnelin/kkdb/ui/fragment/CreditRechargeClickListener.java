/*
 * Click listener that Butter Knife uses for the recharge button. DebouncingOnClickListener lets
 * one click through at a time to doClick, which passes the view on to the fragment's
 * CreditOnClick.
 */
package com.alnelin.kkdb.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The recharge button's click, bound by CreditFragment$$ViewBinder: hands it to CreditOnClick.
 */
class CreditRechargeClickListener extends DebouncingOnClickListener {
    final CreditFragment$$ViewBinder binder;
    final CreditFragment fragment;

    CreditRechargeClickListener(CreditFragment$$ViewBinder binder, CreditFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.CreditOnClick(view);
    }
}
