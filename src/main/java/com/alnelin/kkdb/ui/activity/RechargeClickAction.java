/*
 * Butter Knife debounced click action that calls RechargeActivity.rechargeImmediately.
 * DebouncingOnClickListener ignores quick repeated clicks, so a double tap runs it once.
 */
package com.alnelin.kkdb.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickAction extends DebouncingOnClickListener {

    final RechargeActivity$$ViewBinder binder;

    final RechargeActivity activity;

    RechargeClickAction(RechargeActivity$$ViewBinder binder, RechargeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.rechargeImmediately();
    }

}
