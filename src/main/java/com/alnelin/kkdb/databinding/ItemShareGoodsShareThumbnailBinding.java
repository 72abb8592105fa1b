/*
 * Binds a thumbnail layout whose only view, the root DraweeView, shows the image at the URL held
 * in str. The static bind and inflate methods create the binding. setStr stores the URL, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the flags under the
 * binding's lock and passes the URL to the view.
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
import com.alnelin.ui.widget.DraweeView;

public class ItemShareGoodsShareThumbnailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the single view is reached through its binding tag, so no id lookup is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final DraweeView thumbnailView;
    // variables
    private String str;

    public ItemShareGoodsShareThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root view, which is also the thumbnail.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.thumbnailView = (DraweeView) bindings[0];
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemShareGoodsShareThumbnailBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShareGoodsShareThumbnailBinding bind(View root, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if (!"layout/item_share_goods_share_thumbnail_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemShareGoodsShareThumbnailBinding(bindingComponent, root);
    }

    public static ItemShareGoodsShareThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShareGoodsShareThumbnailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_share_goods_share_thumbnail, null, false), bindingComponent);
    }

    public static ItemShareGoodsShareThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShareGoodsShareThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemShareGoodsShareThumbnailBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_share_goods_share_thumbnail, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which the 0x3 mask in executeBindings
                // includes, so the URL is reapplied.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 maps to str; other ids return false.
        if (45 == variableId) {
            setStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStr(String str) {
        this.str = str;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public String getStr() {
        return str;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setStr call made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String str = this.str;

        // 0x3 is the str bit (0x1) or the invalidate-all bit (0x2); a null str is passed to setUrl
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.thumbnailView.setUrl(str);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): str
        flag 1 (0x2L): null
    flag mapping end*/
}
