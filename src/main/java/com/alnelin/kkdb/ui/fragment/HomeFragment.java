/*
 * Builds the home list in code: a pull-to-refresh list whose header holds the slide view and the
 * winners text, with the selling periods paged in below. The slides and the winners are each
 * fetched once, when the view is created, and filled in when their answers arrive. The periods
 * come page by page from getAttrList through a PageLoader attached to the list.
 */
package com.alnelin.kkdb.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.GoodsTimesAdapter;
import com.alnelin.kkdb.databinding.ItemGoodsSlideBinding;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.entity.NewestWinning;
import com.alnelin.kkdb.entity.SlideImage;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.adapter.BasePagerAdapter;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.SlideView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The home page of the launcher: the slide images (the user's when logged in, else the default
 * ones), the newest winners, and the selling periods page by page.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PullToRefreshListView list = new PullToRefreshListView(getActivity());
        // Inflated with the inner ListView as its parent, so the header takes that list's layout
        // parameters.
        View header = inflater.inflate(R.layout.content_home_header, list.getRefreshableView(), false);
        list.getRefreshableView().addHeaderView(header);
        loadSlides((SlideView) header.findViewById(R.id.home_slides));
        loadWinners((TextView) header.findViewById(R.id.home_winners));
        new PageLoader<GoodsTimes>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<GoodsTimes>> callback) {
                // Each page request passes the loader's latest date and offset straight through to
                // getAttrList.
                ServiceLocator.getGoodsTimesService().getAttrList(latest, offset, null, null, callback);
            }
        }.attach(list, new GoodsTimesAdapter(getActivity()));
        return list;
    }

    private void loadSlides(SlideView slideView) {
        // The pager adapter starts empty and is set on the slide view at once; the fetched images
        // are added to it later.
        final BasePagerAdapter<SlideImage> slides = new BasePagerAdapter<SlideImage>(getActivity()) {
            @Override
            public View instantiateView(ViewGroup container, int position) {
                ItemGoodsSlideBinding binding = ItemGoodsSlideBinding.inflate(LayoutInflater.from(getContext()), container, false);
                binding.setSlideImage(getItem(position));
                // executePendingBindings binds immediately, so a page has its image as soon as the
                // pager adds it rather than on the next frame.
                binding.executePendingBindings();
                return binding.getRoot();
            }
        };
        slideView.setAdapter(slides);
        ServiceCallback<List<SlideImage>> callback = new ServiceCallback<List<SlideImage>>() {
            @Override
            protected void onSuccess(List<SlideImage> images) {
                slides.addItems(images);
            }
        };
        // The choice is made once, at view creation, so logging in later does not switch to the
        // user's slides until the view is rebuilt.
        if (ServiceLocator.getUserManager().getLoginUser() != null) {
            ServiceLocator.getSlideImageService().getUserSlideImages(callback);
        } else {
            ServiceLocator.getSlideImageService().getDefaultSlideImages(callback);
        }
    }

    private void loadWinners(final TextView winnersView) {
        ServiceLocator.getGoodsTimesService().getLastWinners(new ServiceCallback<List<NewestWinning>>() {
            @Override
            protected void onSuccess(List<NewestWinning> winners) {
                List<String> lines = new ArrayList<>();
                for (NewestWinning winner : winners) {
                    lines.add(winnersView.getContext().getString(R.string.goods_newest_winner, winner.getWinnerNickName(), winner.getGoodsName()));
                }
                // Each winner gives one line, so two winners make two lines joined by a newline,
                // and an empty list sets empty text.
                winnersView.setText(TextUtils.join("\n", lines));
            }
        });
    }
}
