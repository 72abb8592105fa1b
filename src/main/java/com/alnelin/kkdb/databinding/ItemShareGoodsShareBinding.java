/*
 * Binds one shared-goods list item layout to a ShareGoods record and an ActionHandler. The static
 * bind and inflate methods create the binding, whose constructor maps the tagged views and marks
 * everything dirty. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings then reads the flags once and pushes item text, the avatar URL and the click
 * listener into the views. Calls may come from any thread, since flag reads and writes are guarded
 * by synchronizing on the binding itself.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.handler.ActionHandler;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.DateFormatter;

public class ItemShareGoodsShareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding tag to their slot in the bindings array; only the
     * RecyclerView is found this way, in slot 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.share_goods_share_order_recycler_view, 9);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Public and given no data by executeBindings, so anything this list shows is set up by
     * whoever holds the binding.
     */
    public final RecyclerView shareGoodsShareOrderRecyclerView;
    private final TextView contentView;
    private final TextView goodsNameView;
    private final TextView goodsTimesView;
    private final LinearLayout goodsLayout;
    private final TextView timeView;
    private final DraweeView userHeadImageView;
    private final TextView userNickNameView;
    private final TextView titleView;
    // variables
    private ShareGoods shareGoods;
    private ActionHandler actionHandler;
    /**
     * A single listener reused across rebinds; only the handler inside it is swapped, so rebinding
     * never allocates a new listener.
     */
    private ItemShareGoodsShareBinding.OnClickListenerImpl onClickListener;

    public ItemShareGoodsShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 8 come from binding tags in the layout and 9 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each binding tag lets the view tag be used for other data later, as goodsLayout
        // does with the current item.
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[8];
        this.contentView.setTag(null);
        this.goodsNameView = (TextView) bindings[6];
        this.goodsNameView.setTag(null);
        this.goodsTimesView = (TextView) bindings[7];
        this.goodsTimesView.setTag(null);
        this.goodsLayout = (LinearLayout) bindings[4];
        this.goodsLayout.setTag(null);
        // Its tag is left alone because it was found by id, not by a binding tag.
        this.shareGoodsShareOrderRecyclerView = (RecyclerView) bindings[9];
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.userHeadImageView = (DraweeView) bindings[1];
        this.userHeadImageView.setTag(null);
        this.userNickNameView = (TextView) bindings[2];
        this.userNickNameView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemShareGoodsShareBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShareGoodsShareBinding bind(View root, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from any other layout fails here rather than
        // with a cast error later.
        if (!"layout/item_share_goods_share_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemShareGoodsShareBinding(bindingComponent, root);
    }

    public static ItemShareGoodsShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShareGoodsShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_share_goods_share, null, false), bindingComponent);
    }

    public static ItemShareGoodsShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShareGoodsShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemShareGoodsShareBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_goods_share, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x4, which both masks in
                // executeBindings include, so the next pass refreshes every view.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 40 selects shareGoods and id 2 selects actionHandler; any other id returns
        // false so the caller knows nothing was set.
        if (40 == variableId) {
            setShareGoods((ShareGoods) variable);
        }
        else if (2 == variableId) {
            setActionHandler((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareGoods(ShareGoods shareGoods) {
        this.shareGoods = shareGoods;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass that follows
            // sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ShareGoods getShareGoods() {
        return shareGoods;
    }
    public ActionHandler getActionHandler() {
        return actionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to super, so there
        // are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step; a setter that runs during the
            // binding pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareGoodsUserHeadImg = null;
        java.lang.String timeViewAndroidTextJavaLangStringTimeFormatShareGoodsProductDateMMDDHHMm = null;
        ShareGoods shareGoods = this.shareGoods;
        java.lang.String shareGoodsUserNickName = null;
        java.lang.String shareGoodsTitle = null;
        java.lang.String goodsTimesViewAndroidTextAndroidStringGoodstimesNoShareGoodsGoodsTimesName = null;
        java.util.Date shareGoodsCreateTimeStr = null;
        java.lang.String shareGoodsContent = null;
        android.view.View.OnClickListener actionHandlerOnItemClickInGoodsLayoutAndroidViewViewOnClickListener = null;
        java.lang.String shareGoodsGoodsName = null;
        ActionHandler actionHandler = this.actionHandler;
        java.lang.Integer shareGoodsGoodsTimesName = null;

        // 0x5 is the shareGoods bit (0x1) or the invalidate-all bit (0x4). With a null shareGoods
        // every value stays null and the views are bound with nulls.
        if ((dirtyFlags & 0x5L) != 0) {
            if (shareGoods != null) {
                // read shareGoods.userHeadImg
                shareGoodsUserHeadImg = shareGoods.getUserHeadImg();
                // read shareGoods.userNickName
                shareGoodsUserNickName = shareGoods.getUserNickName();
                // read shareGoods.title
                shareGoodsTitle = shareGoods.getTitle();
                // read shareGoods.content
                shareGoodsContent = shareGoods.getContent();
                // read shareGoods.goodsName
                shareGoodsGoodsName = shareGoods.getGoodsName();
                // read shareGoods.createTimeStr
                shareGoodsCreateTimeStr = shareGoods.getCreateTimeStr();
                // read shareGoods.goodsTimesName
                shareGoodsGoodsTimesName = shareGoods.getGoodsTimesName();
            }


            // read DateFormatter.format("MM-dd HH:mm", shareGoods.createTimeStr)
            timeViewAndroidTextJavaLangStringTimeFormatShareGoodsProductDateMMDDHHMm = DateFormatter.format("MM-dd HH:mm",
                shareGoodsCreateTimeStr);
            // read String.valueOf(shareGoods.goodsTimesName)
            java.lang.String shareGoodsGoodsTimesNameJavaLangStringValueOfShareGoodsTimesName = java.lang.String.valueOf(shareGoodsGoodsTimesName);

            // read (@string/goodstimes_nos) + (String.valueOf(shareGoods.goodsTimesName))
            goodsTimesViewAndroidTextAndroidStringGoodstimesNoShareGoodsGoodsTimesName = getRoot().getResources().getString(R.string.goodstimes_nos) + shareGoodsGoodsTimesNameJavaLangStringValueOfShareGoodsTimesName;
        }
        // 0x6 is the actionHandler bit (0x2) or the invalidate-all bit. A null handler leaves the
        // listener variable null, which removes the click listener below.
        if ((dirtyFlags & 0x6L) != 0) {

            if (actionHandler != null) {
                // read actionHandler::onItemClick
                actionHandlerOnItemClickInGoodsLayoutAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new ItemShareGoodsShareBinding.OnClickListenerImpl()) : onClickListener).setValue(actionHandler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, shareGoodsContent);
            TextViewBindingAdapter.setText(this.goodsNameView, shareGoodsGoodsName);
            TextViewBindingAdapter.setText(this.goodsTimesView, goodsTimesViewAndroidTextAndroidStringGoodstimesNoShareGoodsGoodsTimesName);
            // Stores the current item as the tag, so the view handed to onItemClick carries the
            // ShareGoods it was bound to.
            this.goodsLayout.setTag(shareGoods);
            TextViewBindingAdapter.setText(this.timeView, timeViewAndroidTextJavaLangStringTimeFormatShareGoodsProductDateMMDDHHMm);
            this.userHeadImageView.setUrl(shareGoodsUserHeadImg);
            TextViewBindingAdapter.setText(this.userNickNameView, shareGoodsUserNickName);
            TextViewBindingAdapter.setText(this.titleView, shareGoodsTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.goodsLayout.setOnClickListener(actionHandlerOnItemClickInGoodsLayoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ActionHandler value;
        public OnClickListenerImpl setValue(ActionHandler value) {
            this.value = value;
            // Returning null for a null handler means the view ends up with no listener instead of
            // one that would call through a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view itself, not the item; the handler reaches the item through
            // the view's tag.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareGoods
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
