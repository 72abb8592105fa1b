/*
 * Pager adapter for the personal-center screen's three tabs, keyed by the integers 0, 1 and 2.
 * Each key maps to a title and to a page adapter that binds a pull-to-refresh list. Every page
 * inflates the same list layout, attaches its key's page adapter, is tagged with the key and
 * starts refreshing shortly after.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ui.widget.HeSnatchRecordEmptyView;
import com.alnelin.ui.adapter.BasePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalCenterPagerAdapter extends BasePagerAdapter<Integer> {

    final PersonalCenterActivity activity;

    /**
     * Titles are stored by tab key, so getPageTitle first looks up the key held at a position.
     */
    private Map<Integer, String> titles = new HashMap<>();

    private Map<Integer, PullToRefreshCallback> pageBinders = new HashMap<>();

    public PersonalCenterPagerAdapter(PersonalCenterActivity activity, Context context) {
        super(context);
        this.activity = activity;
        // 初始化标题
        titles.put(0, context.getString(R.string.snatch_record));
        titles.put(1, context.getString(R.string.winning_record));
        titles.put(2, context.getString(R.string.share_goods_share));
        // 初始化页面绑定适配器
        pageBinders.put(0, new SnatchRecordPageAdapter(activity, activity));
        pageBinders.put(1, new WinningRecordPageAdapter(activity, activity));
        pageBinders.put(2, new ShareGoodsPageAdapter(activity, activity));
        // 初始化内容
        List<Integer> items = new ArrayList<>();
        items.add(0);
        items.add(1);
        items.add(2);
        // The items are the tab keys themselves, and in this order each position equals its key;
        // for example, position 1 holds key 1.
        addItems(items);
    }

    public int indexOfTab(Integer tab) {
        // Returns the position that holds the given key, or -1 when the key is not among the
        // items, as List.indexOf does.
        return getData().indexOf(tab);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Integer key = getItem(position);
        return titles.get(key);
    }

    @Override
    public View instantiateView(ViewGroup container, int position) {
        Integer page = getItem(position);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_page_my_snatch_record, container, false);
        PullToRefreshListView refreshable = (PullToRefreshListView) view.findViewById(R.id.pulltorefresh_view);
        refreshable.getRefreshableView().setEmptyView(new HeSnatchRecordEmptyView(getContext()));
        // Relies on every item key having a page adapter, and the constructor adds one for each of
        // 0, 1 and 2.
        this.pageBinders.get(page).bindRefreshable(refreshable);
        refreshable.setTag(page);
        // Refreshing is switched on 500 ms later through the list's own posted runnable, not
        // during instantiation.
        refreshable.postDelayed(new ListRefreshRunnable(this, refreshable), 500);
        return view;
    }

}
