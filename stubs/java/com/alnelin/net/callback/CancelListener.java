// Stand-in for the maker's network library (com.alnelin.net), written from its callers.
package com.alnelin.net.callback;

/**
 * Told when the task of a {@link ResultCallback} is cancelled.
 */
public interface CancelListener {
    void onCancel();
}
