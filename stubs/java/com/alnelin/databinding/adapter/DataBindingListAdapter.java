/*
 * Stand-in for the maker's data-binding library (com.alnelin.databinding), which no registry
 * serves: written from its callers in this app, called members only.
 */
package com.alnelin.databinding.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;
import com.alnelin.ui.adapter.BaseListAdapter;

import java.util.List;

/**
 * A list adapter whose rows are data-binding layouts: a row's binding is made once by
 * {@link #onCreateViewHolder}, then filled by {@link #onBind} for each item it shows.
 */
public abstract class DataBindingListAdapter<T> extends BaseListAdapter<T> {

    public DataBindingListAdapter(Context context) {
        super(context);
    }

    public DataBindingListAdapter(Context context, List<T> data) {
        super(context, data);
    }

    public abstract ViewHolder onCreateViewHolder(int viewType, ViewGroup parent);

    public abstract void onBind(ViewHolder holder, int position, ViewDataBinding binding);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag(R.id.widget_view_holder);
        if (holder == null) {
            holder = onCreateViewHolder(getItemViewType(position), parent);
            holder.binding.getRoot().setTag(R.id.widget_view_holder, holder);
        }
        onBind(holder, position, holder.binding);
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    /** Holds a row's binding. */
    public static class ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            this.binding = binding;
        }
    }
}
