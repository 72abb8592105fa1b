/*
 * Service callback for the categories page. It ends the pull-to-refresh on either outcome and, on
 * success, rebuilds the adapter's rows in place.
 */
package com.alnelin.kkdb.ui.fragment;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.GoodsCategory;
import com.alnelin.kkdb.entity.TenYuanGoodsCategory;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

import java.util.List;

/**
 * Fills the categories page: the ten-yuan entry, then the categories loaded; ends the refresh, and
 * shows the CATEGORY message when the load fails.
 */
class GoodsCategoryListCallback extends ServiceCallback<List<GoodsCategory>> {
    private final GoodsCategoryListFragment fragment;

    GoodsCategoryListCallback(GoodsCategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(List<GoodsCategory> categories) {
        fragment.getRefreshView().onRefreshComplete();
        List<GoodsCategory> rows = fragment.getAdapter().getData();
        // The adapter's own list is cleared so that a refresh replaces the rows rather than adding
        // to them. For example, 5 loaded categories give 6 rows, with the ten-yuan entry always
        // first.
        rows.clear();
        rows.add(new TenYuanGoodsCategory(fragment.getString(R.string.goods_ten_yuan_category)));
        // The loaded categories are appended after the fixed first row.
        fragment.getAdapter().addItems(categories);
    }

    @Override
    protected void onFailure(int status) {
        fragment.getRefreshView().onRefreshComplete();
        ErrorMessages.getInstance().showError(ErrorMessages.CATEGORY, status, fragment.getActivity().getWindow());
    }
}
