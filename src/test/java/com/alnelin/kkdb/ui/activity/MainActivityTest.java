package com.alnelin.kkdb.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;

import com.alnelin.kkdb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsTheTopLevelPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.main_tabs);
        assertEquals(6, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        assertEquals("我的", tabs.getTabAt(5).getText().toString());
    }
}
