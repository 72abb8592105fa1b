/*
 * Binds one goods-times list item to its views. A GoodsTimes entity and a GoodsTimesAdapter
 * handler are stored by their setters, and each setter sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock. It reads the entity's
 * thumbnail, name, progress and ten-yuan flag into the seven mapped views, and wraps the handler
 * in two reusable click listeners. Separate bit masks keep entity changes and handler changes
 * apart, so replacing one does not redo the other's work. Instances come from the static inflate
 * and bind methods, which require the layout's tag on the root view.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsTimes;

public class ItemGoodstimesBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings locates the views only through their binding tags, with no
     * included layouts and no extra id lookups.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.Button btnAddToList;
    public final com.alnelin.ui.widget.DraweeView imageThumbnail;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView textProgress;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView6;
    // variables
    private GoodsTimes mGoodsTimes;
    private com.alnelin.kkdb.adapter.GoodsTimesAdapter mActionHandler;
    // listeners
    private GoodstimesItemClickListener mAndroidViewViewOnCl;
    private GoodstimesAddToListClickListener mAndroidViewViewOnCl1;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ItemGoodstimesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 7 views indexed by binding position; index 0 is the root FrameLayout
        // cast to mboundView0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnAddToList = (android.widget.Button) bindings[5];
        // Each view's binding tag is cleared once it has been mapped. The tag slot of btnAddToList
        // and the root is reused later for the entity itself.
        this.btnAddToList.setTag(null);
        this.imageThumbnail = (com.alnelin.ui.widget.DraweeView) bindings[1];
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.textProgress = (android.widget.TextView) bindings[3];
        this.textProgress.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and listener even
        // if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 passes both the 0x5 and 0x6 masks in
                // executeBindings, so every view and listener is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7: goodsTimes
        if (7 == variableId) {
            setGoodsTimes((GoodsTimes) variable);
        }
        // 2: actionHandler
        else if (2 == variableId) {
            setActionHandler((com.alnelin.kkdb.adapter.GoodsTimesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsTimes(GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            // Example: after only this setter, the flags are 0x1. That passes the 0x5 mask, so the
            // entity views are rebound, but fails 0x6, so the listeners are left as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }

    public void setActionHandler(com.alnelin.kkdb.adapter.GoodsTimesAdapter ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.alnelin.kkdb.adapter.GoodsTimesAdapter getActionHandler() {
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
            // The flags are snapshotted and reset inside the lock. A setter that runs during the
            // bind then marks fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean goodsTimesIsTenYuan = null;
        java.lang.String goodsTimesThumbnail = null;
        GoodsTimes goodsTimes = mGoodsTimes;
        java.lang.String integerToStringGoodsTimesProgressBarJavaLangStringPercent = null;
        com.alnelin.kkdb.adapter.GoodsTimesAdapter actionHandler = mActionHandler;
        java.lang.String goodsTimesGoodsName = null;
        int goodsTimesIsTenYuanViewVISIBLEViewGONE = 0;
        java.lang.Integer goodsTimesProgressInt = null;
        GoodstimesItemClickListener actionHandlerOnItemClick = null;
        GoodstimesAddToListClickListener actionHandlerOnAddToList = null;

        // 0x5 means the entity changed or everything was invalidated. A handler-only change (0x2)
        // skips this block and the view updates below.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null entity leaves every local null. safeUnbox then gives false and 0, so the
                // name is cleared, the bar shows 0 and the text shows "0%".
                if (goodsTimes != null) {
                    // read goodsTimes.isTenYuan
                    goodsTimesIsTenYuan = goodsTimes.getIsTenYuan();
                    // read goodsTimes.thumbnail
                    goodsTimesThumbnail = goodsTimes.getThumbnail();
                    // read goodsTimes.progress
                    goodsTimesProgressInt = goodsTimes.getProgress();
                    // read goodsTimes.goodsName
                    goodsTimesGoodsName = goodsTimes.getGoodsName();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    // These branch bits go only into the local copy of the flags.
                    if (android.databinding.DynamicUtil.safeUnbox(goodsTimesIsTenYuan)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read goodsTimes.progress + "%"
                integerToStringGoodsTimesProgressBarJavaLangStringPercent = android.databinding.DynamicUtil.safeUnbox(goodsTimesProgressInt) + "%";

                // read goodsTimes.isTenYuan ? View.VISIBLE : View.GONE
                goodsTimesIsTenYuanViewVISIBLEViewGONE = ((goodsTimesIsTenYuan != null) ? ((goodsTimesIsTenYuan.booleanValue()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (0));
        }
        // 0x6 means the handler changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler both listener locals stay null, and the block below sets
                // null click listeners on the views.
                if (actionHandler != null) {
                    // read actionHandler::onItemClick
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new GoodstimesItemClickListener();
                    }
                    // The same wrapper object is reused across binds; setValue points it at the
                    // current handler.
                    actionHandlerOnItemClick = mAndroidViewViewOnCl.setValue(actionHandler);

                    // read actionHandler::onAddToList
                    if (mAndroidViewViewOnCl1 == null) {
                        mAndroidViewViewOnCl1 = new GoodstimesAddToListClickListener();
                    }
                    actionHandlerOnAddToList = mAndroidViewViewOnCl1.setValue(actionHandler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The button gets the add-to-list listener, and the whole item root gets the
            // item-click listener.
            this.btnAddToList.setOnClickListener(actionHandlerOnAddToList);
            this.mboundView0.setOnClickListener(actionHandlerOnItemClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The entity object itself is stored as the tag of both the button and the root view.
            this.btnAddToList.setTag(goodsTimes);
            this.imageThumbnail.setUrl(goodsTimesThumbnail);
            this.mboundView0.setTag(goodsTimes);
            TextViewBindingAdapter.setText(this.mboundView2, goodsTimesGoodsName);
            this.mboundView6.setVisibility(goodsTimesIsTenYuanViewVISIBLEViewGONE);
            this.progressBar.setProgress(android.databinding.DynamicUtil.safeUnbox(goodsTimesProgressInt));
            TextViewBindingAdapter.setText(this.textProgress, integerToStringGoodsTimesProgressBarJavaLangStringPercent);
        }
    }

    public static ItemGoodstimesBinding inflate(android.view.LayoutInflater inflater) {
         return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodstimesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the result through bind, so the layout-tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_goodstimes, null, false), bindingComponent);
    }

    public static ItemGoodstimesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodstimesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding for it.
        return android.databinding.DataBindingUtil.<ItemGoodstimesBinding>inflate(inflater, R.layout.item_goodstimes, root, attachToRoot, bindingComponent);
    }

    public static ItemGoodstimesBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodstimesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, or a view with no tag,
        // raises a RuntimeException that includes the tag it found.
        if (!"layout/item_goodstimes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodstimesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodsTimes
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): goodsTimes.isTenYuan is false
        flag 4 (0x10L): goodsTimes.isTenYuan is true
    flag mapping end*/
}
