/*
 * Fills the header of the fragment_credit layout from a NewCredit object. setNewCredit stores it
 * and marks bit 0x1. executeBindings then writes the nickname, total credit and usable credit into
 * three text views. The other public views, such as the pull-to-refresh scroll view, the avatar,
 * the exchange and recharge buttons and the exchange and credit counters, are found by id and are
 * not written here. invalidateAll sets bit 0x2 and the constructor calls it, so a first pass
 * always runs.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.NewCredit;
import com.alnelin.ui.widget.DraweeView;

public class FragmentCreditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine views are reached only by id and land in slots 4 to 12 of the bindings array. Slots
        // 0 to 3 are the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_credit_framelayout, 4);
        sViewsWithIds.put(R.id.pulltorefresh_view, 5);
        sViewsWithIds.put(R.id.dv_avatar, 6);
        sViewsWithIds.put(R.id.yesterdayExchange, 7);
        sViewsWithIds.put(R.id.todayExchange, 8);
        sViewsWithIds.put(R.id.exchangeCredit, 9);
        sViewsWithIds.put(R.id.haveReturnCredit, 10);
        sViewsWithIds.put(R.id.surplusCredit, 11);
        sViewsWithIds.put(R.id.creditRecharge, 12);
    }

    public final FrameLayout contentCreditFramelayout;
    public final Button creditRecharge;
    public final DraweeView dvAvatar;
    public final Button exchangeCredit;
    public final TextView haveReturnCredit;
    private NewCredit mNewCredit;

    /**
     * Bit 0x1 marks a new NewCredit and 0x2 a full invalidation. The value -1 keeps all bits set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView tvNickName;
    private final TextView tvTotalCredit;
    private final TextView tvUsableCredit;
    public final PullToRefreshScrollView pulltorefreshView;
    public final TextView surplusCredit;
    public final TextView todayExchange;
    public final TextView yesterdayExchange;

    public FragmentCreditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots. The casts below assume the slot numbers match the layout; for example,
        // slot 5 must be the PullToRefreshScrollView and slot 6 the DraweeView, or a
        // ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contentCreditFramelayout = (FrameLayout) bindings[4];
        this.creditRecharge = (Button) bindings[12];
        this.dvAvatar = (DraweeView) bindings[6];
        this.exchangeCredit = (Button) bindings[9];
        this.haveReturnCredit = (TextView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root and the three written text views have their tags cleared; the id-only
        // views are left as they are.
        this.rootLayout.setTag(null);
        this.tvNickName = (TextView) bindings[1];
        this.tvNickName.setTag(null);
        this.tvTotalCredit = (TextView) bindings[2];
        this.tvTotalCredit.setTag(null);
        this.tvUsableCredit = (TextView) bindings[3];
        this.tvUsableCredit.setTag(null);
        this.pulltorefreshView = (PullToRefreshScrollView) bindings[5];
        this.surplusCredit = (TextView) bindings[11];
        this.todayExchange = (TextView) bindings[8];
        this.yesterdayExchange = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // catches.
                mDirtyFlags = 0x2L;
        }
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
        switch(variableId) {
            // Id 23 is the NewCredit variable; other ids return false, so callers can tell it does
            // not belong here.
            case 23 :
                setNewCredit((NewCredit) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a NewCredit after it was set appear only once
        // setNewCredit or invalidateAll runs again.
        return false;
    }

    public static FragmentCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCreditBinding)DataBindingUtil.<FragmentCreditBinding>inflate(inflater, R.layout.fragment_credit, root, attachToRoot, bindingComponent);
    }
    public static FragmentCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_credit, null, false), bindingComponent);
    }
    public static FragmentCreditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_credit_0, otherwise this throws before any
        // cast runs.
        if (!"layout/fragment_credit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreditBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; bits set by a setter during the pass
        // start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfNewCreditTotalCredit = null;
        java.lang.String newCreditNickName = null;
        java.lang.String stringValueOfNewCreditUsableCredit = null;
        com.alnelin.kkdb.entity.NewCredit newCredit = mNewCredit;
        java.lang.String newCreditUsableCredit = null;
        java.lang.String newCreditTotalCredit = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null NewCredit leaves the nickname and both credit strings null.
                if (newCredit != null) {
                    // read newCredit.nickName
                    newCreditNickName = newCredit.getNickName();
                    // read newCredit.totalCredit
                    newCreditTotalCredit = newCredit.getTotalCredit();
                    // read newCredit.usableCredit
                    newCreditUsableCredit = newCredit.getUsableCredit();
                }


                // read String.valueOf(newCredit.totalCredit)
                stringValueOfNewCreditTotalCredit = String.valueOf(newCreditTotalCredit);
                // read String.valueOf(newCredit.usableCredit)
                stringValueOfNewCreditUsableCredit = String.valueOf(newCreditUsableCredit);
        }
        // The two credit values pass through String.valueOf, so a missing credit shows the text
        // null, while a null nickname is passed to setText as null itself. For a totalCredit of
        // "120" the view shows 120.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.tvNickName, newCreditNickName);
                TextViewBindingAdapter.setText(this.tvTotalCredit, stringValueOfNewCreditTotalCredit);
                TextViewBindingAdapter.setText(this.tvUsableCredit, stringValueOfNewCreditUsableCredit);
        }
    }
    // Getters
    public NewCredit getNewCredit() {
        return mNewCredit;
    }
    // Setters
    public void setNewCredit(NewCredit NewCredit) {
        // Stores the object, sets bit 0x1 under the lock, announces property id 23 and schedules a
        // rebind. Several calls before the pass lead to a single executeBindings run that uses the
        // last value set.
        this.mNewCredit = NewCredit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
