/*
 * Shows one period of a goods and lets the user act on it. onCreate builds the list header in
 * code, attaches a PageLoader for the period's buy records, and asks for the period. Every answer
 * goes through showGoodsTimes. That method fills the header, adds the header to the list the first
 * time, shows the buy bar and the previous winner by state, and loads the logged-in user's
 * numbers. A pull-down refresh and the end of the header's countdown both ask for the period
 * again. The header's and rows' clicks come back through the handler methods at the end.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnelin.ActivityStarter;
import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.bus.event.LoginEvent;
import com.alnelin.kkdb.databinding.ContentHeaderGoodsInfoBinding;
import com.alnelin.kkdb.databinding.ItemGoodsInfoSlideBinding;
import com.alnelin.kkdb.databinding.ItemGoodsSnatchrecordBinding;
import com.alnelin.kkdb.entity.GoodsSnatchRecord;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.entity.GoodsTimesResult;
import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.entity.SnatchRecordDetail;
import com.alnelin.kkdb.handler.GoodsInfoHeaderActionHandler;
import com.alnelin.kkdb.handler.SnatchActionHandler;
import com.alnelin.kkdb.service.GoodsTimesService;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.dialog.WinningDialogFragment;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.adapter.BasePagerAdapter;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.CountDownFinishListener;
import com.alnelin.ui.widget.CountDownView;
import com.alnelin.ui.widget.TopBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.Date;

/**
 * The goods detail of a period (extra {@code goodstimes_id}): its header (images, state, countdown
 * to the opening, winner, my buy times and numbers, and the previous period's winner while it
 * sells), its buy records page by page below, and the buttons to add it to the cart or buy it now.
 * When it has opened and the logged-in user won it, the winning dialog tells so once.
 */
public class GoodsInfoActivity extends BaseActivity implements GoodsInfoHeaderActionHandler, SnatchActionHandler, CountDownFinishListener {
    /**
     * Other screens also put this key into their intents: GoodsTimesHistoryActivity starts this
     * screen with it, and SnatchRecordDetailActivity is handed it.
     */
    public static final String EXTRA_GOODSTIMES_ID = "goodstimes_id";

    final GoodsTimesService service = ServiceLocator.getGoodsTimesService();
    /**
     * The period's id is read once from the intent and used by every request here; it is 0 when
     * the extra is missing.
     */
    int goodsTimesId;
    /**
     * The period stays null until the first successful load. showGoodsTimes uses that null to add
     * the header only once, and share() returns early on it.
     */
    GoodsTimes goodsTimes;
    PullToRefreshListView list;
    /** The header: the period's binding and the previous period's winner, shown once the period is there. */
    LinearLayout top;
    /**
     * The header's binding is inflated into top; the period, the image adapter and the number grid
     * are all set on it.
     */
    ContentHeaderGoodsInfoBinding header;
    /**
     * This text sits under the binding in top. It shows the previous period's winner, and its tag
     * holds that winner's user id.
     */
    TextView lastWinnerView;
    /**
     * Set once the winning dialog has appeared, so later reloads of a won period don't show it
     * again.
     */
    boolean winningShown;

