/*
 * Binds a nullable Integer pay-way code to the single RadioButton that makes up the whole
 * item_pay_order_payway layout. The code becomes the button's tag, and PayWay.getPayWayName turns
 * it into the button's label. setPayway, or setVariable with id 29, stores the code and sets dirty
 * bit 0x1. invalidateAll sets 0x2, and either bit triggers both updates in executeBindings.
 */
package com.alnelin.kkdb.databinding;

import android.view.LayoutInflater;
import android.view.View;

public class ItemPayOrderPaywayBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RadioButton mboundView0;
    // variables
    private java.lang.Integer mPayway;

    public ItemPayOrderPaywayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A one-entry array: the root itself is the only bound view, so it must be a RadioButton
        // for the cast to pass.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit; it replaces the all-ones field initializer during
                // construction.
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
            // Only id 29 is accepted. A value that is not an Integer fails the cast, while null
            // passes the cast and is stored.
            if (29 == variableId) {
                setPayway((java.lang.Integer) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayway(java.lang.Integer Payway) {
        this.mPayway = Payway;
        synchronized(this) {
            // ORed under the lock, so a concurrent executeBindings either sees the bit or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public java.lang.Integer getPayway() {
        return mPayway;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the tag and the label come from the same value even if
        // setPayway runs meanwhile.
        java.lang.Integer payway = mPayway;
        java.lang.String payWayPaywayName = null;

        // getPayWayName is called even when payway is null, so its own handling of null decides
        // the label.
        if ((dirtyFlags & 0x3L) != 0) {

                // read PayWay.getPayWayName(payway)
                payWayPaywayName = com.alnelin.kkdb.entity.PayWay.getPayWayName(payway);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The raw Integer code, null included, is kept as the button's tag next to its
                // display name.
                this.mboundView0.setTag(payway);
                // RadioButton extends TextView, so the generic text adapter sets its label.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, payWayPaywayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The parent-aware overloads delegate to DataBindingUtil; the parentless ones inflate without
     * a parent and then check the tag in bind.
     */
    public static ItemPayOrderPaywayBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayOrderPaywayBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPayOrderPaywayBinding>inflate(inflater, com.alnelin.kkdb.R.layout.item_pay_order_payway, root, attachToRoot, bindingComponent);
    }
    public static ItemPayOrderPaywayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayOrderPaywayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.item_pay_order_payway, null, false), bindingComponent);
    }
    public static ItemPayOrderPaywayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayOrderPaywayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root that is no longer tagged layout/item_pay_order_payway_0, such as one already
        // bound here, makes bind throw.
        if (!"layout/item_pay_order_payway_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayOrderPaywayBinding(bindingComponent, view);
    }
}
