/*
 * Both callbacks take the clicked view, so the implementer has to find the goods from that view.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles the goods rows of a goods list: open the goods, add it to the cart.
 */
public interface GoodsActionHandler {

    void onItemClick(View view);

    void onAddToListClick(View view);
}
