/*
 * Binds a Notice to the notice detail fragment layout, writing its title, its send time formatted
 * as "yyyy-MM-dd HH:mm" and its content into three text views. Callers get an instance from
 * inflate or bind, then call setNotice or setVariable. Each setter raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object lock
 * before writing to the views. The top bar, content container and pull-to-refresh view are public
 * fields but receive no bound values here.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.Notice;

public class FragmentNoticeDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 6 of the array built by mapBindings, for views that have ids
     * but no bound expressions; slots 0 to 3 are the tagged views written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.pulltorefresh_view, 6);
    }
    // views
    public final android.widget.FrameLayout contentContainer;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pulltorefreshView;
    public final com.alnelin.ui.widget.TopBar topbar;
    // variables
    private com.alnelin.kkdb.entity.Notice mNotice;
    // dirty flags: bit 0 = notice, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public FragmentNoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the four bound views plus the three id-only views listed in
        // sViewsWithIds, so every index read below must stay under seven.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentContainer = (android.widget.FrameLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings only needs the binding tags to find the views, and clearing them leaves
        // getTag() returning null on these views afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pulltorefreshView = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[6];
        this.topbar = (com.alnelin.ui.widget.TopBar) bindings[4];
        // Stores this binding on the root view so that DataBindingUtil can return it for the same
        // view later instead of building a second one.
        setRootTag(root);
        // Sets the invalidate-all bit (0x2) and schedules the first executeBindings, so the views
        // are written even if setNotice is never called.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, that is after construction or a setter call and until
     * executeBindings has cleared the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 24, the same id setNotice passes to notifyPropertyChanged; other ids return
     * false, and a non-Notice value under 24 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 24 :
                setNotice((com.alnelin.kkdb.entity.Notice) variable);
                break;
            default:
                variableSet = false;
                break; 
        }
        return variableSet;
    }

    /**
     * The reference is stored and bit 0 raised before requestRebind, and executeBindings reads
     * mNotice when it runs, so after two quick calls only the later notice reaches the views.
     */
    public void setNotice(Notice Notice) {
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

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during the view
        // writes raises a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date NoticeSendTime = null;
        com.alnelin.kkdb.entity.Notice notice = mNotice;
        java.lang.String noticeTitle = null;
        java.lang.String stringValueOfNoticeSendTime = null;
        java.lang.String noticeContent = null;

        // Mask 0x3 matches bit 0 (notice set) or bit 1 (invalidateAll); after the constructor the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are filled even with no notice.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice the title, content and send time stay null, and the null send
                // time is still passed to DateFormatter.
                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.send_time
                    NoticeSendTime = notice.getSendTime();
                    // read notice.content
                    noticeContent = notice.getContent();
                }


                // read com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", notice.send_time)
                stringValueOfNoticeSendTime = com.alnelin.util.DateFormatter.format("yyyy-MM-dd HH:mm", NoticeSendTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noticeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfNoticeSendTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeContent);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Notice is held as a plain reference, not observed, so edits inside a Notice reach
        // the views only when setNotice or invalidateAll runs again.
        return false;
    }

    public static FragmentNoticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoticeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and hands
        // the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_notice_detail, null, false), bindingComponent);
    }
    public static FragmentNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; the cast assumes the layout
        // resolves to this class.
        return (FragmentNoticeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_notice_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentNoticeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNoticeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_notice_detail carries this tag; a child view or a view from
        // another layout is rejected with a RuntimeException naming the tag it had.
        if ("layout/fragment_notice_detail_0".equals(view.getTag())) {
            return new FragmentNoticeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
