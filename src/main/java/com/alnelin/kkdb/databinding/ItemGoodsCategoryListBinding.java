/*
 * Binds a GoodsCategory and a click handler to a category list row. The category's image URL goes
 * to a DraweeView, its name goes to a text view, and the category itself becomes the row's tag.
 * The two setters raise separate dirty bits, and executeBindings tests separate masks. Changing
 * only the handler rewires the click listener without touching image or text, and changing only
 * the category leaves the listener as it is. The row's listener is one
 * GoodsCategoryListClickListener, kept in mAndroidViewViewOnCl and reused across passes.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsCategory;

public class ItemGoodsCategoryListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.alnelin.ui.widget.DraweeView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.alnelin.kkdb.entity.GoodsCategory mCategory;
    /**
     * Holds the handler from setItemOnClickActionHandler; the row does not receive it directly but
     * through mAndroidViewViewOnCl.
     */
    private android.view.View.OnClickListener mItemOnClickActionHa;
    // dirty flags: bit 0 = category, bit 1 = click handler, bit 2 = invalidate all
    private long mDirtyFlags = -1L;
    // listeners
    private GoodsCategoryListClickListener mAndroidViewViewOnCl;

    public ItemGoodsCategoryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the row layout at 0, the image at 1 and the name text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alnelin.ui.widget.DraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flags become 0x4, the invalidate-all bit, which both masks 0x5 and 0x6 include, so the
        // first pass sets image, text, tag and listener.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 goes to the category and id 15 to the click handler, matching the ids each setter
     * notifies; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 3 :
                setCategory((com.alnelin.kkdb.entity.GoodsCategory) variable);
                break;
            case 15 :
                setItemOnClickActionHandler((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break; 
        }
        return variableSet;
    }

    /**
     * Raises only bit 0, so the next pass rewrites image, name and tag but leaves the click
     * listener alone.
     */
    public void setCategory(GoodsCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.GoodsCategory getCategory() {
        return mCategory;
    }
    /**
     * Raises only bit 1: with flags 0x2, 0x2 & 0x5 = 0 skips image and text, while 0x2 & 0x6 = 0x2
     * rebinds the listener.
     */
    public void setItemOnClickActionHandler(android.view.View.OnClickListener ItemOnClickActionHandler) {
        this.mItemOnClickActionHa = ItemOnClickActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getItemOnClickActionHandler() {
        return mItemOnClickActionHa;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a setter call made during the view writes is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.alnelin.kkdb.entity.GoodsCategory category = mCategory;
        android.view.View.OnClickListener itemOnClickActionHandler = mItemOnClickActionHa;
        java.lang.String categoryImageUrl = null;
        GoodsCategoryListClickListener clickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null category leaves name and image URL null, and the row's tag is then set to
                // null as well.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.image_url
                    categoryImageUrl = category.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves clickListener null, so the row's listener becomes null;
            // otherwise the one listener object is created on first need and handed the current
            // handler through setValue, whose result the row receives.
            if (itemOnClickActionHandler != null) {
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new GoodsCategoryListClickListener();
                }
                clickListener = mAndroidViewViewOnCl.setValue(itemOnClickActionHandler);
            }
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Stores the category as the tag of the same view that gets the click listener, so the
            // click handler can read it with View.getTag().
            this.mboundView0.setTag(category);
            this.mboundView1.setUrl(categoryImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with bit 2 alone is enough, since it is in both masks used
                // by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so changes inside a GoodsCategory after setCategory reach
        // the row only through another setter call or invalidateAll.
        return false;
    }

    public static ItemGoodsCategoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsCategoryListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root has no container layout params; bind then checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_goods_category_list, null, false), bindingComponent);
    }
    public static ItemGoodsCategoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsCategoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodsCategoryListBinding)DataBindingUtil.inflate(inflater, R.layout.item_goods_category_list, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsCategoryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsCategoryListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_goods_category_list carries this tag; any other view throws
        // RuntimeException.
        if ("layout/item_goods_category_list_0".equals(view.getTag())) {
            return new ItemGoodsCategoryListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
