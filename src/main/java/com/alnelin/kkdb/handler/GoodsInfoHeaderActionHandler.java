/*
 * Six click callbacks that the goods page header binds, one for each header link. Each receives
 * only the clicked view, so the implementer finds the goods from its own state.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles the clicks on the goods page header.
 */
public interface GoodsInfoHeaderActionHandler {

    void onComputeDetailClick(View view);

    void onHistoryPeriodClick(View view);

    void onInfoDetailClick(View view);

    void onMySnatchRecordClick(View view);

    void onShareGoodsClick(View view);

    void onWinningInfoClick(View view);
}
