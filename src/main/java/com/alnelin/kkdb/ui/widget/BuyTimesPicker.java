/*
 * Lays out a minus button, an editable number field and a plus button in one row, all sized from a
 * 32dp unit. Button clicks and typed entries both go through setValue, which stores the value,
 * redraws through show and tells listeners of a real change. show is the single place that writes
 * the field text and decides whether each button is enabled, so every setter calls it after
 * changing state.
 */
package com.alnelin.kkdb.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.ui.widget.OnValueChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a number of buy times: a − button, a number field and a + button. The buttons step by the
 * interval and stop at min and max; a typed number is rounded down to whole steps of the interval,
 * and a value set or typed is otherwise taken as it is, the caller keeps it in bounds. Each change
 * tells the listeners (old value, new value). Mode 0 shows whole numbers.
 */
public class BuyTimesPicker extends LinearLayout {

    /**
     * Listeners are kept in the order added; the same listener added twice is told twice.
     */
    private final List<OnValueChangeListener> listeners = new ArrayList<>();
    private final Button minusButton;
    private final Button plusButton;
    private final EditText valueField;
    /**
     * Defaults: step 1, lower bound 1, no practical upper bound, starting value 1.
     */
    private float interval = 1;
    private float min = 1;
    private float max = Float.MAX_VALUE;
    private float value = 1;
    private int mode;

    public BuyTimesPicker(Context context) {
        this(context, null);
    }

    public BuyTimesPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 32dp in pixels; at density 2 the buttons are 64 px square and the field is 128 by 64 px.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        minusButton = addButton("−", size);
        valueField = new EditText(context);
        valueField.setBackgroundResource(R.drawable.widget_picker_field);
        valueField.setGravity(Gravity.CENTER);
        valueField.setSingleLine();
        valueField.setPadding(0, 0, 0, 0);
        valueField.setInputType(InputType.TYPE_CLASS_NUMBER);
        valueField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        addView(valueField, new LayoutParams(size * 2, size));
        plusButton = addButton("+", size);
        minusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A step that would pass min is ignored; with min 1 and value 1 nothing happens.
                if (value - interval >= min) {
                    setValue(value - interval);
                }
            }
        });
        plusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same test against max; with max 10, interval 3 and value 9, 12 is refused and
                // the value stays 9.
                if (value + interval <= max) {
                    setValue(value + interval);
                }
            }
        });
        valueField.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Losing focus commits too, so a number typed without pressing the editor
                    // action still counts.
                    commitField();
                }
            }
        });
        valueField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                commitField();
                // Returning false leaves the editor action to its default handling as well.
                return false;
            }
        });
        // Fills the field with the starting value and sets both buttons before any setter is
        // called.
        show();
    }

    private Button addButton(String text, int size) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setPadding(0, 0, 0, 0);
        button.setMinWidth(0);
        button.setMinHeight(0);
        button.setBackgroundResource(R.drawable.widget_picker_button);
        addView(button, new LayoutParams(size, size));
        return button;
    }

    /** Takes the typed number down to whole steps; text that is not a number puts the value back. */
    private void commitField() {
        try {
            float typed = Float.parseFloat(valueField.getText().toString().trim());
            // Example with interval 10: typed 37 gives floor(3.7) = 3, so the value becomes 30.
            // Empty text also throws NumberFormatException.
            setValue(interval * (float) Math.floor(typed / interval));
        } catch (NumberFormatException e) {
            // not a number: show the current value again
        }
        // When parsing failed, setValue never ran, so this puts the current value back into the
        // field.
        show();
    }

    private void show() {
        // Mode 0 casts to int, which truncates: 2.7 shows as "2". Any other mode shows the float
        // itself, for example "2.5".
        valueField.setText(mode == 0 ? String.valueOf((int) value) : String.valueOf(value));
        // These use the same tests as the click handlers, so a button is disabled exactly when its
        // click would be ignored; at the defaults the minus button starts disabled.
        minusButton.setEnabled(value - interval >= min);
        plusButton.setEnabled(value + interval <= max);
    }

    public void setValue(float newValue) {
        float old = value;
        value = newValue;
        show();
        // Listeners are told only of a real change, yet show has already run, so an unchanged
        // value still redraws the field.
        if (old != value) {
            // The copy lets a listener add or remove listeners during notification without a
            // ConcurrentModificationException.
            for (OnValueChangeListener listener : new ArrayList<>(listeners)) {
                listener.onChange(old, value);
            }
        }
    }

    public float getValue() {
        return value;
    }

    public void setInterval(float interval) {
        this.interval = interval;
        show();
    }

    public float getInterval() {
        return interval;
    }

    public void setMin(float min) {
        this.min = min;
        show();
    }

    public float getMin() {
        return min;
    }

    public void setMax(float max) {
        this.max = max;
        show();
    }


    public void setMode(int mode) {
        this.mode = mode;
        show();
    }


    public void addOnValueChangeListener(OnValueChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnValueChangeListener(OnValueChangeListener listener) {
        listeners.remove(listener);
    }
}
