/*
 * Stand-in for the maker's UI library (com.alnelin.ui), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter over a list of items; each page's view comes from {@link #instantiateView}.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    private final Context context;
    private final List<T> data = new ArrayList<>();

    public BasePagerAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Appends the items and redraws. */
    public void addItems(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public abstract View instantiateView(ViewGroup container, int position);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = instantiateView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
