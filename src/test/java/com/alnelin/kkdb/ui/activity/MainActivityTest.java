/*
 * Launching MainActivity shows six top-level tabs, labelled as asserted at each end.
 */
package com.alnelin.kkdb.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ShopTest {
    @Test
    public void launcherShowsTheTopLevelPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.main_tabs);
        // Six tabs are expected, and the first and last labels are checked.
        assertEquals(6, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        assertEquals("我的", tabs.getTabAt(5).getText().toString());
    }
}
