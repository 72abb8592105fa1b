/*
 * Binds CreditFragment's avatar, four credit text views and two buttons to their layout ids. Both
 * buttons also get a click listener that reaches the fragment. unbind nulls the same seven fields.
 */
package com.alnelin.kkdb.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.alnelin.kkdb.R;

public class CreditFragment$$ViewBinder<T extends CreditFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dv_avatar, "field 'mDraweeViewAvatar'");
    target.mDraweeViewAvatar = finder.castView(view, R.id.dv_avatar, "field 'mDraweeViewAvatar'");
    view = finder.findRequiredView(source, R.id.yesterdayExchange, "field 'mYesterdayExchange'");
    target.mYesterdayExchange = finder.castView(view, R.id.yesterdayExchange, "field 'mYesterdayExchange'");
    view = finder.findRequiredView(source, R.id.todayExchange, "field 'mTodayExchange'");
    target.mTodayExchange = finder.castView(view, R.id.todayExchange, "field 'mTodayExchange'");
    view = finder.findRequiredView(source, R.id.haveReturnCredit, "field 'mHaveReturnCredit'");
    target.mHaveReturnCredit = finder.castView(view, R.id.haveReturnCredit, "field 'mHaveReturnCredit'");
    view = finder.findRequiredView(source, R.id.surplusCredit, "field 'mSurplusCredit'");
    target.mSurplusCredit = finder.castView(view, R.id.surplusCredit, "field 'mSurplusCredit'");
    // The lookup message names both the field and CreditOnClick, because this view serves as a
    // field and as a click source.
    view = finder.findRequiredView(source, R.id.exchangeCredit, "field 'mExchangeCredit' and method 'CreditOnClick'");
    target.mExchangeCredit = finder.castView(view, R.id.exchangeCredit, "field 'mExchangeCredit'");
    // The listener receives this binder and the target. It is set on the view just cast into
    // mExchangeCredit, which is the same object.
    view.setOnClickListener(new CreditExchangeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.creditRecharge, "field 'mcreditRecharge' and method 'CreditOnClick'");
    target.mcreditRecharge = finder.castView(view, R.id.creditRecharge, "field 'mcreditRecharge'");
    // The recharge button gets its own listener class. CreditOnClick then separates the two
    // buttons by view id.
    view.setOnClickListener(new CreditRechargeClickListener(this, target));
  }

  /**
   * Only the seven fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mDraweeViewAvatar = null;
    target.mYesterdayExchange = null;
    target.mTodayExchange = null;
    target.mHaveReturnCredit = null;
    target.mSurplusCredit = null;
    target.mExchangeCredit = null;
    target.mcreditRecharge = null;
  }
}
