/*
 * Binds one winning-record list item whose root row includes a nested goods-info layout that has
 * its own binding. The record's goodsTimes is passed into that nested binding and the record
 * itself becomes the row's tag, while the action handler supplies the row's click listener. Bit
 * 0x1 marks the record, 0x2 the handler and 0x4 a full refresh. invalidateAll, hasPendingBindings
 * and executeBindings each also reach into the nested binding so both stay in step.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.handler.MyWinningRecordActionHandler;
import com.alnelin.kkdb.entity.WinningRecord;

public class ItemWinningRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that root slot 0 includes item_my_winning_record_goodsinfo, whose binding goes
        // into slot 1 of the mapped array of 2 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"item_my_winning_record_goodsinfo"},
            new int[] {1}, new int[] { R.layout.item_my_winning_record_goodsinfo});
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    private final ItemMyWinningRecordGoodsinfoBinding mboundView0;
    private final LinearLayout mboundView01;
    // variables
    private MyWinningRecordActionHandler mActionHandler;
    private WinningRecord mWinningRecord;
    // listeners
    private WinningRecordItemClickListener mAndroidViewViewOnCl;

    /**
     * Every bit is set at first, so pending work is reported until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemWinningRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Slot 1 holds the nested binding object rather than a view, so no tag is cleared for it.
        this.mboundView0 = (ItemMyWinningRecordGoodsinfoBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is refreshed too; without this a full refresh would leave the goods
        // info stale.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setActionHandler((MyWinningRecordActionHandler) variable);
        }
        else if (49 == variableId) {
            setWinningRecord((WinningRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(MyWinningRecordActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Uses bit 0x1, while the action handler uses 0x2; the masks 0x5 and 0x6 in executeBindings
     * test these bits together with 0x4.
     */
    public void setWinningRecord(WinningRecord WinningRecord) {
        this.mWinningRecord = WinningRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public MyWinningRecordActionHandler getActionHandler() {
        return mActionHandler;
    }
    public WinningRecord getWinningRecord() {
        return mWinningRecord;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter racing with this pass triggers a new pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnelin.kkdb.entity.WinningRecord winningRecord = mWinningRecord;
        MyWinningRecordActionHandler actionHandler = mActionHandler;
        com.alnelin.kkdb.entity.GoodsTimes winningRecordGoodsTimes = null;
        WinningRecordItemClickListener actionHandlerOnItemClick = null;


        // 0x5 means the record changed or a full refresh; a null record passes null goodsTimes to
        // the nested binding and sets a null tag on the row.
        if ((dirtyFlags & 0x5L) != 0) {
                if (winningRecord != null) {
                    // read winningRecord.goodsTimes
                    winningRecordGoodsTimes = winningRecord.getGoodsTimes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



            // A null handler leaves the listener null, which removes the row's click listener;
            // otherwise a single listener instance is reused and re-pointed with setValue.
            if (actionHandler != null) {
                // read (actionHandler)::onItemClick
                actionHandlerOnItemClick = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new WinningRecordItemClickListener()) : mAndroidViewViewOnCl).setValue(actionHandler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Hands goodsTimes to the nested binding; the executePendingBindings call at the end
            // makes it apply its pending changes within this same pass.
            this.mboundView0.setGoodsTimes(winningRecordGoodsTimes);
            this.mboundView01.setTag(winningRecord);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    this.mboundView01.setOnClickListener(actionHandlerOnItemClick);
        }
        // Runs on every pass, even when no flag here was set, so changes queued in the nested
        // binding are applied now as well.
        mboundView0.executePendingBindings();
    }
    public static ItemWinningRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemWinningRecordBinding>inflate(inflater, com.alnelin.kkdb.R.layout.item_winning_record, root, attachToRoot, bindingComponent);
    }
    public static ItemWinningRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.item_winning_record, null, false), bindingComponent);
    }
    public static ItemWinningRecordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinningRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not name item_winning_record is refused with a
        // RuntimeException.
        if (!"layout/item_winning_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWinningRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): winningRecord
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
