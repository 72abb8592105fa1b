/*
 * Hides the API difference in colour lookup and turns null boxed values into their primitive
 * defaults, so binding expressions never unbox null.
 */
package android.databinding;

import android.os.Build;
import android.view.View;

/**
 * Resource and unboxing helpers that the data-binding compiler generates for the bindings.
 */
public class DynamicUtil {
    /** The colour with the given id, from the resources and theme of the view's context. */
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View root, int resourceId) {
        // From API 23 (M), Context.getColor applies the context's theme. Older releases only have
        // Resources.getColor, which is deprecated, hence the warning suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return root.getContext().getColor(resourceId);
        }
        return root.getResources().getColor(resourceId);
    }

    /** A bound Integer that is not there yet (no object set) reads as 0. */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** A bound Boolean that is not there yet (no object set) reads as false. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
