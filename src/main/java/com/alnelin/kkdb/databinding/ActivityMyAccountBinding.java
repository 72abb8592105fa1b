/*
 * Binds the account screen's layout to a LoginUser and a MyAccountActivity. The constructor
 * locates the 21 views once. The two setters each store a variable, set its dirty bit and request
 * a rebind. executeBindings later reads and clears the bits and pushes user text, visibility and
 * click listeners onto the views. Bit 0x1 marks the login user, 0x2 the controller and 0x4 a full
 * rebind; the 0x5, 0x6 and 0x4 masks all include 0x4, so a full pass redoes everything. The static
 * inflate and bind methods are how an instance is created from the layout.
 */
package com.alnelin.kkdb.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.kkdb.BindingConstants;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.entity.User;
import com.alnelin.kkdb.ui.activity.MyAccountActivity;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.util.DateFormatter;

import java.util.Date;

public class ActivityMyAccountBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id. The value is each view's slot in the
     * bindings array: the arrow at 19 and the ID row at 20, after the tagged slots 0 to 18.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_arrow, 19);
        sViewsWithIds.put(R.id.rl_id, 20);
    }
    /**
     * Target of every click listener built in executeBindings; while it is null, no listeners are
     * installed on the rows.
     */
    private MyAccountActivity mActionController;
    /**
     * Each listener wrapper is created on the first pass that has a non-null controller and is
     * then reused; later passes only repoint it through setValue.
     */
    private ModifyGenderClickListener modifyGenderListener;
    private RecommendRegisterClickListener recommendRegisterListener;
    private ReferralRecordClickListener referralRecordListener;
    private ModifyTelClickListener modifyTelListener;
    private ModifyBirthdayClickListener modifyBirthdayListener;
    private ReceiveAddressListClickListener receiveAddressListListener;
    private EditAvatarClickListener editAvatarListener;
    private ModifyPwdClickListener modifyPwdListener;
    private ReferralCodeRewardClickListener referralRewardListener;
    private ModifyNicknameClickListener modifyNicknameListener;
    private LoginUser mLoginUser;

    /**
     * Pending-change bits, read and written only under synchronized(this); the constructor's call
     * to invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final DraweeView dvAvatar;
    public final ImageView idArrow;
    public final LinearLayout llContainer;
    public final RelativeLayout rlAccountSecurity;
    public final RelativeLayout rlAddressManage;
    public final RelativeLayout rlAvatar;
    public final RelativeLayout rlBirthday;
    public final RelativeLayout rlGender;
    public final RelativeLayout rlId;
    public final RelativeLayout rlMobileNo;
    public final RelativeLayout rlNickName;
    public final RelativeLayout rlReferralCodeReward;
    public final RelativeLayout rlReferralRecord;
    public final TextView tvBirthday;
    public final TextView tvGender;
    public final TextView tvId;
    public final TextView tvMobileNo;
    public final TextView tvNickName;
    public final TextView tvReferralCodeReward;
    public final TextView tvRlReferralRecord;
    private final RelativeLayout rlRecommendRegister;


    public ActivityMyAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resolves all 21 views in one walk of the hierarchy. Tagged views land at their binding
        // index, and the two id-only views at the indexes given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.dvAvatar = (DraweeView) bindings[2];
        // Clears the tag that mapBindings used to locate the view; the id-only views at slots 19
        // and 20 carried no such tag, so they are left alone.
        this.dvAvatar.setTag(null);
        this.idArrow = (ImageView) bindings[19];
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.rlAccountSecurity = (RelativeLayout) bindings[18];
        this.rlAccountSecurity.setTag(null);
        this.rlAddressManage = (RelativeLayout) bindings[17];
        this.rlAddressManage.setTag(null);
        this.rlAvatar = (RelativeLayout) bindings[1];
        this.rlAvatar.setTag(null);
        this.rlBirthday = (RelativeLayout) bindings[8];
        this.rlBirthday.setTag(null);
        this.rlGender = (RelativeLayout) bindings[6];
        this.rlGender.setTag(null);
        this.rlId = (RelativeLayout) bindings[20];
        this.rlMobileNo = (RelativeLayout) bindings[15];
        this.rlMobileNo.setTag(null);
        this.rlNickName = (RelativeLayout) bindings[4];
        this.rlNickName.setTag(null);
        this.rlReferralCodeReward = (RelativeLayout) bindings[11];
        this.rlReferralCodeReward.setTag(null);
        this.rlReferralRecord = (RelativeLayout) bindings[13];
        this.rlReferralRecord.setTag(null);
        this.tvBirthday = (TextView) bindings[9];
        this.tvBirthday.setTag(null);
        this.tvGender = (TextView) bindings[7];
        this.tvGender.setTag(null);
        this.tvId = (TextView) bindings[3];
        this.tvId.setTag(null);
        this.tvMobileNo = (TextView) bindings[16];
        this.tvMobileNo.setTag(null);
        this.tvNickName = (TextView) bindings[5];
        this.tvNickName.setTag(null);
        this.tvReferralCodeReward = (TextView) bindings[12];
        this.tvReferralCodeReward.setTag(null);
        this.tvRlReferralRecord = (TextView) bindings[14];
        this.tvRlReferralRecord.setTag(null);
        this.rlRecommendRegister = (RelativeLayout) bindings[10];
        this.rlRecommendRegister.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // Schedules the first full pass, so the views get filled and the referral rows get their
        // visibility even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; because 0x4 lies inside every mask in
                // executeBindings, each block runs on the next pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 17 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // ignored and reported with false.
        boolean variableSet = true;
        switch (variableId) {
        case 1 :
            setActionController((MyAccountActivity) variable);
            break;
        case 17 :
            setLoginUser((LoginUser) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setActionController(MyAccountActivity ActionController) {
        this.mActionController = ActionController;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rebuilds the listeners but leaves user text
            // and visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLoginUser(LoginUser LoginUser) {
        this.mLoginUser = LoginUser;
        synchronized(this) {
            // Bit 0x1 alone, e.g. dirty = 0x1: 0x1 & 0x5 is nonzero, so the text block runs, while
            // 0x1 & 0x6 and 0x1 & 0x4 are zero, so the listeners and the referral row visibility
            // stay as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public MyAccountActivity getActionController() {
        return mActionController;
    }
    public LoginUser getLoginUser() {
        return mLoginUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field callback leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener rlGenderModifyGenderListenerSetValue = null;
        android.view.View.OnClickListener rlRecommendRegisterRecommendRegisterListenerSetValue = null;
        android.view.View.OnClickListener rlReferralRecordReferralRecordListenerSetValue = null;
        java.lang.String loginUserUserMobileNo = null;
        android.view.View.OnClickListener rlMobileNoModifyTelListenerSetValue = null;
        android.view.View.OnClickListener rlBirthdayModifyBirthdayListenerSetValue = null;
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter replaces a field meanwhile.
        com.alnelin.kkdb.entity.LoginUser loginUser = mLoginUser;
        android.view.View.OnClickListener rlAddressManageReceiveAddressListListenerSetValue = null;
        android.view.View.OnClickListener rlAvatarEditAvatarListenerSetValue = null;
        android.view.View.OnClickListener rlAccountSecurityModifyPwdListenerSetValue = null;
        java.lang.String loginUserUserNickName = null;
        java.lang.String loginUserUserHeadImg = null;
        com.alnelin.kkdb.ui.activity.MyAccountActivity actionController = mActionController;
        android.view.View.OnClickListener rlReferralCodeRewardReferralCodeRewardListenerSetValue = null;
        android.view.View.OnClickListener rlNickNameModifyNicknameListenerSetValue = null;
        int tvRlReferralRecordVisibility;
        java.lang.String tvRlReferralRecordText;
        int rlAccountSecurityVisibility;
        java.lang.String tvBirthdayAndroidStringDateBirthdayDatePrintLoginUserUserBirthday;
        java.lang.String tvReferralCodeRewardText;
        java.lang.String tvGenderLoginUserUserGenderStaticStrLoginUserUserGender;
        java.lang.String tvIdLoginUserUserUserName;
        int tvReferralCodeRewardVisibility;

        // Runs for a new login user (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.Integer loginUserReferralAmount;
            java.lang.Integer loginUserPrizeAmount;
            com.alnelin.kkdb.entity.User loginUserUser;
            boolean loginUserFromThirdpart;
            // A null login user gives null amounts, a null user and fromThirdpart false; as a
            // result the security row stays visible and both amounts later unbox to 0.
            if (loginUser != null) {
                loginUserFromThirdpart = loginUser.isFromThirdpart();
                loginUserUser = loginUser.getUser();
                loginUserReferralAmount = loginUser.getReferralAmount();
                loginUserPrizeAmount = loginUser.getPrizeAmount();
            } else {
                loginUserPrizeAmount = null;
                loginUserReferralAmount = null;
                loginUserFromThirdpart = false;
                loginUserUser = null;
            }
            // The branch bits are ORed into the local copy only. mDirtyFlags was already cleared,
            // so they do not carry into the next pass.
            if ((dirtyFlags & 0x5L) != 0) {
                if (loginUserFromThirdpart) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read loginUser.fromThirdpart ? View.GONE : View.VISIBLE
            rlAccountSecurityVisibility = loginUserFromThirdpart ? View.GONE : View.VISIBLE;
            // read String.format(@string/number_of_referraled, loginUser.referralAmount)
            tvRlReferralRecordText = String.format(getRoot().getResources().getString(R.string.number_of_referraled), loginUserReferralAmount);
            // safeUnbox maps a null Integer to 0, so a missing amount counts as zero. E.g.
            // referralAmount 3 gives false and VISIBLE, while null or 0 gives true and GONE.
            boolean loginUserReferralAmountEquals0 = android.databinding.DynamicUtil.safeUnbox(loginUserReferralAmount) == 0;
            boolean loginUserPrizeAmountEquals0 = android.databinding.DynamicUtil.safeUnbox(loginUserPrizeAmount) == 0;
            // read String.format(@string/can_receive_rewards_account, loginUser.prizeAmount)
            tvReferralCodeRewardText = String.format(getRoot().getResources().getString(R.string.can_receive_rewards_account), loginUserPrizeAmount);
            if ((dirtyFlags & 0x5L) != 0) {
                if (loginUserReferralAmountEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (loginUserPrizeAmountEquals0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            Date loginUserUserBirthday;
            java.lang.String loginUserUserUserName;
            java.lang.Integer loginUserUserGender;
            // With no user, mobile number, nickname and head image keep their null starting
            // values, and the other three are set to null here.
            if (loginUserUser != null) {
                loginUserUserMobileNo = loginUserUser.getMobileNo();
                loginUserUserNickName = loginUserUser.getNickName();
                loginUserUserHeadImg = loginUserUser.getHeadImg();
                loginUserUserBirthday = loginUserUser.getBirthday();
                loginUserUserUserName = loginUserUser.getUserName();
                loginUserUserGender = loginUserUser.getGender();
            } else {
                loginUserUserGender = null;
                loginUserUserUserName = null;
                loginUserUserBirthday = null;
            }
            // read loginUser.referralAmount.equals(0) ? View.GONE : View.VISIBLE
            tvRlReferralRecordVisibility = loginUserReferralAmountEquals0 ? View.GONE : View.VISIBLE;
            // read loginUser.prizeAmount.equals(0) ? View.GONE : View.VISIBLE
            tvReferralCodeRewardVisibility = loginUserPrizeAmountEquals0 ? View.GONE : View.VISIBLE;
            // Birthday is formatted with the pattern yyyy-MM-dd, and DateFormatter also receives
            // null when there is no user.
            tvBirthdayAndroidStringDateBirthdayDatePrintLoginUserUserBirthday = DateFormatter.format("yyyy-MM-dd", loginUserUserBirthday);
            // String.valueOf on a null user name returns the text "null", which tvId then shows.
            tvIdLoginUserUserUserName = (java.lang.String.valueOf( loginUserUserUserName));
            // User.getGenderStr turns the gender code into display text; it receives null when
            // there is no user.
            tvGenderLoginUserUserGenderStaticStrLoginUserUserGender = (User.getGenderStr(loginUserUserGender));
        } else {
            // These placeholders never reach a view, because the updates that read them run only
            // under the same 0x5 mask; Java still requires them to be definitely assigned.
            tvRlReferralRecordVisibility = 0;
            tvRlReferralRecordText = null;
            rlAccountSecurityVisibility = 0;
            tvBirthdayAndroidStringDateBirthdayDatePrintLoginUserUserBirthday = null;
            tvReferralCodeRewardText = null;
            tvGenderLoginUserUserGenderStaticStrLoginUserUserGender = null;
            tvReferralCodeRewardVisibility = 0;
            tvIdLoginUserUserUserName = null;
        }

        // Rebuilt for a new controller (0x2) or a full rebind (0x4). With a null controller the
        // locals stay null, and the setOnClickListener calls below then clear the rows' listeners.
        if ((dirtyFlags & 0x6L) != 0 && actionController != null) {
            // read actionController.go2ModifyGenderActivity(actionController)
            rlGenderModifyGenderListenerSetValue = ((modifyGenderListener == null) ? (modifyGenderListener = new ModifyGenderClickListener()) : modifyGenderListener).setValue(actionController);
            // read actionController.recommendRegister(actionController)
            rlRecommendRegisterRecommendRegisterListenerSetValue = ((recommendRegisterListener == null) ? (recommendRegisterListener = new RecommendRegisterClickListener()) : recommendRegisterListener).setValue(actionController);
            // read actionController.go2ReferralRecord(actionController)
            rlReferralRecordReferralRecordListenerSetValue = ((referralRecordListener == null) ? (referralRecordListener = new ReferralRecordClickListener()) : referralRecordListener).setValue(actionController);
            // read actionController.go2ModifyTel(actionController)
            rlMobileNoModifyTelListenerSetValue = ((modifyTelListener == null) ? (modifyTelListener = new ModifyTelClickListener()) : modifyTelListener).setValue(actionController);
            // read actionController.go2ModifyBirthday(actionController)
            rlBirthdayModifyBirthdayListenerSetValue = ((modifyBirthdayListener == null) ? (modifyBirthdayListener = new ModifyBirthdayClickListener()) : modifyBirthdayListener).setValue(actionController);
            // read actionController.go2ReceiveAddressList(actionController)
            rlAddressManageReceiveAddressListListenerSetValue = ((receiveAddressListListener == null) ? (receiveAddressListListener = new ReceiveAddressListClickListener()) : receiveAddressListListener).setValue(actionController);
            // read actionController.go2EditAvatar(actionController)
            rlAvatarEditAvatarListenerSetValue = ((editAvatarListener == null) ? (editAvatarListener = new EditAvatarClickListener()) : editAvatarListener).setValue(actionController);
            // read actionController.go2ModifyPwd(actionController)
            rlAccountSecurityModifyPwdListenerSetValue = ((modifyPwdListener == null) ? (modifyPwdListener = new ModifyPwdClickListener()) : modifyPwdListener).setValue(actionController);
            // read actionController.go2ReferralCodeReward(actionController)
            rlReferralCodeRewardReferralCodeRewardListenerSetValue = ((referralRewardListener == null) ? (referralRewardListener = new ReferralCodeRewardClickListener()) : referralRewardListener).setValue(actionController);
            // read actionController.go2ModifyNicknameActivity(actionController)
            rlNickNameModifyNicknameListenerSetValue = ((modifyNicknameListener == null) ? (modifyNicknameListener = new ModifyNicknameClickListener()) : modifyNicknameListener).setValue(actionController);
        }
        // SHOW_REFERRAL is a constant, so the referral rows are decided only on a full rebind; the
        // chosen branch bit again touches only the local copy.
        if ((dirtyFlags & 0x4L) != 0 && (dirtyFlags & 0x4L) != 0) {
            // read BindingConstants.SHOW_REFERRAL ? View.VISIBLE : View.GONE
            if (BindingConstants.SHOW_REFERRAL) {
                dirtyFlags = 0x40L | dirtyFlags;
            } else {
                dirtyFlags = 0x20L | dirtyFlags;
            }
        }
        // Uses the same mask as the compute block, so every value written here was computed in
        // this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.dvAvatar.setUrl(loginUserUserHeadImg);
            this.rlAccountSecurity.setVisibility(rlAccountSecurityVisibility);
            TextViewBindingAdapter.setText(this.tvBirthday, tvBirthdayAndroidStringDateBirthdayDatePrintLoginUserUserBirthday);
            TextViewBindingAdapter.setText(this.tvGender, tvGenderLoginUserUserGenderStaticStrLoginUserUserGender);
            TextViewBindingAdapter.setText(this.tvId, tvIdLoginUserUserUserName);
            TextViewBindingAdapter.setText(this.tvMobileNo, loginUserUserMobileNo);
            TextViewBindingAdapter.setText(this.tvNickName, loginUserUserNickName);
            TextViewBindingAdapter.setText(this.tvReferralCodeReward, tvReferralCodeRewardText);
            this.tvReferralCodeReward.setVisibility(tvReferralCodeRewardVisibility);
            TextViewBindingAdapter.setText(this.tvRlReferralRecord, tvRlReferralRecordText);
            this.tvRlReferralRecord.setVisibility(tvRlReferralRecordVisibility);
        }
        // Applies all ten listeners together; each one is either a reused wrapper now pointing at
        // the current controller, or null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rlRecommendRegister.setOnClickListener(rlRecommendRegisterRecommendRegisterListenerSetValue);
            this.rlAccountSecurity.setOnClickListener(rlAccountSecurityModifyPwdListenerSetValue);
            this.rlAddressManage.setOnClickListener(rlAddressManageReceiveAddressListListenerSetValue);
            this.rlAvatar.setOnClickListener(rlAvatarEditAvatarListenerSetValue);
            this.rlBirthday.setOnClickListener(rlBirthdayModifyBirthdayListenerSetValue);
            this.rlGender.setOnClickListener(rlGenderModifyGenderListenerSetValue);
            this.rlMobileNo.setOnClickListener(rlMobileNoModifyTelListenerSetValue);
            this.rlNickName.setOnClickListener(rlNickNameModifyNicknameListenerSetValue);
            this.rlReferralCodeReward.setOnClickListener(rlReferralCodeRewardReferralCodeRewardListenerSetValue);
            this.rlReferralRecord.setOnClickListener(rlReferralRecordReferralRecordListenerSetValue);
        }
        // The rows follow the constant alone; the text views inside the reward and record rows are
        // hidden separately by their amounts above.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlReferralCodeReward.setVisibility(BindingConstants.SHOW_REFERRAL ? View.VISIBLE : View.GONE);
            this.rlReferralRecord.setVisibility(BindingConstants.SHOW_REFERRAL ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Uses the default binding component; root and attachToRoot keep LayoutInflater's meaning.
     */
    public static ActivityMyAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_my_account and has DataBindingUtil return this binding for
        // it.
        return android.databinding.DataBindingUtil.<ActivityMyAccountBinding>inflate(inflater, R.layout.activity_my_account, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyAccountBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAccountBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_my_account, null, false), bindingComponent);
    }
    public static ActivityMyAccountBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAccountBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag is accepted; any other view, including one
        // with no tag, throws a RuntimeException that names the tag found.
        if (!"layout/activity_my_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAccountBinding(bindingComponent, view);
    }
}
