/*
 * Binds a User entity to the personal-center header: the avatar image, the nickname and an "ID:"
 * label. setUser or invalidateAll sets dirty bits and requests a rebind, and executeBindings reads
 * the user and writes the three views in one step. Every bound view is found through its binding
 * tag, so no id table is needed.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ContentHeaderPersonalCenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here has a binding tag, so mapBindings fills its four slots from the
     * tags alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.alnelin.ui.widget.DraweeView dvAvatar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nickNameText;

    private final android.widget.TextView idText;


    private com.alnelin.kkdb.entity.User mUser;

    /**
     * Bit 0x1 means the user changed and bit 0x2 means invalidate; executeBindings tests the mask
     * 0x3.
     */
    private long mDirtyFlags = -1L;

    public ContentHeaderPersonalCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The avatar is public and also bound: executeBindings sets its URL, and callers can reach
        // it directly.
        this.dvAvatar = (com.alnelin.ui.widget.DraweeView) bindings[1];
        this.dvAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.idText = (android.widget.TextView) bindings[3];
        this.idText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Only id 47 is recognised; the value is cast to User.
            if (47 == variableId) {
                setUser((com.alnelin.kkdb.entity.User) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the user before setting bit 0x1 under the lock, then notifies listeners and schedules
     * a rebind.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock so that a concurrent setUser triggers a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.alnelin.kkdb.entity.User user = mUser;
        java.lang.String textViewUserNickName = null;
        java.lang.String stringValueOfUserUserNameIDUserUserNameJava = null;
        java.lang.String userHeadImg = null;
        java.lang.String userNickName = null;
        java.lang.String userUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the avatar URL and the nickname null, and the ID text becomes
                // "ID:null".
                if (user != null) {
                    // read user.headImg
                    userHeadImg = user.getHeadImg();
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.nickName
                    userNickName = user.getNickName();
                }


                // read "ID:" + user.userName
                stringValueOfUserUserNameIDUserUserNameJava = ("ID:" + userUserName);
                textViewUserNickName = userNickName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar gets its URL in the same pass as the texts. For example, userName 1024
            // pairs with the ID text "ID:1024".
            this.dvAvatar.setUrl(userHeadImg);
            TextViewBindingAdapter.setText(this.nickNameText, textViewUserNickName);
            TextViewBindingAdapter.setText(this.idText, stringValueOfUserUserNameIDUserUserNameJava);
        }
    }

    public static ContentHeaderPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHeaderPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentHeaderPersonalCenterBinding>inflate(inflater, com.alnelin.kkdb.R.layout.content_header_personal_center, root, attachToRoot, bindingComponent);
    }
    public static ContentHeaderPersonalCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHeaderPersonalCenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alnelin.kkdb.R.layout.content_header_personal_center, null, false), bindingComponent);
    }
    public static ContentHeaderPersonalCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHeaderPersonalCenterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag is cleared by the constructor, so binding the same view twice fails this
        // check.
        if (!"layout/content_header_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHeaderPersonalCenterBinding(bindingComponent, view);
    }
}
