/*
 * Fills one row of views from a record state object, a record detail and an action handler held as
 * binding variables. Each setter stores its variable, sets a dirty bit under the lock and requests
 * a rebind, and executeBindings later reads and clears those bits to push text, colour,
 * visibility, click listeners and tags into the bound views. The flags word is shared between the
 * setters, invalidateAll and executeBindings, and every access to it synchronizes on the binding.
 * Three click-listener objects are created lazily and reused across binds, each forwarding a
 * button click to the handler. Static bind and inflate methods build an instance from an existing
 * or newly inflated layout.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.MyWinningRecordDetail;
import com.alnelin.kkdb.entity.MyWinningRecordState;
import com.alnelin.kkdb.handler.MyStateActionHandler;
import com.alnelin.util.DateFormatter;

import java.util.Date;

public class ItemMyWinningRecordDetailStateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view with its own id, head_img, to slot 7 of the bindings array, after slots 0
     * to 6 used by the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_img, 7);
    }
    // views
    public final ImageView headImg;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final Button mboundView4;
    private final Button mboundView5;
    private final Button mboundView6;
    // variables
    private ConfirmAddressClickListener mConfirmAddressListener;
    private ConfirmReceiptClickListener mConfirmReceiptListener;
    private ShareGoodsClickListener mShareGoodsListener;
    private MyStateActionHandler mMyStateActionHander;
    private MyWinningRecordDetail mMyWinningRecordDeta;
    private MyWinningRecordState mMyWinningRecordStat;
    // 0x2: detail, 0x4: state, 0x8: action handler, 0x10: invalidate all
    private long mDirtyFlags = -1L;

    public ItemMyWinningRecordDetailStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills eight slots: 0 to 6 from the views marked for
        // binding, and 7 from head_img through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headImg = (ImageView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's mapping tag is cleared once captured, which also frees the button tags
        // for the detail set in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view, then
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it, because invalidate-all already covers every
                // group; this also replaces the initial -1.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter raised after the last executeBindings cleared
            // the word, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables are observed for field changes, so dirty bits come only from the
        // setters and invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by the same numeric ids the setters pass to notifyPropertyChanged: 18 handler, 21
        // detail, 22 state. Id 12 reports success without storing anything, and any other id
        // returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 18 :
                setMyStateActionHander((MyStateActionHandler) variable);
                break;
            case 21 :
                setMyWinningRecordDetail((MyWinningRecordDetail) variable);
                break;
            case 22 :
                setMyWinningRecordState((MyWinningRecordState) variable);
                break;
            case 12 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public MyStateActionHandler getMyStateActionHander() {
        return mMyStateActionHander;
    }
    public void setMyStateActionHander(MyStateActionHandler MyStateActionHander) {
        this.mMyStateActionHander = MyStateActionHander;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled executeBindings
            // sees it; the 0x8 group rebuilds or clears the three button listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public MyWinningRecordDetail getMyWinningRecordDetail() {
        return mMyWinningRecordDeta;
    }
    public void setMyWinningRecordDetail(MyWinningRecordDetail MyWinningRecordDetail) {
        this.mMyWinningRecordDeta = MyWinningRecordDetail;
        synchronized(this) {
            // A new detail dirties only 0x2, which re-tags the three buttons and leaves text and
            // visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public MyWinningRecordState getMyWinningRecordState() {
        return mMyWinningRecordStat;
    }
    public void setMyWinningRecordState(MyWinningRecordState MyWinningRecordState) {
        this.mMyWinningRecordStat = MyWinningRecordState;
        synchronized(this) {
            // The state drives every text, colour and visibility, so 0x4 feeds all the 0x14 blocks
            // in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public Boolean getIsAlreadyShare() {
        return null;
    }
    public void setIsAlreadyShare(Boolean IsAlreadyShare) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the bind
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values even if
        // a setter replaces a field mid-bind.
        MyWinningRecordDetail myWinningRecordDetail = mMyWinningRecordDeta;
        MyWinningRecordState myWinningRecordState = mMyWinningRecordStat;
        MyStateActionHandler myStateActionHander = mMyStateActionHander;
        Date myWinningRecordStateTime = null;
        Boolean myWinningRecordStateIsCurrState = null;
        String myWinningRecordStateStateString = null;
        Integer myWinningRecordStateState = null;
        Boolean myWinningRecordStateIsFinish = null;
        Boolean myWinningRecordStateIsFinishNot = null;
        String myWinningRecordStateTimeString = null;
        boolean stateEquals2 = false;
        boolean stateEquals3 = false;
        boolean stateEquals4 = false;
        boolean stateEquals5 = false;
        boolean stateEquals2CurrState = false;
        boolean stateEquals3CurrState = false;
        boolean stateEquals4CurrState = false;
        boolean stateEquals5CurrState = false;
        boolean currStateEquals5 = false;
        int timeVisibility = 0;
        int confirmAddressVisibility = 0;
        int confirmReceiptVisibility = 0;
        int shareTipVisibility = 0;
        int shareGoodsVisibility = 0;
        int stateStringTextColor = 0;
        ConfirmReceiptClickListener confirmReceiptListener = null;
        ConfirmAddressClickListener confirmAddressListener = null;
        ShareGoodsClickListener shareGoodsListener = null;

        if ((dirtyFlags & 0x14L) != 0) {
                // With a null state every read stays null, safeUnbox turns those nulls into false
                // or 0 below, every state comparison is false, and views 2, 4, 5 and 6 end up
                // GONE.
                if (myWinningRecordState != null) {
                    // read myWinningRecordState.time
                    myWinningRecordStateTime = myWinningRecordState.getTime();
                    // read myWinningRecordState.isCurrState
                    myWinningRecordStateIsCurrState = myWinningRecordState.getIsCurrState();
                    // read myWinningRecordState.stateString
                    myWinningRecordStateStateString = myWinningRecordState.getStateString();
                    // read myWinningRecordState.state
                    myWinningRecordStateState = myWinningRecordState.getState();
                    // read myWinningRecordState.isFinish
                    myWinningRecordStateIsFinish = myWinningRecordState.getIsFinish();
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    // Bit 0x40000, set only when isCurrState unboxes to true (null counts as
                    // false), later gates the state == 3 comparison.
                    if (DynamicUtil.safeUnbox(myWinningRecordStateIsCurrState)) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (DynamicUtil.safeUnbox(myWinningRecordStateIsFinish)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read DateFormatter.format('yyyy-MM-dd HH:mm', myWinningRecordState.time)
                myWinningRecordStateTimeString = DateFormatter.format("yyyy-MM-dd HH:mm", myWinningRecordStateTime);
                // read myWinningRecordState.state == 4
                stateEquals4 = DynamicUtil.safeUnbox(myWinningRecordStateState) == 4;
                // read myWinningRecordState.state == 5
                stateEquals5 = DynamicUtil.safeUnbox(myWinningRecordStateState) == 5;
                // read myWinningRecordState.state == 2
                stateEquals2 = DynamicUtil.safeUnbox(myWinningRecordStateState) == 2;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (stateEquals4) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (stateEquals5) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (stateEquals2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read myWinningRecordState.isFinish ? VISIBLE : GONE
                if (myWinningRecordStateIsFinish != null) {
                    // The time row shows only for finished states; a null isFinish leaves
                    // timeVisibility at its initial 0, which is View.VISIBLE.
                    timeVisibility = myWinningRecordStateIsFinish.booleanValue() ? View.VISIBLE : View.GONE;
                }
        }
        // Listeners are rebuilt only for a non-null handler; with a null handler the locals stay
        // null and the 0x18 block below sets null click listeners, so the buttons stop forwarding
        // clicks.
        if ((dirtyFlags & 0x18L) != 0 && myStateActionHander != null) {
            // read myStateActionHander::confirmReceipt
            if (mConfirmReceiptListener == null) {
                // Created once and reused: setValue swaps the handler inside the existing listener
                // instead of allocating one per bind.
                mConfirmReceiptListener = new ConfirmReceiptClickListener();
            }
            confirmReceiptListener = mConfirmReceiptListener.setValue(myStateActionHander);
            // read myStateActionHander::confirmAddress
            if (mConfirmAddressListener == null) {
                mConfirmAddressListener = new ConfirmAddressClickListener();
            }
            confirmAddressListener = mConfirmAddressListener.setValue(myStateActionHander);
            // read myStateActionHander::shareGoods
            if (mShareGoodsListener == null) {
                mShareGoodsListener = new ShareGoodsClickListener();
            }
            shareGoodsListener = mShareGoodsListener.setValue(myStateActionHander);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read myWinningRecordState.state == 5 ? myWinningRecordState.isCurrState : false
                stateEquals5CurrState = stateEquals5 ? myWinningRecordStateIsCurrState.booleanValue() : false;
                // read myWinningRecordState.state == 2 ? myWinningRecordState.isCurrState : false
                stateEquals2CurrState = stateEquals2 ? myWinningRecordStateIsCurrState.booleanValue() : false;
                // read myWinningRecordState.state == 4 ? myWinningRecordState.isCurrState : false
                stateEquals4CurrState = stateEquals4 ? myWinningRecordStateIsCurrState.booleanValue() : false;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (stateEquals5CurrState) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (stateEquals2CurrState) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (stateEquals4CurrState) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read myWinningRecordState.isCurrState ? myWinningRecordState.state == 5 : false
                if (myWinningRecordStateIsCurrState != null) {
                    // Same result as stateEquals5CurrState, but guarded so a null isCurrState
                    // gives false; it selects the label colour.
                    currStateEquals5 = myWinningRecordStateIsCurrState.booleanValue() ? stateEquals5 : false;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (currStateEquals5) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Worked case: state 2 and current gives confirmAddressVisibility VISIBLE and
                // confirmReceiptVisibility GONE; state 4 and current gives the reverse; state 5
                // and current picks share_goods_success, every other case text_normal.
                confirmAddressVisibility = stateEquals2CurrState ? View.VISIBLE : View.GONE;
                confirmReceiptVisibility = stateEquals4CurrState ? View.VISIBLE : View.GONE;
                stateStringTextColor = currStateEquals5
                        ? DynamicUtil.getColorFromResource(getRoot(), R.color.share_goods_success)
                        : DynamicUtil.getColorFromResource(getRoot(), R.color.text_normal);
        }
        // Evaluated only when bit 0x40000 was set above, that is when isCurrState is true, because
        // stateEquals3 is read only for a current state.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read myWinningRecordState.state == 3
            stateEquals3 = myWinningRecordStateState.intValue() == 3;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read myWinningRecordState.isCurrState ? myWinningRecordState.state == 3 : false
                if (myWinningRecordStateIsCurrState != null && myWinningRecordStateIsCurrState) {
                    stateEquals3CurrState = stateEquals3;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (stateEquals3CurrState) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // 0x40400000 combines 0x40000000 (state 5 and current) and 0x400000 (state 3 and current),
        // the only two cases in which the share flags below read the negated isFinish.
        if ((dirtyFlags & 0x40400000L) != 0) {
            // read !myWinningRecordState.isFinish
            myWinningRecordStateIsFinishNot = !myWinningRecordStateIsFinish;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The share tip shows for a current state 3 that is not finished: state 3,
                // current, isFinish false gives VISIBLE; isFinish true gives GONE.
                boolean shareTipShown = stateEquals3CurrState ? myWinningRecordStateIsFinishNot.booleanValue() : false;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (shareTipShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The share-goods button follows the same rule for a current state 5: state 5,
                // current, unfinished gives VISIBLE.
                boolean shareGoodsShown = stateEquals5CurrState ? myWinningRecordStateIsFinishNot.booleanValue() : false;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (shareGoodsShown) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                shareTipVisibility = shareTipShown ? View.VISIBLE : View.GONE;
                shareGoodsVisibility = shareGoodsShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read myWinningRecordState.stateString
            TextViewBindingAdapter.setText(this.mboundView1, myWinningRecordStateStateString);
            this.mboundView1.setTextColor(stateStringTextColor);
            this.mboundView2.setVisibility(shareTipVisibility);
            // read DateFormatter.format('yyyy-MM-dd HH:mm', myWinningRecordState.time)
            TextViewBindingAdapter.setText(this.mboundView3, myWinningRecordStateTimeString);
            this.mboundView3.setVisibility(timeVisibility);
            this.mboundView4.setVisibility(confirmAddressVisibility);
            this.mboundView5.setVisibility(confirmReceiptVisibility);
            this.mboundView6.setVisibility(shareGoodsVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when the handler changed; the listeners may be null here, which clears any
            // earlier ones.
            this.mboundView4.setOnClickListener(confirmAddressListener);
            this.mboundView5.setOnClickListener(confirmReceiptListener);
            this.mboundView6.setOnClickListener(shareGoodsListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same detail object becomes the tag on all three buttons, so the view passed to
            // each handler method carries it.
            this.mboundView4.setTag(myWinningRecordDetail);
            this.mboundView5.setTag(myWinningRecordDetail);
            this.mboundView6.setTag(myWinningRecordDetail);
        }
    }

    public static ItemMyWinningRecordDetailStateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyWinningRecordDetailStateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker string, putting the found tag in
        // the exception message.
        if (!"layout/item_my_winning_record_detail_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWinningRecordDetailStateBinding(bindingComponent, view);
    }

    public static ItemMyWinningRecordDetailStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyWinningRecordDetailStateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check above.
        return bind(inflater.inflate(R.layout.item_my_winning_record_detail_state, null, false), bindingComponent);
    }

    public static ItemMyWinningRecordDetailStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyWinningRecordDetailStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding itself; the
        // cast relies on the layout resolving to this class.
        return (ItemMyWinningRecordDetailStateBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_my_winning_record_detail_state, root, attachToRoot, bindingComponent);
    }
}
