/*
 * Besides the two click callbacks, getStateText takes a nullable Integer state, so implementers
 * must handle null.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles the rows of the user's share-goods list and names their states.
 */
public interface ShareGoodsActionHandler {

    void onItemClick(View view);

    void onButtonClick(View view);

    String getStateText(Integer state);
}
