/*
 * Sends the logged-in user's cart requests and keeps a shared copy of the cart. The add, update
 * and delete calls wrap their callback with reloading, so a change answered with status 200 starts
 * loadShoppingCarts before the caller hears of it. setShoppingCarts refills the kept list in place
 * and posts ShoppingCartChangedEvent on the default EventBus, so screens that hold the list from
 * getShoppingCarts see its new contents.
 */
package com.alnelin.kkdb.service;

import android.text.TextUtils;

import com.alnelin.kkdb.entity.ShoppingCart;
import com.alnelin.kkdb.event.model.ShoppingCartChangedEvent;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.JsonResultCallback;
import com.alnelin.net.client.TypedResultCallback;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 清单服务: the user's shopping cart, kept here as last loaded.
 */
public class ListService extends BaseService {
    /**
     * Final and only ever refilled in place, so a reference handed out by getShoppingCarts stays
     * the live list.
     */
    final List<ShoppingCart> shoppingCarts = new ArrayList<>();

    /** Loads the logged-in user's cart. */
    public void getShoppingCartList(ResultCallback<List<ShoppingCart>> callback) {
        String url = "http://api.service.example/app/shoppingCart/list";
        TypedResultCallback handler = new TypedResultCallback(callback, new TypeToken<List<ShoppingCart>>() { });
        // Passes an empty map rather than null as params, and leaves the kept list untouched; the
        // typed callback hands the parsed list only to the caller.
        new JsonRequest(this.context, url, new HashMap<String, Object>(), handler, RsaKeyProvider.getInstance()).get();
    }

    /** Puts buy times of a period in the logged-in user's cart (added to what it holds). */
    public void addShoppingCart(int goodsTimesId, int buyTimes, ResultCallback callback) {
        String url = "http://api.service.example/app/shoppingCart/add";
        Map<String, Object> params = new HashMap<>();
        params.put("goodsTimesId", goodsTimesId);
        params.put("buyTimes", buyTimes);
        // The reload on success is started even when callback is null, because the null check
        // happens inside reloading.
        new JsonRequest(this.context, url, params, new JsonResultCallback(reloading(callback)), RsaKeyProvider.getInstance()).post();
    }

    /** Sets the buy times of a period in the cart. */
    public void updateShoppingCart(int goodsTimesId, int buyTimes, ResultCallback callback) {
        String url = "http://api.service.example/app/shoppingCart/update";
        Map<String, Object> params = new HashMap<>();
        params.put("goodsTimesId", goodsTimesId);
        params.put("buyTimes", buyTimes);
        new JsonRequest(this.context, url, params, new JsonResultCallback(reloading(callback)), RsaKeyProvider.getInstance()).post();
    }

    /** Takes periods out of the cart. */
    public void deleteShoppingCarts(List<Integer> goodsTimesIds, ResultCallback callback) {
        String url = "http://api.service.example/app/shoppingCart/delete";
        Map<String, Object> params = new HashMap<>();
        // The ids go as one comma-joined text, so [3, 7] becomes "3,7", and an empty list sends an
        // empty text.
        params.put("goodsTimesIds", TextUtils.join(",", goodsTimesIds));
        new JsonRequest(this.context, url, params, new JsonResultCallback(reloading(callback)), RsaKeyProvider.getInstance()).post();
    }

    /** Reloads the kept cart; ShoppingCartChangedEvent tells when it is in. */
    public void loadShoppingCarts() {
        // Calls run() directly, so the runnable's own work begins on the calling thread.
        new CartLoadRunnable(this).run();
    }

    /** The cart as last loaded (the kept list itself). */
    public List<ShoppingCart> getShoppingCarts() {
        return shoppingCarts;
    }

    /** Hands the answer on after reloading the kept cart when the change was made. */
    private ResultCallback reloading(final ResultCallback callback) {
        return new ResultCallback() {
            @Override
            protected void onComplete(int status, Object result) {
                // Only status 200 starts the reload; any other status passes straight to the
                // caller and leaves the kept list unchanged.
                if (status == 200) {
                    loadShoppingCarts();
                }
                if (callback != null) {
                    // The reload call comes first, then the original status and result are
                    // forwarded unchanged.
                    callback.complete(status, result);
                }
            }
        };
    }

    /** Replaces the kept cart and tells the listeners. */
    public void setShoppingCarts(List<ShoppingCart> carts) {
        // Clearing and then adding keeps the same list object, and the event is posted only after
        // the list holds the new rows, so listeners that read getShoppingCarts see them.
        shoppingCarts.clear();
        shoppingCarts.addAll(carts);
        EventBus.getDefault().post(new ShoppingCartChangedEvent());
    }
}
