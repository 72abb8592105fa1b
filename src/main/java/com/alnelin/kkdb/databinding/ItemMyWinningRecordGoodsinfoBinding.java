/*
 * Binds one GoodsTimes record to the eight views of the item_my_winning_record_goodsinfo row: a
 * thumbnail, the goods name, and labelled lines for total times, times number, winning number, buy
 * times and open time. Callers get an instance through inflate or bind, then hand it a record with
 * setGoodsTimes or setVariable. Each setter marks a dirty bit and asks the base class for a
 * rebind. executeBindings later reads the record, builds the label strings from string resources
 * and pushes them into the views. The dirty-flag field is the only state shared between the
 * setters and the binding pass, and every read and write of it happens under the instance lock.
 */
package com.alnelin.kkdb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.alnelin.kkdb.R;

public class ItemMyWinningRecordGoodsinfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings fills the array only with the bound views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.alnelin.ui.widget.DraweeView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final com.alnelin.kkdb.ui.widget.ColorTextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private com.alnelin.kkdb.entity.GoodsTimes mGoodsTimes;

    public ItemMyWinningRecordGoodsinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no fields of its variables, which
        // is why onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        // Yields an 8-entry array, one slot per bound view, from the root at index 0 to index 7;
        // each cast below assumes the view type found at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding markers on the inflated views, leaving the plain
        // tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alnelin.ui.widget.DraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view, even before a
        // GoodsTimes is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone means rebind everything, and it
                // also replaces the all-ones initial value of the field during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full invalidation, counts as pending; there are no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 7 is the only one this layout accepts. Any other id returns false so the
            // caller knows nothing was applied, and a value of the wrong type fails the cast.
            if (7 == variableId) {
                setGoodsTimes((com.alnelin.kkdb.entity.GoodsTimes) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsTimes(com.alnelin.kkdb.entity.GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            // ORing keeps a pending full invalidation (0x2) intact, and the lock pairs with the
            // snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change first; the views themselves update on
        // the scheduled rebind, not inside this call.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setter called during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer goodsTimesWinnerBuyTimesAsTypeJavaLangInteger = null;
        java.lang.String goodsTimesWinngNoAsTypeJavaLangString = null;
        java.lang.String goodsTimesGoodsNameAsTypeJavaLangString = null;
        java.lang.String goodsTimesTimesNoAsTypeJavaLangString = null;
        java.lang.Integer goodsTimesTotalTimesAsTypeJavaLangInteger = null;
        java.util.Date goodsTimesOpenTimeAsTypeJavaUtilDate = null;
        java.lang.String goodsTimesThumbnailAsTypeJavaLangString = null;
        com.alnelin.kkdb.entity.GoodsTimes goodsTimes = mGoodsTimes;

        boolean goodsTimesOpenTimeNull = false;
        java.lang.String buyTimesText = null;
        java.lang.String luckNumberText = null;
        java.lang.String timesNoText = null;
        java.lang.String totalTimesText = null;
        java.lang.String openTimeText = null;

        // Bit 0x1 (record changed) or bit 0x2 (full invalidation) both recompute every value from
        // the current record.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null record every field stays null. String concatenation then appends the
                // word null after each label, and the thumbnail URL and goods name are passed on
                // as null.
                if (goodsTimes != null) {
                    // read goodsTimes.winnerBuyTimes
                    goodsTimesWinnerBuyTimesAsTypeJavaLangInteger = goodsTimes.getWinnerBuyTimes();
                    // read goodsTimes.winngNo
                    goodsTimesWinngNoAsTypeJavaLangString = goodsTimes.getWinngNo();
                    // read goodsTimes.goodsName
                    goodsTimesGoodsNameAsTypeJavaLangString = goodsTimes.getGoodsName();
                    // read goodsTimes.timesNo
                    goodsTimesTimesNoAsTypeJavaLangString = goodsTimes.getTimesNo();
                    // read goodsTimes.totalTimes
                    goodsTimesTotalTimesAsTypeJavaLangInteger = goodsTimes.getTotalTimes();
                    // read goodsTimes.openTime
                    goodsTimesOpenTimeAsTypeJavaUtilDate = goodsTimes.getOpenTime();
                    // read goodsTimes.thumbnail
                    goodsTimesThumbnailAsTypeJavaLangString = goodsTimes.getThumbnail();
                }
                buyTimesText = getRoot().getResources().getString(R.string.this_period_buytimes) + ": " + goodsTimesWinnerBuyTimesAsTypeJavaLangInteger;
                // the luck number is highlighted through ColorTextView markup
                luckNumberText = getRoot().getResources().getString(R.string.luck_number) + ": {c:danger=" + goodsTimesWinngNoAsTypeJavaLangString + "}";
                timesNoText = getRoot().getResources().getString(R.string.goodstimes_no) + ": " + goodsTimesTimesNoAsTypeJavaLangString;
                totalTimesText = getRoot().getResources().getString(R.string.totaltimes) + ": " + goodsTimesTotalTimesAsTypeJavaLangInteger;
                // read goodsTimes.openTime == null
                goodsTimesOpenTimeNull = goodsTimesOpenTimeAsTypeJavaUtilDate == null;
            // Two extra local bits record which open-time branch applies: 0x4 when a date exists
            // and must be formatted, and 0x8 when it is missing.
            if((dirtyFlags & 0x3L) != 0) {
                    if(goodsTimesOpenTimeNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
        }
        // This block is reached only for a non-null open time, so DateFormatter never receives
        // null here.
        if((dirtyFlags & 0x4L) != 0) {

                // read DateFormatter.format("yyyy-MM-dd HH:mm:ss", goodsTimes.openTime)
                java.lang.String openTimeFormatted = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm:ss", goodsTimesOpenTimeAsTypeJavaUtilDate);
                openTimeText = getRoot().getResources().getString(R.string.open_time) + ": " + openTimeFormatted;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // no open time yet: show nothing
                if (goodsTimesOpenTimeNull) {
                        openTimeText = "";
                }
        }
        else {
                // Without 0x1 or 0x2 nothing is rebound below, so this null is never applied to a
                // view.
                openTimeText = null;
        }
        // All seven views are rewritten together whenever the record changes; there is no
        // per-field tracking.
        if((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setUrl(goodsTimesThumbnailAsTypeJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsTimesGoodsNameAsTypeJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalTimesText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timesNoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, luckNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, buyTimesText);
            // Receives either the formatted open-time line or an empty string, never the word
            // null, unlike the other labels.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, openTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The overloads that take a parent go through DataBindingUtil, which builds the binding
     * itself. The parentless overloads inflate without a parent or attachment, then run the tag
     * check in bind.
     */
    public static ItemMyWinningRecordGoodsinfoBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWinningRecordGoodsinfoBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMyWinningRecordGoodsinfoBinding>inflate(inflater, com.alnelin.kkdb.R.layout.item_my_winning_record_goodsinfo, root, attachToRoot, bindingComponent);
    }
    public static ItemMyWinningRecordGoodsinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWinningRecordGoodsinfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating against a null parent gives the root no layout params from a parent until it
        // is added somewhere.
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.item_my_winning_record_goodsinfo, null, false), bindingComponent);
    }
    public static ItemMyWinningRecordGoodsinfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWinningRecordGoodsinfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root freshly inflated from this layout carries this tag. Any other view fails the
        // check and makes bind throw, as does a view already bound here, because the constructor
        // has cleared its root tag.
        if (!"layout/item_my_winning_record_goodsinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWinningRecordGoodsinfoBinding(bindingComponent, view);
    }
}
