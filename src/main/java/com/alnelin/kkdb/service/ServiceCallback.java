/*
 * Turns the status-and-result answer into either a typed success or a failure status. Subclasses
 * must supply onSuccess and may replace onFailure, which by default only logs.
 */
package com.alnelin.kkdb.service;

import com.alnelin.net.callback.ResultCallback;
import com.util.log.Logger;

/**
 * A result callback that splits the answer: status 200 goes to {@link #onSuccess}, any other to
 * {@link #onFailure}.
 */
public abstract class ServiceCallback<T> extends ResultCallback<T> {
    @Override
    protected void onComplete(int status, Object result) {
        if (status == 200) {
            onSuccess((T) result);
        } else {
            onFailure(status);
        }
    }

    protected abstract void onSuccess(T data);

    protected void onFailure(int status) {
        Logger.d("request failed with status " + status);
    }
}
