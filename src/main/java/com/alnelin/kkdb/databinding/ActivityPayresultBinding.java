/*
 * Binds the pay result screen. It holds the views of the activity_payresult layout and keeps three
 * variables: the action handler, the loaded flag and the pay result. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The loaded flag
 * drives the visibility of loadedContainer and refreshImage, and the pay result fills
 * descriptionText. The handler is wrapped in three reused click listeners, one each for the two
 * buttons and the refresh image.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.R;

public class ActivityPayresultBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views found by resource id alone, mapped to their slot in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 6);
        sViewsWithIds.put(R.id.snatch_list, 7);
    }
    // views
    private final android.widget.LinearLayout container;
    public final android.widget.ListView snatchList;
    private final android.widget.Button continueSnatchButton;
    private final android.widget.Button watchRecordButton;
    private final android.widget.LinearLayout loadedContainer;
    private final android.widget.TextView descriptionText;
    private final android.widget.ImageView refreshImage;
    public final com.alnelin.ui.widget.TopBar topbar;
    // variables
    private com.alnelin.kkdb.handler.PayResultActionHandler mActionHandler;
    private java.lang.Boolean mIsLoaded;
    private com.alnelin.kkdb.entity.GoodsPayResult mPayResult;
    private com.alnelin.kkdb.databinding.ContinueSnatchClickListener mContinueClickListener;
    private com.alnelin.kkdb.databinding.WatchSnatchRecordClickListener mWatchClickListener;
    private com.alnelin.kkdb.databinding.RefreshClickListener mRefreshClickListener;
    /**
     * Bit 0x1 marks isLoaded, 0x2 payResult, 0x4 actionHandler and 0x8 a full rebind. The
     * constructor's invalidateAll replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityPayresultBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count: slots 0 to 5 are the tagged views, and 6 and 7 are the id-only
        // views from sViewsWithIds.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been mapped.
        this.container.setTag(null);
        this.continueSnatchButton = (android.widget.Button) bindings[1];
        this.continueSnatchButton.setTag(null);
        this.watchRecordButton = (android.widget.Button) bindings[2];
        this.watchRecordButton.setTag(null);
        this.loadedContainer = (android.widget.LinearLayout) bindings[3];
        this.loadedContainer.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.refreshImage = (android.widget.ImageView) bindings[5];
        this.refreshImage.setTag(null);
        this.snatchList = (android.widget.ListView) bindings[7];
        this.topbar = (com.alnelin.ui.widget.TopBar) bindings[6];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks that executeBindings tests (0x9, 0xA and 0xC),
                // so every group of views is rewritten.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2, 14 and 28 are the generated ids of actionHandler, isLoaded and payResult. Any
        // other id returns false and changes nothing.
        if (2 == variableId) {
            setActionHandler((com.alnelin.kkdb.handler.PayResultActionHandler) variable);
        }
        else if (14 == variableId) {
            setIsLoaded((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setPayResult((com.alnelin.kkdb.entity.GoodsPayResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(com.alnelin.kkdb.handler.PayResultActionHandler ActionHandler) {
        // The field is written before its dirty bit is set, so a rebind that sees the bit reads
        // the new value.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsLoaded(java.lang.Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPayResult(com.alnelin.kkdb.entity.GoodsPayResult PayResult) {
        this.mPayResult = PayResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.alnelin.kkdb.handler.PayResultActionHandler getActionHandler() {
        return mActionHandler;
    }
    public java.lang.Boolean getIsLoaded() {
        return mIsLoaded;
    }
    public com.alnelin.kkdb.entity.GoodsPayResult getPayResult() {
        return mPayResult;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // after this point sets a fresh bit and asks for its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoaded = mIsLoaded;
        com.alnelin.kkdb.entity.GoodsPayResult payResult = mPayResult;
        java.lang.String payResultDescr = null;
        int isLoadedViewVISIBLEViewGONE = 0;
        java.lang.Boolean notIsLoaded = null;
        int notIsLoadedViewVISIBLEViewGONE = 0;
        com.alnelin.kkdb.databinding.ContinueSnatchClickListener actionHandlerOnContinueSnatchClickAndroidViewViewOnClickListener = null;
        com.alnelin.kkdb.databinding.RefreshClickListener actionHandlerOnRefreshClickAndroidViewViewOnClickListener = null;
        com.alnelin.kkdb.handler.PayResultActionHandler actionHandler = mActionHandler;
        com.alnelin.kkdb.databinding.WatchSnatchRecordClickListener actionHandlerOnWatchSnatchRecordClickAndroidViewViewOnClickListener = null;

        // Mask 0x9 means isLoaded changed or a full rebind is due. The bits 0x10 to 0x80 set below
        // change only the local copy and record which branch was taken.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // An isLoaded not set yet reads as false.
                if (android.databinding.DynamicUtil.safeUnbox(isLoaded)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: false gives loadedContainer GONE and refreshImage VISIBLE, and true
                // gives the reverse. With a null isLoaded this value stays 0, which is
                // View.VISIBLE, and notIsLoaded below becomes true.
                if (isLoaded != null) {
                    // read isLoaded ? View.VISIBLE : View.GONE
                    isLoadedViewVISIBLEViewGONE = ((isLoaded.booleanValue()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read !isLoaded
                notIsLoaded = !android.databinding.DynamicUtil.safeUnbox(isLoaded);

            if ((dirtyFlags & 0x9L) != 0) {
                if (notIsLoaded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (notIsLoaded != null) {
                    // read !isLoaded ? View.VISIBLE : View.GONE
                    notIsLoadedViewVISIBLEViewGONE = ((notIsLoaded.booleanValue()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Mask 0xA means payResult changed or a full rebind is due. A null payResult leaves the
        // text null.
        if ((dirtyFlags & 0xAL) != 0) {



                if (payResult != null) {
                    // read payResult.descr
                    payResultDescr = payResult.getDescr();
                }
        }

        // Mask 0xC means actionHandler changed or a full rebind is due. Each listener is created
        // once and then reused, with only its handler replaced. A null handler leaves all three
        // locals null, so the views below get null click listeners.
        if ((dirtyFlags & 0xCL) != 0) {

                if (actionHandler != null) {
                    // read actionHandler::onWatchSnatchRecordClick
                    actionHandlerOnWatchSnatchRecordClickAndroidViewViewOnClickListener = (((mWatchClickListener == null) ? (mWatchClickListener = new com.alnelin.kkdb.databinding.WatchSnatchRecordClickListener()) : mWatchClickListener).setValue(actionHandler));
                    // read actionHandler::onContinueSnatchClick
                    actionHandlerOnContinueSnatchClickAndroidViewViewOnClickListener = (((mContinueClickListener == null) ? (mContinueClickListener = new com.alnelin.kkdb.databinding.ContinueSnatchClickListener()) : mContinueClickListener).setValue(actionHandler));
                    // read actionHandler::onRefreshClick
                    actionHandlerOnRefreshClickAndroidViewViewOnClickListener = (((mRefreshClickListener == null) ? (mRefreshClickListener = new com.alnelin.kkdb.databinding.RefreshClickListener()) : mRefreshClickListener).setValue(actionHandler));
                }
        }
        if ((dirtyFlags & 0xCL) != 0) {
            this.continueSnatchButton.setOnClickListener(actionHandlerOnContinueSnatchClickAndroidViewViewOnClickListener);
            this.watchRecordButton.setOnClickListener(actionHandlerOnWatchSnatchRecordClickAndroidViewViewOnClickListener);
            this.refreshImage.setOnClickListener(actionHandlerOnRefreshClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.loadedContainer.setVisibility(isLoadedViewVISIBLEViewGONE);

            this.refreshImage.setVisibility(notIsLoadedViewVISIBLEViewGONE);
        }
        // Example: after setPayResult alone the flags are 0x2. The 0x9 and 0xC masks miss, so only
        // the description text is rewritten.
        if ((dirtyFlags & 0xAL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, payResultDescr);
        }
    }
    public static ActivityPayresultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayresultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return (ActivityPayresultBinding)android.databinding.DataBindingUtil.<ActivityPayresultBinding>inflate(inflater, R.layout.activity_payresult, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayresultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayresultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_payresult, null, false), bindingComponent);
    }
    public static ActivityPayresultBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayresultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag,
        // throws.
        if (!"layout/activity_payresult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayresultBinding(bindingComponent, view);
    }
}
