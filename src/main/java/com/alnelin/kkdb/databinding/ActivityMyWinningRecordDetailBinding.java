/*
 * Binds a winning-record detail object and a click handler to the views of the
 * activity_my_winning_record_detail layout. Each setter stores its value, sets a dirty bit under
 * synchronized(this) and requests a rebind. executeBindings later takes and clears those bits,
 * reads the detail's state, logistics, goods and receive address, and pushes text, visibility, a
 * tag and a click listener onto the views. The included goods-info binding is invalidated, checked
 * for pending work and flushed together with this one, so both stay in step.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.handler.GoodsTimesActionHandler;

public class ActivityMyWinningRecordDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Marks bound view 9 as holding an included item_my_winning_record_goodsinfo layout, whose own
     * binding is placed at slot 10 of the 13-slot array that mapBindings fills.
     */
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(9,
            new String[] {"item_my_winning_record_goodsinfo"},
            new int[] {10},
            new int[] {com.alnelin.kkdb.R.layout.item_my_winning_record_goodsinfo});
        // content_container and state_listview have ids but no bound expressions; this table gives
        // them slots 11 and 12 so the constructor can expose them as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnelin.kkdb.R.id.content_container, 11);
        sViewsWithIds.put(com.alnelin.kkdb.R.id.state_listview, 12);
    }
    // views
    public final android.widget.ScrollView contentContainer;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    /**
     * Binding of the included goods-info layout; executeBindings hands it the goods object and
     * flushes it on every pass.
     */
    private final com.alnelin.kkdb.databinding.ItemMyWinningRecordGoodsinfoBinding mboundView91;
    public final android.widget.ListView stateListview;
    // variables
    private com.alnelin.kkdb.entity.MyWinningRecordDetail mMyWinningRecordDeta;
    private com.alnelin.kkdb.handler.GoodsTimesActionHandler mActionHandler;
    /**
     * One listener instance is kept and reused across rebinds; only its handler reference is
     * swapped.
     */
    private ActivityMyWinningRecordDetailBinding.OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyWinningRecordDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns the 13 views and bindings indexed by the slot
        // numbers used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contentContainer = (android.widget.ScrollView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.alnelin.kkdb.databinding.ItemMyWinningRecordGoodsinfoBinding) bindings[10];
        this.stateListview = (android.widget.ListView) bindings[12];
        // The root is tagged with this binding, and invalidateAll then schedules a first pass that
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMyWinningRecordDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyWinningRecordDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the layout tag of activity_my_winning_record_detail is accepted;
        // any other view makes bind throw a RuntimeException naming the tag it found.
        if (!"layout/activity_my_winning_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWinningRecordDetailBinding(bindingComponent, view);
    }

    public static ActivityMyWinningRecordDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyWinningRecordDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.activity_my_winning_record_detail, null, false), bindingComponent);
    }

    public static ActivityMyWinningRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyWinningRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityMyWinningRecordDetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_my_winning_record_detail, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit no setter uses; it matches both the 0x5 mask (detail part) and the
                // 0x6 mask (listener part), so one invalidate refreshes everything. Any bits set
                // earlier are replaced.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are rebound on the same pass.
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own dirty bit is set or if the included binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 21 routes to the detail and 2 to the handler, the same ids the setters pass
        // to notifyPropertyChanged. A value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false.
        if (21 == variableId) {
            setMyWinningRecordDetail((com.alnelin.kkdb.entity.MyWinningRecordDetail) variable);
        }
        else if (2 == variableId) {
            setActionHandler((com.alnelin.kkdb.handler.GoodsTimesActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyWinningRecordDetail(com.alnelin.kkdb.entity.MyWinningRecordDetail MyWinningRecordDetail) {
        // The value is stored before the flag is raised, so the rebind that requestRebind
        // schedules reads the new object.
        this.mMyWinningRecordDeta = MyWinningRecordDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.MyWinningRecordDetail getMyWinningRecordDetail() {
        return mMyWinningRecordDeta;
    }
    public void setActionHandler(com.alnelin.kkdb.handler.GoodsTimesActionHandler actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.alnelin.kkdb.handler.GoodsTimesActionHandler getActionHandler() {
        return mActionHandler;
    }

    /**
     * Returns false because no observable fields are registered. A change made inside the detail
     * object therefore shows only after setMyWinningRecordDetail or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer myWinningRecordDetailState = null;
        com.alnelin.kkdb.entity.MyWinningRecordDetail myWinningRecordDetail = mMyWinningRecordDeta;
        com.alnelin.kkdb.entity.MyWinningLogistics myWinningRecordDetailLogistics = null;
        com.alnelin.kkdb.entity.GoodsTimes myWinningRecordDetailGoodsTimes = null;
        com.alnelin.kkdb.entity.MyWinningReceviceAddress myWinningRecordDetailReceviceAddress = null;
        GoodsTimesActionHandler actionHandler = mActionHandler;
        java.lang.String myWinningRecordDetailGoodsTimesGoodsName = null;
        java.lang.Integer goodsTimesId = null;
        java.lang.String myWinningRecordDetailReceviceAddressAddress = null;
        java.lang.String myWinningRecordDetailReceviceAddressMobileNo = null;
        java.lang.String myWinningRecordDetailReceviceAddressReceiver = null;
        java.lang.String logisticsNo = null;
        java.lang.String logisticsName = null;
        java.lang.String logisticsNumberText = null;
        java.lang.String logisticsNameText = null;
        int mboundView5Visibility = 0;
        int mboundView1Visibility = 0;

        // Mask 0x5 covers the detail bit 0x1 and the invalidate bit 0x4, so this block runs when
        // the detail changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
                if (myWinningRecordDetail != null) {
                    // read myWinningRecordDetail.state
                    myWinningRecordDetailState = myWinningRecordDetail.getState();
                    // read myWinningRecordDetail.logistics
                    myWinningRecordDetailLogistics = myWinningRecordDetail.getLogistics();
                    // read myWinningRecordDetail.goodsTimes
                    myWinningRecordDetailGoodsTimes = myWinningRecordDetail.getGoodsTimes();
                    // read myWinningRecordDetail.receviceAddress
                    myWinningRecordDetailReceviceAddress = myWinningRecordDetail.getReceviceAddress();
                }
            // a missing state counts as 0
            int state = myWinningRecordDetailState != null ? myWinningRecordDetailState.intValue() : 0;
            // read myWinningRecordDetail.state > 2
            boolean stateGt2 = state > 2;
            // read myWinningRecordDetail.state > 3
            boolean stateGt3 = state > 3;
            // Worked example: state 3 gives stateGt2 true and stateGt3 false, so view 5 becomes
            // VISIBLE and view 1 GONE. State 5 shows both; a null detail or a null state counts as
            // 0 and hides both.
            if((dirtyFlags & 0x5L) != 0) {
                if(stateGt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // These branch bits are written only into the local copy, so they never reach
            // mDirtyFlags or hasPendingBindings.
            if((dirtyFlags & 0x5L) != 0) {
                if(stateGt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null logistics, goods or address object leaves its derived values null rather
                // than failing the pass.
                if (myWinningRecordDetailLogistics != null) {
                    // read myWinningRecordDetail.logistics.logisticsNo
                    logisticsNo = myWinningRecordDetailLogistics.getLogisticsNo();
                    // read myWinningRecordDetail.logistics.logisticsName
                    logisticsName = myWinningRecordDetailLogistics.getLogisticsName();
                }

                if (myWinningRecordDetailGoodsTimes != null) {
                    // read myWinningRecordDetail.goodsTimes.goodsName
                    myWinningRecordDetailGoodsTimesGoodsName = myWinningRecordDetailGoodsTimes.getGoodsName();
                    // read myWinningRecordDetail.goodsTimes.id
                    goodsTimesId = myWinningRecordDetailGoodsTimes.getId();
                }

                if (myWinningRecordDetailReceviceAddress != null) {
                    // read myWinningRecordDetail.receviceAddress.address
                    myWinningRecordDetailReceviceAddressAddress = myWinningRecordDetailReceviceAddress.getAddress();
                    // read myWinningRecordDetail.receviceAddress.mobileNo
                    myWinningRecordDetailReceviceAddressMobileNo = myWinningRecordDetailReceviceAddress.getMobileNo();
                    // read myWinningRecordDetail.receviceAddress.receiver
                    myWinningRecordDetailReceviceAddressReceiver = myWinningRecordDetailReceviceAddress.getReceiver();
                }

                // read (myWinningRecordDetail.state > 2) ? (View.VISIBLE) : (View.GONE)
                mboundView5Visibility = ((stateGt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myWinningRecordDetail.state > 3) ? (View.VISIBLE) : (View.GONE)
                mboundView1Visibility = ((stateGt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both labels are rebuilt from the root's resources on each pass as the resource
                // label, then ": ", then the value, so a change of configuration or locale is
                // picked up on the next rebind.
                logisticsNumberText = getRoot().getResources().getString(R.string.logistics_number) + ": " + logisticsNo;
                logisticsNameText = getRoot().getResources().getString(R.string.logistics_name) + ": " + logisticsName;
        }

        ActivityMyWinningRecordDetailBinding.OnClickListenerImpl onClickListener = null;
        // Mask 0x6 covers the handler bit 0x2 and the invalidate bit 0x4. With a null handler
        // onClickListener stays null, and the listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0 && actionHandler != null) {
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new ActivityMyWinningRecordDetailBinding.OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null handler, so the same
                // instance is reattached.
                onClickListener = mAndroidViewViewOnCl.setValue(actionHandler);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myWinningRecordDetailGoodsTimesGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, logisticsNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, logisticsNumberText);
            this.mboundView5.setVisibility(mboundView5Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myWinningRecordDetailReceviceAddressReceiver);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, myWinningRecordDetailReceviceAddressMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myWinningRecordDetailReceviceAddressAddress);
            // The goods id is stored as view 9's tag, so the handler that receives this view on a
            // click can read which goods entry was clicked.
            this.mboundView9.setTag(goodsTimesId);
            // The included layout gets the whole goods object and renders it through its own
            // bindings.
            this.mboundView91.setGoodsTimes(myWinningRecordDetailGoodsTimes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView9.setOnClickListener(onClickListener);
        }
        // The included binding is flushed on every pass, even one where no bit of this binding was
        // set.
        mboundView91.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced whenever setValue is called.
         */
        private com.alnelin.kkdb.handler.GoodsTimesActionHandler value;
        public OnClickListenerImpl setValue(com.alnelin.kkdb.handler.GoodsTimesActionHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view itself is passed on, view 9 in this layout, so the handler can read
            // its goods-id tag.
            this.value.onGoodsTimesItemClick(arg0);
        }
    }
}
