/*
 * Lists goods categories fetched from the goods-times service in a pull-down-only list and opens
 * GoodsSearchActivity for the chosen one. A fixed all-categories row opens the search with an
 * empty GoodsCategory. Every load reports through the same GoodsCategoryListCallback, and the
 * adapter is created together with the content view.
 */
package com.alnelin.kkdb.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.alnelin.ActivityStarter;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsCategory;
import com.alnelin.kkdb.entity.TenYuanGoodsCategory;
import com.alnelin.kkdb.service.GoodsTimesService;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.GoodsSearchActivity;
import com.alnelin.ui.adapter.BaseListAdapter;
import com.alnelin.ui.fragment.PullToRefreshListFragment;

import java.util.List;

public class GoodsCategoryListFragment extends PullToRefreshListFragment<GoodsCategory> implements View.OnClickListener {
    GoodsCategoryAdapter adapter;
    GoodsTimesService goodsCategoryService = ServiceLocator.getGoodsTimesService();
    /**
     * One callback instance serves every refresh; getCallback ignores the refresh view and adapter
     * it is given.
     */
    ResultCallback<List<GoodsCategory>> categoryCallback = new GoodsCategoryListCallback(this);

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_goods_category_list, container, false);
        v.findViewById(R.id.all_category_item).setOnClickListener(this);
        // getAdapter returns null until this runs, so the adapter exists only after the content
        // view has been built.
        adapter = new GoodsCategoryAdapter(this, getActivity());
        return v;
    }

    @Override
    public void onClick(View v) {
        // In this class only the all-category row uses the fragment as its listener, so any click
        // here means no specific category.
        openCategory(new GoodsCategory());
    }

    @Override
    public BaseListAdapter<GoodsCategory> getAdapter() {
        return adapter;
    }

    @Override
    public boolean isPullDownOnly() {
        return true;
    }

    @Override
    public ResultCallback<List<GoodsCategory>> getCallback(PullToRefreshBase pullToRefreshBase, BaseListAdapter<GoodsCategory> listAdapter) {
        return categoryCallback;
    }

    @Override
    public void loadData(ResultCallback<List<GoodsCategory>> listCallback, boolean loadMore) {
        // loadMore is ignored; with pull-down only, each load fetches the whole list again.
        goodsCategoryService.getGoodsCategoryList(listCallback);
    }

    public void openCategory(GoodsCategory category) {
        Intent intent = new Intent(getActivity(), GoodsSearchActivity.class);

        // Only a TenYuanGoodsCategory adds the isTenyuan flag; for other categories the extra is
        // absent.
        if (category instanceof TenYuanGoodsCategory) {
            intent.putExtra("isTenyuan", true);
        }
        // For the empty category from onClick, the id and name are whatever a new GoodsCategory
        // holds by default.
        intent.putExtra("categoryId", category.getId());
        intent.putExtra("title", category.getName());
        ActivityStarter.start(getContext(), intent);
    }

}
