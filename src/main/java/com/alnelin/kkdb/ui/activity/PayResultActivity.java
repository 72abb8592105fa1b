/*
 * Shows the outcome of a paid order from the intent: a GoodsPayResult given as JSON, or, when
 * there is none, a result fetched from PayService by the out trade number. show() binds the result
 * and an isLoaded flag, and onRefreshClick repeats the fetch. From here the user can go back to
 * the home page or open the snatch records.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ActivityPayresultBinding;
import com.alnelin.kkdb.entity.GoodsPayResult;
import com.alnelin.kkdb.handler.PayResultActionHandler;
import com.alnelin.kkdb.service.PayService;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.util.GsonHelper;

/**
 * The result of a paid order (extra {@code outTradeNo}, and {@code payResult} as JSON when it is
 * known; else it is loaded). Until it is there, refresh loads it again.
 */
public class PayResultActivity extends BaseActivity implements PayResultActionHandler {
    public static final String EXTRA_OUT_TRADE_NO = "outTradeNo";
    public static final String EXTRA_PAY_RESULT = "payResult";

    ActivityPayresultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payresult);
        binding.topbar.setTitle(getString(R.string.pay_result_title));
        binding.setActionHandler(this);
        // Without the JSON extra the string is null and Gson returns null, which leads to the
        // fetch below.
        GoodsPayResult result = GsonHelper.getGson().fromJson(getIntent().getStringExtra(EXTRA_PAY_RESULT), GoodsPayResult.class);
        show(result);
        // Only a missing result is fetched at once; a given one is shown as it is.
        if (result == null) {
            onRefreshClick(null);
        }
    }

    void show(GoodsPayResult result) {
        binding.setPayResult(result);
        // isLoaded lets the layout switch between the result and the refresh state.
        binding.setIsLoaded(result != null);
    }

    @Override
    public void onContinueSnatchClick(View view) {
        // CLEAR_TOP returns to the MainActivity already in the task, closing the screens above it,
        // and the page extra selects its home page.
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent.putExtra("page", MainActivity.PAGE_HOME));
        finish();
    }

    @Override
    public void onWatchSnatchRecordClick(View view) {
        startActivity(new Intent(this, MySnatchRecordActivity.class));
    }

    @Override
    public void onRefreshClick(View view) {
        new PayService().getPayResult(getIntent().getStringExtra(EXTRA_OUT_TRADE_NO), new ResultCallback<GoodsPayResult>() {
            @Override
            protected void onComplete(int status, Object result) {
                // Any status other than 200 shows the not-loaded state, clearing an earlier result
                // from the view.
                show(status == 200 ? (GoodsPayResult) result : null);
            }
        });
    }
}
