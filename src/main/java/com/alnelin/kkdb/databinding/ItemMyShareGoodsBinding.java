/*
 * Binds one shared-goods list item. The setters store a ShareGoods entity and a
 * ShareGoodsActionHandler, mark bits in mDirtyFlags and request a rebind. executeBindings then
 * copies only the dirty parts into the twelve views mapped in the constructor. Bit 0x1 stands for
 * the entity, 0x2 for the handler and 0x4 for a full refresh: entity changes reach texts,
 * thumbnail, tags and visibility, handler changes reach the click listeners, and the state text
 * follows either. The static inflate and bind methods build the object, and bind refuses a view
 * whose tag does not name this layout.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.ViewDataBinding;

import com.alnelin.kkdb.handler.ShareGoodsActionHandler;
import com.alnelin.util.DateFormatter;

import java.util.Date;

public class ItemMyShareGoodsBinding extends ViewDataBinding {
    
    /**
     * Both null: the layout includes no other layouts and has no views looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.LinearLayout mSharedLayout;
    private final android.widget.TextView mGoodsNameText;
    private final android.widget.Button mActionButton;
    private final android.widget.TextView mStateText;
    private final android.widget.TextView mTitleText;
    private final android.widget.TextView mTimeText;
    /**
     * Receives the thumbnail string through setUrl rather than through a text adapter.
     */
    private final com.alnelin.ui.widget.DraweeView mThumbnailView;
    private final android.widget.LinearLayout mSharedInfoLayout;
    private final android.widget.TextView mInfoGoodsNameText;
    private final android.widget.TextView mContentText;
    private final android.widget.LinearLayout mNotSharedLayout;
    // variables
    private MyShareGoodsButtonClickListener mOnButtonClickListener;
    private MyShareGoodsItemClickListener mOnItemClickListener;
    private com.alnelin.kkdb.entity.ShareGoods mShareGoods;
    private ShareGoodsActionHandler mActionHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, and
     * every mask tested in executeBindings includes 0x4, so the first pass fills all views.
     */
    private long mDirtyFlags = -1L;

    public ItemMyShareGoodsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Collects the 12 layout views into an array by binding index; the casts below fix which
        // index is which widget, so the layout and these indices must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag leaves the root free to carry the entity, which executeBindings later
        // stores in the tags of the root and the action button.
        this.mRootLayout.setTag(null);
        this.mSharedLayout = (android.widget.LinearLayout) bindings[1];
        this.mSharedLayout.setTag(null);
        this.mGoodsNameText = (android.widget.TextView) bindings[10];
        this.mGoodsNameText.setTag(null);
        this.mActionButton = (android.widget.Button) bindings[11];
        this.mActionButton.setTag(null);
        this.mStateText = (android.widget.TextView) bindings[2];
        this.mStateText.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mTimeText = (android.widget.TextView) bindings[4];
        this.mTimeText.setTag(null);
        this.mThumbnailView = (com.alnelin.ui.widget.DraweeView) bindings[5];
        this.mThumbnailView.setTag(null);
        this.mSharedInfoLayout = (android.widget.LinearLayout) bindings[6];
        this.mSharedInfoLayout.setTag(null);
        this.mInfoGoodsNameText = (android.widget.TextView) bindings[7];
        this.mInfoGoodsNameText.setTag(null);
        this.mContentText = (android.widget.TextView) bindings[8];
        this.mContentText.setTag(null);
        this.mNotSharedLayout = (android.widget.LinearLayout) bindings[9];
        this.mNotSharedLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies every mask in executeBindings, so
                // any bits already pending are covered anyway.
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
            // The ids are the same ones the setters report through notifyPropertyChanged. An
            // unknown id leaves both variables untouched and returns false, telling the caller the
            // variable does not belong to this layout.
            if (40 == variableId) {
                setShareGoods((com.alnelin.kkdb.entity.ShareGoods) variable);
            }
            else if (2 == variableId) {
                setActionHandler((ShareGoodsActionHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setShareGoods(com.alnelin.kkdb.entity.ShareGoods shareGoods) {
        this.mShareGoods = shareGoods;
        // The bit is set under the lock because executeBindings reads and clears mDirtyFlags in
        // one synchronized step. A change that lands while a pass runs is therefore kept for the
        // next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.ShareGoods getShareGoods() {
        return mShareGoods;
    }
    /**
     * Sets only 0x2, so a new handler refreshes the listeners and the state text but leaves the
     * entity's texts and visibility alone.
     */
    public void setActionHandler(ShareGoodsActionHandler actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ShareGoodsActionHandler getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them, so the rest of the pass works on a
        // fixed set even if setters run meanwhile.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareGoodsCreateTimeText = null;
        int notSharedVisibility = 0;
        com.alnelin.kkdb.entity.ShareGoods shareGoods = mShareGoods;
        int sharedVisibility = 0;
        ShareGoodsActionHandler actionHandler = mActionHandler;
        String shareGoodsGoodsName = null;
        java.lang.String actionHandlerGetStateTextShareGoodsState = null;
        java.lang.String shareGoodsThumbnail = null;
        java.lang.String shareGoodsTitle = null;
        java.lang.String shareGoodsContent = null;
        MyShareGoodsButtonClickListener buttonClickListener = null;
        MyShareGoodsItemClickListener itemClickListener = null;

        // 0x7 covers any change. Each local keeps its null or 0 default when its part is not
        // dirty, and those defaults reach only views whose own mask is dirty.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Boolean shareGoodsHasShareGoods = null;
                Date shareGoodsCreateTimeStr = null;
                // With a null entity, title, content, goods name, thumbnail and hasShareGoods all
                // stay null, so those views are emptied and the not-shared layout shows.
                if (shareGoods != null) {
                    // read shareGoods.hasShareGoods
                    shareGoodsHasShareGoods = shareGoods.getHasShareGoods();
                    // read shareGoods.title
                    shareGoodsTitle = shareGoods.getTitle();
                    // read shareGoods.content
                    shareGoodsContent = shareGoods.getContent();
                    // read shareGoods.goodsName
                    shareGoodsGoodsName = shareGoods.getGoodsName();
                    // read shareGoods.createTimeStr
                    shareGoodsCreateTimeStr = shareGoods.getCreateTimeStr();
                    // read shareGoods.thumbnail
                    shareGoodsThumbnail = shareGoods.getThumbnail();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(shareGoodsHasShareGoods != null && shareGoodsHasShareGoods) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // If hasShareGoods is null (no entry) it counts as false: only the not-shared
                // layout shows.
                if (shareGoodsHasShareGoods != null) {
                    // read shareGoods.hasShareGoods ? View.GONE : View.VISIBLE
                    notSharedVisibility = shareGoodsHasShareGoods ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read shareGoods.hasShareGoods ? View.VISIBLE : View.GONE
                    sharedVisibility = shareGoodsHasShareGoods ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    sharedVisibility = android.view.View.GONE;
                }
                // mTimeText depends only on the entity's Date, so this formatting runs only when
                // the entity is dirty.
                shareGoodsCreateTimeText = DateFormatter.format("yyyy-MM-dd HH:mm:ss", shareGoodsCreateTimeStr);
            }

            // read shareGoods.state
            java.lang.Integer shareGoodsState = shareGoods != null ? shareGoods.getState() : null;
            // Without a handler the state text stays null and mStateText is cleared.
            if (actionHandler != null) {
                // read actionHandler.getStateText(shareGoods.state)
                actionHandlerGetStateTextShareGoodsState = actionHandler.getStateText(shareGoodsState);
            }
            // Listeners are rebuilt only when the handler or everything is dirty. With a null
            // handler both stay null, and the calls below remove any earlier listener.
            if ((dirtyFlags & 0x6L) != 0 && actionHandler != null) {
                if (mOnButtonClickListener == null) {
                    mOnButtonClickListener = new MyShareGoodsButtonClickListener();
                }
                buttonClickListener = mOnButtonClickListener.setValue(actionHandler);
                if (mOnItemClickListener == null) {
                    mOnItemClickListener = new MyShareGoodsItemClickListener();
                }
                itemClickListener = mOnItemClickListener.setValue(actionHandler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Not touched when only the entity changes, so the listeners keep the last handler
            // they were given.
            this.mRootLayout.setOnClickListener(itemClickListener);
            this.mActionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The root and the action button carry the current entity as their tag; a null entity
            // clears both tags.
            this.mRootLayout.setTag(shareGoods);
            // mSharedLayout and mSharedInfoLayout share one value and mNotSharedLayout gets the
            // opposite. So when hasShareGoods is non-null exactly one group is visible: true shows
            // the shared pair, false shows the not-shared layout.
            this.mSharedLayout.setVisibility(sharedVisibility);
            // The goods name appears twice, in mGoodsNameText and in mInfoGoodsNameText inside the
            // shared-info group.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameText, shareGoodsGoodsName);
            this.mActionButton.setTag(shareGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, shareGoodsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, shareGoodsCreateTimeText);
            this.mThumbnailView.setUrl(shareGoodsThumbnail);
            this.mSharedInfoLayout.setVisibility(sharedVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mInfoGoodsNameText, shareGoodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, shareGoodsContent);
            this.mNotSharedLayout.setVisibility(notSharedVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Updated on any change, since either variable can alter the handler's state string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStateText, actionHandlerGetStateTextShareGoodsState);
        }
    }
    /**
     * Passes the parent so the root's layout parameters are resolved against it; attachToRoot
     * decides whether the view is also added.
     */
    public static ItemMyShareGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyShareGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMyShareGoodsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.alnelin.kkdb.R.layout.item_my_share_goods, root, attachToRoot, bindingComponent);
    }
    public static ItemMyShareGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyShareGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root's layout parameters are not
        // resolved against any container.
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.item_my_share_goods, null, false), bindingComponent);
    }
    public static ItemMyShareGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyShareGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, or one whose tag
        // was replaced, throws before a binding is created.
        if (!"layout/item_my_share_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyShareGoodsBinding(bindingComponent, view);
    }
}
