package com.alnelin.kkdb.adapter;

import android.view.View;

/**
 * The goods-period rows' handler that ItemGoodstimesBinding calls (a row's and its add button's
 * tag is the GoodsTimes). Only the calls the binding names stand here; the goods issue gives
 * them their screens.
 */
public class GoodsTimesAdapter {

    public void onItemClick(View view) {
    }

    public void onAddToList(View view) {
    }
}
