/*
 * Adds a goods period to the shopping cart and reacts to the answer. A plain add shows a toast;
 * buying now jumps to MainActivity's cart page; a failure shows a failure toast. The static add
 * methods check for a logged-in user first, then build the callback with the context and mode it
 * needs later.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alnelin.ActivityStarter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.bus.event.LoginEvent;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;

import de.greenrobot.event.EventBus;

/**
 * Puts a period in the logged-in user's cart (ten buy times of a ten-yuan period, as the cart's
 * picker steps, else one) and tells how it went; "buy now" then shows the launcher's cart page.
 */
public class AddToCartCallback extends ServiceCallback<Object> {
    private final Context context;
    private final boolean buyNow;

    AddToCartCallback(Context context, boolean buyNow) {
        this.context = context;
        this.buyNow = buyNow;
    }

    /** Adds the period; when nobody is logged in, asks for login (LoginEvent) instead. */
    public static void add(Context context, GoodsTimes goodsTimes, boolean buyNow) {
        add(context, goodsTimes.getId(), goodsTimes.getIsTenYuan() ? 10 : 1, buyNow);
    }

    /** Adds buy times of a period; when nobody is logged in, asks for login (LoginEvent) instead. */
    public static void add(Context context, int goodsTimesId, int buyTimes, boolean buyNow) {
        // Checks the stored user in UserService; when nobody is logged in, no request is sent.
        if (ServiceLocator.getUserManager().getLoginUser() == null) {
            EventBus.getDefault().post(new LoginEvent(0));
            return;
        }
        ServiceLocator.getListService().addShoppingCart(goodsTimesId, buyTimes, new AddToCartCallback(context, buyNow));
    }

    @Override
    protected void onSuccess(Object data) {
        if (buyNow) {
            Intent intent = new Intent(context, MainActivity.class).putExtra("page", MainActivity.PAGE_CART);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and closes
            // the activities above it, rather than stacking a new one.
            ActivityStarter.start(context, intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            Toast.makeText(context, R.string.goods_added_to_list, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onFailure(int status) {
        // Every non-200 status gives the same toast.
        Toast.makeText(context, R.string.goods_add_to_list_failed, Toast.LENGTH_SHORT).show();
    }
}
