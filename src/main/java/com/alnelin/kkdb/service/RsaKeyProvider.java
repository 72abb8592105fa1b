/*
 * Holds one lazily made instance whose key is read from the app's string resources when it is
 * first built, so MyApplication's context must already be set by then.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.MyApplication;
import com.alnelin.kkdb.R;

/**
 * The key that signs requests, from the setting {@code rsa_private_key} (res/values/service.xml).
 */
public class RsaKeyProvider {
    private static RsaKeyProvider instance;

    public final String privateKey = MyApplication.getContext().getString(R.string.rsa_private_key);

    public static RsaKeyProvider getInstance() {
        if (instance == null) {
            instance = new RsaKeyProvider();
        }
        return instance;
    }
}
