/*
 * Shows a goods state as a small rounded label with inverse text colour. setState picks a string
 * and a colour for the state, then builds a fresh rounded background in that colour, or clears
 * text and background for null.
 */
package com.alnelin.kkdb.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.alnelin.kkdb.R;

/**
 * The label of a goods period's state on the goods detail: 1 selling, 2 opening (counting down
 * or computing), 3 opened; each in its own colour.
 */
public class GoodsInfoStateView extends TextView {

    public GoodsInfoStateView(Context context) {
        this(context, null);
    }

    public GoodsInfoStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.widget_text_inverse));
        // 6dp sideways and a third of that vertically after integer division: at density 2 that is
        // 12 px and 4 px.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 3, padding, padding / 3);
    }

    public void setState(Integer state) {
        int text;
        int color;
        // Null clears the text and background so the label shows nothing.
        if (state == null) {
            setText(null);
            setBackgroundDrawable(null);
            return;
        } else if (state == 1) {
            text = R.string.widget_state_selling;
            color = R.color.widget_state_selling;
        } else if (state == 2) {
            text = R.string.widget_state_opening;
            color = R.color.widget_state_opening;
        } else {
            text = R.string.widget_state_opened;
            color = R.color.widget_state_opened;
        }
        setText(text);
        // A new drawable with 3dp corners is built on each call, so one label's colour never leaks
        // into another view.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(3 * getResources().getDisplayMetrics().density);
        background.setColor(getResources().getColor(color));
        setBackgroundDrawable(background);
    }
}
