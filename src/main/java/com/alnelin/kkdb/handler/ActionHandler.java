/*
 * A single-method contract, so any screen with clickable rows can implement it.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles a click on a list row (the row carries its entity as tag).
 */
public interface ActionHandler {

    void onItemClick(View view);
}
