// Stand-in for the maker's network library (com.alnelin.net), written from its callers.
package com.alnelin.net.client;

import com.alnelin.net.callback.Callback;
import com.alnelin.util.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Turns the data of an answer into the given type with {@link GsonHelper#getGson()}, calls the
 * {@link #onResult} hook, then hands status and typed result to the callback.
 */
public class TypedResultCallback implements Callback {
    private final Callback callback;
    private final Type type;

    public TypedResultCallback(Callback callback, Class<?> type) {
        this.callback = callback;
        this.type = type;
    }

    public TypedResultCallback(Callback callback, TypeToken<?> typeToken) {
        this.callback = callback;
        this.type = typeToken.getType();
    }

    @Override
    public void onCall(int status, Object data) {
        Object result = status == 200 && data != null ? GsonHelper.getGson().fromJson(data.toString(), type) : null;
        onResult(status, result);
        callback.onCall(status, result);
    }

    /** Called with the typed result before the callback gets it. */
    public void onResult(int status, Object result) {
    }
}
