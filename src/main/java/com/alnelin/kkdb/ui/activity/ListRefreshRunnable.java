/*
 * Runnable that switches one pull-to-refresh list into its refreshing state when run.
 * PersonalCenterPagerAdapter posts it with a delay after building a page.
 */
package com.alnelin.kkdb.ui.activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

class ListRefreshRunnable implements Runnable {

    final PersonalCenterPagerAdapter parent;

    final PullToRefreshListView view;

    ListRefreshRunnable(PersonalCenterPagerAdapter parent, PullToRefreshListView view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        view.setRefreshing(true);
    }

}
