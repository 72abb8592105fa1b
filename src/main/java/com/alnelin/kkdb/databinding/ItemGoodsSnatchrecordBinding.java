/*
 * Binds one purchase-record row to a GoodsSnatchRecord and a SnatchActionHandler, showing avatar,
 * nickname, ip, a formatted buy count and the buy date. The setters store their value, set bit 0x1
 * (record) or 0x2 (handler) under the instance lock and request a rebind, while invalidateAll sets
 * 0x4. executeBindings takes and clears the bits. It refreshes the record views when 0x1 or 0x4 is
 * set, and the row's click listener when 0x2 or 0x4 is set. The static inflate and bind methods
 * build the binding and check that the view came from item_goods_snatchrecord.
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
import com.alnelin.kkdb.entity.GoodsSnatchRecord;
import com.alnelin.kkdb.handler.SnatchActionHandler;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.DateFormatter;

public class ItemGoodsSnatchrecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout containerLayout;
    private final DraweeView avatarImage;
    private final android.widget.TextView nickNameText;
    private final android.widget.TextView ipText;
    private final com.alnelin.kkdb.ui.widget.ColorTextView buyTimesText;
    private final android.widget.TextView dateText;
    // variables
    private GoodsSnatchRecord mSnatchRecord;
    private SnatchActionHandler mActionHandler;
    // listeners
    private GoodsSnatchrecordItemClickListener itemClickListenerImpl;

    public ItemGoodsSnatchrecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, indices 0 to 5, one for each view mapped below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.avatarImage = (DraweeView) bindings[1];
        this.avatarImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.ipText = (android.widget.TextView) bindings[3];
        this.ipText.setTag(null);
        this.buyTimesText = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[4];
        this.buyTimesText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first pass fills both the record
        // views and the listener.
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
        // Id 44 maps to setSnatchRecord and id 2 to setActionHandler, the same handler id
        // ItemGoodsSearchBinding uses; other ids return false.
        switch (variableId) {
            case 44 :
                setSnatchRecord((GoodsSnatchRecord) variable);
                break;
            case 2 :
                setActionHandler((SnatchActionHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 only, so the listener is left untouched; a null record is stored and later
     * shown as defaults.
     */
    public void setSnatchRecord(GoodsSnatchRecord SnatchRecord) {
        this.mSnatchRecord = SnatchRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public GoodsSnatchRecord getSnatchRecord() {
        return mSnatchRecord;
    }
    /**
     * Marks bit 0x2 only, so the next pass reinstalls the click listener without touching the
     * record views.
     */
    public void setActionHandler(SnatchActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public SnatchActionHandler getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x4 is inside both the 0x5 and 0x6 masks, so assigning it covers every earlier bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static ItemGoodsSnatchrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsSnatchrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodsSnatchrecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_snatchrecord, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsSnatchrecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsSnatchrecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_goods_snatchrecord, null, false), bindingComponent);
    }
    public static ItemGoodsSnatchrecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsSnatchrecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose tag is not the item_goods_snatchrecord layout
        // tag.
        if (!"layout/item_goods_snatchrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsSnatchrecordBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so bits set by a setter during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buyTimesString = null;
        java.util.Date snatchRecordBuyDate = null;
        java.lang.Integer snatchRecordBuyTimes = null;
        java.lang.String snatchRecordUserNickName = null;
        java.lang.String buyDateString = null;
        java.lang.String snatchRecordUserAvater = null;
        // Both variables are read once, so this pass uses a single record and handler throughout.
        com.alnelin.kkdb.entity.GoodsSnatchRecord snatchRecord = mSnatchRecord;
        java.lang.String snatchRecordIp = null;
        SnatchActionHandler actionHandler = mActionHandler;
        GoodsSnatchrecordItemClickListener itemClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null record all values stay null, but the formatting below still runs on
                // them.
                if (snatchRecord != null) {
                    // read snatchRecord.buyDate
                    snatchRecordBuyDate = snatchRecord.getBuyDate();
                    // read snatchRecord.buyTimes
                    snatchRecordBuyTimes = snatchRecord.getBuyTimes();
                    // read snatchRecord.userNickName
                    snatchRecordUserNickName = snatchRecord.getUserNickName();
                    // read snatchRecord.userAvater
                    snatchRecordUserAvater = snatchRecord.getUserAvater();
                    // read snatchRecord.ip
                    snatchRecordIp = snatchRecord.getIp();
                }

                // read DateFormatter.format("yyyy-MM-dd HH:mm:ss", snatchRecord.buyDate)
                buyDateString = DateFormatter.format("yyyy-MM-dd HH:mm:ss", snatchRecordBuyDate);
                // read @string/buytimes + ": {c:danger=" + snatchRecord.buyTimes + "}" + @string/times
                buyTimesString = getRoot().getResources().getString(R.string.buytimes)
                    + ": {c:danger=" + snatchRecordBuyTimes + "}" + getRoot().getResources().getString(R.string.times);
        }
        // With a null handler the listener local stays null, and the last block then removes the
        // row's click listener.
        if (((dirtyFlags & 0x6L) != 0) && (actionHandler != null)) {
                if (this.itemClickListenerImpl == null) {
                    this.itemClickListenerImpl = new GoodsSnatchrecordItemClickListener();
                }
                itemClickListener = this.itemClickListenerImpl.setValue(actionHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The row carries the current record as its tag, or null when none is set.
            this.containerLayout.setTag(snatchRecord);
            this.avatarImage.setUrl(snatchRecordUserAvater);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, snatchRecordUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ipText, snatchRecordIp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyTimesText, buyTimesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, buyDateString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Installing null here clears any earlier click listener on the row.
            this.containerLayout.setOnClickListener(itemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
