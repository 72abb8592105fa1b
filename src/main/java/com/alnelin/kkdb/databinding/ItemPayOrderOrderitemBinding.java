/*
 * Binds one OrderItem to the item_pay_order_orderitem row. The goods name goes into a plain
 * TextView, and the quantity, wrapped in brace markup and followed by a resource string, goes into
 * a ColorTextView. setOrderItem, or setVariable with id 27, stores the item, sets dirty bit 0x1
 * and schedules a rebind. The constructor's invalidateAll sets 0x2, and either bit makes
 * executeBindings rebuild both texts.
 */
package com.alnelin.kkdb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.alnelin.kkdb.R;

public class ItemPayOrderOrderitemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Receives the marked-up quantity string rather than plain text.
     */
    private final com.alnelin.kkdb.ui.widget.ColorTextView mboundView2;
    // variables
    private com.alnelin.kkdb.entity.OrderItem mOrderItem;

    public ItemPayOrderOrderitemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the RelativeLayout root at 0, then the name and quantity views at 1 and 2.
        // The casts assume exactly these types.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field with the full-invalidation bit, replacing the all-ones
                // initial value; the 0x1 from setOrderItem is ORed on top later.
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
            // Id 27 is the only variable. Other ids return false, and a value that is not an
            // OrderItem throws on the cast.
            if (27 == variableId) {
                setOrderItem((com.alnelin.kkdb.entity.OrderItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItem(com.alnelin.kkdb.entity.OrderItem OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            // ORed under the lock so that a pending full invalidation survives and executeBindings
            // sees both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.OrderItem getOrderItem() {
        return mOrderItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so changes made during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemGoodsNameAsTypeJavaLangString = null;
        com.alnelin.kkdb.entity.OrderItem orderItem = mOrderItem;
        java.lang.String quantityTimesText = null;
        // Stays 0 when no item is set, so an empty row shows {c:w=0} followed by the times string.
        int orderItemQuantity = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // When an item is set, its quantity replaces the 0. For quantity 3 the text
                // becomes {c:w=3} directly followed by the times resource string, with no space
                // between them.
                if (orderItem != null) {
                    // read orderItem.goodsName
                    orderItemGoodsNameAsTypeJavaLangString = orderItem.getGoodsName();
                    // read orderItem.quantity
                    orderItemQuantity = orderItem.getQuantity();
                }
                // read "{c:w=" + orderItem.quantity + "}" + getString(R.string.times)
                quantityTimesText = "{c:w=" + orderItemQuantity + "}"
                + (getRoot().getResources().getString(R.string.times));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Both views are rewritten together; a null item leaves the name text null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderItemGoodsNameAsTypeJavaLangString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quantityTimesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The parent-aware overloads delegate to DataBindingUtil; the parentless ones inflate without
     * a parent and then pass through the tag check in bind.
     */
    public static ItemPayOrderOrderitemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayOrderOrderitemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPayOrderOrderitemBinding>inflate(inflater, com.alnelin.kkdb.R.layout.item_pay_order_orderitem, root, attachToRoot, bindingComponent);
    }
    public static ItemPayOrderOrderitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayOrderOrderitemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.item_pay_order_orderitem, null, false), bindingComponent);
    }
    public static ItemPayOrderOrderitemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayOrderOrderitemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still carrying layout/item_pay_order_orderitem_0 passes; the constructor
        // clears that tag, so a view cannot be bound here twice.
        if (!"layout/item_pay_order_orderitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayOrderOrderitemBinding(bindingComponent, view);
    }
}
