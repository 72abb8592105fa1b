// Stand-in for the maker's network library (com.alnelin.net), written from its callers.
package com.alnelin.net.callback;

/**
 * Receives the answer of a request: the shop's status code and its data.
 */
public interface Callback<T> {
    void onCall(int status, Object data);
}
