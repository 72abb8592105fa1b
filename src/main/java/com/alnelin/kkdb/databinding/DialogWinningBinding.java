/*
 * Shows a winning dialog's goods entry from a GoodsTimes object. setGoodsTimes stores it and marks
 * bit 0x1. executeBindings then reads the goods name and times number, writing the name directly
 * into one text view and a bracketed, labelled number into the other. invalidateAll forces the
 * same work through bit 0x2, and the constructor calls it, so a first pass runs even before a
 * GoodsTimes is set.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsTimes;

public class DialogWinningBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id-only views; the root and both text views are found by tag, which gives three
        // slots.
        sViewsWithIds = null;
    }

    private GoodsTimes mGoodsTimes;

    /**
     * Bit 0x1 flags a new GoodsTimes and 0x2 a full invalidation; the 0x3 mask in executeBindings
     * treats them alike.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout rootFrame;
    private final TextView tvTimesNo;
    private final TextView tvGoodsName;

    public DialogWinningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the FrameLayout root, slot 1 the times-number view and slot 2 the goods-name
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvTimesNo = (TextView) bindings[1];
        this.tvTimesNo.setTag(null);
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask catches, so both texts
                // are rebuilt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        switch(variableId) {
            // Id 7 is the GoodsTimes variable; anything else returns false.
            case 7 :
                setGoodsTimes((GoodsTimes) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a GoodsTimes changed in place is shown only after it
        // is set again or the binding is invalidated.
        return false;
    }

    public static DialogWinningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogWinningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogWinningBinding)DataBindingUtil.<DialogWinningBinding>inflate(inflater, R.layout.dialog_winning, root, attachToRoot, bindingComponent);
    }
    public static DialogWinningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogWinningBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_winning, null, false), bindingComponent);
    }
    public static DialogWinningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogWinningBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag layout/dialog_winning_0 throws instead of producing a binding.
        if (!"layout/dialog_winning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWinningBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsTimesGetTimesNo = null;
        java.lang.String goodsTimesGetGoodsName = null;
        com.alnelin.kkdb.entity.GoodsTimes goodsTimes = mGoodsTimes;
        java.lang.String timesNoText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null GoodsTimes leaves both the name and the number null.
                if (goodsTimes != null) {
                    // read goodsTimes.goodsName
                    goodsTimesGetGoodsName = goodsTimes.getGoodsName();
                    // read goodsTimes.timesNo
                    goodsTimesGetTimesNo = goodsTimes.getTimesNo();
                }

                // read "[" + getString(R.string.goodstimes_no) + ":" + goodsTimes.timesNo + "]"
                timesNoText = "[" + getRoot().getResources().getString(R.string.goodstimes_no) + ":" + goodsTimesGetTimesNo + "]";
        }
        // For a timesNo of 3 the first view shows "[", the goodstimes_no label, ":3" and "]". With
        // a null GoodsTimes it shows the label followed by ":null", and the name view is given
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.tvTimesNo, timesNoText);
                TextViewBindingAdapter.setText(this.tvGoodsName, goodsTimesGetGoodsName);
        }
    }
    // Getters
    public GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }
    // Setters
    public void setGoodsTimes(GoodsTimes GoodsTimes) {
        // Stores the object, sets bit 0x1 under the lock, announces property id 7 and schedules a
        // rebind rather than binding at once.
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
