// Stand-in for the maker's network library (com.alnelin.net), written from its callers.
package com.alnelin.net.client;

import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback;

import org.json.JSONException;

/**
 * Hands the JSON data of a successful answer to {@link #handleResult}; any other status completes
 * the callback with no result.
 */
public class JsonResultCallback implements Callback {
    private final ResultCallback callback;

    public JsonResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCall(int status, Object data) {
        if (status != 200) {
            callback.complete(status, null);
            return;
        }
        try {
            handleResult(data, callback);
        } catch (JSONException e) {
            callback.complete(300, null);
        }
    }

    /** Completes the callback with the data as it came (an org.json object or array, or null). */
    public void handleResult(Object data, ResultCallback callback) throws JSONException {
        callback.complete(200, data);
    }
}
