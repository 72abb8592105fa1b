/*
 * Binds a Notice and a NoticeActionHandler to the item_notice row. The title and formatted send
 * time go into two public TextViews, the notice id becomes the root view's tag, and the handler is
 * wrapped in a reused click listener on the root. Each of the two setters sets its own dirty bit,
 * so executeBindings refreshes only the half whose variable changed, while the bit set by
 * invalidateAll refreshes both halves.
 */
package com.alnelin.kkdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class ItemNoticeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two views are public so callers can reach them directly; they are array slots 2 and 1,
     * the reverse of their field order.
     */
    public final TextView tvNoticeTime;
    public final TextView tvNoticeTitle;
    // variables
    private com.alnelin.kkdb.entity.Notice mNotice;
    private com.alnelin.kkdb.handler.NoticeActionHandler mActionHandler;
    // listeners
    private NoticeItemClickListener mOnClickListenerImpl;

    public ItemNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no variable fields are observed, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoticeTime = (android.widget.TextView) bindings[2];
        this.tvNoticeTime.setTag(null);
        this.tvNoticeTitle = (android.widget.TextView) bindings[1];
        this.tvNoticeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-invalidation bit, because 0x1 and 0x2 belong to the notice
                // and the handler.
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
            // Two ids are accepted, 24 for the notice and 2 for the handler. Any other id returns
            // false and changes nothing.
            if (24 == variableId) {
                setNotice((com.alnelin.kkdb.entity.Notice) variable);
            }
            else if (2 == variableId) {
                setActionHandler((com.alnelin.kkdb.handler.NoticeActionHandler) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(com.alnelin.kkdb.entity.Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.Notice getNotice() {
        return mNotice;
    }
    public void setActionHandler(com.alnelin.kkdb.handler.NoticeActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Sets its own bit, so a handler change alone rebinds only the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.alnelin.kkdb.handler.NoticeActionHandler getActionHandler() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeTitleAsTypeJavaLangString = null;
        com.alnelin.kkdb.entity.Notice notice = mNotice;
        java.lang.String noticeSendTimeText = null;
        java.lang.Integer noticeIdAsTypeJavaLangInteger = null;
        com.alnelin.kkdb.handler.NoticeActionHandler actionHandler = mActionHandler;
        java.util.Date noticeSendTimeAsTypeJavaUtilDate = null;

        NoticeItemClickListener actionHandlerOnItemClick = null;

        // Mask 0x5 means the notice changed or everything did; a change to the handler bit alone
        // skips this work.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null notice leaves the title, id and date null. DateFormatter.format is still
                // called with that null date, so its own null handling decides the time text.
                if (notice != null) {
                    // read notice.title
                    noticeTitleAsTypeJavaLangString = notice.getTitle();
                    // read notice.id
                    noticeIdAsTypeJavaLangInteger = notice.getId();
                    // read notice.sendTime
                    noticeSendTimeAsTypeJavaUtilDate = notice.getSendTime();
                }
                // read com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm",notice.sendTime)
                noticeSendTimeText = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", noticeSendTimeAsTypeJavaUtilDate);
        }
        // Mask 0x6 means the handler changed or everything did.
        if ((dirtyFlags & 0x6L) != 0) {

                // One listener instance is created on first use and then reused, with setValue
                // pointing it at the latest handler. A null handler leaves the local listener
                // null, which clears the root's click listener below.
                if (actionHandler != null) {
                    // read actionHandler::onItemClick
                    actionHandlerOnItemClick = (((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new NoticeItemClickListener()) : mOnClickListenerImpl).setValue(actionHandler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The root's plain tag becomes the notice id, or null for a null notice, on the
                // same view that gets the click listener.
                this.mboundView0.setTag(noticeIdAsTypeJavaLangInteger);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeTime, noticeSendTimeText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeTitle, noticeTitleAsTypeJavaLangString);
        }
        // Runs independently of the notice block, so swapping the handler leaves the texts and the
        // tag untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(actionHandlerOnItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Views inflated with a parent go through DataBindingUtil; parentless inflation inflates with
     * no parent and then checks the tag in bind.
     */
    public static ItemNoticeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemNoticeBinding>inflate(inflater, com.alnelin.kkdb.R.layout.item_notice, root, attachToRoot, bindingComponent);
    }
    public static ItemNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.item_notice, null, false), bindingComponent);
    }
    public static ItemNoticeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a fresh root tagged layout/item_notice_0 passes. After binding, the constructor and
        // executeBindings have replaced that tag with null or the notice id.
        if (!"layout/item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeBinding(bindingComponent, view);
    }
}
