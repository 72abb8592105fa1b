/*
 * Binds the referral code rewards screen. It maps an outer and an inner linear layout, and the
 * inner one includes a top section whose own binding receives both of this class's variables.
 * Setting the handler marks bit 0x2, and setting the referral code marks bit 0x1. executeBindings
 * forwards each value to the included binding when its bit or the full-rebind bit 0x4 is set, then
 * runs that binding's pending work. Full invalidation and the pending check also reach the
 * included binding.
 */
package com.alnelin.kkdb.databinding;

public class ActivityReferralCodeRewardsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: the inner layout in slot 1 includes the top layout, whose binding is
        // placed in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"content_top_referral_code"},
            new int[] {2},
            new int[] {com.alnelin.kkdb.R.layout.content_top_referral_code});
        // No view is looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout outerLayout;
    private final android.widget.LinearLayout innerLayout;
    private final com.alnelin.kkdb.databinding.ContentTopReferralCodeBinding contentTopBinding;
    // variables
    private com.alnelin.kkdb.handler.ReferralCodeHandler mHandler;
    private java.lang.String mReferralCode;
    /**
     * Bit 0x1 marks referralCode, 0x2 handler and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityReferralCodeRewardsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.contentTopBinding = (com.alnelin.kkdb.databinding.ContentTopReferralCodeBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included top binding too, so a full rebind refreshes it as well.
        contentTopBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top binding counts as pending here too.
        if (contentTopBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of handler and 38 of referralCode. Other ids return false.
        if (8 == variableId) {
            setHandler((com.alnelin.kkdb.handler.ReferralCodeHandler) variable);
        }
        else if (38 == variableId) {
            setReferralCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.alnelin.kkdb.handler.ReferralCodeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setReferralCode(java.lang.String ReferralCode) {
        this.mReferralCode = ReferralCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public com.alnelin.kkdb.handler.ReferralCodeHandler getHandler() {
        return mHandler;
    }
    public java.lang.String getReferralCode() {
        return mReferralCode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referralCode = mReferralCode;
        com.alnelin.kkdb.handler.ReferralCodeHandler handler = mHandler;
        // Example: after setReferralCode alone the flags are 0x1. The 0x6 mask misses and 0x5
        // hits, so only the code is forwarded. A full rebind (0x4) hits both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            contentTopBinding.setHandler(handler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            contentTopBinding.setReferralCode(referralCode);
        }
        // This runs on every pass, so the top layout's changes are applied in the same pass as
        // this binding's.
        contentTopBinding.executePendingBindings();
    }
    public static ActivityReferralCodeRewardsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReferralCodeRewardsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityReferralCodeRewardsBinding)android.databinding.DataBindingUtil.<ActivityReferralCodeRewardsBinding>inflate(inflater, com.alnelin.kkdb.R.layout.activity_referral_code_rewards, root, attachToRoot, bindingComponent);
    }
    public static ActivityReferralCodeRewardsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReferralCodeRewardsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.activity_referral_code_rewards, null, false), bindingComponent);
    }
    public static ActivityReferralCodeRewardsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReferralCodeRewardsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or this throws.
        if (!"layout/activity_referral_code_rewards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReferralCodeRewardsBinding(bindingComponent, view);
    }
}
