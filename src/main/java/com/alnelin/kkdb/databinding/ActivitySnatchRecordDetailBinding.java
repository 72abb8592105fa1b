/*
 * Binds one SnatchRecordDetail entity to the snatch-record detail screen. setRecordDetail or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * those bits, reads the record's goods name, period number, buy count and buy date, and writes
 * five text views. The grid and the content container are located by id and exposed for callers to
 * fill. bind accepts only a root view whose tag names this layout.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;

public class ActivitySnatchRecordDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 6 and 7 for the two views located by id, after the tagged views in slots 0 to 5,
     * which makes 8 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.snatch_number_container, 7);
    }

    public final android.widget.LinearLayout contentContainer;
    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView goodsNameText;

    private final android.widget.TextView goodsTimesNoText;

    private final android.widget.TextView buyTimesText;

    private final android.widget.TextView buyDateText;

    private final android.widget.TextView buyTimesCountText;

    public final android.widget.GridView snatchNumberContainer;


    /**
     * Holds the last value given to setRecordDetail; null is allowed.
     */
    private com.alnelin.kkdb.entity.SnatchRecordDetail mRecordDetail;

    /**
     * Bit 0x1 means the record changed and bit 0x2 means invalidate; executeBindings tests the
     * mask 0x3. The initial -1 is overwritten by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ActivitySnatchRecordDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentContainer = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[1];
        this.goodsNameText.setTag(null);
        this.goodsTimesNoText = (android.widget.TextView) bindings[2];
        this.goodsTimesNoText.setTag(null);
        this.buyTimesText = (android.widget.TextView) bindings[3];
        this.buyTimesText.setTag(null);
        this.buyDateText = (android.widget.TextView) bindings[4];
        this.buyDateText.setTag(null);
        this.buyTimesCountText = (android.widget.TextView) bindings[5];
        this.buyTimesCountText.setTag(null);
        // Its tag is not cleared, because this view is found by id and carries no binding tag.
        this.snatchNumberContainer = (android.widget.GridView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 falls inside the 0x3 mask, so every view is rewritten on the next pass.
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
            // Only id 34 is recognised; the value is cast to SnatchRecordDetail, and any other id
            // returns false.
            if (34 == variableId) {
                setRecordDetail((com.alnelin.kkdb.entity.SnatchRecordDetail) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets the field before the bit under the lock, so the bind pass that sees bit 0x1 reads the
     * new reference.
     */
    public void setRecordDetail(com.alnelin.kkdb.entity.SnatchRecordDetail RecordDetail) {
        this.mRecordDetail = RecordDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.SnatchRecordDetail getRecordDetail() {
        return mRecordDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock lets a setter call made during the pass schedule
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.alnelin.kkdb.entity.SnatchRecordDetail recordDetail = mRecordDetail;
        java.lang.String getResourcesGetStringRRStringThisPeriodBuyTimesBuyTimesJava = null;
        java.lang.String getResourcesGetStringRRStringGoodstimesNoGoodsTimesNoJava = null;
        boolean recordDetailBuyDateNull = false;
        java.lang.String recordDetailGoodsName = null;
        java.lang.Integer recordDetailBuyTimes = null;
        java.util.Date recordDetailBuyDate = null;
        java.lang.String recordDetailBuyTimesGetResourcesGetStringRRStringTimesJava = null;
        java.lang.String recordDetailGoodsTimesNo = null;
        java.lang.String textViewRecordDetailBuyDateUtilsJavaFormatJavaYyyyMMDdHhMmSsRecordDetailBuyDateJava = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four values stay null, and the null buy date then leads
                // to an empty date text.
                if (recordDetail != null) {
                    // read recordDetail.goodsName
                    recordDetailGoodsName = recordDetail.getGoodsName();
                    // read recordDetail.buyDate
                    recordDetailBuyDate = recordDetail.getBuyDate();
                    // read recordDetail.goodsTimesNo
                    recordDetailGoodsTimesNo = recordDetail.getGoodsTimesNo();
                    // read recordDetail.buyTimes
                    recordDetailBuyTimes = recordDetail.getBuyTimes();
                }


                // read recordDetail.buyDate == null
                recordDetailBuyDateNull = (recordDetailBuyDate) == (null);


            if((dirtyFlags & 0x3L) != 0) {
                if(recordDetailBuyDateNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read DateFormatter.format("yyyy-MM-dd HH:mm:ss", recordDetail.buyDate)
                textViewRecordDetailBuyDateUtilsJavaFormatJavaYyyyMMDdHhMmSsRecordDetailBuyDateJava = ((recordDetailBuyDateNull) ? "":
                com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm:ss", recordDetailBuyDate));
                // read recordDetail.buyTimes + getResources().getString(R.string.times)
                recordDetailBuyTimesGetResourcesGetStringRRStringTimesJava = (recordDetailBuyTimes+getRoot().getResources().getString(R.string.times));
                // read getResources().getString(R.string.goodstimes_no) + ": " + recordDetail.goodsTimesNo
                getResourcesGetStringRRStringGoodstimesNoGoodsTimesNoJava = (getRoot().getResources().getString(R.string.goodstimes_no) + ": " + recordDetailGoodsTimesNo);
                // read getResources().getString(R.string.this_period_buytimes) + ": " + recordDetail.buyTimes + getResources().getString(R.string.times)
                getResourcesGetStringRRStringThisPeriodBuyTimesBuyTimesJava = (getRoot().getResources().getString(R.string.this_period_buytimes) + ": " + recordDetailBuyTimes);
                // For example, buyTimes 3 gives the this_period_buytimes text, then ": 3" and the
                // times text, while buyTimesCountText shows just "3" and the times text. A null
                // buyTimes concatenates as "null".
                getResourcesGetStringRRStringThisPeriodBuyTimesBuyTimesJava = (getResourcesGetStringRRStringThisPeriodBuyTimesBuyTimesJava + getRoot().getResources().getString(R.string.times));
        }
        // Writes all five texts together whenever the record changed or an invalidate happened.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.goodsNameText, recordDetailGoodsName);
            TextViewBindingAdapter.setText(this.goodsTimesNoText, getResourcesGetStringRRStringGoodstimesNoGoodsTimesNoJava);
            TextViewBindingAdapter.setText(this.buyTimesText, getResourcesGetStringRRStringThisPeriodBuyTimesBuyTimesJava);
            // A null buy date shows an empty string, because DateFormatter is not called for it.
            TextViewBindingAdapter.setText(this.buyDateText, textViewRecordDetailBuyDateUtilsJavaFormatJavaYyyyMMDdHhMmSsRecordDetailBuyDateJava);
            TextViewBindingAdapter.setText(this.buyTimesCountText, recordDetailBuyTimesGetResourcesGetStringRRStringTimesJava);
        }
    }

    public static ActivitySnatchRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySnatchRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySnatchRecordDetailBinding>inflate(inflater, com.alnelin.kkdb.R.layout.activity_snatch_record_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivitySnatchRecordDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySnatchRecordDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so this path is subject to the same
        // tag check.
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.activity_snatch_record_detail, null, false), bindingComponent);
    }
    public static ActivitySnatchRecordDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySnatchRecordDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The constructor clears the root's tag, so calling bind again on an already bound view
        // throws here.
        if (!"layout/activity_snatch_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySnatchRecordDetailBinding(bindingComponent, view);
    }
}
