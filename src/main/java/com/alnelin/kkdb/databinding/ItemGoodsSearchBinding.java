/*
 * Binds one search-result row to a GoodsTimes item and a GoodsActionHandler. The static inflate
 * and bind methods create the binding. The constructor pulls the eight views out of the inflated
 * tree and marks everything for a first pass. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected parts to the views. Bit 0x1 stands for the item,
 * 0x2 for the handler and 0x4 for a full refresh, so the item part runs under mask 0x5 and the
 * listener part under 0x6.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.handler.GoodsActionHandler;
import com.alnelin.ui.widget.DraweeView;

public class ItemGoodsSearchBinding extends ViewDataBinding {

    /**
     * Both stay null and are handed to mapBindings as they are, so only the tagged views of the
     * layout end up in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views taken from the bindings array in the constructor; btnAddToList, imageThumbnail and
     * progressBar are public, while the other views are reachable only through this class.
     */
    public final Button btnAddToList;
    public final DraweeView imageThumbnail;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.ImageView tenYuanImage;
    private final android.widget.TextView goodsNameText;
    private final android.widget.TextView totalTimesText;
    private final com.alnelin.kkdb.ui.widget.ColorTextView needText;
    public final android.widget.ProgressBar progressBar;
    // variables
    private GoodsTimes mGoodsTimes;
    private GoodsActionHandler mActionHandler;
    // listeners
    private GoodsSearchItemClickListener itemClickListenerImpl;
    private GoodsSearchAddToListClickListener addToListListenerImpl;

    public ItemGoodsSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover indices 0 to 7, which are read below; each slot holds the view that
        // the layout tagged with that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAddToList = (Button) bindings[7];
        // Each view's tag is cleared right after it is read; executeBindings later puts the
        // GoodsTimes into the tags of btnAddToList and containerLayout.
        this.btnAddToList.setTag(null);
        this.imageThumbnail = (DraweeView) bindings[1];
        this.imageThumbnail.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tenYuanImage = (android.widget.ImageView) bindings[2];
        this.tenYuanImage.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[3];
        this.goodsNameText.setTag(null);
        this.totalTimesText = (android.widget.TextView) bindings[5];
        this.totalTimesText.setTag(null);
        this.needText = (com.alnelin.kkdb.ui.widget.ColorTextView) bindings[6];
        this.needText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then replaces the
        // all-ones initial flags with 0x4 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero bit means a pass of
        // executeBindings is still owed.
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
        // Routes a variable id to its typed setter: 7 goes to setGoodsTimes and 2 to
        // setActionHandler. Any other id is ignored and reported as false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        switch (variableId) {
            case 7 :
                setGoodsTimes((GoodsTimes) variable);
                break;
            case 2 :
                setActionHandler((GoodsActionHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then shows default values (see executeBindings). Bit 0x1
     * marks only the item part, so the click listeners are not rebuilt.
     */
    public void setGoodsTimes(GoodsTimes GoodsTimes) {
        this.mGoodsTimes = GoodsTimes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 7 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public GoodsTimes getGoodsTimes() {
        return mGoodsTimes;
    }
    /**
     * Setting the handler marks bit 0x2, so the next pass only rebuilds and reinstalls the two
     * click listeners and leaves the item views as they are.
     */
    public void setActionHandler(GoodsActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public GoodsActionHandler getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates the layout under root and
     * returns it cast to this binding type.
     */
    public static ItemGoodsSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodsSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_search, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the root's tag is
     * checked.
     */
    public static ItemGoodsSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_goods_search, null, false), bindingComponent);
    }
    public static ItemGoodsSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not the item_goods_search layout tag, for example a view from another
     * layout, is rejected with a RuntimeException before any view is mapped.
     */
    public static ItemGoodsSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_goods_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsSearchBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progressGoodsTimesProgress = null;
        int tenYuanImageAndroidVisibility = 0;
        java.lang.Boolean goodsTimesIsTenYuan = null;
        // Both variables are read once into locals, so the whole pass works on one pair of values
        // even if a setter replaces a field meanwhile.
        GoodsActionHandler actionHandler = mActionHandler;
        java.lang.Integer goodsTimesTotalTimes = null;
        java.lang.String goodsTimesGoodsName = null;
        java.lang.Integer goodsTimesBuyTimes = null;
        com.alnelin.kkdb.entity.GoodsTimes goodsTimes = mGoodsTimes;
        java.lang.String goodsTimesThumbnail = null;
        java.lang.String needTextAndroidStringNeedGoodsTimesBuyTimes = null;
        GoodsSearchItemClickListener itemClickListener = null;
        java.lang.String totalTimesTextAndroidStringTotaltimesGoodsTimesTotalTimes = null;
        GoodsSearchAddToListClickListener addToListListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // When goodsTimes is null, every value read here stays null, but the steps below
                // still run and fill the views with defaults.
                if (goodsTimes != null) {
                    // read goodsTimes.progress
                    progressGoodsTimesProgress = goodsTimes.getProgress();
                    // read goodsTimes.isTenYuan
                    goodsTimesIsTenYuan = goodsTimes.getIsTenYuan();
                    // read goodsTimes.goodsName
                    goodsTimesGoodsName = goodsTimes.getGoodsName();
                    // read goodsTimes.totalTimes
                    goodsTimesTotalTimes = goodsTimes.getTotalTimes();
                    // read goodsTimes.thumbnail
                    goodsTimesThumbnail = goodsTimes.getThumbnail();
                    // read goodsTimes.buyTimes
                    goodsTimesBuyTimes = goodsTimes.getBuyTimes();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(android.databinding.DynamicUtil.safeUnbox(goodsTimesIsTenYuan)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read goodsTimes.isTenYuan ? View.VISIBLE : View.GONE
                tenYuanImageAndroidVisibility = ((android.databinding.DynamicUtil.safeUnbox(goodsTimesIsTenYuan)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/totaltimes + goodsTimes.totalTimes
                totalTimesTextAndroidStringTotaltimesGoodsTimesTotalTimes = getRoot().getResources().getString(R.string.totaltimes)
                    + goodsTimesTotalTimes;
                // read @string/need + (goodsTimes.totalTimes - goodsTimes.buyTimes)
                needTextAndroidStringNeedGoodsTimesBuyTimes = getRoot().getResources().getString(R.string.need)
                    + "{c:i=" + (android.databinding.DynamicUtil.safeUnbox(goodsTimesTotalTimes) - android.databinding.DynamicUtil.safeUnbox(goodsTimesBuyTimes)) + "}";
        }
        // Listeners are built only when a handler exists; with a null handler both locals stay
        // null, and the last block then removes the click listeners.
        if (((dirtyFlags & 0x6L) != 0) && (actionHandler != null)) {
                if (this.itemClickListenerImpl == null) {
                    this.itemClickListenerImpl = new GoodsSearchItemClickListener();
                }
                itemClickListener = this.itemClickListenerImpl.setValue(actionHandler);
                if (this.addToListListenerImpl == null) {
                    this.addToListListenerImpl = new GoodsSearchAddToListClickListener();
                }
                addToListListener = this.addToListListenerImpl.setValue(actionHandler);
        }
        // The item views are updated only under 0x5, so a change to the handler alone skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            // Both clickable views carry the current GoodsTimes as their tag, or null when no item
            // is set.
            this.btnAddToList.setTag(goodsTimes);
            this.imageThumbnail.setUrl(goodsTimesThumbnail);
            this.containerLayout.setTag(goodsTimes);
            this.tenYuanImage.setVisibility(tenYuanImageAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsTimesGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalTimesText, totalTimesTextAndroidStringTotaltimesGoodsTimesTotalTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.needText, needTextAndroidStringNeedGoodsTimesBuyTimes);
            // A null progress becomes 0 through safeUnbox.
            this.progressBar.setProgress(android.databinding.DynamicUtil.safeUnbox(progressGoodsTimesProgress));
        }
        // Installing null here clears any earlier click listener on both views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAddToList.setOnClickListener(addToListListener);
            this.containerLayout.setOnClickListener(itemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
