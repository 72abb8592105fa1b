/*
 * Stand-in for the maker's UI library (com.alnelin.ui), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.List;

/**
 * A list adapter whose rows can be checked: it puts its list in multiple choice mode and shows
 * each row's checked state through {@link #setChecked(View, boolean)}.
 */
public abstract class CheckableListAdapter<T> extends BaseListAdapter<T> {

    private final AbsListView listView;

    public CheckableListAdapter(Context context, List<T> data, AbsListView listView) {
        super(context, data);
        this.listView = listView;
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
    }

    public abstract View getCheckableView(int position, View convertView, ViewGroup parent);

    /** Shows the row's checked state. */
    public abstract void setChecked(View view, boolean isChecked);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = getCheckableView(position, convertView, parent);
        setChecked(view, listView.isItemChecked(position));
        return view;
    }
}
