package com.alnelin.kkdb.ui.activity;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

/**
 * Implemented by each personal-center page adapter to attach its own page loader to a list.
 */
interface PullToRefreshCallback {

    /**
     * 绑定 PullToRefresh 视图
     * @param refreshable 目标视图
     */
    void bindRefreshable(PullToRefreshAdapterViewBase refreshable);

}
