/*
 * Binds the personal center screen. It maps the root layout, the tabs, the view pager and an
 * included header layout, and passes its one user variable down to the header's own binding.
 * Setting the user marks bit 0x1 and asks for a rebind. executeBindings forwards the user when
 * that bit or the full-rebind bit 0x2 is set, then runs the header's pending bindings.
 * invalidateAll and hasPendingBindings also reach the header binding, so the two stay in step.
 */
package com.alnelin.kkdb.databinding;

public class ActivityPersonalCenterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root layout in slot 0 includes the header layout, whose binding
        // is placed in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_header_personal_center"},
            new int[] {1},
            new int[] {com.alnelin.kkdb.R.layout.content_header_personal_center});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tabs and the view pager are found by id and go to slots 2 and 3.
        sViewsWithIds.put(com.alnelin.kkdb.R.id.tabs, 2);
        sViewsWithIds.put(com.alnelin.kkdb.R.id.main_viewpager, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.alnelin.kkdb.databinding.ContentHeaderPersonalCenterBinding contentHeaderBinding;
    public final android.support.v4.view.ViewPager mainViewpager;
    public final android.support.design.widget.TabLayout tabs;
    // variables
    private com.alnelin.kkdb.entity.User mUser;
    /**
     * Bit 0x1 marks user and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityPersonalCenterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainViewpager = (android.support.v4.view.ViewPager) bindings[3];
        // The header is stored as its generated binding, not as a view, so values reach it through
        // its setters.
        this.contentHeaderBinding = (com.alnelin.kkdb.databinding.ContentHeaderPersonalCenterBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included header too, so a full rebind refreshes it as well.
        contentHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding too.
        if (contentHeaderBinding.hasPendingBindings()) {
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
        // 47 is the generated id of user. Other ids return false.
        if (47 == variableId) {
            setUser((com.alnelin.kkdb.entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(com.alnelin.kkdb.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.alnelin.kkdb.entity.User getUser() {
        return mUser;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnelin.kkdb.entity.User user = mUser;
        // Mask 0x3 means user changed or a full rebind is due. The header gets the same User
        // object, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            contentHeaderBinding.setUser(user);
        }
        // This runs on every pass, even when only the header is dirty, so the header's changes are
        // applied together with this binding's.
        contentHeaderBinding.executePendingBindings();
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPersonalCenterBinding)android.databinding.DataBindingUtil.<ActivityPersonalCenterBinding>inflate(inflater, com.alnelin.kkdb.R.layout.activity_personal_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.activity_personal_center, null, false), bindingComponent);
    }
    public static ActivityPersonalCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or this throws.
        if (!"layout/activity_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalCenterBinding(bindingComponent, view);
    }
}
