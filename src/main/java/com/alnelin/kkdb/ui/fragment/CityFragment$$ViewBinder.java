/*
 * Attaches CityFragment's list view and top bar to their ids in the inflated layout. unbind nulls
 * both fields, so the fragment keeps no views after unbinding.
 */
package com.alnelin.kkdb.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.alnelin.kkdb.R;

public class CityFragment$$ViewBinder<T extends CityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mTopBar = null;
  }
}
