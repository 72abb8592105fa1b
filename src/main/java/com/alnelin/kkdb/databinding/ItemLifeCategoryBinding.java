/*
 * Binds a category grid or list cell to a LifeCategory record and a View.OnClickListener: the
 * record's icon and name fill an image and a text, and the record is stored as the root view's
 * tag. Setters mark dirty bits (0x1 record, 0x2 handler, 0x4 invalidate-all) and request a rebind;
 * executeBindings then writes only the views whose inputs changed.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.LifeCategory;

public class ItemLifeCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // variables
    private LifeCategory mLifeCategory;
    private View.OnClickListener mActionHandler;
    // control flags
    private long mDirtyFlags = -1;
    /**
     * Three views are mapped, then invalidateAll marks everything so the first pass fills them
     * all.
     */
    public ItemLifeCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 3 tagged views; the casts below assume slot 0 is a FrameLayout, 1 an ImageView
        // and 2 a TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemLifeCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects a view whose tag is not this layout's, throwing before any cast is tried.
     */
    public static ItemLifeCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_life_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLifeCategoryBinding(bindingComponent, view);
    }

    public static ItemLifeCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLifeCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_life_category, null, false), bindingComponent);
    }

    public static ItemLifeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLifeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemLifeCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_life_category, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Sets only the invalidate-all bit, which both masks (0x5 and 0x6) include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Unknown ids return false and leave state untouched; a value of the wrong type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setLifeCategory((LifeCategory) variable);
        }
        else if (2 == variableId) {
            setActionHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing before marking the bit under the lock ensures a pass that sees the bit also reads
     * the new record.
     */
    public void setLifeCategory(LifeCategory LifeCategory) {
        this.mLifeCategory = LifeCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public LifeCategory getLifeCategory() {
        return mLifeCategory;
    }
    public void setActionHandler(View.OnClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public View.OnClickListener getActionHandler() {
        return mActionHandler;
    }

    /**
     * No observable fields are registered, so only the setters trigger rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and cleared in one locked step so changes made during this pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl actionHandlerOnClick = null;
        Drawable lifeCategoryIcon = null;
        String lifeCategoryName = null;
        LifeCategory lifeCategory = mLifeCategory;
        View.OnClickListener actionHandler = mActionHandler;

        // With a null record the icon and name stay null, so the image and text are cleared rather
        // than left showing an earlier category.
        if ((dirtyFlags & 0x5L) != 0) {



                if (lifeCategory != null) {
                    // read lifeCategory.icon
                    lifeCategoryIcon = lifeCategory.getIcon();
                    // read lifeCategory.name
                    lifeCategoryName = lifeCategory.getName();
                }
        }
        // A null handler leaves actionHandlerOnClick null, which removes the root's click listener
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (actionHandler != null) {
                    // read actionHandler::onClick
                    actionHandlerOnClick = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(actionHandlerOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The record goes into the root's tag so a click handler that receives the root view
            // can read which category was tapped.
            this.mboundView0.setTag(lifeCategory);
                // read lifeCategory.icon
                ImageViewBindingAdapter.setImageDrawable(this.mboundView1, lifeCategoryIcon);
                // read lifeCategory.name
                TextViewBindingAdapter.setText(this.mboundView2, lifeCategoryName);
        }
    }

    /**
     * A single reused wrapper per binding forwards clicks to the current View.OnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so the result can be passed directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
