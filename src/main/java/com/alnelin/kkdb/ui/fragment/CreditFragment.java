/*
 * Shows the logged-in user's credit summary. A pull-down refresh asks the order service for a
 * NewCredit, which goes into the data binding and into four styled text views. The exchange and
 * recharge buttons become usable only after a successful load, and a failed load shows zero
 * placeholders and disables them again. The fragment is registered on the EventBus from onCreate
 * to onDestroy and reloads whenever an ExchangeCreditEvent arrives. If no user is logged in at
 * creation, it posts a LoginEvent instead of loading.
 */
package com.alnelin.kkdb.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.kkdb.MyApplication;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.bus.event.ExchangeCreditEvent;
import com.alnelin.kkdb.bus.event.LoginEvent;
import com.alnelin.kkdb.databinding.FragmentCreditBinding;
import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.entity.NewCredit;
import com.alnelin.kkdb.service.OrderService;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.RechargeActivity;
import com.alnelin.kkdb.ui.dialog.ExchangeCreditDialogFragment;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.widget.DraweeView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class CreditFragment extends PullToRefreshDetailFragment<NewCredit> {

    @Bind(R.id.dv_avatar)
    DraweeView mDraweeViewAvatar;

    @Bind(R.id.yesterdayExchange)
    TextView mYesterdayExchange;

    @Bind(R.id.todayExchange)
    TextView mTodayExchange;

    @Bind(R.id.haveReturnCredit)
    TextView mHaveReturnCredit;

    @Bind(R.id.surplusCredit)
    TextView mSurplusCredit;

    @Bind(R.id.exchangeCredit)
    Button mExchangeCredit;

    @Bind(R.id.creditRecharge)
    Button mcreditRecharge;

    /**
     * The binding wraps the same inflated view that the Bind fields point into, so both update one
     * layout.
     */
    FragmentCreditBinding binding;
    /**
     * credit stays null until a load succeeds or fails. The exchange branch of CreditOnClick reads
     * it, so the buttons start unclickable.
     */
    NewCredit credit = null;

    OrderService creditService = ServiceLocator.getOrderService();

    /**
     * Set in onCreate and read only by onLoadFailed, to decide whether a failure toast appears.
     */
    boolean loggedIn = false;

    /**
     * Exchange builds a WebPageObject from credit.getTrenchShare() and shows it in an
     * ExchangeCreditDialogFragment. Recharge opens RechargeActivity and then falls through to
     * default, which only breaks.
     */
    @OnClick({R.id.exchangeCredit, R.id.creditRecharge})
    public void CreditOnClick(View v) {
        switch (v.getId()) {
            case R.id.exchangeCredit:
                WebPageObject webPageObject = new WebPageObject();
                webPageObject.setTitle(credit.getTrenchShare().getTitle());
                webPageObject.setImageUrl(credit.getTrenchShare().getImage());
                webPageObject.setTargetUrl(credit.getTrenchShare().getLink());
                webPageObject.setDesc(credit.getTrenchShare().getDescription());

                ExchangeCreditDialogFragment threePartiesShareDialogFragment = new ExchangeCreditDialogFragment();
                threePartiesShareDialogFragment.setWebPageObject(webPageObject);
                threePartiesShareDialogFragment.show(getActivity().getSupportFragmentManager(), "threePartiesShareDialogFragment");
                break;
            case R.id.creditRecharge:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            default:
                break;
        }
    }

    @Subscribe
    public void onExchangeCreditEvent(ExchangeCreditEvent event) {
        // Any ExchangeCreditEvent on the bus reloads the credit data through the same path as a
        // manual pull-down.
        onPullDownToRefresh(getRefreshView());
    }

    /**
     * 昨日兑换， 今日兑换格式化
     *
     * @param formatId 文字格式
     * @param content  可变内容
     * @param dimenId  大小资源id
     * @param color    可变内容颜色
     */
    public SpannableStringBuilder formatExchangeText(int formatId, String content, int dimenId, int color) {
        // The format must end with exactly two fixed characters after %s. For example, format "Got
        // %sXY" with content "120" gives "Got 120XY" (length 9), so the span starts at 9-2-3=4 and
        // ends at 7, covering "120".
        String dateCreditTitle = String.format(getContext().getString(formatId), content);
        int contentStart = dateCreditTitle.length() - 2 - content.length();
        int contentEnd = dateCreditTitle.length() - 2;
        ColorStateList csl = ColorStateList.valueOf(color);

        SpannableStringBuilder style = new SpannableStringBuilder(dateCreditTitle);
        // getDimension returns pixels as a float; the cast drops the fraction.
        int size = (int) getResources().getDimension(dimenId);
        // Null family, style 0, the pixel size and the colour; the null link colour leaves links
        // unstyled.
        TextAppearanceSpan span = new TextAppearanceSpan(null, 0, size, csl, null);
        // EXCLUSIVE_INCLUSIVE means text inserted at the span's end joins the span, while text
        // inserted at its start does not.
        style.setSpan(span, contentStart, contentEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * 已返积分，待返积分格式化
     */
    public SpannableStringBuilder formatReturnText(int formatId, String content, int dimenId, int color) {
        // Here the content must be the last part of the format. For example, "Returned %s" with
        // "50" gives length 11, so the span covers 9 to 11.
        String dateCreditTitle = String.format(getContext().getString(formatId), content);
        int contentStart = dateCreditTitle.length() - content.length();
        int contentEnd = dateCreditTitle.length();
        ColorStateList csl = ColorStateList.valueOf(color);

        SpannableStringBuilder style = new SpannableStringBuilder(dateCreditTitle);
        int size = (int) getResources().getDimension(dimenId);
        TextAppearanceSpan span = new TextAppearanceSpan(null, 0, size, csl, null);
        style.setSpan(span, contentStart, contentEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_credit, container, false);
        ButterKnife.bind(this, v);
        binding = FragmentCreditBinding.bind(v);
        // Buttons start unclickable with the normal background until onLoadSuccess enables them.
        setButtonsEnabled(false);
        return v;
    }

    @Override
    protected void onLoadFailed(int errorCode) {
        // The placeholder sets every amount to "0" and puts the failure text in the nick name.
        // Only the binding gets it, because showCredit is not called, so the four styled views
        // keep their earlier text.
        credit = new NewCredit();
        credit.setTodayCredit("0");
        credit.setYesterdayCredit("0");
        credit.setNickName("获取信息失败");
        credit.setUsableCredit("0");
        credit.setSurplusCredit("0");
        credit.setTotalCredit("0");
        credit.setHaveReturnCredit("0");

        binding.setNewCredit(credit);
        setButtonsEnabled(false);
        // When not logged in, onCreate has already shown a login prompt, so no second toast
        // appears.
        if (loggedIn)
            Toast.makeText(getContext(), "获取积分信息失败，请重试!", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onLoadSuccess(int page, NewCredit data) {
        // An exception from showCredit, such as a null amount reaching content.length(), is logged
        // and swallowed, so the buttons are still enabled.
        try {
            showCredit(data);
        } catch (Exception e) {
            com.util.log.Logger.d("credit update error " + e.getMessage());
        }
        setButtonsEnabled(true);
    }

    @Override
    protected void loadData(ResultCallback<NewCredit> callback) {
        creditService.getCredit(callback);
    }

    /**
     * Stores the credit for CreditOnClick, pushes it to the binding, sets the avatar when a login
     * user with a user record exists, and styles the four amounts.
     */
    public void showCredit(NewCredit credit) {
        this.credit = credit;
        binding.setNewCredit(credit);
        LoginUser loginUser = ServiceLocator.getUserManager().getLoginUser();
        if (loginUser != null && loginUser.getUser() != null)
            mDraweeViewAvatar.setUrl(loginUser.getUser().getHeadImg());

        // Exchange amounts use the two-trailing-character layout at the largest size. The returned
        // and awaiting amounts below use formatReturnText at the larger plus size.
        mTodayExchange.setText(formatExchangeText(R.string.credit_today_exchange, credit.getTodayCredit(), R.dimen.text_size_largest, Color.RED));
        mYesterdayExchange.setText(formatExchangeText(R.string.credit_yesterday_exchange, credit.getYesterdayCredit(), R.dimen.text_size_largest, Color.RED));

        mHaveReturnCredit.setText(formatReturnText(R.string.credit_already_return, credit.getHaveReturnCredit(), R.dimen.text_size_largest_plus, Color.RED));
        mSurplusCredit.setText(formatReturnText(R.string.credit_await_return, credit.getSurplusCredit(), R.dimen.text_size_largest_plus, Color.RED));
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected boolean isLoadingDialogEnabled() {
        return true;
    }

    public void setButtonsEnabled(boolean enabled) {
        // setClickable alone blocks clicks; the background swap only changes the look between the
        // primary selector and the normal shape.
        mExchangeCredit.setClickable(enabled);
        mcreditRecharge.setClickable(enabled);
        if (enabled) {
            mExchangeCredit.setBackgroundResource(R.drawable.selector_btn_primary);
            mcreditRecharge.setBackgroundResource(R.drawable.selector_btn_primary);
        } else {
            mExchangeCredit.setBackgroundResource(R.drawable.shape_bg_bg_btn_normal);
            mcreditRecharge.setBackgroundResource(R.drawable.shape_bg_bg_btn_normal);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means the ExchangeCreditEvent subscription lives for the whole fragment
        // lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
        LoginUser loginUser = ServiceLocator.getUserManager().getLoginUser();
        if (loginUser == null) {
            loggedIn = false;
            // Posts a LoginEvent with code 3 to its subscribers, warns the user and starts no
            // load.
            EventBus.getDefault().post(new LoginEvent(3));
            Toast.makeText(MyApplication.getContext(), "请先登录!", Toast.LENGTH_SHORT).show();
        } else {
            loggedIn = true;
            // The first load starts here, without waiting for the user to pull down.
            onPullDownToRefresh(getRefreshView());
        }
    }

    @Override
    public void onDestroy() {
        // This matches the register in onCreate. Without it the bus would keep a reference to the
        // destroyed fragment and keep delivering refresh events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
