/*
 * Binds one ShareGoods entity to the share-goods detail screen. The constructor maps the inflated
 * view tree into fields. invalidateAll or setShareGoods then sets dirty bits and requests a
 * rebind, and executeBindings later reads the entity, builds the display strings and pushes them
 * into the text views and the top bar. The dirty bits live in mDirtyFlags, guarded by
 * synchronized(this), so setters and the bind pass can interleave without losing a change. Callers
 * enter through the static inflate and bind methods, and bind accepts only a root view tagged for
 * this layout.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;

public class ActivityShareGoodsDetailBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots in the bindings array. Here
     * those are slots 11 and 12, after the tagged views in slots 0 to 10, which makes 13 slots in
     * all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_container, 11);
        sViewsWithIds.put(R.id.bask_single_imgs_lists, 12);
    }

    /**
     * This field and contentContainer are public and never written by executeBindings, so callers
     * fill them directly, for example by setting an adapter on the list.
     */
    public final com.alnelin.ui.widget.AutoHeightListView baskSingleImgsLists;
    public final android.widget.ScrollView contentContainer;
    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView contentText;

    private final android.widget.TextView titleText;

    private final android.widget.TextView userNameText;

    private final android.widget.TextView createTimeText;

    private final com.alnelin.kkdb.ui.widget.ColorTextView goodsNameText;

    private final com.alnelin.kkdb.ui.widget.ColorTextView goodsTimesNoText;

    private final com.alnelin.kkdb.ui.widget.ColorTextView buyCountText;

    private final com.alnelin.kkdb.ui.widget.ColorTextView luckNumText;

    private final com.alnelin.kkdb.ui.widget.ColorTextView openTimeText;

    public final com.alnelin.ui.widget.TopBar shareGoodsDatailTopbar;


    /**
     * Holds the last value given to setShareGoods. It may be null, and executeBindings then
     * derives every text from null fields.
     */
    private com.alnelin.kkdb.entity.ShareGoods mShareGoods;

    /**
     * Bit 0x2 means the ShareGoods changed and bit 0x8 means a full invalidate; executeBindings
     * acts when any bit of the mask 0xa is set. The initial -1 is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareGoodsDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root view and fills a 13-slot array: slots 0 to 10 come from the views'
        // binding tags, and slots 11 and 12 come from their ids through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.baskSingleImgsLists = (com.alnelin.ui.widget.AutoHeightListView) bindings[12];
        this.contentContainer = (android.widget.ScrollView) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag of the root also makes a second bind call on the same view fail
        // the tag check in bind.
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[10];
        this.contentText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userNameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.goodsNameText = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[5];
        this.goodsNameText.setTag(null);
        this.goodsTimesNoText = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[6];
        this.goodsTimesNoText.setTag(null);
        this.buyCountText = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[7];
        this.buyCountText.setTag(null);
        this.luckNumText = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[8];
        this.luckNumText.setTag(null);
        this.openTimeText = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[9];
        this.openTimeText.setTag(null);
        this.shareGoodsDatailTopbar = (com.alnelin.ui.widget.TopBar) bindings[1];
        this.shareGoodsDatailTopbar.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, even if setShareGoods is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns the bits rather than OR-ing them in, because 0x8 alone already falls
                // inside the mask 0xa that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several setter
        // calls made close together end in a single pass.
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
        switch (variableId) {
            // accepted without being bound
            case 2:
            case 5:
                break;
            case 40:
                setShareGoods((com.alnelin.kkdb.entity.ShareGoods) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The reference is stored before the dirty bit is set under the lock, so a bind pass that
     * takes the lock and sees bit 0x2 also reads the new value. notifyPropertyChanged then tells
     * the listeners registered on this binding.
     */
    public void setShareGoods(com.alnelin.kkdb.entity.ShareGoods ShareGoods) {
        this.mShareGoods = ShareGoods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.ShareGoods getShareGoods() {
        return mShareGoods;
    }
    public void setActionHandler(com.alnelin.kkdb.handler.ActionHandler ActionHandler) {
    }
    public void setConstants(com.alnelin.kkdb.BindingConstants Constants) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.alnelin.kkdb.entity.ShareGoods shareGoods = mShareGoods;
        java.lang.String contentShareGoodsContentJava = null;
        java.lang.String shareGoodsGoodsName = null;
        java.util.Date createTimeShareGoodsCreateTimeStrJava = null;
        java.lang.String stringValueShareGoodsWinngUserBuyTimesJava = null;
        java.lang.String shareGoodsUserNickName = null;
        java.lang.String stringValueShareGoodsLuckNum = null;
        java.lang.Integer shareGoodsWinngUserBuyTimes = null;
        java.lang.Integer shareGoodsState = null;
        boolean shareGoodsStateInt3 = false;
        java.util.Date openTimeShareGoodsOpenTimeStrJava = null;
        java.lang.String openTimeUtilsJavaFormatJavaYyyyMMDdHhMmSsSSSOpenTimeShareGoodsOpenTimeStrJava = null;
        java.lang.Integer shareGoodsLuckNum = null;
        java.lang.String shareGoodsTitle = null;
        java.lang.Integer shareGoodsGoodsTimesName = null;
        java.lang.String stringValueShareGoodsGoodsTimesName = null;
        java.lang.String createTimeUtilsJavaFormatJavaYyyyMMDdHhMmSsCreateTimeShareGoodsCreateTimeStrJava = null;
        java.lang.String goodsNameTextViewShareGoodsGoodsNameJava = null;
        java.lang.String goodsTimesNoTextViewShareGoodsGoodsTimesNameJava = null;
        java.lang.String buyCountTimesTextViewBaskDataTimesJava = null;
        java.lang.String luckNumTextViewShareGoodsLuckNumJava = null;
        java.lang.String openTimeTextViewShareGoodsOpenTimeStrJava = null;
        java.lang.String rightTextShareGoodsStateInt3 = null;

        // Derives every text whenever the entity was replaced (0x2) or the whole binding was
        // invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null ShareGoods every value stays null, so String.valueOf and the string
                // concatenations below produce the text "null" in their results.
                if (shareGoods != null) {
                    // read shareGoods.userNickName
                    shareGoodsUserNickName = shareGoods.getUserNickName();
                    // read shareGoods.luckNum
                    shareGoodsLuckNum = shareGoods.getLuckNum();
                    // read shareGoods.state
                    shareGoodsState = shareGoods.getState();
                    // read shareGoods.title
                    shareGoodsTitle = shareGoods.getTitle();
                    // read shareGoods.content
                    contentShareGoodsContentJava = shareGoods.getContent();
                    // read shareGoods.goodsName
                    shareGoodsGoodsName = shareGoods.getGoodsName();
                    // read shareGoods.createTimeStr
                    createTimeShareGoodsCreateTimeStrJava = shareGoods.getCreateTimeStr();
                    // read shareGoods.goodsTimesName
                    shareGoodsGoodsTimesName = shareGoods.getGoodsTimesName();
                    // read shareGoods.openTimeStr
                    openTimeShareGoodsOpenTimeStrJava = shareGoods.getOpenTimeStr();
                    // read shareGoods.winngUserBuyTimes
                    shareGoodsWinngUserBuyTimes = shareGoods.getWinngUserBuyTimes();
                }
            // read String.valueOf(shareGoods.luckNum)
            stringValueShareGoodsLuckNum = java.lang.String.valueOf(shareGoodsLuckNum);
            // read (shareGoods.state) == (3)
            shareGoodsStateInt3 = shareGoodsState != null && shareGoodsState.intValue() == 3;
            // texts for the ColorTextViews use the {c:color=text} markup
            goodsNameTextViewShareGoodsGoodsNameJava = (getRoot().getResources().getString(R.string.winning_goods_name) + ": {c:info=" + shareGoodsGoodsName + "}");
            // read DateFormatter.format("yyyy-MM-dd HH:mm:ss", shareGoods.createTimeStr)
            createTimeUtilsJavaFormatJavaYyyyMMDdHhMmSsCreateTimeShareGoodsCreateTimeStrJava = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm:ss", createTimeShareGoodsCreateTimeStrJava);
            // read String.valueOf(shareGoods.goodsTimesName)
            stringValueShareGoodsGoodsTimesName = java.lang.String.valueOf(shareGoodsGoodsTimesName);
            // read DateFormatter.format("yyyy-MM-dd HH:mm:ss.SSS", shareGoods.openTimeStr)
            openTimeUtilsJavaFormatJavaYyyyMMDdHhMmSsSSSOpenTimeShareGoodsOpenTimeStrJava = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm:ss.SSS", openTimeShareGoodsOpenTimeStrJava);
            // read String.valueOf(shareGoods.winngUserBuyTimes)
            stringValueShareGoodsWinngUserBuyTimesJava = java.lang.String.valueOf(shareGoodsWinngUserBuyTimes);


            if((dirtyFlags & 0xaL) != 0) {
                if(shareGoodsStateInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // For example, luckNum 10000123 gives the luck_number text, then ":
                // {c:warning=10000123}".
                luckNumTextViewShareGoodsLuckNumJava = (getRoot().getResources().getString(R.string.luck_number) + ": {c:warning=" + stringValueShareGoodsLuckNum + "}");
                // The top bar shows a fixed label only when state equals 3. Any other state,
                // including a null state, gives an empty string, which also clears a label set by
                // an earlier pass.
                rightTextShareGoodsStateInt3 = ((shareGoodsStateInt3) ? "\u7f16\u8f91" : "");
                // For example, goodsTimesName 12 gives the this_period_goodstimes_no text, then ":
                // {c:low1=12}".
                goodsTimesNoTextViewShareGoodsGoodsTimesNameJava = (getRoot().getResources().getString(R.string.this_period_goodstimes_no) + ": {c:low1=" + stringValueShareGoodsGoodsTimesName + "}");
                // The open time is formatted with milliseconds, and its colour key is a hex
                // literal rather than a named key.
                openTimeTextViewShareGoodsOpenTimeStrJava = (getRoot().getResources().getString(R.string.open_time) + ": {c:#666666=" + openTimeUtilsJavaFormatJavaYyyyMMDdHhMmSsSSSOpenTimeShareGoodsOpenTimeStrJava + "}");
            // For example, winngUserBuyTimes 5 gives the this_period_buy text, then ":
            // {c:warning=5}". The next line appends the times text after the closing brace, so
            // only the number falls inside the markup.
            buyCountTimesTextViewBaskDataTimesJava=(((getRoot().getResources().getString(R.string.this_period_buy) + ": ") + ("{c:warning=" + stringValueShareGoodsWinngUserBuyTimesJava))+ ("}"));
            buyCountTimesTextViewBaskDataTimesJava = (buyCountTimesTextViewBaskDataTimesJava + getRoot().getResources().getString(R.string.times));
        }
        // Uses the same mask as the computation above, so the nine texts and the top bar are
        // always written together; no single property is updated on its own.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.contentText, contentShareGoodsContentJava);
            TextViewBindingAdapter.setText(this.titleText, shareGoodsTitle);
            TextViewBindingAdapter.setText(this.userNameText, shareGoodsUserNickName);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeUtilsJavaFormatJavaYyyyMMDdHhMmSsCreateTimeShareGoodsCreateTimeStrJava);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsNameTextViewShareGoodsGoodsNameJava);
            TextViewBindingAdapter.setText(this.goodsTimesNoText, goodsTimesNoTextViewShareGoodsGoodsTimesNameJava);
            TextViewBindingAdapter.setText(this.buyCountText, buyCountTimesTextViewBaskDataTimesJava);
            TextViewBindingAdapter.setText(this.luckNumText, luckNumTextViewShareGoodsLuckNumJava);
            TextViewBindingAdapter.setText(this.openTimeText, openTimeTextViewShareGoodsOpenTimeStrJava);
            this.shareGoodsDatailTopbar.setRightText(rightTextShareGoodsStateInt3);
        }
    }
    public com.alnelin.kkdb.handler.ActionHandler getActionHandler() {
            return null;
    }
    public com.alnelin.kkdb.BindingConstants getConstants() {
            return null;
    }

    public static ActivityShareGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each inflate or bind overload without a component argument uses
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShareGoodsDetailBinding>inflate(inflater, com.alnelin.kkdb.R.layout.activity_share_goods_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityShareGoodsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareGoodsDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. bind then
        // checks the root's tag.
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.activity_share_goods_detail, null, false), bindingComponent);
    }
    public static ActivityShareGoodsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareGoodsDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag only until a binding is built on it, so this check
        // rejects both foreign views and views that are already bound.
        if (!"layout/activity_share_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareGoodsDetailBinding(bindingComponent, view);
    }
}
