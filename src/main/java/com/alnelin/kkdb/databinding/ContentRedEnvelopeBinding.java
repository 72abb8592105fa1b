/*
 * Binds a red-envelope record to the content_red_envelope row layout. The static inflate and bind
 * factories build the binding over the inflated views. setRedEnvelope stores the record and marks
 * it dirty, and executeBindings later reads its money, category, quota, balance and expiry and
 * writes formatted strings into four text views. The flag word mDirtyFlags is shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and it is changed only under the
 * object lock. The three views exposed through public fields are never written here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.RedEnvelope;
import com.alnelin.kkdb.ui.widget.ColorTextView;
import com.alnelin.util.DateFormatter;

import java.util.Date;

public class ContentRedEnvelopeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5, 6 and 7 of the bindings array. These views have no binding
     * expression and are found by id; slots 0 to 4 hold the root and the text views that
     * executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_red_envelope_bg, 5);
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.iv_red_envelope_state, 7);
    }

    public final ImageView ivRedEnvelopeBg;
    public final ImageView ivRedEnvelopeState;
    public final LinearLayout llLeft;
    private RedEnvelope mRedEnvelope;

    /**
     * Bit 0x2 marks a new red envelope and bit 0x4 a full invalidation. Starting at -1 sets every
     * bit, so the binding counts as pending until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView tvMoney;
    private final TextView tvCategory;
    private final ColorTextView tvBalance;
    private final TextView tvExpireTime;

    public ContentRedEnvelopeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the views into an 8-slot array: slot 0 is the root, 1 to 4 the text views, and
        // 5 to 7 the id-mapped views. The casts below only hold if this slot order matches the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivRedEnvelopeBg = (ImageView) bindings[5];
        this.ivRedEnvelopeState = (ImageView) bindings[7];
        this.llLeft = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on each view that is written by a binding; the id-only views are not
        // touched.
        this.rootLayout.setTag(null);
        this.tvMoney = (TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvCategory = (TextView) bindings[2];
        this.tvCategory.setTag(null);
        this.tvBalance = (ColorTextView) bindings[3];
        this.tvBalance.setTag(null);
        this.tvExpireTime = (TextView) bindings[4];
        this.tvExpireTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text views are filled even if setRedEnvelope is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4. The 0x6 mask
                // in executeBindings still catches that value, so all texts are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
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
            // Variable id 35 is the red envelope; ids not listed return false, telling callers the
            // variable does not belong to this layout.
            case 35 :
                setRedEnvelope((RedEnvelope) variable);
                break;
            case 30 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Edits made inside a RedEnvelope after it was set reach
        // the views only when setRedEnvelope or invalidateAll runs again.
        return false;
    }

    public static ContentRedEnvelopeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the layout id and attaches to root when asked; the
     * overloads around it supply the default component or inflate without a parent.
     */
    public static ContentRedEnvelopeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentRedEnvelopeBinding)DataBindingUtil.<ContentRedEnvelopeBinding>inflate(inflater, R.layout.content_red_envelope, root, attachToRoot, bindingComponent);
    }
    public static ContentRedEnvelopeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentRedEnvelopeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.content_red_envelope, null, false), bindingComponent);
    }
    public static ContentRedEnvelopeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentRedEnvelopeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/content_red_envelope_0. A view from another layout,
        // or one with no tag, throws here instead of producing a binding with wrong casts.
        if (!"layout/content_red_envelope_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentRedEnvelopeBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date redEnvelopeExpireTime = null;
        java.lang.String redEnvelopeUseQuotaString = null;
        java.lang.Integer redEnvelopeEnvelopeCategory = null;
        RedEnvelope redEnvelope = mRedEnvelope;
        java.lang.Integer redEnvelopeBalance = null;
        java.lang.Integer redEnvelopeMoney = null;

        java.lang.String moneyText;
        java.lang.String expireTimeText;
        java.lang.String categoryText;
        java.lang.String balanceText;

        // The 0x6 mask covers the setter bit 0x2 and the invalidate bit 0x4, and either one
        // rebuilds all four texts together.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null envelope the five locals stay null, and the string concatenation
                // below renders each of them as the text null.
                if (redEnvelope != null) {
                    // read redEnvelope.expireTime
                    redEnvelopeExpireTime = redEnvelope.getExpireTime();
                    // read redEnvelope.useQuotaString
                    redEnvelopeUseQuotaString = redEnvelope.getUseQuotaString();
                    // read redEnvelope.envelopeCategory
                    redEnvelopeEnvelopeCategory = redEnvelope.getEnvelopeCategory();
                    // read redEnvelope.balance
                    redEnvelopeBalance = redEnvelope.getBalance();
                    // read redEnvelope.money
                    redEnvelopeMoney = redEnvelope.getMoney();
                }

                java.lang.String formattedExpireTime = DateFormatter.format("yyyy-MM-dd HH:mm:ss", redEnvelopeExpireTime);
                java.lang.String categoryStr = RedEnvelope.getRedEnvelopeCategoryStr(redEnvelopeEnvelopeCategory);
                // the balance amount is wrapped in a colour markup block for ColorTextView
                java.lang.String balancePrefix = getRoot().getResources().getString(R.string.balance) + ": {c:warning=" + redEnvelopeBalance;
                // For a money value of 50 this is 50 followed by the R.string.yuan text.
                moneyText = redEnvelopeMoney + getRoot().getResources().getString(R.string.yuan);
                expireTimeText = getRoot().getResources().getString(R.string.expired_time) + ": " + formattedExpireTime;
                // Joins the category label and the quota text with no separator.
                categoryText = categoryStr + redEnvelopeUseQuotaString;
                java.lang.String balanceWithUnit = balancePrefix + getRoot().getResources().getString(R.string.yuan);
                // The closing brace comes after the yuan suffix. For a balance of 12 the text is
                // the balance label, then ": {c:warning=12", the yuan text and "}", so the unit
                // sits inside the coloured block with the number.
                balanceText = balanceWithUnit + "}";
        } else {
                // These nulls are never written, because the same mask guards the setText calls
                // below.
                categoryText = null;
                expireTimeText = null;
                moneyText = null;
                balanceText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.tvMoney, moneyText);
                TextViewBindingAdapter.setText(this.tvCategory, categoryText);
                TextViewBindingAdapter.setText(this.tvBalance, balanceText);
                TextViewBindingAdapter.setText(this.tvExpireTime, expireTimeText);
        }
    }
    // Getters
    public Integer getQuota() {
        return null;
    }
    public RedEnvelope getRedEnvelope() {
        return mRedEnvelope;
    }
    // Setters
    public void setQuota(Integer Quota) {
    }
    public void setRedEnvelope(RedEnvelope RedEnvelope) {
        // Assigns the field outside the lock and synchronizes only the flag update. It then
        // announces property id 35 and schedules a rebind, so several setter calls before a pass
        // are handled by one executeBindings run.
        this.mRedEnvelope = RedEnvelope;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
}
