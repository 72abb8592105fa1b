/*
 * Hosts the app's six top-level pages in a ViewPager under tabs. TITLES gives the page count and
 * the tab labels, and createPage builds the fragment for each position, so the PAGE_ constants,
 * TITLES and the switch must keep the same order. The intent's page extra picks the first page
 * shown, and onNewIntent switches pages when the activity is reused.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ui.fragment.CartFragment;
import com.alnelin.kkdb.ui.fragment.GoodsCategoryListFragment;
import com.alnelin.kkdb.ui.fragment.HomeFragment;
import com.alnelin.kkdb.ui.fragment.MineFragment;
import com.alnelin.kkdb.ui.fragment.NewestOpenFragment;
import com.alnelin.kkdb.ui.fragment.ShareGoodsFragment;

/**
 * The start: the app's top-level pages under a row of tabs.
 */
public class MainActivity extends BaseActivity {
    /**
     * These positions index both TITLES and createPage's switch; other screens pass them as the
     * page extra.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_CATEGORY = 1;
    public static final int PAGE_NEWEST_OPEN = 2;
    public static final int PAGE_SHARE_GOODS = 3;
    public static final int PAGE_CART = 4;
    public static final int PAGE_MINE = 5;

    /**
     * The array's length is the page count, and its order is the order of the tabs.
     */
    private static final int[] TITLES = {R.string.tab_home, R.string.tab_category, R.string.tab_newest_open,
            R.string.tab_share_goods, R.string.tab_cart, R.string.tab_mine};

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.main_pager);
        // With the limit at the page count, every page stays created once built, so switching tabs
        // never destroys a page's fragment.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a page only when no fragment for that position is
                // already in the fragment manager, so restored fragments are reused rather than
                // rebuilt.
                return createPage(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        ((TabLayout) findViewById(R.id.main_tabs)).setupWithViewPager(viewPager);
        // A missing page extra falls back to PAGE_HOME.
        if (getIntent() != null) {
            viewPager.setCurrentItem(getIntent().getIntExtra("page", PAGE_HOME));
        }
    }

    Fragment createPage(int position) {
        switch (position) {
            case PAGE_HOME:
                return new HomeFragment();
            case PAGE_CATEGORY:
                return new GoodsCategoryListFragment();
            case PAGE_NEWEST_OPEN:
                return new NewestOpenFragment();
            case PAGE_SHARE_GOODS:
                return new ShareGoodsFragment();
            case PAGE_CART:
                return new CartFragment();
            case PAGE_MINE:
                return new MineFragment();
            default:
                // A position outside the six constants gets an empty Fragment rather than failing.
                return new Fragment();
        }
    }

    /** Shows the page the intent names (extra {@code page}), as when "buy now" brings the cart up. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the new intent carries no page extra, the pager stays on its current page.
        viewPager.setCurrentItem(intent.getIntExtra("page", viewPager.getCurrentItem()));
    }
}
