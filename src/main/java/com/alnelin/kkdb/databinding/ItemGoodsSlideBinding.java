/*
 * Binds a slide layout, a RelativeLayout holding one DraweeView, to a SlideImage so that the view
 * shows the image's URL. setSlideImage records bit 0x1 and invalidateAll records 0x2, each under
 * the instance lock, and both request a rebind. executeBindings then takes the flags and, for
 * either bit, passes the current imageUrl to the view. The static inflate and bind methods create
 * the binding and check that the view came from the item_goods_slide layout.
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
import com.alnelin.kkdb.entity.SlideImage;
import com.alnelin.ui.widget.DraweeView;

public class ItemGoodsSlideBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final DraweeView imageThumbnail;
    private final android.widget.RelativeLayout containerLayout;
    // variables
    private SlideImage mSlideImage;

    public ItemGoodsSlideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, indices 0 and 1, for the container and the thumbnail.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageThumbnail = (DraweeView) bindings[1];
        // Tags are cleared once the views have been taken from the array.
        this.imageThumbnail.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass loads the thumbnail even before any SlideImage
        // is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 42 is known here and maps to setSlideImage; any other id returns false.
            case 42 :
                setSlideImage((SlideImage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null SlideImage is stored as it is, and the next pass then hands null to setUrl.
     */
    public void setSlideImage(SlideImage SlideImage) {
        this.mSlideImage = SlideImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public SlideImage getSlideImage() {
        return mSlideImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static ItemGoodsSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodsSlideBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_slide, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsSlideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_goods_slide, null, false), bindingComponent);
    }
    public static ItemGoodsSlideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsSlideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose tag is not the item_goods_slide layout tag.
        if (!"layout/item_goods_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsSlideBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a concurrent setter's bit is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String slideImageImageUrl = null;
        com.alnelin.kkdb.entity.SlideImage slideImage = mSlideImage;

        // Either bit triggers a read of the URL; with no SlideImage the URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (slideImage != null) {
                    // read slideImage.imageUrl
                    slideImageImageUrl = slideImage.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is passed through unchanged, including null.
            this.imageThumbnail.setUrl(slideImageImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
