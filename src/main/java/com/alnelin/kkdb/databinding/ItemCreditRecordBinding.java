/*
 * Binds a Credit to one credit record row, writing its description, its obtain time formatted as
 * "yyyy-MM-dd HH:mm" and its amount as text into three text views. setCredit or setVariable stores
 * the credit, raises bit 0 of mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears the flags under the lock. When bit 0 or the invalidate-all bit is set, it reads the
 * credit and writes all three views. No view is public, so the binding is used only through
 * inflate, bind and the setters.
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
import com.alnelin.kkdb.entity.Credit;

public class ItemCreditRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding writes carries a binding tag, and none has to be found
     * by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.alnelin.kkdb.entity.Credit mCredit;
    // dirty flags: bit 0 = credit, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ItemCreditRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root layout at index 0 and the three text views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags have served mapBindings, and clearing them leaves these views' getTag()
        // returning null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x2 and schedules the first pass, so executeBindings runs once even
        // for a row that never receives a credit.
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
     * Only id 6, the id setCredit notifies with, is handled; false tells the caller this layout
     * has no such variable, and a non-Credit value under 6 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 6 :
                setCredit((com.alnelin.kkdb.entity.Credit) variable);
                break;
            default:
                variableSet = false;
                break; 
        }
        return variableSet;
    }

    /**
     * A row rebound to another credit, as when a list reuses it, just replaces mCredit; the raised
     * bit makes the next pass rewrite all three texts.
     */
    public void setCredit(Credit Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.Credit getCredit() {
        return mCredit;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setCredit call made while the
        // views are being written raises a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date CreditObtainTime = null;
        com.alnelin.kkdb.entity.Credit credit = mCredit;
        java.lang.String stringValueOfCreditAmount = null;
        java.lang.String CreditDescr = null;
        java.lang.Object CreditAmount = null;
        java.lang.String stringValueOfCreditObtainTime = null;

        // 0x3 matches bit 0 (credit set) or bit 1 (invalidateAll); after setCredit the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the row is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null credit leaves description, obtain time and amount null before they are
                // formatted.
                if (credit != null) {
                    // read credit.obtain_time
                    CreditObtainTime = credit.getObtainTime();
                    // read credit.descr
                    CreditDescr = credit.getDescr();
                    // read credit.amount
                    CreditAmount = credit.getAmount();
                }


                // read com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", credit.obtain_time)
                stringValueOfCreditObtainTime = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", CreditObtainTime);
                // read String.valueOf(credit.amount)
                stringValueOfCreditAmount = String.valueOf(CreditAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes share one mask, so any change shows only through a full setCredit
            // or invalidateAll, never for a single field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CreditDescr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfCreditObtainTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfCreditAmount);
        }
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 1, which alone makes the mask in executeBindings match.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The credit is not observed, so edits inside a Credit after setCredit reach the row only
        // when setCredit or invalidateAll runs again.
        return false;
    }

    public static ItemCreditRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root has no container layout params; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.item_credit_record, null, false), bindingComponent);
    }
    public static ItemCreditRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCreditRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_credit_record, root, attachToRoot, bindingComponent);
    }
    public static ItemCreditRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCreditRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_credit_record carries this tag; a child view or a view from
        // another layout throws RuntimeException.
        if ("layout/item_credit_record_0".equals(view.getTag())) {
            return new ItemCreditRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
