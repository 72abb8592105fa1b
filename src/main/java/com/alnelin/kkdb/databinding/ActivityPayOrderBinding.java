/*
 * Binds the pay-order screen's layout to four variables: an order, a flags object, a red package
 * count and an action handler. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. The order and the flags object are also observed, so a
 * whole-object change notification from either sets the same bit through onFieldChange.
 * executeBindings takes and clears the bits, then recomputes and pushes only the view groups whose
 * masks match; bit 0x10 forces every group. The static inflate and bind methods create instances,
 * and bind rejects a root view that lacks this layout's tag.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.BindingConstants;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.handler.PayOrderActionHandler;
import com.alnelin.kkdb.ui.activity.PayOrderFlags;

public class ActivityPayOrderBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by binding
     * tag. They take slots 18 to 20, after the tagged views in slots 0 to 17.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_container, 18);
        sViewsWithIds.put(R.id.order_item_container, 19);
        sViewsWithIds.put(R.id.redpackage_container, 20);
    }
    // views
    public final android.widget.ScrollView contentContainer;
    /**
     * The numeric suffix of each mboundView field is its slot in the bindings array; for example,
     * mboundView17 is bindings[17], the button that gets the pay click listener.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.Button mboundView17;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final com.alnelin.ui.widget.AutoHeightListView orderItemContainer;
    public final android.widget.RadioGroup otherPayway;
    public final android.widget.CheckBox payBalanceCheckbox;
    public final android.widget.RadioButton paywayAlipay;
    public final android.widget.RadioButton paywayUnionpay;
    public final android.widget.RadioButton paywayWechat;
    public final com.alnelin.ui.widget.AutoHeightListView redpackageContainer;
    // variables
    private PayOrderActionHandler mActionHandler;
    /**
     * Observable at local field id 0, so its change notifications reach onChangeOrder.
     */
    private com.alnelin.kkdb.entity.Order mOrder;
    /**
     * Observable at local field id 1; it supplies the useBalance and useRedPackageFilter flags
     * that drive two section visibilities.
     */
    private PayOrderFlags mViewContorller;
    /**
     * Plain value with no observer, so a new count shows only through setRedPackageCount.
     */
    private java.lang.Integer mRedPackageCount;
    // listeners
    private PayOrderToggleRedPackageClickListener mAndroidViewViewOnCl;
    private PayOrderPayClickListener mAndroidViewViewOnCl1;
    private PayOrderToggleOrderItemClickListener mAndroidViewViewOnCl2;
    private PayOrderUseBalanceChangeListener mAndroidWidgetCompou;
    private PayOrderOtherPayWayChangeListener mAndroidWidgetRadioG;
    // dirty flags: 0x1 order, 0x2 viewContorller, 0x4 redPackageCount, 0x8 actionHandler, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivityPayOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 is the number of observable local fields: the order at id 0 and
        // viewContorller at id 1, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Fills 21 slots, indices 0 to 20, with views found either by binding tag or through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.contentContainer = (android.widget.ScrollView) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views found by binding tag have that tag cleared once mapped, so setTag(null) is
        // repeated below. The views found by id (slots 18 to 20) are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderItemContainer = (com.alnelin.ui.widget.AutoHeightListView) bindings[19];
        this.otherPayway = (android.widget.RadioGroup) bindings[13];
        this.otherPayway.setTag(null);
        this.payBalanceCheckbox = (android.widget.CheckBox) bindings[10];
        this.payBalanceCheckbox.setTag(null);
        this.paywayAlipay = (android.widget.RadioButton) bindings[14];
        this.paywayAlipay.setTag(null);
        this.paywayUnionpay = (android.widget.RadioButton) bindings[16];
        this.paywayUnionpay.setTag(null);
        this.paywayWechat = (android.widget.RadioButton) bindings[15];
        this.paywayWechat.setTag(null);
        this.redpackageContainer = (com.alnelin.ui.widget.AutoHeightListView) bindings[20];
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks every group dirty and schedules the first bind, so all views get values before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 0x10 is inside every group mask (0x11, 0x12,
                // 0x14, 0x18), so it already covers any bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters and executeBindings use, so a bit
            // set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActionHandler((PayOrderActionHandler) variable);
        }
        else if (26 == variableId) {
            setOrder((com.alnelin.kkdb.entity.Order) variable);
        }
        else if (48 == variableId) {
            setViewContorller((PayOrderFlags) variable);
        }
        else if (37 == variableId) {
            setRedPackageCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the order and 1 for
        // viewContorller. Any other slot gives false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.alnelin.kkdb.entity.Order) object, fieldId);
            case 1 :
                return onChangeViewContorll((PayOrderFlags) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.alnelin.kkdb.entity.Order Order, int fieldId) {
        // Only field id 0, a change of the whole object, marks the order group dirty.
        // Notifications for single properties return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewContorll(PayOrderFlags ViewContorller, int fieldId) {
        // As with the order, only field id 0 sets the viewContorller bit 0x2; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared in one locked step. A setter that runs during
        // this bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so each group below works from one consistent set
        // of values, even if a setter replaces a field meanwhile.
        com.alnelin.kkdb.entity.Order order = mOrder;
        java.lang.String useRedPackageText = null;
        PayOrderFlags viewContorller = mViewContorller;
        java.lang.Integer redPackageCount = mRedPackageCount;
        int redPackageFilterVisibility = 0;
        int useBalanceVisibility = 0;
        PayOrderActionHandler actionHandler = mActionHandler;
        boolean orderUseBalance = false;
        java.lang.String totalText = null;
        java.lang.String balanceText = null;
        java.lang.String otherPayCostText = null;
        java.lang.String balanceCostText = null;
        int otherPayWayVisibility = 0;
        boolean balanceEnabled = false;
        int redPackageCostVisibility = 0;
        java.lang.String redPackageCostText = null;
        int otherPayCostVisibility = 0;
        PayOrderToggleRedPackageClickListener actionHandlerOnToggleRedPackage = null;
        PayOrderUseBalanceChangeListener actionHandlerOnUseBalanceChanged = null;
        PayOrderOtherPayWayChangeListener actionHandlerOnOtherPayWayChanged = null;
        PayOrderPayClickListener actionHandlerOnPay = null;
        PayOrderToggleOrderItemClickListener actionHandlerOnToggleOrderItem = null;

        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                if (BindingConstants.payWayWechat) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (BindingConstants.payWayAlipay) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (BindingConstants.payWayUnionpay) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x11 is the order bit or the full-rebind bit. Every text, visibility and checkbox
        // value derived from the order is computed in this block.
        if ((dirtyFlags & 0x11L) != 0) {
                java.lang.Integer orderRedPackageCost = null;
                boolean orderUseOtherPayWay = false;
                java.lang.Integer orderBalance = null;
                java.lang.Integer orderTotal = null;
                java.lang.Integer orderBalanceCost = null;
                java.lang.Integer orderOtherPayCost = null;

                // With a null order the locals keep their defaults. Since safeUnbox turns null
                // into 0, all three visibilities come out GONE and the balance checkbox ends up
                // unchecked and disabled.
                if (order != null) {
                    // read order.redPackageCost
                    orderRedPackageCost = order.getRedPackageCost();
                    // read order.useOtherPayWay
                    orderUseOtherPayWay = order.isUseOtherPayWay();
                    // read order.balance
                    orderBalance = order.getBalance();
                    // read order.total
                    orderTotal = order.getTotal();
                    // read order.useBalance
                    orderUseBalance = order.isUseBalance();
                    // read order.balanceCost
                    orderBalanceCost = order.getBalanceCost();
                    // read order.otherPayCost
                    orderOtherPayCost = order.getOtherPayCost();
                }


                if ((dirtyFlags & 0x11L) != 0) {
                    if(orderUseOtherPayWay) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // Prefixes the money_unit string to the red package cost; a cost of 5 gives
                // money_unit followed by "5".
                redPackageCostText = new java.lang.StringBuilder().append(getRoot().getResources().getString(R.string.money_unit)).append(orderRedPackageCost).toString();
                // safeUnbox maps a null cost to 0, so a missing cost hides the view the same way a
                // zero cost does.
                boolean orderRedPackageCostPositive = ((android.databinding.DynamicUtil.safeUnbox(orderRedPackageCost)) > (0));
                otherPayWayVisibility = ((orderUseOtherPayWay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Starts the balance label. With a balance of 120 this gives "(" + account_balance
                // + ":120"; the snatch_coin unit and ")" are appended further down.
                java.lang.String balancePrefix = new java.lang.StringBuilder().append("(").append(getRoot().getResources().getString(R.string.account_balance)).append(":").append(orderBalance).toString();
                // The balance checkbox is enabled only when the balance is above zero; both a null
                // balance and a zero balance disable it.
                balanceEnabled = ((android.databinding.DynamicUtil.safeUnbox(orderBalance)) > (0));
                // Unlike the cost texts, the total puts its unit after the number: 30 gives "30"
                // followed by snatch_coin.
                totalText = new java.lang.StringBuilder().append(orderTotal).append(getRoot().getResources().getString(R.string.snatch_coin)).toString();
                balanceCostText = new java.lang.StringBuilder().append(getRoot().getResources().getString(R.string.money_unit)).append(orderBalanceCost).toString();
                otherPayCostText = new java.lang.StringBuilder().append(getRoot().getResources().getString(R.string.money_unit)).append(orderOtherPayCost).toString();
                boolean orderOtherPayCostPositive = ((android.databinding.DynamicUtil.safeUnbox(orderOtherPayCost)) > (0));


                if ((dirtyFlags & 0x11L) != 0) {
                    if(orderRedPackageCostPositive) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(orderOtherPayCostPositive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                redPackageCostVisibility = ((orderRedPackageCostPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                java.lang.String balanceWithUnit = balancePrefix + getRoot().getResources().getString(R.string.snatch_coin);
                // The other-pay cost view is shown only when that cost is greater than zero,
                // whatever the useOtherPayWay flag says.
                otherPayCostVisibility = ((orderOtherPayCostPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Finishes the balance label, so a balance of 120 reads "(" + account_balance +
                // ":120" + snatch_coin + ")".
                balanceText = new java.lang.StringBuilder().append(balanceWithUnit).append(")").toString();
        }
        // Mask 0x12 is the viewContorller bit or the full-rebind bit. A null viewContorller leaves
        // both flags false, so both sections are hidden.
        if ((dirtyFlags & 0x12L) != 0) {
                boolean viewContorllUseBalance = false;
                boolean viewContorllUseRedPackageFilter = false;

                if (viewContorller != null) {
                    // read viewContorller.useBalance
                    viewContorllUseBalance = viewContorller.getUseBalance();
                    // read viewContorller.useRedPackageFilter
                    viewContorllUseRedPackageFilter = viewContorller.getUseRedPackageFilter();
                }


                if ((dirtyFlags & 0x12L) != 0) {
                    if(viewContorllUseBalance) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if(viewContorllUseRedPackageFilter) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                useBalanceVisibility = ((viewContorllUseBalance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                redPackageFilterVisibility = ((viewContorllUseRedPackageFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Builds use_redpackage + "(" + count + ")"; a count of 3 ends with "(3)". A null
                // count is joined in as the text "null" by string concatenation.
                useRedPackageText = ((getRoot().getResources().getString(R.string.use_redpackage)) + ("(")) + ((redPackageCount));
                useRedPackageText = useRedPackageText + (")");
        }
        // Mask 0x18 is the actionHandler bit or the full-rebind bit. When the handler is null
        // every listener local stays null, and that null is then set on the views below, which
        // removes their earlier listeners.
        if ((dirtyFlags & 0x18L) != 0) {
                if (  actionHandler != null) {
                            if (mAndroidViewViewOnCl == null) {
                                mAndroidViewViewOnCl = new PayOrderToggleRedPackageClickListener();
                            }
                            // setValue points the reused listener at the current handler, and its
                            // return value is what gets installed on the view.
                            actionHandlerOnToggleRedPackage = mAndroidViewViewOnCl.setValue(actionHandler);
                            if (mAndroidWidgetCompou == null) {
                                mAndroidWidgetCompou = new PayOrderUseBalanceChangeListener();
                            }
                            actionHandlerOnUseBalanceChanged = mAndroidWidgetCompou.setValue(actionHandler);
                            if (mAndroidWidgetRadioG == null) {
                                mAndroidWidgetRadioG = new PayOrderOtherPayWayChangeListener();
                            }
                            actionHandlerOnOtherPayWayChanged = mAndroidWidgetRadioG.setValue(actionHandler);
                            if (mAndroidViewViewOnCl1 == null) {
                                mAndroidViewViewOnCl1 = new PayOrderPayClickListener();
                            }
                            actionHandlerOnPay = mAndroidViewViewOnCl1.setValue(actionHandler);
                            if (mAndroidViewViewOnCl2 == null) {
                                mAndroidViewViewOnCl2 = new PayOrderToggleOrderItemClickListener();
                            }
                            actionHandlerOnToggleOrderItem = mAndroidViewViewOnCl2.setValue(actionHandler);
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    this.mboundView1.setOnClickListener(actionHandlerOnToggleOrderItem);
                    this.mboundView17.setOnClickListener(actionHandlerOnPay);
                    this.mboundView4.setOnClickListener(actionHandlerOnToggleRedPackage);
                    // The null InverseBindingListener means no two-way binding. The radio group
                    // and the checkbox only report to the handler; they never write back into the
                    // order.
                    android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.otherPayway, actionHandlerOnOtherPayWayChanged, (android.databinding.InverseBindingListener)null);
                    android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.payBalanceCheckbox, actionHandlerOnUseBalanceChanged, (android.databinding.InverseBindingListener)null);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView11.setVisibility(otherPayWayVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, otherPayCostText);
            this.mboundView12.setVisibility(otherPayCostVisibility);
            // The current order is stored as the pay button's tag each time the order group
            // rebinds.
            this.mboundView17.setTag(order);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, redPackageCostText);
            this.mboundView6.setVisibility(redPackageCostVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, balanceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, balanceCostText);
            // The checked state follows order.useBalance, and enabled follows a positive balance;
            // both are refreshed on every order rebind.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.payBalanceCheckbox, orderUseBalance);
            this.payBalanceCheckbox.setEnabled(balanceEnabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setVisibility(redPackageFilterVisibility);
            this.mboundView7.setVisibility(useBalanceVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, useRedPackageText);
        }
        // The three pay-way buttons read static BindingConstants flags only on a full rebind. A
        // later change to those flags appears only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.paywayAlipay.setVisibility(((BindingConstants.payWayAlipay) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.paywayUnionpay.setVisibility(((BindingConstants.payWayUnionpay) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.paywayWechat.setVisibility(((BindingConstants.payWayWechat) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    public PayOrderActionHandler getActionHandler() {
        return mActionHandler;
    }
    public com.alnelin.kkdb.entity.Order getOrder() {
        return mOrder;
    }
    public java.lang.Integer getRedPackageCount() {
        return mRedPackageCount;
    }
    public PayOrderFlags getViewContorller() {
        return mViewContorller;
    }
    /**
     * The handler is not observed. Bit 0x8 makes the next bind rebuild and reinstall all five
     * listeners from it.
     */
    public void setActionHandler(PayOrderActionHandler ActionHandler) {
        this.mActionHandler = (PayOrderActionHandler) ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOrder(com.alnelin.kkdb.entity.Order Order) {
        // Re-registering before the field is assigned moves observation from the previous order to
        // the new one, or stops it when the new value is null.
        updateRegistration(0, Order);
        this.mOrder = (com.alnelin.kkdb.entity.Order) Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setRedPackageCount(java.lang.Integer RedPackageCount) {
        this.mRedPackageCount = (java.lang.Integer) RedPackageCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewContorller(PayOrderFlags ViewContorller) {
        // Same registration order as setOrder, using local field slot 1. Changes to the new flags
        // object then arrive through onChangeViewContorll.
        updateRegistration(1, ViewContorller);
        this.mViewContorller = (PayOrderFlags) ViewContorller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public static ActivityPayOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.activity_pay_order, null, false), bindingComponent);
    }
    public static ActivityPayOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPayOrderBinding>inflate(inflater, R.layout.activity_pay_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag. Any other view, including one
        // without a tag, causes a RuntimeException that reports the tag found.
        if (!"layout/activity_pay_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayOrderBinding(bindingComponent, view);
    }
}
