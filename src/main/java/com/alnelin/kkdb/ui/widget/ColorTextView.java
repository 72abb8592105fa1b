/*
 * Rewrites plain text set on the view. colour walks the markup matches, copies the plain text
 * between them, appends each run's inner text and, when colorOf resolves the key, covers that run
 * with a foreground colour span. colorOf maps the fixed names to colour resources and otherwise
 * asks Color.parseColor.
 */
package com.alnelin.kkdb.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alnelin.kkdb.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView whose text may hold coloured runs written {@code {c:key=text}}: the key is a colour
 * name (info or i, warning or w, danger or d, low1) or a colour such as {@code #666666}. The
 * markup is dropped and the run shows in its colour; an unknown key leaves the run uncoloured.
 */
public class ColorTextView extends TextView {

    /**
     * Group 1, the key, is one or more characters other than = and }; group 2 is any text without
     * }, possibly empty. Runs therefore cannot nest: "{c:w=a}b}" colours "a" and leaves "b}" as
     * typed.
     */
    private static final Pattern RUN = Pattern.compile("\\{c:([^=}]+)=([^}]*)\\}");

    public ColorTextView(Context context) {
        super(context);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Spanned text passes unchanged, so the coloured result is not parsed again when it comes
        // back through here, and styled text from elsewhere keeps its spans; null passes too.
        super.setText(text == null || text instanceof Spanned ? text : colour(text.toString()), type);
    }

    private CharSequence colour(String text) {
        Matcher m = RUN.matcher(text);
        SpannableStringBuilder out = new SpannableStringBuilder();
        int last = 0;
        while (m.find()) {
            // Example: "Win {c:d=3} times" appends "Win ", then start is 4, "3" is appended and
            // spanned over 4 to 5 in the danger colour, and the tail " times" is added after the
            // loop.
            out.append(text, last, m.start());
            int start = out.length();
            out.append(m.group(2));
            Integer color = colorOf(m.group(1));
            if (color != null) {
                out.setSpan(new ForegroundColorSpan(color), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = m.end();
        }
        // Without any match last stays 0 and the original String is returned without building
        // spans.
        return last == 0 ? text : out.append(text, last, text.length());
    }

    private Integer colorOf(String key) {
        int res;
        switch (key) {
            case "info":
            case "i":
                res = R.color.widget_info;
                break;
            case "warning":
            case "w":
                res = R.color.widget_warning;
                break;
            case "danger":
            case "d":
                res = R.color.widget_danger;
                break;
            case "low1":
                res = R.color.widget_low1;
                break;
            default:
                try {
                    // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException on anything else, which leaves the run uncoloured.
                    return Color.parseColor(key);
                } catch (IllegalArgumentException e) {
                    return null;
                }
        }
        return getResources().getColor(res);
    }
}
