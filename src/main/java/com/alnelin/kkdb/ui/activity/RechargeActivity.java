/*
 * onCreate binds the views, wires each amount checkbox, and builds one radio row per offered pay
 * way, checking the first. The button parses the amount and asks RechargeService for an order with
 * a RechargeOrderCallback. startPay creates the result callback and passes the order to PayHelper
 * with a RechargePayCallback. checkRechargeResult queries with that callback, so startPay must
 * have run first; until then rechargeResultCallback is null. outTradeNo and payWay are fields
 * carried between these steps.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alnelin.kkdb.BindingConstants;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ItemPayOrderPaywayBinding;
import com.alnelin.kkdb.entity.PayWay;
import com.alnelin.kkdb.entity.RechargeResult;
import com.alnelin.kkdb.service.RechargeService;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.paylib.PayHelper;
import com.alnelin.paylib.base.entity.BasePayOrder;
import com.alnelin.ui.widget.TopBar;

/**
 * Recharges the balance: an amount (a checkbox, or typed) and a pay way make a recharge order,
 * which the pay app pays. An unpaid order is cancelled; a paid one's result is queried (the
 * waiting dialog can cancel the query) and shown.
 */
public class RechargeActivity extends BaseActivity {

    @Bind(R.id.recharge_top_bar)
    TopBar topBar;

    @Bind(R.id.recharge_amounts)
    ViewGroup amounts;

    @Bind(R.id.recharge_custom_amount)
    EditText customAmount;

    @Bind(R.id.recharge_payways)
    RadioGroup payWays;

    RechargeService rechargeService = ServiceLocator.getRechargeService();
    PayHelper payHelper = new PayHelper();
    RechargeWaitingDialog waitingDialog = new RechargeWaitingDialog(this);
    /**
     * Set by startPay and reused by every later result query; null until a payment has started.
     */
    RechargeResultCallback rechargeResultCallback;
    /** The checked amount's label; null while the typed amount counts. */
    String rechargeAmount;
    /**
     * The trade number that handleAlreadyRecharged queries.
     */
    String outTradeNo;
    /**
     * The checked radio row's id, which onCreate makes equal to the pay way constant; read again
     * by startPay.
     */
    int payWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        topBar.setRightText(getString(R.string.recharge_records));
        topBar.setRightClickListener(new RechargeRecordClickListener(this));
        // Every child of amounts gets a listener. selectCheckBox casts each child to CheckBox, so
        // the group must hold only checkboxes.
        for (int i = 0; i < amounts.getChildCount(); i++) {
            amounts.getChildAt(i).setOnClickListener(new RechargeCheckBoxClickListener(this));
        }
        // offered[i] decides whether ways[i] gets a row, so the two arrays must keep the same
        // order.
        boolean[] offered = {BindingConstants.payWayAlipay, BindingConstants.payWayWechat, BindingConstants.payWayUnionpay};
        int[] ways = {PayWay.ALIPAY, PayWay.WECHAT, PayWay.UNIONPAY};
        for (int i = 0; i < ways.length; i++) {
            if (offered[i]) {
                // Inflating with attach set to true adds the row to payWays immediately.
                ItemPayOrderPaywayBinding row = ItemPayOrderPaywayBinding.inflate(getLayoutInflater(), payWays, true);
                row.setPayway(ways[i]);
                row.executePendingBindings();
                // a row's id is its pay way, so the checked id is the pay way sent
                row.getRoot().setId(ways[i]);
            }
        }
        // Checks the first row built. At least one pay way must be offered, otherwise
        // getChildAt(0) is null.
        payWays.check(payWays.getChildAt(0).getId());
    }

    /** Checks only this amount (none for null). */
    void selectCheckBox(CheckBox checkBox) {
        // A null argument matches no child, so every checkbox ends unchecked.
        for (int i = 0; i < amounts.getChildCount(); i++) {
            ((CheckBox) amounts.getChildAt(i)).setChecked(amounts.getChildAt(i) == checkBox);
        }
    }

    /** Typing an amount unchecks the checked one. */
    @OnFocusChange(R.id.recharge_custom_amount)
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            selectCheckBox(null);
            rechargeAmount = null;
        }
    }

    @OnClick(R.id.recharge_button)
    void rechargeImmediately() {
        int money;
        try {
            // A checked label wins over the typed text; for example, label 50 gives 50 even if 20
            // is typed. Typed text that is not an integer, such as 12.5, throws and shows the
            // empty-amount message.
            money = Integer.parseInt(rechargeAmount != null ? rechargeAmount : customAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            ErrorMessages.getInstance().showMessage(getString(R.string.recharge_amount_empty), getWindow());
            return;
        }
        // The checked row's id is the pay way constant set in onCreate.
        payWay = payWays.getCheckedRadioButtonId();
        rechargeService.createRechargeOrder(payWay, money, new RechargeOrderCallback(this));
    }

    void startPay(BasePayOrder order) {
        // Each payment gets a fresh result callback, so a query always uses the callback made for
        // this order.
        rechargeResultCallback = new RechargeResultCallback(this);
        payHelper.pay(this, payWay, order, new RechargePayCallback(this));
    }

    /** Queries the paid order's result while the waiting dialog shows. */
    void checkRechargeResult(String outTradeNo) {
        // The dialog is shown before the request is sent, so its cancel can reach the query while
        // it is in flight.
        waitingDialog.show(getSupportFragmentManager(), "waiting");
        rechargeService.getRechargeResult(outTradeNo, rechargeResultCallback);
    }

    /** The pay app says the order was paid already: its result is queried. */
    void handleAlreadyRecharged() {
        checkRechargeResult(outTradeNo);
    }

    void showRechargeResult(RechargeResult result) {
        // The success text is formatted with the recharged money first and the new balance second.
        ErrorMessages.getInstance().showMessage(getString(R.string.recharge_success, result.getMoney(), result.getBalance()), getWindow());
    }
}