    /** Opens the detail of a period. */
    public static void start(Context context, int goodsTimesId) {
        // ActivityStarter gets a full intent here, carrying the period id under
        // EXTRA_GOODSTIMES_ID.
        ActivityStarter.start(context, new Intent(context, GoodsInfoActivity.class).putExtra(EXTRA_GOODSTIMES_ID, goodsTimesId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        // The id must be read before the PageLoader is attached, because its loadPage uses the id
        // for the first page.
        goodsTimesId = getIntent().getIntExtra(EXTRA_GOODSTIMES_ID, 0);
        TopBar topBar = (TopBar) findViewById(R.id.goods_info_top_bar);
        topBar.setRightText(getString(R.string.goods_share));
        topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        findViewById(R.id.goods_info_add_to_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons pass the period as it was last loaded. Only the flag differs: false
                // here, true for buy now.
                AddToCartCallback.add(GoodsInfoActivity.this, goodsTimes, false);
            }
        });
        findViewById(R.id.goods_info_buy_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddToCartCallback.add(GoodsInfoActivity.this, goodsTimes, true);
            }
        });

        list = (PullToRefreshListView) findViewById(R.id.goods_info_list);
        // The header is a vertical LinearLayout built in code, so the binding's views and the
        // previous-winner text stack inside one list header view.
        top = new LinearLayout(this);
        top.setOrientation(LinearLayout.VERTICAL);
        // attachToParent is true: the header's root goes straight into top.
        header = ContentHeaderGoodsInfoBinding.inflate(getLayoutInflater(), top, true);
        header.setActionHandler(this);
        // The header's countdown reports its end to onFinish below.
        header.setOnCountDownFinishListener(this);
        lastWinnerView = new TextView(this);
        // View.setPadding takes pixels, so this padding does not scale with screen density.
        lastWinnerView.setPadding(24, 24, 24, 24);
        lastWinnerView.setVisibility(View.GONE);
        lastWinnerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reuses the winner click handler; the view's tag, set in showGoodsTimes,
                // carries the user id.
                onWinningInfoClick(v);
            }
        });
        // The text goes after the binding's root, so it shows below the header content.
        top.addView(lastWinnerView);
        new PageLoader<GoodsSnatchRecord>() {
            @Override
            public void loadPage(Date latest, int offset, ResultCallback<PageResult<GoodsSnatchRecord>> callback) {
                ServiceLocator.getSnatchRecordService().loadGoodsSnatchRecords(goodsTimesId, latest, offset, callback);
            }

            // A pull-down refreshes the records through the loader, then reloads the period too,
            // so the header matches the list.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                super.onPullDownToRefresh(refreshView);
                loadGoodsTimes();
            }
        }.attach(list, new DataBindingListAdapter<GoodsSnatchRecord>(this) {
            @Override
            public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
                ItemGoodsSnatchrecordBinding binding = ItemGoodsSnatchrecordBinding.inflate(getLayoutInflater(), parent, false);
                // Row clicks come back to onItemClick below, whose view tag is the row's
                // GoodsSnatchRecord.
                binding.setActionHandler(GoodsInfoActivity.this);
                return new ViewHolder(binding);
            }

            @Override
            public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
                ((ItemGoodsSnatchrecordBinding) binding).setSnatchRecord(getItem(position));
            }
        });
        // The period is asked for after the list is attached, so the header is added to a list
        // that already has its adapter.
        loadGoodsTimes();
    }

    void loadGoodsTimes() {
        // Success and failure run through ServiceCallback. A failure shows the goods-info message
        // and leaves the header as it was.
        service.getGoodsTimes(goodsTimesId, new ServiceCallback<GoodsTimes>() {
            @Override
            protected void onSuccess(GoodsTimes data) {
                showGoodsTimes(data);
            }

            @Override
            protected void onFailure(int status) {
                ErrorMessages.getInstance().showError(ErrorMessages.GOODS_INFO, status, getWindow());
            }
        });
    }

    void showGoodsTimes(GoodsTimes data) {
        // The new period is bound before the first-load check, so the header has its data when the
        // list first shows it.
        header.setGoodsTimes(data);
        // the header's binding reads the period on its first pass, so it shows only from now on
        if (goodsTimes == null) {
            // The header is added only while goodsTimes is still null, that is on the first
            // success; a later refresh would otherwise add top a second time.
            list.getRefreshableView().addHeaderView(top);
        }
        goodsTimes = data;
        // A new pager adapter is built on every load. Each page inflates a slide, binds its URL
        // and runs the pending bindings at once, so the image is set before the page is returned.
        BasePagerAdapter<String> images = new BasePagerAdapter<String>(this) {
            @Override
            public View instantiateView(ViewGroup container, int position) {
                ItemGoodsInfoSlideBinding binding = ItemGoodsInfoSlideBinding.inflate(getLayoutInflater(), container, false);
                binding.setImageUrl(getItem(position));
                binding.executePendingBindings();
                return binding.getRoot();
            }
        };
        // The slide view gets a single page: the period's thumbnail.
        images.addItems(Collections.singletonList(data.getThumbnail()));
        header.goodsSlideview.setAdapter(images);
        // Only state 1 shows the buy bar; every other state hides it.
        findViewById(R.id.goods_info_buy_bar).setVisibility(data.getState() == 1 ? View.VISIBLE : View.GONE);
        // The previous winner is hidden first on every load. It shows again only if the request
        // below answers with a state-3 period, so a refresh into another state drops a stale
        // winner.
        lastWinnerView.setVisibility(View.GONE);
        if (data.getState() == 1) {
            // No failure is handled here; on failure the text simply stays hidden.
            service.getLastGoodsTimes(data.getGoodsId(), new ServiceCallback<GoodsTimes>() {
                @Override
                protected void onSuccess(GoodsTimes last) {
                    if (last.getState() == 3) {
                        lastWinnerView.setText(getString(R.string.goods_last_winner, last.getTimesNo(), last.getWinnerNickName(), last.getWinngNo()));
                        // onWinningInfoClick reads this tag as the user id for
                        // PersonalCenterActivity.
                        lastWinnerView.setTag(last.getWinnerId());
                        lastWinnerView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The logged-in user is read once here and used both for the number request and for the
        // winner check below.
        LoginUser user = ServiceLocator.getUserManager().getLoginUser();
        if (user != null) {
            // The user's numbers are requested only when someone is logged in; otherwise the grid
            // keeps whatever adapter it had.
            ServiceLocator.getSnatchRecordService().loadSnatchRecordNumOfCurrentUser(data.getId(), new ServiceCallback<SnatchRecordDetail>() {
                @Override
                protected void onSuccess(SnatchRecordDetail detail) {
                    GridView grid = header.snatchNumberContainer;
                    ArrayAdapter<String> numbers = new ArrayAdapter<>(GoodsInfoActivity.this,
                            android.R.layout.simple_spinner_item, detail.getNumbers());
                    grid.setAdapter(numbers);
                    // in the list's header the grid shows all its rows only when given their height
                    if (!numbers.isEmpty()) {
                        // One cell is built and measured with an unspecified spec (0, 0) to learn
                        // its natural height; every cell is taken to be that high.
                        View number = numbers.getView(0, null, grid);
                        number.measure(0, 0);
                        // The row count is a ceiling division. For example, 7 numbers in 3 columns
                        // give (7 - 1) / 3 + 1 = 3 rows, so the grid is three cells high. With
                        // exactly 6 numbers, (6 - 1) / 3 + 1 = 2 rows.
                        grid.getLayoutParams().height = number.getMeasuredHeight() * ((numbers.getCount() - 1) / grid.getNumColumns() + 1);
                        grid.requestLayout();
                    }
                }
            });
        }
        // The dialog shows only for a state-3 period whose winner id equals the logged-in user's
        // id, and only once per activity instance. The flag is set before showing, so a reload
        // while the dialog is open does not stack a second one.
        if (!winningShown && data.getState() == 3 && user != null && user.getId().equals(data.getWinnerId())) {
            winningShown = true;
            WinningDialogFragment.newInstance(data).show(getSupportFragmentManager(), "winning");
        }
    }

    /** The countdown to the opening is over: the period is asked for again. */
    @Override
    public void onFinish(CountDownView view) {
        // The reload brings the period's new state, which in turn redraws the header, the buy bar
        // and the winner check.
        loadGoodsTimes();
    }

    /** Shares the period's page through the share stand-in. */
    void share() {
        // Until the first load succeeds there is nothing to share, so the click does nothing.
        if (goodsTimes == null) {
            return;
        }
        WebPageObject page = new WebPageObject();
        page.setTitle(goodsTimes.getGoodsName());
        page.setDesc(goodsTimes.getGoodsTip());
        page.setImageUrl(goodsTimes.getThumbnail());
        page.setTargetUrl(goodsTimes.getDetailsHtmlUrl());
        // The page is shared to WeChat as a web page; the result only shows a short toast for
        // success or failure.
        service.share(page, AuthorizationHelper.ShareWay.WECHAT, AuthorizationHelper.ShareType.WEB_PAGE, this, new ServiceCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Toast.makeText(GoodsInfoActivity.this, R.string.goods_share_success, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(int status) {
                Toast.makeText(GoodsInfoActivity.this, R.string.goods_share_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onComputeDetailClick(View view) {
        // The result is requested by the intent's period id, and the answer shows as a dialog with
        // the sum, the total times and the winning number.
        service.getGoodsTimesResult(goodsTimesId, new ServiceCallback<GoodsTimesResult>() {
            @Override
            protected void onSuccess(GoodsTimesResult result) {
                new AlertDialog.Builder(GoodsInfoActivity.this).setTitle(R.string.label_compute_detail)
                        .setMessage(getString(R.string.goods_compute_result, result.getSum(), result.getTotalTimes(), result.getWinngNo()))
                        .setPositiveButton(R.string.goods_ok, null).show();
            }

            @Override
            protected void onFailure(int status) {
                ErrorMessages.getInstance().showError(ErrorMessages.GOODS_TIMES_RESULT, status, getWindow());
            }
        });
    }

    @Override
    public void onHistoryPeriodClick(View view) {
        // The history opens for the goods of the period last loaded.
        GoodsTimesHistoryActivity.start(this, goodsTimes.getGoodsId());
    }

    @Override
    public void onInfoDetailClick(View view) {
        // The clicked view's tag must hold the URL string that WebActivity loads, under the
        // info-detail title.
        ActivityStarter.start(this, new Intent(this, WebActivity.class)
                .putExtra(WebActivity.EXTRA_TITLE, getString(R.string.label_info_detail)).putExtra(WebActivity.EXTRA_URL, (String) view.getTag()));
    }

    @Override
    public void onMySnatchRecordClick(View view) {
        LoginUser user = ServiceLocator.getUserManager().getLoginUser();
        if (user == null) {
            // Without a logged-in user, a LoginEvent is posted on the default EventBus and nothing
            // opens.
            EventBus.getDefault().post(new LoginEvent(0));
            return;
        }
        // The view's tag must be the Integer period id; the logged-in user's id goes along as
        // user_id.
        startActivity(new Intent(this, SnatchRecordDetailActivity.class).putExtra(EXTRA_GOODSTIMES_ID, (Integer) view.getTag())
                .putExtra("user_id", user.getId()));
    }

    @Override
    public void onShareGoodsClick(View view) {
        // This screen's goods id is sent under GoodsTimesHistoryActivity's key, which
        // GoodsShareGoodsActivity reads.
        startActivity(new Intent(this, GoodsShareGoodsActivity.class).putExtra(GoodsTimesHistoryActivity.EXTRA_GOODS_ID,
                goodsTimes.getGoodsId()));
    }

    @Override
    public void onWinningInfoClick(View view) {
        // The tag must be an Integer user id, as set on the previous-winner text or by the
        // header's binding.
        startActivity(new Intent(this, PersonalCenterActivity.class).putExtra("user_id", (Integer) view.getTag()));
    }

    /** A buy record's row. */
    @Override
    public void onItemClick(View view) {
        // The row's tag is its GoodsSnatchRecord, and the buyer's user id opens their personal
        // centre.
        startActivity(new Intent(this, PersonalCenterActivity.class)
                .putExtra("user_id", ((GoodsSnatchRecord) view.getTag()).getUserId()));
    }
}
