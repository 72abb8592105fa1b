// Stand-in for the maker's network library (com.alnelin.net), written from its callers.
package com.alnelin.net.callback;

/**
 * A callback that is also told how far an upload has got (0 to 1).
 */
public interface ProgressCallback extends Callback {
    void onProgress(float percent);
}
