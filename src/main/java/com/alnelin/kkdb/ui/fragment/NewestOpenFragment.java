/*
 * Pages the newest-open periods into a pull-to-refresh list and follows each one through to
 * opening. When a row's countdown ends, its id joins computing and the rows rebind to show it as
 * computing. The period is then fetched every RETRY_MILLIS until its state reads 3, and the
 * fetched period replaces the old one in the rows. The computing set is the only state shared
 * between the adapter's binding and the retry loop.
 */
package com.alnelin.kkdb.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.databinding.ItemGoodstimesNewestOpenBinding;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.handler.ItemClickHandler;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.CountDownFinishListener;
import com.alnelin.ui.widget.CountDownView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The newest-open page of the launcher: the opening and opened periods. An opening one counts
 * down, then shows as computing and is asked for again until it has opened, then shows its winner.
 */
public class NewestOpenFragment extends Fragment implements ItemClickHandler, CountDownFinishListener {
    /** How long to wait before asking again for a period that has not opened yet. */
    static final long RETRY_MILLIS = 2000;

    /**
     * Holds the ids whose countdown has ended but whose opened period has not arrived; onBind
     * reads it, and onFinish and checkOpened change it.
     */
    final Set<Integer> computing = new HashSet<>();
    PullToRefreshListView list;
    DataBindingListAdapter<GoodsTimes> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new PullToRefreshListView(getActivity());
        adapter = new DataBindingListAdapter<GoodsTimes>(getActivity()) {
            @Override
            public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
                ItemGoodstimesNewestOpenBinding binding = ItemGoodstimesNewestOpenBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                binding.setActionHandler(NewestOpenFragment.this);
                binding.setOnCountDownFinishListener(NewestOpenFragment.this);
                return new ViewHolder(binding);
            }

            @Override
            public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
                ItemGoodstimesNewestOpenBinding row = (ItemGoodstimesNewestOpenBinding) binding;
                // Set on every bind, because rows are recycled and a reused row may still show
                // another period as computing.
                row.setIsComputing(computing.contains(getItem(position).getId()));
                // the same period again would restart its countdown
                if (row.getGoodsTimes() != getItem(position)) {
                    row.setGoodsTimes(getItem(position));
                }
            }
        };
        new PageLoader<GoodsTimes>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<GoodsTimes>> callback) {
                // Pages come from getLastOpenList with the loader's latest date and offset.
                ServiceLocator.getGoodsTimesService().getLastOpenList(latest, offset, callback);
            }
        }.attach(list, adapter);
        return list;
    }

    @Override
    public void onItemClick(View view) {
        // The cast expects the clicked view's tag to hold the period id as an Integer.
        GoodsInfoActivity.start(getActivity(), (Integer) view.getTag());
    }

    @Override
    public void onFinish(CountDownView view) {
        // The countdown view's tag must be the row's GoodsTimes, or the cast throws.
        GoodsTimes goodsTimes = (GoodsTimes) view.getTag();
        computing.add(goodsTimes.getId());
        // Rebinds every row so this one shows as computing at once, before the fetch answers.
        adapter.notifyDataSetChanged();
        checkOpened(goodsTimes.getId());
    }

    /** Asks for the period until it has opened, then shows it in place of the computing row. */
    void checkOpened(final int goodsTimesId) {
        ServiceLocator.getGoodsTimesService().getGoodsTimes(goodsTimesId, new ServiceCallback<GoodsTimes>() {
            @Override
            protected void onSuccess(GoodsTimes opened) {
                // A period that is not yet in state 3 is handled like a failure and asked for
                // again after RETRY_MILLIS; the 200 passed along only fills the status argument.
                if (opened.getState() != 3) {
                    onFailure(200);
                    return;
                }
                List<GoodsTimes> rows = adapter.getData();
                // Every row with this id is replaced, not only the first.
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getId() == goodsTimesId) {
                        rows.set(i, opened);
                    }
                }
                // Once the id leaves computing, the rebind shows the fetched period in its opened
                // form.
                computing.remove(goodsTimesId);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(int status) {
                // Retrying stops once the fragment's view is gone, so the loop does not outlive
                // it.
                if (getView() == null) {
                    return;
                }
                // The retry is posted on the list, so it runs on the main thread after the delay.
                list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each retry is a fresh fetch, and there is no limit on the number of
                        // tries while the view exists.
                        checkOpened(goodsTimesId);
                    }
                }, RETRY_MILLIS);
            }
        });
    }
}
