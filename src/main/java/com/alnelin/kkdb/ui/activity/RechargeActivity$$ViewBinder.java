/*
 * ButterKnife view binder for RechargeActivity. bind finds each view in the source, casts it into
 * the target's field, and wires the focus and click listeners. unbind nulls the four view fields.
 * findRequiredView fails with the given description when an id is missing from the layout, naming
 * the field or method it was looked up for.
 */
package com.alnelin.kkdb.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.alnelin.kkdb.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required; the recharge button goes to rechargeImmediately and the typed amount's
   * focus to onFocusChange.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recharge_top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.recharge_top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.recharge_amounts, "field 'amounts'");
    target.amounts = finder.castView(view, R.id.recharge_amounts, "field 'amounts'");
    view = finder.findRequiredView(source, R.id.recharge_custom_amount, "field 'customAmount' and method 'onFocusChange'");
    target.customAmount = finder.castView(view, R.id.recharge_custom_amount, "field 'customAmount'");
    // The listener goes on the raw view and gets both this binder and the target.
    view.setOnFocusChangeListener(new RechargeFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.recharge_payways, "field 'payWays'");
    target.payWays = finder.castView(view, R.id.recharge_payways, "field 'payWays'");
    // The button has no field and is looked up only to attach the click listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.recharge_button, "method 'rechargeImmediately'");
    view.setOnClickListener(new RechargeClickAction(this, target));
  }

  /**
   * Listeners set in bind stay on their views; only the field references are nulled.
   */
  @Override public void unbind(T target) {
    target.topBar = null;
    target.amounts = null;
    target.customAmount = null;
    target.payWays = null;
  }
}
