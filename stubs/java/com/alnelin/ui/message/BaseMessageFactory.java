/*
 * Stand-in for the maker's UI library (com.alnelin.ui), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin.ui.message;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.alnelin.kkdb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts for the statuses of each request: {@link #messageMap} maps a request's key to its
 * status-to-text map. A status without a text falls back to the request's 300 (failed) text, then
 * to a general one.
 */
public abstract class BaseMessageFactory {

    public static final int STATUS_FAILED = 300;

    private final Context context;
    protected Map<Integer, Map<Integer, String>> messageMap = new HashMap<>();

    protected BaseMessageFactory(Context context) {
        this.context = context;
    }

    /** A new status-to-text map holding the texts every request shares (no connection: 0). */
    protected Map<Integer, String> createMessageMap() {
        Map<Integer, String> map = new HashMap<>();
        map.put(0, getString(R.string.message_network_error));
        return map;
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    /** The text of the request's status, or its fallback. */
    public String getMessage(Integer type, int statusCode) {
        Map<Integer, String> messages = messageMap.get(type);
        String message = messages == null ? null : messages.get(statusCode);
        if (message == null && messages != null) {
            message = messages.get(STATUS_FAILED);
        }
        return message != null ? message : getString(R.string.message_unknown_error);
    }

    public void showError(Integer type, int statusCode, Window window) {
        showMessage(getMessage(type, statusCode), window);
    }

    /** Shows the message in a Snackbar on the window's content, or as a Toast without a window. */
    public void showMessage(String message, Window window) {
        View content = window == null ? null : window.findViewById(android.R.id.content);
        if (content != null) {
            Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
