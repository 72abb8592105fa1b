/*
 * Runs the pay page of one order, read from the intent as JSON. On create it binds the order and
 * its items, then asks for the usable red envelopes and the user's balance; each answer updates
 * the order or the PayOrderFlags and calls notifyChange so the bound views redraw. User choices
 * change the Order in place. Pay shows a waiting dialog and hands the order to
 * PayService.createOrder. The result helpers below close the waiting dialog and either open
 * PayResultActivity and finish, or show the pay error.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ActivityPayOrderBinding;
import com.alnelin.kkdb.entity.GoodsPayResult;
import com.alnelin.kkdb.entity.Order;
import com.alnelin.kkdb.entity.PayWay;
import com.alnelin.kkdb.entity.RedEnvelope;
import com.alnelin.kkdb.handler.PayOrderActionHandler;
import com.alnelin.kkdb.service.PayService;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.paylib.PayHelper;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.util.GsonHelper;

/**
 * The pay page of an order (extra {@code order}, the Order as JSON): its items, the usable red
 * envelopes, the balance and the other pay ways. Pay creates the order through PayService; one
 * paid in full is shown on the pay result screen, any other goes to the pay app of its pay way.
 */
public class PayOrderActivity extends BaseActivity implements PayOrderActionHandler, View.OnClickListener {
    public static final String EXTRA_ORDER = "order";

    final PayService payService = new PayService();
    final PayHelper payHelper = new PayHelper();
    /**
     * Observable switches the binding reads as its view controller; they are changed and then
     * notifyChange is called so the views update.
     */
    final PayOrderFlags flags = new PayOrderFlags();
    ActivityPayOrderBinding binding;
    Order order;
    Boolean redPackageFilter = false;
    RedPackageAdapter redPackageAdapter;
    PayWaitingDialog waitingDialog;
    CreateOrderCallback createOrderCallback;
    String outTradeNo;

    /** The pay app's answer: paid shows the order on the pay result screen, unpaid its error. */
    final ResultCallback payCallback = new ResultCallback() {
        @Override
        protected void onComplete(int status, Object result) {
            if (status == 200) {
                handlePayResult(null);
            } else {
                payFailed(status);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Order is rebuilt from the JSON extra; all later choices change this instance.
        order = GsonHelper.getGson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), Order.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_order);
        binding.setOrder(order);
        binding.setViewContorller(flags);
        binding.setActionHandler(this);
        // The count starts at 0 so the layout has a value until the envelope answer arrives.
        binding.setRedPackageCount(0);
        binding.orderItemContainer.setAdapter(new PayOrderItemAdapter(this, this, order.getItems()));
        binding.redpackageContainer.setAdapter(redPackageAdapter = new RedPackageAdapter(this, this));
        ServiceLocator.getRedEnvelopeService().listRedEnvelopes(1, 1, null, new ServiceCallback<PageResult<RedEnvelope>>() {
            @Override
            protected void onSuccess(PageResult<RedEnvelope> page) {
                // The red envelope switch is on only when at least one envelope came back.
                flags.setUseRedPackageFilter(redPackageFilter = !page.getResult().isEmpty());
                flags.notifyChange();
                redPackageAdapter.addItems(page.getResult());
                binding.setRedPackageCount(page.getResult().size());
            }
        });
        payService.getBalance(new ServiceCallback<Integer>() {
            @Override
            protected void onSuccess(Integer balance) {
                order.setBalance(balance);
                // Balance use is switched on only after the balance is known; on failure it stays
                // as the flags were made.
                flags.setUseBalance(true);
                flags.notifyChange();
            }

            @Override
            protected void onFailure(int status) {
                ErrorMessages.getInstance().showError(ErrorMessages.USER_BALANCE, status, getWindow());
            }
        });
    }

    @Override
    public void onToggleOrderItem(View view) {
        toggle(binding.orderItemContainer);
    }

    @Override
    public void onToggleRedPackage(View view) {
        toggle(binding.redpackageContainer);
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** A red envelope row (its tag the envelope): chooses it, or drops it when it is the chosen one. */
    @Override
    public void onClick(View view) {
        // Each envelope row carries its RedEnvelope as its tag.
        RedEnvelope envelope = (RedEnvelope) view.getTag();
        // Compared by identity: tapping the chosen envelope again drops it.
        if (envelope == order.getRedPackage()) {
            order.setRedPackage(null);
        } else if (!order.setRedPackage(envelope)) {
            ErrorMessages.getInstance().showError(ErrorMessages.PAY, 304, getWindow());
        }
    }

    @Override
    public void onUseBalanceChanged(CompoundButton buttonView, boolean isChecked) {
        // The order is written only when the switch state really differs from it.
        if (order.isUseBalance() != isChecked) {
            order.setUseBalance(isChecked);
        }
    }

    @Override
    public void onOtherPayWayChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the Alipay and WeChat buttons picks UNIONPAY.
        order.setPayWay(checkedId == R.id.payway_alipay ? PayWay.ALIPAY : checkedId == R.id.payway_wechat ? PayWay.WECHAT : PayWay.UNIONPAY);
    }

    @Override
    public void onPay(View view) {
        // The waiting dialog is shown before the request so it covers the page until a result
        // helper closes it.
        waitingDialog = new PayWaitingDialog(this);
        waitingDialog.show(getSupportFragmentManager(), "pay");
        createOrderCallback = new CreateOrderCallback(this);
        // The order sent is the one held in the pay button's tag.
        payService.createOrder((Order) view.getTag(), createOrderCallback);
    }

    /** Shows the pay result screen of the paid order: the server's result, or null to load it there. */
    void handlePayResult(Object result) {
        dismissWaitingDialog();
        Intent intent = new Intent(this, PayResultActivity.class);
        if (result != null) {
            // A known result replaces outTradeNo; with null, the number kept from earlier is sent
            // and the result screen loads the result itself.
            outTradeNo = ((GoodsPayResult) result).getOutTradeNo();
            intent.putExtra(PayResultActivity.EXTRA_PAY_RESULT, GsonHelper.getGson().toJson(result));
        }
        startActivity(intent.putExtra(PayResultActivity.EXTRA_OUT_TRADE_NO, outTradeNo));
        // The pay page is closed so going back from the result does not return to an already paid
        // order.
        finish();
    }

    void payFailed(int status) {
        dismissWaitingDialog();
        ErrorMessages.getInstance().showError(ErrorMessages.PAY, status, getWindow());
    }

    void dismissWaitingDialog() {
        if (waitingDialog != null) {
            // dismissAllowingStateLoss still works after the activity's state was saved; clearing
            // the field makes a second call do nothing.
            waitingDialog.dismissAllowingStateLoss();
            waitingDialog = null;
        }
    }
}
