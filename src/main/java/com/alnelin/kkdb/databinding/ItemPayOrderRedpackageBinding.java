/*
 * Connects four variables to a row layout that includes one red envelope card. Each setter stores
 * its value, sets its dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits and updates only the views whose inputs changed, passing the envelope and the quota on to
 * the included card's own binding. The inflate and bind factories either create the binding from
 * the layout or check a view that is already inflated before wrapping it.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.RedEnvelope;

/**
 * Binds one red envelope row of the pay page: the included red envelope card shows redPackage, the
 * row carries the envelope as its tag and hands clicks to the action handler, and with the filter
 * on, an envelope that cannot pay into an order of the quota (the order total) is greyed out.
 * Dirty bits: 0x1 redPackage, 0x2 actionHandler, 0x4 useRedPackageFilter, 0x8 quota, 0x10 a full
 * rebind.
 */
public class ItemPayOrderRedpackageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // The root (index 0) includes content_red_envelope, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"content_red_envelope"},
            new int[] {1}, new int[] {R.layout.content_red_envelope});
    }
    // views
    private final LinearLayout mboundView0;
    private final ContentRedEnvelopeBinding mboundView01;
    // variables
    private RedEnvelope mRedPackage;
    private View.OnClickListener mActionHandler;
    private Boolean mUseRedPackageFilter;
    private Integer mQuota;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public ItemPayOrderRedpackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout and index 1 is the included card's binding,
        // as sIncludes declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag frees the root's tag for the envelope that executeBindings
        // stores there.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ContentRedEnvelopeBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x10 alone passes every mask in
                // executeBindings (0x11, 0x12, 0x18 and 0x1d), so no other bit is needed.
                mDirtyFlags = 0x10L;
        }
        // The included card is invalidated as well, so a full rebind also refreshes it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts, even when this binding itself has none.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids leave this false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setRedPackage((RedEnvelope) variable);
                break;
            case 2 :
                setActionHandler((View.OnClickListener) variable);
                break;
            case 46 :
                setUseRedPackageFilter((Boolean) variable);
                break;
            case 30 :
                setQuota((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRedPackage(RedEnvelope RedPackage) {
        this.mRedPackage = RedPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable uses for this variable.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public RedEnvelope getRedPackage() {
        return mRedPackage;
    }
    public void setActionHandler(View.OnClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public View.OnClickListener getActionHandler() {
        return mActionHandler;
    }
    public void setUseRedPackageFilter(Boolean UseRedPackageFilter) {
        this.mUseRedPackageFilter = UseRedPackageFilter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Boolean getUseRedPackageFilter() {
        return mUseRedPackageFilter;
    }
    public void setQuota(Integer Quota) {
        this.mQuota = Quota;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public Integer getQuota() {
        return mQuota;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedEnvelope redPackage = mRedPackage;
        View.OnClickListener actionHandler = mActionHandler;
        Boolean useRedPackageFilter = mUseRedPackageFilter;
        Integer quota = mQuota;

        // Example: after only setQuota the flags are 0x8. Both 0x8 & 0x11 and 0x8 & 0x12 are 0, so
        // the tag, the card's envelope and the listener stay as they are. Both 0x8 & 0x18 and 0x8
        // & 0x1d are nonzero, so the card's quota and the row's alpha are updated.
        if ((dirtyFlags & 0x11L) != 0) {
            // The handler reads the clicked envelope back from the row's tag.
            this.mboundView0.setTag(redPackage);
            this.mboundView01.setRedEnvelope(redPackage);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(actionHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView01.setQuota(quota);
        }
        // Mask 0x1d covers the envelope, filter, quota and full-rebind bits but not the handler
        // bit 0x2, because the click listener plays no part in dimming.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Any missing input counts as usable, so a row is dimmed only when the filter is TRUE,
            // both the envelope and the quota are set, and isUsableFor(quota) returns false.
            boolean usable = useRedPackageFilter == null || !useRedPackageFilter || redPackage == null
                    || quota == null || redPackage.isUsableFor(quota);
            this.mboundView0.setAlpha(usable ? 1f : 0.4f);
        }
        // Runs the card's own bindings now, so the envelope and quota just handed to it are shown
        // in this same pass.
        this.mboundView01.executePendingBindings();
    }

    /**
     * These overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ItemPayOrderRedpackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayOrderRedpackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPayOrderRedpackageBinding>inflate(inflater, R.layout.item_pay_order_redpackage, root, attachToRoot, bindingComponent);
    }
    public static ItemPayOrderRedpackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayOrderRedpackageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and does not attach, so the caller must add the returned root
        // itself.
        return bind(inflater.inflate(R.layout.item_pay_order_redpackage, null, false), bindingComponent);
    }
    public static ItemPayOrderRedpackageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayOrderRedpackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, including one
        // whose tag is null, fails with a RuntimeException.
        if (!"layout/item_pay_order_redpackage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayOrderRedpackageBinding(bindingComponent, view);
    }
}
