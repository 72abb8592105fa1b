/*
 * Shows a fixed empty-records message, centred in the low1 colour; it has only a code constructor
 * and no setters.
 */
package com.alnelin.kkdb.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.alnelin.kkdb.R;

/**
 * What a personal centre's record list shows when the user has no records.
 */
public class HeSnatchRecordEmptyView extends TextView {

    public HeSnatchRecordEmptyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(R.string.widget_empty_records);
        setTextColor(getResources().getColor(R.color.widget_low1));
        // 32dp of padding on every side, 64 px at density 2.
        int padding = (int) (32 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
