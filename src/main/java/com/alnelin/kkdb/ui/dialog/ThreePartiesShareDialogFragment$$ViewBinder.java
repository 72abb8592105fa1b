/*
 * Butter Knife binder for the share dialog. bind looks up the two share buttons in the inflated
 * view and gives each its own listener, which calls back into the target.
 */
package com.alnelin.kkdb.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.alnelin.kkdb.R;

public class ThreePartiesShareDialogFragment$$ViewBinder<T extends ThreePartiesShareDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Both share buttons are required and both clicks go to myOnClick, each through its own
   * listener.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is missing, so the layout must
    // contain both buttons.
    view = finder.findRequiredView(source, R.id.share_wechat, "method 'myOnClick'");
    view.setOnClickListener(new ThreePartiesShareButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_wechat_moments, "method 'myOnClick'");
    view.setOnClickListener(new ThreePartiesShareSecondButtonClickListener(this, target));
  }

  /**
   * There is nothing to undo, because bind stores no views in the target.
   */
  @Override public void unbind(T target) {
  }
}
