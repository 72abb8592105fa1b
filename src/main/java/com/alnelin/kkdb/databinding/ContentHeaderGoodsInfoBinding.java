/*
 * Builds the goods-period header. The static bind methods check the root's layout tag and
 * construct the binding, whose constructor maps 33 view slots and queues a full pass. Each of the
 * three setters stores its variable, sets one dirty bit (0x1 goods period, 0x2 count-down finish
 * listener, 0x4 action handler) and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears those bits, then updates texts, visibilities and tags on 0x1 or
 * 0x8, the finish listener on 0x2 or 0x8, and the click listeners on 0x4 or 0x8. The setters,
 * invalidateAll, hasPendingBindings and executeBindings touch mDirtyFlags only inside
 * synchronized(this).
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.R;
import com.alnelin.util.DateFormatter;

/**
 * Binds one goods-period header layout to a GoodsTimes, a count-down finish listener and a
 * GoodsInfoHeaderActionHandler, and recomputes only the parts whose inputs changed.
 */
public class ContentHeaderGoodsInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the slide view and the snatch-number grid to binding slots 31 and 32. These
     * two views carry no expressions, so mapBindings finds them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_slideview, 31);
        sViewsWithIds.put(R.id.snatch_number_container, 32);
    }
    // views
    public final com.alnelin.ui.widget.SlideView goodsSlideview;
    /**
     * Each view field is filled from a fixed slot of the mapBindings array in the constructor,
     * with the root layout in slot 0. The private ones are set up there and otherwise touched only
     * by executeBindings.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView timesNoLabelView;
    private final com.alnelin.ui.widget.CountDownView countDownView;
    private final android.widget.Button computeDetailButton;
    private final android.widget.TextView cqsscNoticeView;
    private final android.widget.LinearLayout stateThreeLayout;
    private final com.alnelin.ui.widget.DraweeView winnerAvatarView;
    private final com.alnelin.kkdb.ui.widget.ColorTextView winnerView;
    private final android.widget.TextView winnerAddressView;
    private final android.widget.TextView winnerUserIdView;
    private final android.widget.TextView timesNoView;
    private final android.widget.ImageView tenYuanImageView;
    private final com.alnelin.kkdb.ui.widget.ColorTextView timesLabelView;
    private final android.widget.TextView openTimeView;
    private final android.widget.TextView winningNoView;
    private final android.widget.Button bottomComputeButton;
    private final android.widget.TextView takePartTextView;
    private final android.widget.LinearLayout notTakePartLayout;
    private final com.alnelin.kkdb.ui.widget.ColorTextView myBuyTimesView;
    private final android.widget.RelativeLayout mySnatchRecordLayout;
    private final android.widget.LinearLayout infoDetailLayout;
    private final android.widget.LinearLayout historyPeriodLayout;
    private final android.widget.LinearLayout shareLayout;
    private final android.widget.LinearLayout stateOneLayout;
    private final android.widget.TextView noLabelView;
    private final android.widget.TextView totalTimesView;
    private final android.widget.TextView needView;
    private final android.widget.LinearLayout stateTwoLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.GridView snatchNumberContainer;
    public final com.alnelin.kkdb.ui.widget.GoodsInfoStateView stateview;
    public final com.alnelin.kkdb.ui.widget.ColorTextView titleview;
    // variables
    private com.alnelin.kkdb.entity.GoodsTimes mGoodsTimes;
    /**
     * The three bound variables. Each setter stores one here and marks its dirty bit, and
     * executeBindings copies all three into locals before deriving anything.
     */
    private com.alnelin.ui.widget.CountDownFinishListener mOnCountDownFinishListener;
    private com.alnelin.kkdb.handler.GoodsInfoHeaderActionHandler mActionHandler;
    // listeners
    private com.alnelin.kkdb.databinding.InfoDetailClickListener mInfoDetailClickListener;
    /**
     * Each listener field in this group is created on the first pass that has a non-null handler
     * and is reused afterwards. Later handler changes only call setValue on the same instance.
     */
    private com.alnelin.kkdb.databinding.ShareClickListener mShareClickListener;
    private com.alnelin.kkdb.databinding.MySnatchRecordClickListener mMySnatchRecordClickListener;
    private com.alnelin.kkdb.databinding.WinningInfoClickListener mWinningInfoClickListener;
    private com.alnelin.kkdb.databinding.ComputeDetailClickListener mComputeDetailGoodsTimesAndroidViewViewOnClickListener;
    private com.alnelin.kkdb.databinding.HistoryPeriodClickListener mHistoryPeriodClickListener;

    /**
     * Pending-change bits: 0x1 goods period, 0x2 finish listener, 0x4 action handler, 0x8
     * everything. The -1 start value is replaced by exactly 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the 33 view slots (0 to 32) of the inflated tree, then clears the layout tags on the
     * expression-bound views so that executeBindings can use the tags of several of them for data.
     * Passing 0 to super means no observable fields are tracked.
     */
    public ContentHeaderGoodsInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        // Slots 31 and 32 come from sViewsWithIds and are the only two views whose tags are left
        // as inflated.
        this.goodsSlideview = (com.alnelin.ui.widget.SlideView) bindings[31];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timesNoLabelView = (android.widget.TextView) bindings[10];
        this.timesNoLabelView.setTag(null);
        this.countDownView = (com.alnelin.ui.widget.CountDownView) bindings[11];
        this.countDownView.setTag(null);
        this.computeDetailButton = (android.widget.Button) bindings[12];
        this.computeDetailButton.setTag(null);
        this.cqsscNoticeView = (android.widget.TextView) bindings[13];
        this.cqsscNoticeView.setTag(null);
        this.stateThreeLayout = (android.widget.LinearLayout) bindings[14];
        this.stateThreeLayout.setTag(null);
        this.winnerAvatarView = (com.alnelin.ui.widget.DraweeView) bindings[15];
        this.winnerAvatarView.setTag(null);
        this.winnerView = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[16];
        this.winnerView.setTag(null);
        this.winnerAddressView = (android.widget.TextView) bindings[17];
        this.winnerAddressView.setTag(null);
        this.winnerUserIdView = (android.widget.TextView) bindings[18];
        this.winnerUserIdView.setTag(null);
        this.timesNoView = (android.widget.TextView) bindings[19];
        this.timesNoView.setTag(null);
        this.tenYuanImageView = (android.widget.ImageView) bindings[2];
        this.tenYuanImageView.setTag(null);
        this.timesLabelView = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[20];
        this.timesLabelView.setTag(null);
        this.openTimeView = (android.widget.TextView) bindings[21];
        this.openTimeView.setTag(null);
        this.winningNoView = (android.widget.TextView) bindings[22];
        this.winningNoView.setTag(null);
        this.bottomComputeButton = (android.widget.Button) bindings[23];
        this.bottomComputeButton.setTag(null);
        this.takePartTextView = (android.widget.TextView) bindings[24];
        this.takePartTextView.setTag(null);
        this.notTakePartLayout = (android.widget.LinearLayout) bindings[25];
        this.notTakePartLayout.setTag(null);
        this.myBuyTimesView = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[26];
        this.myBuyTimesView.setTag(null);
        this.mySnatchRecordLayout = (android.widget.RelativeLayout) bindings[27];
        this.mySnatchRecordLayout.setTag(null);
        this.infoDetailLayout = (android.widget.LinearLayout) bindings[28];
        this.infoDetailLayout.setTag(null);
        this.historyPeriodLayout = (android.widget.LinearLayout) bindings[29];
        this.historyPeriodLayout.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[30];
        this.shareLayout.setTag(null);
        this.stateOneLayout = (android.widget.LinearLayout) bindings[4];
        this.stateOneLayout.setTag(null);
        this.noLabelView = (android.widget.TextView) bindings[5];
        this.noLabelView.setTag(null);
        this.totalTimesView = (android.widget.TextView) bindings[7];
        this.totalTimesView.setTag(null);
        this.needView = (android.widget.TextView) bindings[8];
        this.needView.setTag(null);
        this.stateTwoLayout = (android.widget.LinearLayout) bindings[9];
        this.stateTwoLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.snatchNumberContainer = (android.widget.GridView) bindings[32];
        this.stateview = (com.alnelin.kkdb.ui.widget.GoodsInfoStateView) bindings[1];
        this.stateview.setTag(null);
        this.titleview = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[3];
        this.titleview.setTag(null);
        // Records this binding on the root view so the root can be mapped back to it. The
        // following invalidateAll queues the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the bits rather than ORing them. 0x8 alone hits all three masks used by
     * executeBindings (0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all 0x8), so the next pass redoes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit awaits a binding pass, reading the bits under the same lock
     * the setters use.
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
     * Routes a generic variable by id to its typed setter, using the same ids the setters pass to
     * notifyPropertyChanged. Any other id leaves the binding untouched and returns false, and a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setGoodsTimes((com.alnelin.kkdb.entity.GoodsTimes) variable);
        }
        else if (25 == variableId) {
            setOnCountDownFinishListener((com.alnelin.ui.widget.CountDownFinishListener) variable);
        }
        else if (2 == variableId) {
            setActionHandler((com.alnelin.kkdb.handler.GoodsInfoHeaderActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and executeBindings then treats every period field as null. The field is
     * written before the lock and only the dirty bit is set inside it; the rebind request comes
     * after the change notification.
     */
    public void setGoodsTimes(com.alnelin.kkdb.entity.GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }
    /**
     * Stored under bit 0x2; executeBindings hands it to the count-down view as given, null
     * included.
     */
    public void setOnCountDownFinishListener(com.alnelin.ui.widget.CountDownFinishListener OnCountDownFinishListener) {
        this.mOnCountDownFinishListener = OnCountDownFinishListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public com.alnelin.ui.widget.CountDownFinishListener getOnCountDownFinishListener() {
        return mOnCountDownFinishListener;
    }
    /**
     * Stored under bit 0x4. A null handler makes the next pass detach every header click listener
     * instead of wrapping the handler.
     */
    public void setActionHandler(com.alnelin.kkdb.handler.GoodsInfoHeaderActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.alnelin.kkdb.handler.GoodsInfoHeaderActionHandler getActionHandler() {
        return mActionHandler;
    }

    /**
     * Always false because the constructor registered no observable fields, so no field change can
     * concern this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the binding pass in three independent parts keyed by the snapshot's bits:
     * period-derived view state (0x9), the count-down finish listener (0xa) and the click
     * listeners (0xc).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long durationUntilOpenTime = 0L;
        java.lang.String countDownText = null;
        java.lang.Integer goodsTimesId = null;
        java.lang.String noLabelText = null;
        java.lang.String winnerBuyTimesText = null;
        java.lang.String openTimeText = null;
        java.lang.String goodsTimesWinngNo = null;
        java.lang.String totalTimesText = null;
        int stateOneLayoutVisibility = 0;
        int stateTwoLayoutVisibility = 0;
        java.lang.String titleText = null;
        // Each variable is read once into a local, so every view in this pass is computed from the
        // same values even if a setter replaces a field meanwhile.
        com.alnelin.kkdb.entity.GoodsTimes goodsTimes = mGoodsTimes;
        int stateThreeLayoutVisibility = 0;
        com.alnelin.ui.widget.CountDownFinishListener onCountDownFinishListener = mOnCountDownFinishListener;
        boolean goodsTimesStateIsTwo = false;
        java.lang.Integer goodsTimesProgress = null;
        java.lang.String goodsTimesWinnerAddress = null;
        java.lang.String myBuyTimesText = null;
        java.lang.String timesNoText = null;
        int tenYuanImageViewVisibility = 0;
        java.lang.String needText = null;
        java.lang.String winnerText = null;
        com.alnelin.kkdb.handler.GoodsInfoHeaderActionHandler actionHandler = mActionHandler;
        java.lang.Integer goodsTimesState = null;
        int takePartTextViewVisibility;
        java.lang.String goodsTimesWinnerAvater;
        java.lang.Integer goodsTimesWinnerId;
        int notTakePartLayoutVisibility;
        java.lang.String winnerUserIdText;

        // Derives every period-based value when the period changed or everything was invalidated.
        // A null period leaves each field null, and string concatenation then renders those as the
        // text null.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.Integer goodsTimesMyBuyTime;
            java.lang.String goodsTimesWinnerNickName;
            java.lang.String goodsTimesWinnerUserName;
            java.lang.Integer goodsTimesNeed;
            java.lang.String goodsTimesTimesNo;
            java.lang.Integer goodsTimesWinnerBuyTimes;
            java.lang.Boolean goodsTimesIsTenYuan;
            java.lang.Boolean goodsTimesIsTakePartIn;
            java.util.Date goodsTimesOpenTime;
            java.lang.String goodsTimesGoodsName;
            java.lang.String goodsTimesGoodsTip;
            java.lang.Integer goodsTimesTotalTimes;
            if (goodsTimes != null) {
                durationUntilOpenTime = goodsTimes.getDurationUntilOpenTime();
                goodsTimesId = goodsTimes.getId();
                goodsTimesWinnerBuyTimes = goodsTimes.getWinnerBuyTimes();
                goodsTimesIsTenYuan = goodsTimes.getIsTenYuan();
                goodsTimesWinngNo = goodsTimes.getWinngNo();
                goodsTimesGoodsName = goodsTimes.getGoodsName();
                goodsTimesOpenTime = goodsTimes.getOpenTime();
                goodsTimesIsTakePartIn = goodsTimes.getIsTakePartIn();
                goodsTimesWinnerId = goodsTimes.getWinnerId();
                goodsTimesMyBuyTime = goodsTimes.getMyBuyTime();
                goodsTimesWinnerAvater = goodsTimes.getWinnerAvater();
                goodsTimesWinnerNickName = goodsTimes.getWinnerNickName();
                goodsTimesWinnerUserName = goodsTimes.getWinnerUserName();
                goodsTimesProgress = goodsTimes.getProgress();
                goodsTimesNeed = goodsTimes.getNeed();
                goodsTimesWinnerAddress = goodsTimes.getWinnerAddress();
                goodsTimesTimesNo = goodsTimes.getTimesNo();
                goodsTimesGoodsTip = goodsTimes.getGoodsTip();
                goodsTimesTotalTimes = goodsTimes.getTotalTimes();
                goodsTimesState = goodsTimes.getState();
            } else {
                goodsTimesState = null;
                goodsTimesTotalTimes = null;
                goodsTimesGoodsTip = null;
                goodsTimesTimesNo = null;
                goodsTimesNeed = null;
                goodsTimesProgress = null;
                goodsTimesWinnerAvater = null;
                goodsTimesMyBuyTime = null;
                goodsTimesWinnerId = null;
                goodsTimesIsTakePartIn = null;
                goodsTimesGoodsName = null;
                goodsTimesWinngNo = null;
                goodsTimesWinnerBuyTimes = null;
                goodsTimesId = null;
                goodsTimesWinnerNickName = null;
                goodsTimesIsTenYuan = null;
                goodsTimesWinnerAddress = null;
                goodsTimesOpenTime = null;
                goodsTimesWinnerUserName = null;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (android.databinding.DynamicUtil.safeUnbox(goodsTimesIsTenYuan)) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (android.databinding.DynamicUtil.safeUnbox(goodsTimesIsTakePartIn)) {
                    dirtyFlags |= 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            // A positive remaining duration counts as counting down. Zero or a negative value,
            // which is also the result for a null period, shows the waiting text instead.
            boolean isCountingDown = durationUntilOpenTime > 0L;
            // Starts a {c:danger=...} span that the closing brace added below ends. With buy times
            // 5, the finished text is the period label, then ": {c:danger=5}", then the times
            // string.
            java.lang.String winnerBuyTimesPrefix = getRoot().getResources().getString(R.string.this_period_buytimes) + ": {c:danger=" + goodsTimesWinnerBuyTimes;
            java.lang.String goodsNamePrefix = goodsTimesGoodsName + " {c:danger=";
            // Formats the open time to millisecond precision for the open-time row.
            java.lang.String formattedOpenTime = DateFormatter.format("yyyy-MM-dd HH:mm:ss.SSS", goodsTimesOpenTime);
            java.lang.String myBuyTimesPrefix = getRoot().getResources().getString(R.string.your_buytimes) + ": {c:danger=" + goodsTimesMyBuyTime;
            java.lang.String winnerPrefix = getRoot().getResources().getString(R.string.winner) + ":  {c:info=" + goodsTimesWinnerNickName;
            winnerUserIdText = getRoot().getResources().getString(R.string.user_id) + ": " + goodsTimesWinnerUserName;
            // String.valueOf and concatenation turn a null Integer or String into the text null,
            // so a missing count still produces a string rather than failing.
            needText = java.lang.String.valueOf(goodsTimesNeed);
            java.lang.String timesNoValue = java.lang.String.valueOf(goodsTimesTimesNo);
            timesNoText = getRoot().getResources().getString(R.string.goodstimes_no) + ": " + goodsTimesTimesNo;
            java.lang.String totalTimesValue = java.lang.String.valueOf(goodsTimesTotalTimes);
            // safeUnbox maps a null state to 0, so a null or unknown state matches none of the
            // three cases and all three state layouts end up hidden.
            boolean goodsTimesStateIsOne = android.databinding.DynamicUtil.safeUnbox(goodsTimesState) == 1;
            boolean goodsTimesStateIsThree = android.databinding.DynamicUtil.safeUnbox(goodsTimesState) == 3;
            goodsTimesStateIsTwo = android.databinding.DynamicUtil.safeUnbox(goodsTimesState) == 2;
            if ((dirtyFlags & 0x9L) != 0) {
                if (isCountingDown) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodsTimesStateIsOne) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodsTimesStateIsThree) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x200000 is set only when the state is 2, and it is the bit that later allows
            // getCanGetCqsscno to be read. 0x100000 marks every other state.
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodsTimesStateIsTwo) {
                    dirtyFlags |= 0x200L | 0x200000L;
                } else {
                    dirtyFlags |= 0x100L | 0x100000L;
                }
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. The ten-yuan badge is hidden only
            // for an explicit false and shows when the flag is null.
            tenYuanImageViewVisibility = goodsTimesIsTenYuan != null ? (goodsTimesIsTenYuan.booleanValue() ? 0 : 8) : 0;
            // True shows the not-take-part layout and hides the take-part text, false does the
            // reverse, and a null flag leaves both visible.
            if (goodsTimesIsTakePartIn != null) {
                notTakePartLayoutVisibility = goodsTimesIsTakePartIn.booleanValue() ? 0 : 8;
                takePartTextViewVisibility = goodsTimesIsTakePartIn.booleanValue() ? 8 : 0;
            } else {
                takePartTextViewVisibility = 0;
                notTakePartLayoutVisibility = 0;
            }
            // the count-down text is only shown once the open time has passed
            countDownText = isCountingDown ? "" : getRoot().getResources().getString(R.string.wait_computing);
            java.lang.String winnerBuyTimesLabel = winnerBuyTimesPrefix + "}";
            java.lang.String goodsTipLabel = goodsNamePrefix + goodsTimesGoodsTip;
            openTimeText = getRoot().getResources().getString(R.string.open_time) + ": " + formattedOpenTime;
            java.lang.String myBuyTimesLabel = myBuyTimesPrefix + "}";
            winnerText = winnerPrefix + "}";
            // Unlike timesNoText, which puts ": " between label and number, these two rows join
            // the label directly to the value. Period number 12 gives the goodstimes_no string
            // immediately followed by 12.
            noLabelText = getRoot().getResources().getString(R.string.goodstimes_no) + timesNoValue;
            totalTimesText = getRoot().getResources().getString(R.string.totaltimes) + totalTimesValue;
            // Each state layout is visible only for its own state value. State 2, for example,
            // shows the second layout and hides the first and third.
            stateOneLayoutVisibility = goodsTimesStateIsOne ? 0 : 8;
            stateThreeLayoutVisibility = goodsTimesStateIsThree ? 0 : 8;
            stateTwoLayoutVisibility = goodsTimesStateIsTwo ? 0 : 8;
            winnerBuyTimesText = winnerBuyTimesLabel + getRoot().getResources().getString(R.string.times);
            // Closes the span opened after the goods name, so name Phone and tip new give "Phone
            // {c:danger=new}".
            titleText = goodsTipLabel + "}";
            myBuyTimesText = myBuyTimesLabel + getRoot().getResources().getString(R.string.times);
        } else {
            winnerUserIdText = null;
            notTakePartLayoutVisibility = 0;
            goodsTimesWinnerId = null;
            goodsTimesWinnerAvater = null;
            takePartTextViewVisibility = 0;
        }

        com.alnelin.kkdb.databinding.InfoDetailClickListener infoDetailClickListener;
        com.alnelin.kkdb.databinding.ShareClickListener shareClickListener;
        com.alnelin.kkdb.databinding.MySnatchRecordClickListener mySnatchRecordClickListener;
        com.alnelin.kkdb.databinding.WinningInfoClickListener winningInfoClickListener;
        com.alnelin.kkdb.databinding.ComputeDetailClickListener computeDetailClickListener;
        com.alnelin.kkdb.databinding.HistoryPeriodClickListener historyPeriodClickListener;
        // Wraps the handler only when it changed or everything was invalidated, and only when it
        // is non-null. setValue then returns the same cached instance, which is what gets
        // installed.
        if ((dirtyFlags & 0xcL) != 0 && actionHandler != null) {
            if (mInfoDetailClickListener == null) {
                mInfoDetailClickListener = new com.alnelin.kkdb.databinding.InfoDetailClickListener();
            }
            infoDetailClickListener = mInfoDetailClickListener.setValue(actionHandler);
            if (mShareClickListener == null) {
                mShareClickListener = new com.alnelin.kkdb.databinding.ShareClickListener();
            }
            shareClickListener = mShareClickListener.setValue(actionHandler);
            if (mMySnatchRecordClickListener == null) {
                mMySnatchRecordClickListener = new com.alnelin.kkdb.databinding.MySnatchRecordClickListener();
            }
            mySnatchRecordClickListener = mMySnatchRecordClickListener.setValue(actionHandler);
            if (mWinningInfoClickListener == null) {
                mWinningInfoClickListener = new com.alnelin.kkdb.databinding.WinningInfoClickListener();
            }
            winningInfoClickListener = mWinningInfoClickListener.setValue(actionHandler);
            if (mComputeDetailGoodsTimesAndroidViewViewOnClickListener == null) {
                mComputeDetailGoodsTimesAndroidViewViewOnClickListener = new com.alnelin.kkdb.databinding.ComputeDetailClickListener();
            }
            computeDetailClickListener = mComputeDetailGoodsTimesAndroidViewViewOnClickListener.setValue(actionHandler);
            if (mHistoryPeriodClickListener == null) {
                mHistoryPeriodClickListener = new com.alnelin.kkdb.databinding.HistoryPeriodClickListener();
            }
            historyPeriodClickListener = mHistoryPeriodClickListener.setValue(actionHandler);
        } else {
            infoDetailClickListener = null;
            shareClickListener = null;
            mySnatchRecordClickListener = null;
            winningInfoClickListener = null;
            computeDetailClickListener = null;
            historyPeriodClickListener = null;
        }

        // Evaluated only when bit 0x200000 was set in this pass, that is for state 2, which also
        // implies a non-null period. The value is the negation of getCanGetCqsscno.
        java.lang.Boolean cannotGetCqsscno = (dirtyFlags & 0x200000L) != 0
                ? java.lang.Boolean.valueOf(!(goodsTimes != null ? goodsTimes.getCanGetCqsscno() : null).booleanValue()) : null;
        int cqsscNoticeViewVisibility;
        if ((dirtyFlags & 0x9L) != 0) {
            // The notice shows only for state 2 with cannotGetCqsscno true. For any other state
            // the false branch avoids touching cannotGetCqsscno, which is then null.
            java.lang.Boolean showCqsscNotice = goodsTimesStateIsTwo ? cannotGetCqsscno.booleanValue() : false;
            if ((dirtyFlags & 0x9L) != 0) {
                if (showCqsscNotice) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (showCqsscNotice != null) {
                cqsscNoticeViewVisibility = showCqsscNotice.booleanValue() ? 0 : 8;
            } else {
                cqsscNoticeViewVisibility = 0;
            }
        } else {
            cqsscNoticeViewVisibility = 0;
        }

        // Pushes the derived values to the views; timesNoText fills two separate views.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timesNoLabelView, timesNoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownView, countDownText);
            // The count-down view gets the raw remaining duration, which is 0 for a null period,
            // alongside the text chosen above.
            this.countDownView.setMillisUntilFinished(durationUntilOpenTime);
            this.cqsscNoticeView.setVisibility(cqsscNoticeViewVisibility);
            // The winning-info listener passes this layout to the handler, so the winner id tag
            // travels with that click.
            this.stateThreeLayout.setTag(goodsTimesWinnerId);
            this.stateThreeLayout.setVisibility(stateThreeLayoutVisibility);
            this.winnerAvatarView.setUrl(goodsTimesWinnerAvater);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winnerView, winnerText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winnerAddressView, goodsTimesWinnerAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winnerUserIdView, winnerUserIdText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timesNoView, timesNoText);
            this.tenYuanImageView.setVisibility(tenYuanImageViewVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timesLabelView, winnerBuyTimesText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.openTimeView, openTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winningNoView, goodsTimesWinngNo);
            this.takePartTextView.setVisibility(takePartTextViewVisibility);
            this.notTakePartLayout.setVisibility(notTakePartLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myBuyTimesView, myBuyTimesText);
            // Tags the record, history and share rows with the period id, because each row's
            // listener passes the row itself to the handler.
            this.mySnatchRecordLayout.setTag(goodsTimesId);
            this.historyPeriodLayout.setTag(goodsTimesId);
            this.shareLayout.setTag(goodsTimesId);
            // The info-detail row carries the period's details page for onInfoDetailClick.
            this.infoDetailLayout.setTag(goodsTimes != null ? goodsTimes.getDetailsHtmlUrl() : null);
            this.stateOneLayout.setVisibility(stateOneLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noLabelView, noLabelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalTimesView, totalTimesText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.needView, needText);
            this.stateTwoLayout.setVisibility(stateTwoLayoutVisibility);
            // A null progress becomes 0 through safeUnbox, setting the bar to 0.
            this.progressBar.setProgress(android.databinding.DynamicUtil.safeUnbox(goodsTimesProgress));
            // The state view receives the boxed state as is, null included, unlike the layouts
            // above, which see 0 for null.
            this.stateview.setState(goodsTimesState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleview, titleText);
        }
        // Installs the finish listener on bit 0x2 or a full invalidation, null included, without
        // touching the period values.
        if ((dirtyFlags & 0xaL) != 0) {
            this.countDownView.setOnFinishListener(onCountDownFinishListener);
        }
        // Both compute buttons share one listener. When the handler is null, all seven views get a
        // null listener and stop reacting through this binding.
        if ((dirtyFlags & 0xcL) != 0) {
            this.computeDetailButton.setOnClickListener(computeDetailClickListener);
            this.stateThreeLayout.setOnClickListener(winningInfoClickListener);
            this.bottomComputeButton.setOnClickListener(computeDetailClickListener);
            this.mySnatchRecordLayout.setOnClickListener(mySnatchRecordClickListener);
            this.infoDetailLayout.setOnClickListener(infoDetailClickListener);
            this.historyPeriodLayout.setOnClickListener(historyPeriodClickListener);
            this.shareLayout.setOnClickListener(shareClickListener);
        }
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    public static ContentHeaderGoodsInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and binds the result, so the tag check in bind applies.
     */
    public static ContentHeaderGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_header_goods_info, null, false), bindingComponent);
    }
    /**
     * Same as the four-argument form, using the default component.
     */
    public static ContentHeaderGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the view and create the binding for this layout, optionally
     * attaching it to root.
     */
    public static ContentHeaderGoodsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentHeaderGoodsInfoBinding>inflate(inflater, R.layout.content_header_goods_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    public static ContentHeaderGoodsInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag marks it as the root of this layout. Any other tag, null
     * included, throws a RuntimeException naming that tag.
     */
    public static ContentHeaderGoodsInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_header_goods_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHeaderGoodsInfoBinding(bindingComponent, view);
    }
}
