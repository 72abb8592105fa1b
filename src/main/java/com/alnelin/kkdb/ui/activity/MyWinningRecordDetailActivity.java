/*
 * Shows one won period and lets the user move its delivery on. load() fetches the detail and hands
 * it to both the binding and the WinningStateAdapter of delivery steps. The binding calls this
 * activity's handler methods. Confirming the address or the receipt reloads through ActionCallback
 * when the server accepts. Sharing starts CreateShareGoodsActivity for a result and reloads only
 * when it returns RESULT_OK.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alnelin.ActivityStarter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ActivityMyWinningRecordDetailBinding;
import com.alnelin.kkdb.entity.MyWinningRecordDetail;
import com.alnelin.kkdb.entity.ReceiveAddress;
import com.alnelin.kkdb.handler.GoodsTimesActionHandler;
import com.alnelin.kkdb.handler.MyStateActionHandler;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

import java.util.List;

/**
 * The detail of a period the logged-in user won (extra {@code goodstimes_id}): the goods, the
 * address and shipment, and the delivery steps, whose current one offers its action: confirm the
 * address, confirm the receipt, share the goods. Each action reloads the detail when it is done.
 */
public class MyWinningRecordDetailActivity extends BaseActivity implements GoodsTimesActionHandler, MyStateActionHandler {
    /**
     * Request code of the share screen, matched in onActivityResult.
     */
    static final int CREATE_SHARE = 1;

    ActivityMyWinningRecordDetailBinding binding;
    WinningStateAdapter states;
    int goodsTimesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_winning_record_detail);
        binding.setActionHandler(this);
        states = new WinningStateAdapter(this);
        binding.stateListview.setAdapter(states);
        // A missing extra gives 0, which is then sent to the service as the id.
        goodsTimesId = getIntent().getIntExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, 0);
        load();
    }

    void load() {
        // Asynchronous; both views are set only when the detail arrives, so until then they keep
        // their earlier content.
        ServiceLocator.getSnatchRecordService().loadWinningRecordDetail(goodsTimesId, new ServiceCallback<MyWinningRecordDetail>() {
            @Override
            protected void onSuccess(MyWinningRecordDetail detail) {
                binding.setMyWinningRecordDetail(detail);
                // The step list gets the same detail as the binding so the current step and its
                // action match the shown record.
                states.setDetail(detail);
            }

            @Override
            protected void onFailure(int status) {
                ErrorMessages.getInstance().showError(ErrorMessages.WINNING_DETAIL, status, getWindow());
            }
        });
    }

    @Override
    public void onGoodsTimesItemClick(View view) {
        Intent intent = new Intent(this, GoodsInfoActivity.class);
        // The clicked row's tag is the goods-times id of the period to open.
        intent.putExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, (Integer) view.getTag());
        ActivityStarter.start(this, intent);
    }

    /** Lets the user pick one of his addresses (the default one checked), then sends it. */
    @Override
    public void confirmAddress(View view) {
        // The addresses are fetched first; the picking dialog opens only when they arrive.
        ServiceLocator.getAddressService().listAddresses(new ServiceCallback<List<ReceiveAddress>>() {
            @Override
            protected void onSuccess(List<ReceiveAddress> addresses) {
                final WinningAddressAdapter adapter = new WinningAddressAdapter(MyWinningRecordDetailActivity.this, addresses);
                new AlertDialog.Builder(MyWinningRecordDetailActivity.this)
                        .setTitle(R.string.winning_record_pick_address)
                        .setAdapter(adapter, null)
                        .setNegativeButton(R.string.winning_record_cancel, null)
                        .setPositiveButton(R.string.winning_record_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends whichever address is checked in the adapter at the moment
                                // of pressing confirm.
                                ServiceLocator.getSnatchRecordService().confirmAddress(goodsTimesId, adapter.checkedAddressId,
                                        new ActionCallback(ErrorMessages.CANCEL));
                            }
                        }).show();
            }

            @Override
            protected void onFailure(int status) {
                // A failed address list shows a fixed text instead of a status-based one, and no
                // dialog opens.
                ErrorMessages.getInstance().showMessage(getString(R.string.get_address_list_failed), getWindow());
            }
        });
    }

    @Override
    public void confirmReceipt(View view) {
        ServiceLocator.getSnatchRecordService().confirmReceivedGoods(goodsTimesId, new ActionCallback(ErrorMessages.CONFIRM_RECEIPT));
    }

    @Override
    public void shareGoods(View view) {
        Intent intent = new Intent(this, CreateShareGoodsActivity.class);
        intent.putExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, goodsTimesId);
        // Started for a result so a completed share can reload the detail in onActivityResult.
        startActivityForResult(intent, CREATE_SHARE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATE_SHARE && resultCode == RESULT_OK) {
            load();
        }
    }

    /** Reloads the detail when an action is done, or shows the action's error. */
    class ActionCallback extends ServiceCallback<Object> {
        /**
         * ErrorMessages key whose texts are shown when the action fails.
         */
        final Integer errorKey;

        ActionCallback(Integer errorKey) {
            this.errorKey = errorKey;
        }

        @Override
        protected void onSuccess(Object data) {
            // The detail is reloaded instead of patched locally, so the shown steps always come
            // from the server.
            load();
        }

        @Override
        protected void onFailure(int status) {
            ErrorMessages.getInstance().showError(errorKey, status, getWindow());
        }
    }
}
