/*
 * Binds a referral code string and a ReferralCodeHandler to the content_top_referral_code layout.
 * The code goes into tvReferralCode, and the handler's copy method becomes btnCopy's click action.
 * setReferralCode and setHandler each set their own dirty bit, and executeBindings uses those bits
 * to update only the view whose input changed. A single OnClickListenerImpl is created lazily and
 * reused, and its target handler is replaced on each pass that touches the handler.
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
import com.alnelin.kkdb.handler.ReferralCodeHandler;

public class ContentTopReferralCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; the root, the code text and the copy button are all
        // located through their layout tags.
        sViewsWithIds = null;
    }

    public final ImageView btnCopy;
    /**
     * Cached click listener, created on first use in executeBindings and then reused across
     * passes.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private ReferralCodeHandler mHandler;

    private String mReferralCode;

    /**
     * Bit 0x1 marks a new referral code, 0x2 a new handler and 0x4 a full invalidation. The value
     * -1 keeps every bit set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    
    private final LinearLayout rootLayout;
    public final TextView tvReferralCode;

    public ContentTopReferralCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the code text and 2 the copy button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnCopy = (ImageView) bindings[2];
        this.btnCopy.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReferralCode = (TextView) bindings[1];
        this.tvReferralCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is caught by both the 0x6 and the 0x5 masks in executeBindings, so a
                // full invalidation refreshes the listener and the text.
                mDirtyFlags = 0x4L;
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
            // Id 38 is the referral code and id 8 the handler; any other id returns false.
            case 38 :
                setReferralCode((String) variable);
                break;
            case 8 :
                setHandler((ReferralCodeHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ContentTopReferralCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentTopReferralCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentTopReferralCodeBinding)DataBindingUtil.<ContentTopReferralCodeBinding>inflate(inflater, R.layout.content_top_referral_code, root, attachToRoot, bindingComponent);
    }
    public static ContentTopReferralCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentTopReferralCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_top_referral_code, null, false), bindingComponent);
    }
    public static ContentTopReferralCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentTopReferralCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/content_top_referral_code_0, otherwise this throws
        // before any cast is attempted.
        if (!"layout/content_top_referral_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentTopReferralCodeBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String _referralCode = mReferralCode;
        ReferralCodeHandler _handler = mHandler;
        OnClickListenerImpl handlerCopyListener = null;
        // Builds the listener only for a non-null handler; a null handler leaves
        // handlerCopyListener null.
        if ((dirtyFlags & 0x6L) != 0 && _handler != null) {
            // read handler::copy, reusing the cached listener instance
            if (mAndroidViewViewOnCl == null) {
                mAndroidViewViewOnCl = new OnClickListenerImpl();
            }
            // setValue returns the same cached instance, so a listener already set on the button
            // now calls the new handler.
            handlerCopyListener = mAndroidViewViewOnCl.setValue(_handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the handler bit or the invalidate bit is set. A null handler passes null
            // here, which removes the button's click action.
            this.btnCopy.setOnClickListener(handlerCopyListener);
        }
        // The 0x5 mask is the code bit plus the invalidate bit. After only setReferralCode the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the text is updated and the listener is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvReferralCode, _referralCode);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ReferralCodeHandler value;
        @Override
        public void onClick(android.view.View view) {
            // Calls whichever handler setValue stored last, passing in the clicked view.
            value.copy(view); 
        }
        public OnClickListenerImpl setValue(ReferralCodeHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
    // Getters
    public ReferralCodeHandler getHandler() {
        return mHandler;
    }
    public String getReferralCode() {
        return mReferralCode;
    }
    // Setters
    public void setHandler(ReferralCodeHandler Handler) {
        // Sets bit 0x2 under the lock, announces property id 8 and schedules a rebind. The new
        // handler is read in the next executeBindings pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setReferralCode(String ReferralCode) {
        this.mReferralCode = ReferralCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
}
