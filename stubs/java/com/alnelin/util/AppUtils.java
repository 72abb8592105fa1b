// Stand-in for the maker's utility library (com.alnelin.util), written from its callers.
package com.alnelin.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Questions about the device's apps.
 */
public class AppUtils {
    /** Whether an app with the package name is installed. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
