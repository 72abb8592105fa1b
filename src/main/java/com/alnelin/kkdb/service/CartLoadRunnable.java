/*
 * Runs one cart fetch, giving the service a callback that reaches back to this runnable's service.
 */
package com.alnelin.kkdb.service;

class CartLoadRunnable implements Runnable {
    ListService service = null;

    CartLoadRunnable(ListService service) {
        this.service = service;
    }

    @Override
    public void run() {
        this.service.getShoppingCartList(new CartLoadCallback(this));
    }
}
