// Stand-in for the maker's network library (com.alnelin.net), written from its callers.
package com.alnelin.net.callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The end of a task: {@link #complete} hands its status and result to {@link #onComplete}, unless
 * the task was cancelled first.
 */
public abstract class ResultCallback<T> implements Callback<T> {
    private final List<CancelListener> cancelListeners = new ArrayList<>();
    private boolean cancelled;

    public void complete(int status, Object result) {
        if (!cancelled) {
            onComplete(status, result);
        }
    }

    protected abstract void onComplete(int status, Object result);

    @Override
    public void onCall(int status, Object data) {
        complete(status, data);
    }

    public void addOnCancelListener(CancelListener listener) {
        cancelListeners.add(listener);
    }

    /** Cancels the task: its listeners are told and a later result is dropped. */
    public void cancelTask() {
        cancelled = true;
        for (CancelListener listener : cancelListeners) {
            listener.onCancel();
        }
    }
}
