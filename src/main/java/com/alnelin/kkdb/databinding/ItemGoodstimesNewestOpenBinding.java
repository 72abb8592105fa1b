/*
 * Binds a goods-times list item (thumbnail, name, number, winner details, open time and a
 * countdown) to four variables: a computing flag, a GoodsTimes record, a countdown-finish listener
 * and an item click handler. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes those bits, derives texts and
 * visibilities only for the inputs that changed, and writes them to the views. The state field,
 * the computing flag and canGetCqsscno together decide which of the panels, the countdown and the
 * computing view are shown.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.handler.ItemClickHandler;
import com.alnelin.kkdb.ui.widget.ColorTextView;
import com.alnelin.ui.widget.CountDownFinishListener;
import com.alnelin.ui.widget.CountDownView;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.DateFormatter;

import java.util.Date;

public class ItemGoodstimesNewestOpenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views held in the order mapBindings returned them; the index in each name matches the array
     * slot it was cast from.
     */
    private final LinearLayout mboundView0;
    private final DraweeView mboundView1;
    private final ColorTextView mboundView10;
    private final ColorTextView mboundView11;
    private final ColorTextView mboundView12;
    private final ColorTextView mboundView13;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final ColorTextView mboundView4;
    private final TextView mboundView5;
    private final CountDownView mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final ColorTextView mboundView9;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // variables
    private Boolean mIsComputing;
    private GoodsTimes mGoodsTimes;
    private CountDownFinishListener mOnCountDownFinishLi;
    private ItemClickHandler mActionHandler;
    // control flags
    private long mDirtyFlags = -1;
    /**
     * Dirty bits used throughout: 0x1 isComputing, 0x2 goodsTimes, 0x4 onCountDownFinishListener,
     * 0x8 actionHandler, 0x10 invalidate-all. Each mask in executeBindings ORs 0x10 with the
     * variables a view depends on, so a full invalidation refreshes every view.
     */
    public ItemGoodstimesNewestOpenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 14 views from the root's tags; the casts below fail if the layout's tagged
        // views are of other types.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ColorTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ColorTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ColorTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ColorTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ColorTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CountDownView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ColorTextView) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll runs last, after every view field is set, so the first binding pass writes
        // all views.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemGoodstimesNewestOpenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root carrying the layout's expected tag is accepted; any other view throws at once
     * rather than failing later on a cast.
     */
    public static ItemGoodstimesNewestOpenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_goodstimes_newest_open_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodstimesNewestOpenBinding(bindingComponent, view);
    }

    public static ItemGoodstimesNewestOpenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent and not attached, so the caller must add the returned root to a
     * container itself.
     */
    public static ItemGoodstimesNewestOpenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_goodstimes_newest_open, null, false), bindingComponent);
    }

    public static ItemGoodstimesNewestOpenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodstimesNewestOpenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemGoodstimesNewestOpenBinding) DataBindingUtil.inflate(inflater, R.layout.item_goodstimes_newest_open,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Replaces the flags with only the invalidate-all bit, which every mask in executeBindings
     * includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit, including one set by a setter since the last pass, has not been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for an id this layout does not declare so the caller can tell it was ignored;
     * a value of the wrong type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setIsComputing((Boolean) variable);
        }
        else if (7 == variableId) {
            setGoodsTimes((GoodsTimes) variable);
        }
        else if (25 == variableId) {
            setOnCountDownFinishListener((CountDownFinishListener) variable);
        }
        else if (2 == variableId) {
            setActionHandler((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The same pattern holds for every setter: store first, then mark the bit under the lock, so a
     * binding pass that sees the bit also sees the new value.
     */
    public void setIsComputing(Boolean IsComputing) {
        this.mIsComputing = IsComputing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public Boolean getIsComputing() {
        return mIsComputing;
    }
    public void setGoodsTimes(GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }
    public void setOnCountDownFinishListener(CountDownFinishListener OnCountDownFinishListener) {
        this.mOnCountDownFinishLi = OnCountDownFinishListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public CountDownFinishListener getOnCountDownFinishListener() {
        return mOnCountDownFinishLi;
    }
    public void setActionHandler(ItemClickHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ItemClickHandler getActionHandler() {
        return mActionHandler;
    }

    /**
     * The superclass was given zero local fields, so no observable field changes reach this
     * binding; the views update only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer goodsTimesId = null;
        String goodsName = null;
        Date openTime = null;
        String thumbnail = null;
        Boolean isComputing = mIsComputing;
        GoodsTimes goodsTimes = mGoodsTimes;
        CountDownFinishListener onCountDownFinishListener = mOnCountDownFinishLi;
        ItemClickHandler actionHandler = mActionHandler;
        Boolean notComputing;

        // bits above 0x10 mark which dependent expressions still have to be read
        if ((dirtyFlags & 0x13L) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                    // Bits from 0x20 up are not inputs; they record which side of each condition
                    // was taken in this pass, so later blocks can skip reads whose result is
                    // unused. 0x100000 marks isComputing true and 0x80000 false; safeUnbox reads a
                    // null flag as false.
                    if (android.databinding.DynamicUtil.safeUnbox(isComputing)) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read !isComputing
                notComputing = !android.databinding.DynamicUtil.safeUnbox(isComputing);
                // 0x40 and 0x100 mark not computing (the open-time check is needed); 0x20 and 0x80
                // mark computing (the canGetCqsscno branch is needed).
                if ((dirtyFlags & 0x13L) != 0) {
                    if (notComputing) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    }
                }
        } else {
            notComputing = null;
        }
        int stateTwoVisibility;
        boolean stateTwo;
        String goodsTimesNoText;
        String buyTimesText;
        String openTimeText;
        int stateThreeVisibility;
        String timesNoText;
        String luckNumberText;
        String winnerText;
        long durationUntilOpenTime;
        // Runs only when goodsTimes or everything changed; the defaults in the else branch are
        // never written to views because the view writes use the same mask.
        if ((dirtyFlags & 0x12L) != 0) {
                String winnerNickName;
                Integer winnerBuyTimes;
                String winngNo;
                String timesNo;
                Integer state;
                // With no record every field is null and the countdown duration is 0, so the views
                // receive empty values rather than stale ones.
                if (goodsTimes != null) {
                    // read goodsTimes.durationUntilOpenTime
                    durationUntilOpenTime = goodsTimes.getDurationUntilOpenTime();
                    // read goodsTimes.id
                    goodsTimesId = goodsTimes.getId();
                    // read goodsTimes.winnerNickName
                    winnerNickName = goodsTimes.getWinnerNickName();
                    // read goodsTimes.winnerBuyTimes
                    winnerBuyTimes = goodsTimes.getWinnerBuyTimes();
                    // read goodsTimes.winngNo
                    winngNo = goodsTimes.getWinngNo();
                    // read goodsTimes.goodsName
                    goodsName = goodsTimes.getGoodsName();
                    // read goodsTimes.timesNo
                    timesNo = goodsTimes.getTimesNo();
                    // read goodsTimes.openTime
                    openTime = goodsTimes.getOpenTime();
                    // read goodsTimes.thumbnail
                    thumbnail = goodsTimes.getThumbnail();
                    // read goodsTimes.state
                    state = goodsTimes.getState();
                } else {
                    state = null;
                    thumbnail = null;
                    openTime = null;
                    timesNo = null;
                    goodsName = null;
                    winngNo = null;
                    winnerBuyTimes = null;
                    winnerNickName = null;
                    goodsTimesId = null;
                    durationUntilOpenTime = 0L;
                }
                // Java string concatenation turns a null field into the text null, so a record
                // with no winner yields a prefix ending in "{c:i=null"; the closing brace is added
                // later when winnerText is built.
                String winnerPrefix = getRoot().getResources().getString(R.string.goodstimes_newest_open_winner) + "{c:i="
                        + winnerNickName;
                buyTimesText = getRoot().getResources().getString(R.string.goodstimes_newest_open_buytimes) + winnerBuyTimes;
                String luckNumberPrefix = getRoot().getResources().getString(R.string.goodstimes_newest_open_luck_number) + "{c:w="
                        + winngNo;
                // timesNo feeds two views: the header number as "label:timesNo" and the detail row
                // as "label" followed by timesNo with no separator.
                goodsTimesNoText = getRoot().getResources().getString(R.string.goodstimes_no) + ":" + timesNo;
                timesNoText = getRoot().getResources().getString(R.string.goodstimes_newest_open_times_no) + timesNo;
                String openTimeString = DateFormatter.format("yyyy-MM-dd HH:mm", openTime);
                // read state == 2
                stateTwo = android.databinding.DynamicUtil.safeUnbox(state) == 2;
                // read state == 3
                boolean stateThree = android.databinding.DynamicUtil.safeUnbox(state) == 3;
                // State 2 sets 0x4000, which asks for canGetCqsscno below; any other state sets
                // 0x200 and 0x2000 instead. A null state unboxes to 0, so it is treated as neither
                // 2 nor 3.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (stateTwo) {
                        dirtyFlags |= 0x400L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (stateThree) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                winnerText = winnerPrefix + "}";
                luckNumberText = luckNumberPrefix + "}";
                openTimeText = getRoot().getResources().getString(R.string.goodstimes_newest_open_open_time) + openTimeString;
                // Exactly one of the state-2 and state-3 panels can be visible; for a state such
                // as 1 both are GONE.
                stateTwoVisibility = ((stateTwo) ? (View.VISIBLE) : (View.GONE));
                stateThreeVisibility = ((stateThree) ? (View.VISIBLE) : (View.GONE));
        } else {
            timesNoText = null;
            stateThreeVisibility = 0;
            stateTwoVisibility = 0;
            goodsTimesNoText = null;
            openTimeText = null;
            luckNumberText = null;
            stateTwo = false;
            winnerText = null;
            durationUntilOpenTime = 0L;
            buyTimesText = null;
        }
        OnClickListenerImpl actionHandlerOnItemClick;
        // The click listener is rebuilt only when the handler or everything changed; a null
        // handler clears the root's listener.
        if ((dirtyFlags & 0x18L) != 0 && actionHandler != null) {
                // read actionHandler::onItemClick
                actionHandlerOnItemClick = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(actionHandler));
        } else {
            actionHandlerOnItemClick = null;
        }
        boolean hasOpenTime;
        Boolean cannotGetCqsscno;
        // 0x104100 joins three earlier outcomes: computing (0x100000), state 2 (0x4000) and not
        // computing (0x100). canGetCqsscno is read only for the first two, openTime only for the
        // third.
        if ((dirtyFlags & 0x104100L) != 0) {
                if ((dirtyFlags & 0x104000L) != 0) {
                    // read !goodsTimes.canGetCqsscno
                    Boolean canGetCqsscno = goodsTimes != null ? goodsTimes.getCanGetCqsscno() : null;
                    cannotGetCqsscno = !android.databinding.DynamicUtil.safeUnbox(canGetCqsscno);
                } else {
                    cannotGetCqsscno = null;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    // read goodsTimes.openTime != null
                    hasOpenTime = (goodsTimes != null ? goodsTimes.getOpenTime() : openTime) != null;
                } else {
                    hasOpenTime = false;
                }
        } else {
            hasOpenTime = false;
            cannotGetCqsscno = null;
        }
        int countDownVisibility;
        // The countdown shows only when not computing and an open time exists. Example:
        // isComputing false and openTime set give VISIBLE; isComputing true forces hasOpenTime to
        // false and GONE.
        if ((dirtyFlags & 0x13L) != 0) {
                // read !isComputing ? goodsTimes.openTime != null : false
                if (notComputing == null || !notComputing) {
                    hasOpenTime = false;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (hasOpenTime) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                countDownVisibility = ((hasOpenTime) ? (View.VISIBLE) : (View.GONE));
        } else {
            countDownVisibility = 0;
        }
        int cannotGetCqsscnoVisibility;
        // Shown only for state 2 with canGetCqsscno false; a null canGetCqsscno unboxes to false,
        // so it also shows that view.
        if ((dirtyFlags & 0x12L) != 0) {
                // read state == 2 ? !goodsTimes.canGetCqsscno : false
                boolean showCannotGetCqsscno = stateTwo ? cannotGetCqsscno.booleanValue() : false;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (showCannotGetCqsscno) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                cannotGetCqsscnoVisibility = ((showCannotGetCqsscno) ? (View.VISIBLE) : (View.GONE));
        } else {
            cannotGetCqsscnoVisibility = 0;
        }
        // read isComputing ? !goodsTimes.canGetCqsscno : false
        Boolean computingAndCannotGetCqsscno = (dirtyFlags & 0x20L) != 0 && isComputing != null
                ? Boolean.valueOf(isComputing.booleanValue() ? cannotGetCqsscno.booleanValue() : false) : null;
        int computingVisibility;
        // The computing view is hidden when not computing and otherwise hidden only if
        // canGetCqsscno is false. Example: isComputing true and canGetCqsscno true give
        // hideComputing false, so the view is VISIBLE.
        if ((dirtyFlags & 0x13L) != 0) {
                boolean hideComputing;
                if (notComputing != null) {
                    // read !isComputing ? true : isComputing ? !goodsTimes.canGetCqsscno : false
                    hideComputing = ((notComputing) ? (true) : (computingAndCannotGetCqsscno));
                } else {
                    hideComputing = false;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (hideComputing) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                computingVisibility = ((hideComputing) ? (View.GONE) : (View.VISIBLE));
        } else {
            computingVisibility = 0;
        }
        // View writes come last so each view is touched only when one of its inputs changed;
        // setters called mid-pass are handled in the next pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(actionHandlerOnItemClick);
        }
        // The root's tag becomes the record id and the countdown's tag the record itself, so code
        // holding only the view can find which item it belongs to.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setTag(goodsTimesId);
            this.mboundView1.setUrl(thumbnail);
            TextViewBindingAdapter.setText(this.mboundView10, winnerText);
            TextViewBindingAdapter.setText(this.mboundView11, buyTimesText);
            TextViewBindingAdapter.setText(this.mboundView12, luckNumberText);
            TextViewBindingAdapter.setText(this.mboundView13, openTimeText);
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            this.mboundView3.setVisibility(stateTwoVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, goodsTimesNoText);
            this.mboundView6.setTag(goodsTimes);
            this.mboundView6.setMillisUntilFinished(durationUntilOpenTime);
            this.mboundView7.setVisibility(cannotGetCqsscnoVisibility);
            this.mboundView8.setVisibility(stateThreeVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, timesNoText);
        }
        // These two visibilities depend on both the computing flag and the record, hence the wider
        // mask.
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView5.setVisibility(computingVisibility);
            this.mboundView6.setVisibility(countDownVisibility);
        }
        // The finish listener changes independently of the record, so it has its own bit and is
        // not reset when goodsTimes changes.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView6.setOnFinishListener(onCountDownFinishListener);
        }
    }

    /**
     * One instance per binding is reused; setValue swaps the handler it forwards clicks to instead
     * of allocating a new listener each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ItemClickHandler value;
        public OnClickListenerImpl setValue(ItemClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler's onItemClick.
            this.value.onItemClick(view);
        }
    }
}
