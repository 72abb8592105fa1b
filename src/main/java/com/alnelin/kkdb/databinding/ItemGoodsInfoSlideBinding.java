/*
 * Binds one image URL string to a slide item layout by passing it to the thumbnail DraweeView's
 * setUrl. setImageUrl or setVariable stores the string, raises bit 0 of mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the flags under the lock and pushes the URL when
 * bit 0 or the invalidate-all bit is set. The thumbnail is a public field, so callers can also
 * reach it directly.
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

public class ItemGoodsInfoSlideBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    /**
     * 商品缩略图
     */
    public final com.alnelin.ui.widget.DraweeView imageThumbnail;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private java.lang.String mImageUrl;
    // dirty flags: bit 0 = imageUrl, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ItemGoodsInfoSlideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root layout at 0 and the thumbnail at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageThumbnail = (com.alnelin.ui.widget.DraweeView) bindings[1];
        // The binding tag has served mapBindings, and clearing it leaves the thumbnail's getTag()
        // returning null.
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so setUrl runs once with a null URL
        // even if none is ever set.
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
     * Only id 11 is handled; a non-String value under it throws ClassCastException, and other ids
     * return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 11 :
                setImageUrl((String) variable);
                break;
            default:
                variableSet = false;
                break; 
        }
        return variableSet;
    }

    /**
     * A new URL just replaces the old one, and executeBindings reads mImageUrl when it runs, so
     * after two quick calls only the second reaches setUrl.
     */
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a URL set during the pass keeps its bit and
        // gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x3 covers bit 0 (URL set) and bit 1 (invalidateAll); after setImageUrl the flags are
        // 0x1, so the URL is pushed.
        if ((dirtyFlags & 0x3L) != 0) {

                // batch finished
                if ((dirtyFlags & 0x3L) != 0) {

                    this.imageThumbnail.setUrl(imageUrl);
                }
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 1 alone is enough for the mask in executeBindings to match.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The URL is a plain String with nothing to observe, so no field change is handled here.
        return false;
    }

    public static ItemGoodsInfoSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsInfoSlideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root has no container layout params; bind then checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_goods_info_slide, null, false), bindingComponent);
    }
    public static ItemGoodsInfoSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsInfoSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodsInfoSlideBinding)DataBindingUtil.inflate(inflater, R.layout.item_goods_info_slide, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsInfoSlideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsInfoSlideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_goods_info_slide carries this tag; any other view throws
        // RuntimeException.
        if ("layout/item_goods_info_slide_0".equals(view.getTag())) {
            return new ItemGoodsInfoSlideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
