/*
 * Binds one goods-times history row to its views. A GoodsTimesHistory entity and a
 * HistoryActionHandler are stored by setters that set dirty bits and request a rebind.
 * executeBindings then turns them into view state in a single pass. It reads ten entity fields,
 * builds labelled strings from app string resources, formats the open time with DateFormatter, and
 * uses history.state to choose which of two LinearLayout sections is shown. Several of these
 * strings carry a brace-delimited tail and go to ColorTextView widgets. The handler is wrapped in
 * two lazily created click listeners, and entity and handler changes are separated by bit masks so
 * that each redraws only its own part.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsTimesHistory;
import com.alnelin.util.DateFormatter;

import java.util.Date;

public class ItemGoodstimesHistoryBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so the twelve views are found only through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.alnelin.kkdb.ui.widget.ColorTextView mboundView10;
    private final com.alnelin.kkdb.ui.widget.ColorTextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final com.alnelin.ui.widget.DraweeView mboundView7;
    private final com.alnelin.kkdb.ui.widget.ColorTextView mboundView8;
    private final com.alnelin.kkdb.ui.widget.ColorTextView mboundView9;
    // variables
    private GoodsTimesHistory mHistory;
    private com.alnelin.kkdb.handler.HistoryActionHandler mActionHandler;
    // listeners
    private GoodstimesHistoryItemClickListener mAndroidViewViewOnCl;
    private GoodstimesHistoryAddToListClickListener mAndroidViewViewOnCl1;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ItemGoodstimesHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 12 views indexed by binding position; index 0 is the root RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Binding tags are cleared after mapping. The root and mboundView6 later receive the
        // history id and the winner's user id as their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.alnelin.ui.widget.DraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x4, which passes both the 0x5 and 0x6 masks, so the next
                // bind refreshes all text, visibility and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9: history
        if (9 == variableId) {
            setHistory((GoodsTimesHistory) variable);
        }
        // 2: actionHandler
        else if (2 == variableId) {
            setActionHandler((com.alnelin.kkdb.handler.HistoryActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(GoodsTimesHistory History) {
        this.mHistory = History;
        synchronized(this) {
            // Example: after only this setter the flags are 0x1. Content is rebound through the
            // 0x5 mask, and the listeners are left alone because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public GoodsTimesHistory getHistory() {
        return mHistory;
    }

    public void setActionHandler(com.alnelin.kkdb.handler.HistoryActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.alnelin.kkdb.handler.HistoryActionHandler getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter that runs mid-bind leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer historyWinngUserBuyTimes = null;
        java.lang.Integer historyId = null;
        java.lang.String historyTimes = null;
        java.lang.String historyWinngUserHeadImg = null;
        java.lang.String historyWinngNumber = null;
        Date historyOpenTime = null;
        java.lang.String historyWinngUserName = null;
        java.lang.String historyWinngUserIdentity = null;
        java.lang.Integer historyWinngUserId = null;
        GoodsTimesHistory history = mHistory;
        java.lang.Integer historyState = null;
        com.alnelin.kkdb.handler.HistoryActionHandler actionHandler = mActionHandler;
        java.lang.String goodsTimesNoText = null;
        java.lang.String openTimeText = null;
        java.lang.String userIdText = null;
        int historyState3ViewVISIBLEViewGONE = 0;
        java.lang.String buyTimesText = null;
        java.lang.String luckNumberText = null;
        int historyState2ViewVISIBLEViewGONE = 0;
        java.lang.String winnerText = null;
        GoodstimesHistoryItemClickListener actionHandlerOnItemClick = null;
        GoodstimesHistoryAddToListClickListener actionHandlerOnAddToList = null;

        // Entered when the entity changed or everything was invalidated. A handler-only change
        // (0x2) skips all the string building.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null history leaves every field local null. String concatenation then writes
                // "null" after each label, and the null state unboxes to 0, which hides both
                // sections.
                if (history != null) {
                    // read history.winngUserBuyTimes
                    historyWinngUserBuyTimes = history.getWinngUserBuyTimes();
                    // read history.id
                    historyId = history.getId();
                    // read history.times
                    historyTimes = history.getTimes();
                    // read history.winngUserHeadImg
                    historyWinngUserHeadImg = history.getWinngUserHeadImg();
                    // read history.winngNumber
                    historyWinngNumber = history.getWinngNumber();
                    // read history.openTime
                    historyOpenTime = history.getOpenTime();
                    // read history.winngUserName
                    historyWinngUserName = history.getWinngUserName();
                    // read history.winngUserIdentity
                    historyWinngUserIdentity = history.getWinngUserIdentity();
                    // read history.winngUserId
                    historyWinngUserId = history.getWinngUserId();
                    // read history.state
                    historyState = history.getState();
                }

                // The buy-count text is built in three steps: the resource label plus ":{c:d=" and
                // the count, then a closing "}" added at 446, then the times resource appended at
                // 455. Example: a count of 3 gives label, ":{c:d=3}" and the times string.
                java.lang.String buyTimesPrefix = getRoot().getResources().getString(R.string.buytimes) + ":{c:d=" + historyWinngUserBuyTimes;
                goodsTimesNoText = getRoot().getResources().getString(R.string.goodstimes_no) + ":" + historyTimes;
                // Same shape as the buy-count prefix. It is closed with "}" when luckNumberText is
                // assigned below.
                java.lang.String luckNumberPrefix = getRoot().getResources().getString(R.string.luck_number) + ":{c:d=" + historyWinngNumber;
                // Formats the open time with a 24-hour year-to-second pattern. The result is
                // prefixed with the open_time label when openTimeText is built.
                java.lang.String openTimeFormatted = DateFormatter.format("yyyy-MM-dd HH:mm:ss", historyOpenTime);
                // Uses ":{c:i=" rather than the ":{c:d=" of the two number prefixes, and is closed
                // with "}" when winnerText is built.
                java.lang.String winnerPrefix = getRoot().getResources().getString(R.string.winner) + ":{c:i=" + historyWinngUserName;
                // The unique_user_identity string is appended later directly after the identity
                // value, with no separator.
                java.lang.String userIdPrefix = getRoot().getResources().getString(R.string.user_id) + ":" + historyWinngUserIdentity;
                // read history.state == 3
                boolean historyStateEquals3 = android.databinding.DynamicUtil.safeUnbox(historyState) == 3;
                // read history.state == 2
                boolean historyStateEquals2 = android.databinding.DynamicUtil.safeUnbox(historyState) == 2;
                // These branch bits go only into the local flag copy.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (historyStateEquals3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (historyStateEquals2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                java.lang.String buyTimesMarkup = buyTimesPrefix + "}";
                luckNumberText = luckNumberPrefix + "}";
                openTimeText = getRoot().getResources().getString(R.string.open_time) + ":" + openTimeFormatted;
                winnerText = winnerPrefix + "}";
                userIdText = userIdPrefix + getRoot().getResources().getString(R.string.unique_user_identity);
                // read history.state == 3 ? View.VISIBLE : View.GONE
                historyState3ViewVISIBLEViewGONE = ((historyStateEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read history.state == 2 ? View.VISIBLE : View.GONE
                historyState2ViewVISIBLEViewGONE = ((historyStateEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                buyTimesText = buyTimesMarkup + getRoot().getResources().getString(R.string.times);
        }
        // Entered when the handler changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves both listener locals null, so the views below get null
                // click listeners.
                if (actionHandler != null) {
                    // read actionHandler::onItemClick
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new GoodstimesHistoryItemClickListener();
                    }
                    actionHandlerOnItemClick = mAndroidViewViewOnCl.setValue(actionHandler);

                    // read actionHandler::onAddToList
                    if (mAndroidViewViewOnCl1 == null) {
                        mAndroidViewViewOnCl1 = new GoodstimesHistoryAddToListClickListener();
                    }
                    actionHandlerOnAddToList = mAndroidViewViewOnCl1.setValue(actionHandler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The Integer history id becomes the root's tag, and mboundView6 gets the winner's
            // user id as its tag at the next steps.
            this.mboundView0.setTag(historyId);
            this.mboundView1.setVisibility(historyState2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView10, luckNumberText);
            TextViewBindingAdapter.setText(this.mboundView11, buyTimesText);
            // The same goods-number string feeds both mboundView2 and mboundView4.
            TextViewBindingAdapter.setText(this.mboundView2, goodsTimesNoText);
            this.mboundView3.setVisibility(historyState3ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, goodsTimesNoText);
            TextViewBindingAdapter.setText(this.mboundView5, openTimeText);
            this.mboundView6.setTag(historyWinngUserId);
            // The winner's head-image URL goes to the DraweeView through its setUrl method.
            this.mboundView7.setUrl(historyWinngUserHeadImg);
            TextViewBindingAdapter.setText(this.mboundView8, winnerText);
            TextViewBindingAdapter.setText(this.mboundView9, userIdText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root gets the item-click listener, and mboundView6, tagged with the winner's
            // user id, gets the add-to-list listener.
            this.mboundView0.setOnClickListener(actionHandlerOnItemClick);
            this.mboundView6.setOnClickListener(actionHandlerOnAddToList);
        }
    }

    public static ItemGoodstimesHistoryBinding inflate(android.view.LayoutInflater inflater) {
         return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodstimesHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the layout-tag check
        // still runs.
        return bind(inflater.inflate(R.layout.item_goodstimes_history, null, false), bindingComponent);
    }

    public static ItemGoodstimesHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodstimesHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding for it.
        return android.databinding.DataBindingUtil.<ItemGoodstimesHistoryBinding>inflate(inflater, R.layout.item_goodstimes_history, root, attachToRoot, bindingComponent);
    }

    public static ItemGoodstimesHistoryBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodstimesHistoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Anything else raises a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_goodstimes_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodstimesHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): history.state != 3
        flag 4 (0x10L): history.state == 3
        flag 5 (0x20L): history.state != 2
        flag 6 (0x40L): history.state == 2
    flag mapping end*/
}
