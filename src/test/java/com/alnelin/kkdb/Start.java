/*
 * Sets up the launcher activity on a 360 by 640dp xhdpi screen, so the decor view is 720 by 1280
 * px at density 2. It then lets the main looper run for three seconds so loading can finish, draws
 * the decor view to a PNG with native graphics and prints each visible non-empty text.
 */
package com.alnelin.kkdb;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.kkdb.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the launcher under Robolectric (the app's host) against the server stand-in with
 * its seed data, writes a screenshot of the first screen and prints the texts on it.
 * Run with {@code mvn -B test -Dtest=Start}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends ShopTest {
    @Test
    public void start() throws Exception {
        // setup takes the activity through create, start and resume, so the first screen is laid
        // out before the wait.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        // waitFor keeps running the main looper until three seconds of wall time pass, so answers
        // from the server can fill the screen before the shot.
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end);
        File file = screenshot(root, "launcher");
        System.out.println("Screenshot: " + file.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts with some on-screen area print; getGlobalVisibleRect is false for
        // zero-size or clipped-away views.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
