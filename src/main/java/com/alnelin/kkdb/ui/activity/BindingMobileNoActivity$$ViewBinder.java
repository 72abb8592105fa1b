/*
 * Binds BindingMobileNoActivity's four views by id into its package-private fields, and clears
 * them again on unbind. Each view is looked up as required and cast to its field's type, so a
 * missing id or a wrong view type fails at bind time.
 */
package com.alnelin.kkdb.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.alnelin.kkdb.R;

public class BindingMobileNoActivity$$ViewBinder<T extends BindingMobileNoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bind_mobile, "field 'mEditMobile' and method 'onFocusChange'");
    target.mEditMobile = finder.castView(view, R.id.bind_mobile, "field 'mEditMobile'");
    // The mobile field also gets a BindingMobileFocusListener, made from this binder and the
    // target, which leads to the activity's onFocusChange.
    view.setOnFocusChangeListener(new BindingMobileFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.bind_code, "field 'mEditCode'");
    target.mEditCode = finder.castView(view, R.id.bind_code, "field 'mEditCode'");
    view = finder.findRequiredView(source, R.id.bind_send_code, "field 'mBtnSendCode'");
    target.mBtnSendCode = finder.castView(view, R.id.bind_send_code, "field 'mBtnSendCode'");
    view = finder.findRequiredView(source, R.id.bind_button, "field 'mBtnBind'");
    target.mBtnBind = finder.castView(view, R.id.bind_button, "field 'mBtnBind'");
  }

  @Override public void unbind(T target) {
    target.mEditMobile = null;
    target.mEditCode = null;
    target.mBtnSendCode = null;
    target.mBtnBind = null;
  }
}
