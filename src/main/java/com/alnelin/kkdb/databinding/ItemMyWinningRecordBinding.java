/*
 * Binds one winning-record list item. The setters store a MyWinningRecord and a
 * MyWinningRecordActionHandler and mark bits 0x1 and 0x2 in mDirtyFlags, with 0x4 meaning
 * everything. executeBindings turns the record's state into a text and a colour, tags the root
 * with the record, and attaches a click listener built from the handler. The goods information
 * lives in an included layout with its own ItemMyWinningRecordGoodsinfoBinding, which receives the
 * record's GoodsTimes. Invalidation, pending checks and execution are passed on to it, so parent
 * and child refresh together.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.entity.MyWinningRecordState;
import com.alnelin.kkdb.handler.MyWinningRecordActionHandler;

public class ItemMyWinningRecordBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.TextView mStateText;
    /**
     * Binding of the included goods-info layout, not a view. mapBindings creates it from
     * sIncludes, and every executeBindings pass ends by flushing it.
     */
    private final com.alnelin.kkdb.databinding.ItemMyWinningRecordGoodsinfoBinding mGoodsInfoBinding;
    // variables
    private MyWinningRecordItemClickListener mOnClickListener;
    private MyWinningRecordActionHandler mMyWinningRecordActionHandler;
    private com.alnelin.kkdb.entity.MyWinningRecord mMyWinningRecord;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, which
     * both masks 0x5 and 0x6 include.
     */
    private long mDirtyFlags = -1L;

    public ItemMyWinningRecordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the state text, and the included binding at index 2 as registered
        // in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mGoodsInfoBinding = (com.alnelin.kkdb.databinding.ItemMyWinningRecordGoodsinfoBinding) bindings[2];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStateText = (android.widget.TextView) bindings[1];
        this.mStateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a full refresh redraws the goods info and not just this
        // binding's two views.
        mGoodsInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the child still has unflushed changes, even if this binding
        // itself is clean.
        if (mGoodsInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The ids match the ones the setters pass to notifyPropertyChanged. Any other id
            // changes nothing and returns false.
            if (19 == variableId) {
                setMyWinningRecord((com.alnelin.kkdb.entity.MyWinningRecord) variable);
            }
            else if (20 == variableId) {
                setMyWinningRecordActionHandler((MyWinningRecordActionHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMyWinningRecord(com.alnelin.kkdb.entity.MyWinningRecord myWinningRecord) {
        this.mMyWinningRecord = myWinningRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.MyWinningRecord getMyWinningRecord() {
        return mMyWinningRecord;
    }
    /**
     * Sets only 0x2, which updates the click listener alone; state text, colour and goods info
     * wait for a record change.
     */
    public void setMyWinningRecordActionHandler(MyWinningRecordActionHandler myWinningRecordActionHandler) {
        this.mMyWinningRecordActionHandler = myWinningRecordActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public MyWinningRecordActionHandler getMyWinningRecordActionHandler() {
        return mMyWinningRecordActionHandler;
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
        com.alnelin.kkdb.entity.MyWinningRecord myWinningRecord = mMyWinningRecord;
        MyWinningRecordActionHandler myWinningRecordActionHandler = mMyWinningRecordActionHandler;
        java.lang.Integer myWinningRecordState = null;
        GoodsTimes myWinningRecordGoodsTimes = null;
        java.lang.String myWinningRecordStateGetStateString = null;
        boolean myWinningRecordStateIsSuccess = false;
        int myWinningRecordStateTextColor = 0;
        MyWinningRecordItemClickListener onClickListener = null;

        // Runs when the record or everything is dirty. A null record or null state unboxes to 0
        // through safeUnbox, so it counts as not successful and gets the state string for 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (myWinningRecord != null) {
                    // read myWinningRecord.state
                    myWinningRecordState = myWinningRecord.getState();
                    // read myWinningRecord.goodsTimes
                    myWinningRecordGoodsTimes = myWinningRecord.getGoodsTimes();
                }
                // read myWinningRecord.state == 5
                myWinningRecordStateIsSuccess = DynamicUtil.safeUnbox(myWinningRecordState) == 5;
                // read MyWinningRecordState.getStateString(myWinningRecord.state)
                myWinningRecordStateGetStateString = MyWinningRecordState.getStateString(DynamicUtil.safeUnbox(myWinningRecordState));
                // Of these bits only 0x8 is read afterwards; it sends every state other than 5
                // into the colour choice below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(myWinningRecordStateIsSuccess) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // The listener is reused and handed the new handler only when the handler or everything is
        // dirty. A null handler leaves onClickListener null, which removes the root's listener
        // below.
        if ((dirtyFlags & 0x6L) != 0 && myWinningRecordActionHandler != null) {
            if (mOnClickListener == null) {
                mOnClickListener = new MyWinningRecordItemClickListener();
            }
            onClickListener = mOnClickListener.setValue(myWinningRecordActionHandler);
        }
        // flag 0x8 is only set above when the state is not 5
        if ((dirtyFlags & 0x8L) != 0) {
            // read myWinningRecord.state <= 2
            boolean myWinningRecordStateLessThanOrEqual2 = DynamicUtil.safeUnbox(myWinningRecordState) <= 2;
            if((dirtyFlags & 0x8L) != 0) {
                if(myWinningRecordStateLessThanOrEqual2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read myWinningRecord.state <= 2 ? @color/primary : @color/info
            myWinningRecordStateTextColor = myWinningRecordStateLessThanOrEqual2 ? DynamicUtil.getColorFromResource(getRoot(), R.color.primary) : DynamicUtil.getColorFromResource(getRoot(), R.color.info);
        }
        // The colour follows the state: 5 gives share_goods_success; 2, or a null state unboxed to
        // 0, gives primary; 3, 4 or anything above 5 gives info.
        if ((dirtyFlags & 0x5L) != 0) {
            if (myWinningRecordStateIsSuccess) {
                // read @color/share_goods_success
                myWinningRecordStateTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.share_goods_success);
            }
        }
        else {
            // The colour is reset to 0 when the record is not dirty, but it is applied only under
            // the same 0x5 mask, so mStateText keeps its current colour.
            myWinningRecordStateTextColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The child gets GoodsTimes only when the record changes; a null record passes null.
            this.mGoodsInfoBinding.setGoodsTimes(myWinningRecordGoodsTimes);
            this.mRootLayout.setTag(myWinningRecord);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStateText, myWinningRecordStateGetStateString);
            this.mStateText.setTextColor(myWinningRecordStateTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mRootLayout.setOnClickListener(onClickListener);
        }
        // Called on every pass whatever bits were dirty here, so changes pending in the child are
        // flushed together with the parent.
        this.mGoodsInfoBinding.executePendingBindings();
    }
    public static ItemMyWinningRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWinningRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMyWinningRecordBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_my_winning_record, root, attachToRoot, bindingComponent);
    }
    public static ItemMyWinningRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWinningRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_winning_record, null, false), bindingComponent);
    }
    public static ItemMyWinningRecordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWinningRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view throws before a
        // binding is created.
        if (!"layout/item_my_winning_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWinningRecordBinding(bindingComponent, view);
    }
    static {
        // Registers one include on the root, index 0. Layout item_my_winning_record_goodsinfo
        // lands at binding index 2, which is why the constructor casts bindings[2] to its binding
        // class.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_my_winning_record_goodsinfo"},
            new int[] {2},
            new int[] {R.layout.item_my_winning_record_goodsinfo});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }
}
