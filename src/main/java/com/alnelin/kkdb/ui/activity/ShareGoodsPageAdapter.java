/*
 * Share-goods list adapter for a personal-center tab. Binding a pull-to-refresh list attaches a
 * new ShareGoodsPageLoader that pages into this adapter.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alnelin.kkdb.adapter.ShareGoodsAdapter;

class ShareGoodsPageAdapter extends ShareGoodsAdapter implements PullToRefreshCallback {

    final PersonalCenterActivity activity;

    public ShareGoodsPageAdapter(PersonalCenterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void bindRefreshable(PullToRefreshAdapterViewBase refreshable) {
        new ShareGoodsPageLoader(this).attach(refreshable, this);
    }

}
