/*
 * Handles the outcome of a shopping cart load: onComplete casts the result to a cart list and,
 * only for status 200, stores it through the loader's service.
 */
package com.alnelin.kkdb.service;

import com.alnelin.net.callback.ResultCallback;
import com.alnelin.kkdb.entity.ShoppingCart;
import com.alnelin.kkdb.event.model.ShoppingCartChangedEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

class CartLoadCallback extends ResultCallback {
    CartLoadRunnable loader = null;

    CartLoadCallback(CartLoadRunnable loader) {
        this.loader = loader;
    }

    protected void onShoppingCartLoaded(int status, List<ShoppingCart> shoppingCardList) {
        if (200 == status){
            if (shoppingCardList != null){
                loader.service.setShoppingCarts(shoppingCardList);
            } else {
                // A null list with status 200 empties the cached carts directly and posts a change
                // event; any other status leaves the carts untouched.
                this.loader.service.shoppingCarts.clear();
                EventBus.getDefault().post(new ShoppingCartChangedEvent());
            }
        }
    }

    @Override
    protected void onComplete(int statusCode, Object result) {
        this.onShoppingCartLoaded(statusCode, (List<ShoppingCart>)result);
    }
}
