/*
 * Binds one snatch-record list row: a SnatchRecord supplies texts, tags, progress and the
 * visibility of each state section, and a SnatchRecordActionHandler supplies click callbacks for
 * four views. Setters store the new value, mark a dirty bit and request a rebind. executeBindings
 * later reads and clears those bits, rebuilding record-driven views only when the record bit or
 * the initial bit is set, and listener assignments only when the handler bit or the initial bit is
 * set. The static inflate and bind factories create the binding, and the constructor calls
 * invalidateAll so the first pass fills every view.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.handler.SnatchRecordActionHandler;
import com.alnelin.kkdb.entity.SnatchRecord;
import com.alnelin.util.DateFormatter;

import java.util.Date;

/**
 * Holds the seventeen views of the row layout plus the two bound variables, and caches one
 * listener object per click kind so rebinding reuses them.
 */
public class ItemSnatchRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout itemLayout;
    private final com.alnelin.ui.widget.DraweeView goodsThumbnailView;
    private final android.widget.TextView checkNumberView;
    private final com.alnelin.kkdb.ui.widget.ColorTextView openCountdownView;
    private final android.widget.LinearLayout winnerLayout;
    private final com.alnelin.kkdb.ui.widget.ColorTextView winnerView;
    private final com.alnelin.kkdb.ui.widget.ColorTextView winnerBuyTimesView;
    private final com.alnelin.kkdb.ui.widget.ColorTextView luckNumberView;
    private final android.widget.TextView openTimeView;
    private final android.widget.TextView goodsNameView;
    private final android.widget.TextView goodsTimesNoView;
    private final android.widget.TextView totalTimesView;
    private final android.widget.TextView needTimesView;
    private final android.widget.FrameLayout appendLayout;
    private final android.widget.Button appendButton;
    private final com.alnelin.kkdb.ui.widget.ColorTextView buyTimesView;
    /**
     * The only view exposed publicly, so callers can reach the progress bar directly; its progress
     * and visibility are still rewritten on every record rebind.
     */
    public final android.widget.ProgressBar progressBar;
    // variables
    private com.alnelin.kkdb.entity.SnatchRecord mRecord;
    private com.alnelin.kkdb.handler.SnatchRecordActionHandler mActionHandler;
    /**
     * Lazily created on the first rebind that has a non-null handler, then reused with only its
     * target handler replaced.
     */
    private com.alnelin.kkdb.databinding.ItemSnatchRecordBinding.AddendClickListener mAddendClickListener;
    private com.alnelin.kkdb.databinding.ItemSnatchRecordBinding.ItemClickListener mItemClickListener;
    private com.alnelin.kkdb.databinding.ItemSnatchRecordBinding.WinnerClickListener mWinnerClickListener;
    private com.alnelin.kkdb.databinding.ItemSnatchRecordBinding.CheckMyNumberClickListener mCheckMyNumberClickListener;

    /**
     * Looks up the views once, clears their tags, and schedules a full first binding; the view
     * must already carry the layout tag that bind checks.
     */
    public ItemSnatchRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of 17 slots in layout order; the indices below match that
        // order, so bindings[4] is the progress bar and bindings[5] the total-times text.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared because executeBindings later stores ids and the record in several of
        // these views' tags.
        this.itemLayout.setTag(null);
        this.goodsThumbnailView = (com.alnelin.ui.widget.DraweeView) bindings[1];
        this.goodsThumbnailView.setTag(null);
        this.checkNumberView = (android.widget.TextView) bindings[10];
        this.checkNumberView.setTag(null);
        this.openCountdownView = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[11];
        this.openCountdownView.setTag(null);
        this.winnerLayout = (android.widget.LinearLayout) bindings[12];
        this.winnerLayout.setTag(null);
        this.winnerView = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[13];
        this.winnerView.setTag(null);
        this.winnerBuyTimesView = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[14];
        this.winnerBuyTimesView.setTag(null);
        this.luckNumberView = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[15];
        this.luckNumberView.setTag(null);
        this.openTimeView = (android.widget.TextView) bindings[16];
        this.openTimeView.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.goodsTimesNoView = (android.widget.TextView) bindings[3];
        this.goodsTimesNoView.setTag(null);
        this.totalTimesView = (android.widget.TextView) bindings[5];
        this.totalTimesView.setTag(null);
        this.needTimesView = (android.widget.TextView) bindings[6];
        this.needTimesView.setTag(null);
        this.appendLayout = (android.widget.FrameLayout) bindings[7];
        this.appendLayout.setTag(null);
        this.appendButton = (android.widget.Button) bindings[8];
        this.appendButton.setTag(null);
        this.buyTimesView = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[9];
        this.buyTimesView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    // dirty flags: 0x1 record, 0x2 action handler, 0x4 initial binding
    private long mDirtyFlags = -1L;
    /**
     * Overwrites the flags with only the initial bit 0x4, which passes both the 0x5 record test
     * and the 0x6 handler test, so the next pass rebinds everything and also writes the fixed
     * countdown text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, which lasts from a setter or invalidateAll
     * until executeBindings takes its snapshot.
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
     * Generic entry used by the binding framework: id 33 routes to setRecord, id 2 to
     * setActionHandler, and any other id is left untouched and reported as not set by returning
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setRecord((com.alnelin.kkdb.entity.SnatchRecord) variable);
        }
        else if (2 == variableId) {
            setActionHandler((com.alnelin.kkdb.handler.SnatchRecordActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record before marking bit 0x1 under the lock, so a rebind triggered by the flag
     * sees the new value; passing null is allowed and clears the record-driven texts on the next
     * pass.
     */
    public void setRecord(com.alnelin.kkdb.entity.SnatchRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 33 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public SnatchRecord getRecord() {
        return mRecord;
    }
    /**
     * Same pattern as setRecord with bit 0x2; a null handler leads the next pass to set null click
     * listeners on all four clickable views.
     */
    public void setActionHandler(com.alnelin.kkdb.handler.SnatchRecordActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public SnatchRecordActionHandler getActionHandler() {
        return mActionHandler;
    }

    /**
     * Nothing is observed field by field here, so no field change ever triggers a rebind; only the
     * two setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the framework's rebind; it computes values from local snapshots of both variables,
     * then writes to views in groups gated by the dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter called during this pass
        // sets its bit again and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnelin.kkdb.entity.SnatchRecord record = mRecord;
        com.alnelin.kkdb.handler.SnatchRecordActionHandler actionHandler = mActionHandler;
        String totalTimesText;
        Integer goodsTimesId;
        String buyTimesText;
        String winnerBuyTimesText;
        Date openTime;
        int winnerVisibility;
        String appendText;
        int needVisibility;
        String luckNumberText;
        int openingVisibility;
        String checkNumberText;
        int progressVisibility;
        String needText;
        Integer progress;
        String goodsName;
        String winnerText;
        Integer winnerId;
        String goodsThumbnail;
        boolean openTimeMissing;
        String goodsTimesNoText;

        // Record work runs when bit 0x1 or the initial bit 0x4 is set; otherwise all
        // record-derived locals take null or 0 and the view writes below are skipped anyway.
        if ((dirtyFlags & 0x5L) != 0) {
            String goodsTimesNo;
            String winnerName;
            Boolean isMyself;
            Integer totalTimes;
            Integer goodTimesState;
            Integer needTimes;
            String winngNo;
            Integer winnerBuyTimes;
            Integer buyTimes;
            if (record != null) {
                goodsTimesId = record.getGoodsTimesId();
                buyTimes = record.getBuyTimes();
                winngNo = record.getWinngNo();
                isMyself = record.getIsMyself();
                goodTimesState = record.getGoodTimesState();
                openTime = record.getOpenTime();
                goodsTimesNo = record.getGoodsTimesNo();
                winnerName = record.getWinnerName();
                goodsName = record.getGoodsName();
                goodsThumbnail = record.getGoodsThumbnail();
                progress = record.getProgress();
                winnerId = record.getWinnerId();
                needTimes = record.getNeedTimes();
                winnerBuyTimes = record.getWinnerBuyTimes();
                totalTimes = record.getTotalTimes();
            } else {
                totalTimes = null;
                progress = null;
                goodsThumbnail = null;
                goodsName = null;
                winnerName = null;
                openTime = null;
                winngNo = null;
                buyTimes = null;
                goodsTimesId = null;
                needTimes = null;
                isMyself = null;
                winnerId = null;
                winnerBuyTimes = null;
                goodsTimesNo = null;
                goodTimesState = null;
            }
            // The flag word also records which side of each branch was taken (0x40/0x400 for own
            // record, 0x20/0x200 otherwise); of these derived bits only 0x2000 is read later.
            if ((dirtyFlags & 0x5L) != 0) {
                if (android.databinding.DynamicUtil.safeUnbox(isMyself)) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
            }
            // Each highlighted value is wrapped in braces after a key such as c:warning; the
            // closing brace is added further down, giving for example the buytimes label, then ":
            // {c:warning=5}" and the times label for a buyTimes of 5.
            String buyTimesPrefix = getRoot().getResources().getString(R.string.buytimes) + ": {c:warning=" + buyTimes;
            String luckNumberPrefix = getRoot().getResources().getString(R.string.luck_number) + ": {c:warning=" + winngNo;
            // state 1 shows the need count and append button, 2 the opening countdown, 3 the winner
            boolean stateOpening = android.databinding.DynamicUtil.safeUnbox(goodTimesState) == 2;
            boolean stateOpened = android.databinding.DynamicUtil.safeUnbox(goodTimesState) == 3;
            boolean stateOngoing = android.databinding.DynamicUtil.safeUnbox(goodTimesState) == 1;
            boolean stateNotOpened = android.databinding.DynamicUtil.safeUnbox(goodTimesState) != 3;
            // A null open time drives both the 0x4000/0x2000 bit choice and the empty open-time
            // text chosen later.
            openTimeMissing = openTime == null;
            // String concatenation turns a null goodsTimesNo into "null", so the label is never
            // null while a record pass runs.
            goodsTimesNoText = getRoot().getResources().getString(R.string.goodstimes_no) + ": " + goodsTimesNo;
            String winnerPrefix = getRoot().getResources().getString(R.string.winner) + ": {c:info=" + winnerName;
            needText = getRoot().getResources().getString(R.string.need) + ": " + needTimes;
            String winnerBuyTimesPrefix = getRoot().getResources().getString(R.string.buytimes) + ": {c:warning=" + winnerBuyTimes;
            // String.valueOf keeps the total as text even when the count is null, producing "null"
            // in that case.
            String totalTimesValue = String.valueOf(totalTimes);
            if ((dirtyFlags & 0x5L) != 0) {
                if (stateOpening) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (stateOpened) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (stateOngoing) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (stateNotOpened) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Bit 0x2000 is set only here, when the open time is present, and it is what lets the
            // formatter run below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (openTimeMissing) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // A null isMyself leaves both the append and check-number texts null; true picks the
            // wording for the user's own record and false the wording for another user's.
            if (isMyself != null) {
                appendText = isMyself.booleanValue() ? getRoot().getResources().getString(R.string.snatch_record_append)
                        : getRoot().getResources().getString(R.string.snatch_record_follow_append);
                checkNumberText = isMyself.booleanValue() ? getRoot().getResources().getString(R.string.check_my_number)
                        : getRoot().getResources().getString(R.string.check_his_number);
            } else {
                checkNumberText = null;
                appendText = null;
            }
            String buyTimesValue = buyTimesPrefix + "}";
            luckNumberText = luckNumberPrefix + "}";
            // Example: state 2 shows the countdown while hiding the winner, need and append
            // sections and keeping the progress bar; state 3 shows the winner and hides the
            // progress bar; a null state unboxes to 0 and hides all but the progress bar.
            openingVisibility = stateOpening ? View.VISIBLE : View.GONE;
            winnerVisibility = stateOpened ? View.VISIBLE : View.GONE;
            needVisibility = stateOngoing ? View.VISIBLE : View.GONE;
            progressVisibility = stateNotOpened ? View.VISIBLE : View.GONE;
            winnerText = winnerPrefix + "}";
            String winnerBuyTimesValue = winnerBuyTimesPrefix + "}";
            // The total text uses a plain ": " separator with no braces, unlike the buy-times and
            // winner texts.
            totalTimesText = getRoot().getResources().getString(R.string.totaltimes) + ": " + totalTimesValue;
            buyTimesText = buyTimesValue + getRoot().getResources().getString(R.string.times);
            winnerBuyTimesText = winnerBuyTimesValue + getRoot().getResources().getString(R.string.times);
        } else {
            totalTimesText = null;
            goodsTimesId = null;
            buyTimesText = null;
            winnerVisibility = 0;
            appendText = null;
            needVisibility = 0;
            winnerBuyTimesText = null;
            openTime = null;
            needText = null;
            openingVisibility = 0;
            checkNumberText = null;
            progressVisibility = 0;
            luckNumberText = null;
            winnerText = null;
            openTimeMissing = false;
            goodsName = null;
            goodsThumbnail = null;
            progress = null;
            winnerId = null;
            goodsTimesNoText = null;
        }

        AddendClickListener addendListener;
        ItemClickListener itemListener;
        WinnerClickListener winnerListener;
        CheckMyNumberClickListener checkMyNumberListener;
        // Listeners are rebuilt only when the handler bit or initial bit is set and a handler
        // exists; the same four cached objects are pointed at the new handler each time.
        if ((dirtyFlags & 0x6L) != 0 && actionHandler != null) {
            if (mAddendClickListener == null) {
                mAddendClickListener = new AddendClickListener();
            }
            // setValue returns the listener itself for a non-null handler, which is always the
            // case inside this branch.
            addendListener = mAddendClickListener.setValue(actionHandler);
            if (mItemClickListener == null) {
                mItemClickListener = new ItemClickListener();
            }
            itemListener = mItemClickListener.setValue(actionHandler);
            if (mWinnerClickListener == null) {
                mWinnerClickListener = new WinnerClickListener();
            }
            winnerListener = mWinnerClickListener.setValue(actionHandler);
            if (mCheckMyNumberClickListener == null) {
                mCheckMyNumberClickListener = new CheckMyNumberClickListener();
            }
            checkMyNumberListener = mCheckMyNumberClickListener.setValue(actionHandler);
        } else {
            checkMyNumberListener = null;
            winnerListener = null;
            itemListener = null;
            addendListener = null;
        }

        String openTimeText;
        // Formats the open time only when it exists, for example a set time yields the open_time
        // label, ": " and the date in the yyyy-MM-dd HH:mm:ss pattern.
        if ((dirtyFlags & 0x2000L) != 0) {
            String formattedOpenTime = DateFormatter.format("yyyy-MM-dd HH:mm:ss", openTime);
            openTimeText = getRoot().getResources().getString(R.string.open_time) + ": " + formattedOpenTime;
        } else {
            openTimeText = null;
        }
        // On a record pass a missing time becomes an empty string so the view shows nothing;
        // outside a record pass the value is null and is not used.
        if ((dirtyFlags & 0x5L) != 0) {
            if (openTimeMissing) {
                openTimeText = "";
            }
        } else {
            openTimeText = null;
        }

        // Listener writes happen only on handler or initial passes, so replacing the record alone
        // keeps the existing click targets.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemLayout.setOnClickListener(itemListener);
            this.checkNumberView.setOnClickListener(checkMyNumberListener);
            this.winnerView.setOnClickListener(winnerListener);
            this.appendButton.setOnClickListener(addendListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views receive data through their tags: both the row and the check-number view carry
            // goodsTimesId, the winner view carries winnerId and the append button carries the
            // whole record, so each click callback can read them from the clicked view.
            this.itemLayout.setTag(goodsTimesId);
            this.goodsThumbnailView.setUrl(goodsThumbnail);
            this.checkNumberView.setTag(goodsTimesId);
            TextViewBindingAdapter.setText(this.checkNumberView, checkNumberText);
            this.openCountdownView.setVisibility(openingVisibility);
            this.winnerLayout.setVisibility(winnerVisibility);
            this.winnerView.setTag(winnerId);
            TextViewBindingAdapter.setText(this.winnerView, winnerText);
            TextViewBindingAdapter.setText(this.winnerBuyTimesView, winnerBuyTimesText);
            TextViewBindingAdapter.setText(this.luckNumberView, luckNumberText);
            TextViewBindingAdapter.setText(this.openTimeView, openTimeText);
            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
            TextViewBindingAdapter.setText(this.goodsTimesNoView, goodsTimesNoText);
            TextViewBindingAdapter.setText(this.totalTimesView, totalTimesText);
            TextViewBindingAdapter.setText(this.needTimesView, needText);
            this.needTimesView.setVisibility(needVisibility);
            this.appendLayout.setVisibility(needVisibility);
            TextViewBindingAdapter.setText(this.appendButton, appendText);
            // The append button's tag is the record object itself, and is null when no record is
            // set.
            this.appendButton.setTag(record);
            TextViewBindingAdapter.setText(this.buyTimesView, buyTimesText);
            // safeUnbox makes a null progress 0 rather than failing on unboxing.
            this.progressBar.setProgress(android.databinding.DynamicUtil.safeUnbox(progress));
            this.progressBar.setVisibility(progressVisibility);
        }
        // The countdown label is static text, so it is written only on the initial pass and record
        // changes leave it as is.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.openCountdownView,
                    getRoot().getResources().getString(R.string.open_countdown) + ": {c:danger="
                    + getRoot().getResources().getString(R.string.goods_opening) + "}");
        }
    }
    // Listener Stub Implementations
    public static class AddendClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that receives the clicks; set through setValue before the listener is attached
         * to a view.
         */
        private com.alnelin.kkdb.handler.SnatchRecordActionHandler value;
        /**
         * Returns null for a null handler so a caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public AddendClickListener setValue(com.alnelin.kkdb.handler.SnatchRecordActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view, whose tag holds the record, to the handler's onAddend.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddend(arg0);
        }
    }
    /**
     * Forwards row clicks to onItemClick; the row's tag holds goodsTimesId.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.alnelin.kkdb.handler.SnatchRecordActionHandler value;
        public ItemClickListener setValue(com.alnelin.kkdb.handler.SnatchRecordActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onItemClick(arg0);
        }
    }
    /**
     * Forwards winner-name clicks to onWinnerClick; that view's tag holds winnerId.
     */
    public static class WinnerClickListener implements android.view.View.OnClickListener{
        private com.alnelin.kkdb.handler.SnatchRecordActionHandler value;
        public WinnerClickListener setValue(com.alnelin.kkdb.handler.SnatchRecordActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onWinnerClick(arg0);
        }
    }
    /**
     * Forwards check-number clicks to onCheckMyNumberClick; that view's tag holds goodsTimesId.
     */
    public static class CheckMyNumberClickListener implements android.view.View.OnClickListener{
        private com.alnelin.kkdb.handler.SnatchRecordActionHandler value;
        public CheckMyNumberClickListener setValue(com.alnelin.kkdb.handler.SnatchRecordActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCheckMyNumberClick(arg0);
        }
    }
    /**
     * Inflates the item_snatch_record layout into an optional parent with the default binding
     * component.
     */
    public static ItemSnatchRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout and builds this binding through the
     * framework's lookup.
     */
    public static ItemSnatchRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSnatchRecordBinding)DataBindingUtil.<ItemSnatchRecordBinding>inflate(inflater, com.alnelin.kkdb.R.layout.item_snatch_record, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    public static ItemSnatchRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, then validates and wraps the root through bind.
     */
    public static ItemSnatchRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.item_snatch_record, null, false), bindingComponent);
    }
    public static ItemSnatchRecordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view; the view's tag must equal the layout marker, otherwise a
     * RuntimeException is thrown that includes the actual tag.
     */
    public static ItemSnatchRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_snatch_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSnatchRecordBinding(bindingComponent, view);
    }
}
