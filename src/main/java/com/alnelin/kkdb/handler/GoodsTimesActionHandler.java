/*
 * A single callback; the implementer must cast the view's tag to get the id.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles a click on a period (the view carries its id as tag).
 */
public interface GoodsTimesActionHandler {

    void onGoodsTimesItemClick(View view);
}
