/*
 * Binds one receive-address list item: the receiver, phone and detail text, a default marker, a
 * check mark shown when the address id matches the checked id, and two click listeners taken from
 * the handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and updates only the views that depend on the changed
 * values. Bit 0x1 is the checked id, 0x2 the handler, 0x4 the address and 0x8 a full refresh set
 * by invalidateAll. The static inflate and bind methods build an instance on the item layout.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.handler.ReceiveAddressHandler;
import com.alnelin.kkdb.entity.ReceiveAddress;

public class ItemWinningReceiveAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view with id right slot 8 in the array that mapBindings returns, which is where
     * the constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right, 8);
    }
    // views
    public final ImageView ivChecked;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    public final LinearLayout right;
    // variables
    private Integer mCheckedAddressId;
    private ReceiveAddressHandler mHandler;
    private ReceiveAddress mReceiveAddress;
    // listeners
    private WinningReceiveAddressEditClickListener mAndroidViewViewOnCl;
    private WinningReceiveAddressItemClickListener mAndroidViewViewOnCl1;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemWinningReceiveAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 9 views of the layout into slots 0 to 8; each cast below depends on this
        // slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivChecked = (ImageView) bindings[1];
        // Clears the tag of each bound view; mboundView2 and mboundView7 later get the bound
        // address as their tag.
        this.ivChecked.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.right = (LinearLayout) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because every mask tested in
                // executeBindings (0xd, 0xc and 0xa) contains 0x8.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observable, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCheckedAddressId((Integer) variable);
        }
        else if (8 == variableId) {
            setHandler((ReceiveAddressHandler) variable);
        }
        else if (31 == variableId) {
            setReceiveAddress((ReceiveAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, flags bit 0x1 under the lock, notifies listeners of property 4 and
     * schedules a rebind, as the other two setters do with their own bits; a null id is allowed
     * and is compared null-safely later.
     */
    public void setCheckedAddressId(Integer CheckedAddressId) {
        this.mCheckedAddressId = CheckedAddressId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setHandler(ReceiveAddressHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setReceiveAddress(ReceiveAddress ReceiveAddress) {
        this.mReceiveAddress = ReceiveAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public Integer getCheckedAddressId() {
        return mCheckedAddressId;
    }
    public ReceiveAddressHandler getHandler() {
        return mHandler;
    }
    public ReceiveAddress getReceiveAddress() {
        return mReceiveAddress;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int receiveAddressIsDefaultViewVISIBLEViewGONE = 0;
        java.lang.String receiveAddressDetailAddress = null;
        int checkedAddressIdEqualsReceiveAddressIdViewVISIBLEViewGONE = 0;
        java.lang.Integer receiveAddressId = null;
        java.lang.Integer checkedAddressId = mCheckedAddressId;
        ReceiveAddressHandler handler = mHandler;
        WinningReceiveAddressEditClickListener handlerOnEditAddress = null;
        WinningReceiveAddressItemClickListener handlerOnItemClick = null;
        java.lang.String receiveAddressReceiver = null;
        java.lang.String receiveAddressTel = null;
        ReceiveAddress receiveAddress = mReceiveAddress;
        boolean receiveAddressIsDefault = false;
        boolean checkedAddressIdEqualsReceiveAddressId = false;

        // 0xd covers the checked id, the address and a full refresh, the inputs of the check-mark
        // visibility.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null address leaves receiveAddressId null, and the comparison below is
                // null-safe: checked 5 with id 5 shows the check mark, checked 5 with id 7 hides
                // it (GONE), and checked null with no address counts as equal and shows it.
                if (receiveAddress != null) {
                    // read receiveAddress.id
                    receiveAddressId = receiveAddress.getId();
                }


                // read mCheckedAddressId == receiveAddress.id
                checkedAddressIdEqualsReceiveAddressId = checkedAddressId == null ? receiveAddressId == null : checkedAddressId.equals(receiveAddressId);
            // The extra bits set here and in the block below go only into the local copy of the
            // flags; mDirtyFlags is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(checkedAddressIdEqualsReceiveAddressId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (mCheckedAddressId == receiveAddress.id)?View.VISIBLE:View.GONE
                checkedAddressIdEqualsReceiveAddressIdViewVISIBLEViewGONE = checkedAddressIdEqualsReceiveAddressId ? View.VISIBLE : View.GONE;
        }
        // 0xc means the address changed or a full refresh; these values come only from the
        // address, so a change of the checked id alone skips this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null address the texts stay null and the default marker is hidden, since
                // receiveAddressIsDefault stays false.
                if (receiveAddress != null) {
                    // read receiveAddress.default
                    receiveAddressIsDefault = receiveAddress.isDefault();
                    // read receiveAddress.detailAddress
                    receiveAddressDetailAddress = receiveAddress.getDetailAddress();
                    // read receiveAddress.receiver
                    receiveAddressReceiver = receiveAddress.getReceiver();
                    // read receiveAddress.tel
                    receiveAddressTel = receiveAddress.getTel();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(receiveAddressIsDefault) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read receiveAddress.default?View.VISIBLE:View.GONE
                receiveAddressIsDefaultViewVISIBLEViewGONE = receiveAddressIsDefault ? View.VISIBLE : View.GONE;
        }
        // 0xa means the handler changed or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null handler both listener locals stay null, and the later setOnClickListener
            // calls detach any earlier listener; otherwise one listener object of each kind is
            // created once and reused, with setValue pointing it at the current handler.
            if (handler != null) {
                // read (handler)::onEditAddress
                handlerOnEditAddress = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new WinningReceiveAddressEditClickListener()) : mAndroidViewViewOnCl).setValue(handler);
                // read (handler)::onItemClick
                handlerOnItemClick = ((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new WinningReceiveAddressItemClickListener()) : mAndroidViewViewOnCl1).setValue(handler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

                    // Views are written only after all values are computed, each group guarded by
                    // the same mask used to compute its values.
                    this.ivChecked.setVisibility(checkedAddressIdEqualsReceiveAddressIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    this.mboundView2.setOnClickListener(handlerOnItemClick);
                    this.mboundView7.setOnClickListener(handlerOnEditAddress);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    // The address becomes the tag of mboundView2 and mboundView7, the two views
                    // that carry the click listeners set above.
                    this.mboundView2.setTag(receiveAddress);
                TextViewBindingAdapter.setText(this.mboundView3, receiveAddressReceiver);
                TextViewBindingAdapter.setText(this.mboundView4, receiveAddressTel);
                    this.mboundView5.setVisibility(receiveAddressIsDefaultViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.mboundView6, receiveAddressDetailAddress);
                    this.mboundView7.setTag(receiveAddress);
        }
    }
    /**
     * Inflates the item layout into root using the default binding component.
     */
    public static ItemWinningReceiveAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningReceiveAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemWinningReceiveAddressBinding>inflate(inflater, com.alnelin.kkdb.R.layout.item_winning_receive_address, root, attachToRoot, bindingComponent);
    }
    public static ItemWinningReceiveAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningReceiveAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the result through bind.
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.item_winning_receive_address, null, false), bindingComponent);
    }
    public static ItemWinningReceiveAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningReceiveAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, so a binding is never built on
        // another layout's view.
        if (!"layout/item_winning_receive_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWinningReceiveAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): checkedAddressId
        flag 1 (0x2L): handler
        flag 2 (0x4L): receiveAddress
        flag 3 (0x8L): null
        flag 4 (0x10L): (mCheckedAddressId == receiveAddress.id)?View.VISIBLE:View.GONE
        flag 5 (0x20L): (mCheckedAddressId == receiveAddress.id)?View.VISIBLE:View.GONE
        flag 6 (0x40L): receiveAddress.default?View.VISIBLE:View.GONE
        flag 7 (0x80L): receiveAddress.default?View.VISIBLE:View.GONE
    flag mapping end*/
}
