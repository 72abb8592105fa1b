/*
 * type is shared state: the tab listener writes it, and the anonymous PageLoader reads it on every
 * loadPage, so a reload after a tab change fetches that tab's envelopes. Both a tab selection and
 * a successful share call setRefreshing(false) on the list the loader is attached to, which
 * reloads it. The activity is registered on the default EventBus from onCreate until onDestroy.
 * While registered, each RedEnvelopeDrawnEvent opens a dialog showing the drawn money.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alnelin.authorizationlib.AuthorizationHelper.ShareType;
import com.alnelin.authorizationlib.AuthorizationHelper.ShareWay;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.RedEnvelopeAdapter;
import com.alnelin.kkdb.entity.RedEnvelope;
import com.alnelin.kkdb.event.model.RedEnvelopeDrawnEvent;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.ui.paging.PageLoader;
import com.alnelin.ui.widget.TopBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Date;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * My red envelopes: usable, used and expired ones under three tabs, paged. Sharing the red
 * envelope page draws a new envelope; its money is shown and the list reloads.
 */
public class RedEnvelopeActivity extends BaseActivity {
    /** The tabs' titles; tab i lists the envelopes of type i + 1 (1 usable, 2 used, 3 expired). */
    private static final int[] TABS = {R.string.red_envelope_usable, R.string.red_envelope_used, R.string.red_envelope_expired};

    /**
     * The envelope type sent with each page request; it starts at 1 to match the first tab.
     */
    int type = 1;
    PullToRefreshListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope);
        TopBar topBar = (TopBar) findViewById(R.id.red_envelope_top_bar);
        topBar.setRightText(getString(R.string.red_envelope_share));
        topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        TabLayout tabs = (TabLayout) findViewById(R.id.red_envelope_tabs);
        // Tabs are added before the listener is attached, so selecting the first tab on add
        // triggers no onTabSelected.
        for (int title : TABS) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 2 map to types 1 to 3; for example, the third tab gives 3.
                type = tab.getPosition() + 1;
                // listView is assigned further down in onCreate, which is fine because this only
                // runs later, on a tab tap.
                listView.setRefreshing(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        listView = (PullToRefreshListView) findViewById(R.id.red_envelope_list);
        // loadPage reads the current type on every call, so both paging and refreshing follow the
        // selected tab.
        new PageLoader<RedEnvelope>() {
            @Override
            public void loadPage(Date latest, int page, ResultCallback<PageResult<RedEnvelope>> callback) {
                ServiceLocator.getRedEnvelopeService().listRedEnvelopes(type, page, latest, callback);
            }

            @Override
            public void onLoadFailed(int status, PageResult<RedEnvelope> pageResult) {
                ErrorMessages.getInstance().showMessage(getString(R.string.red_envelope_load_failed), getWindow());
            }
        }.attach(listView, new RedEnvelopeAdapter(this));
        // onDestroy unregisters before super, so no event reaches a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Shares the app's red envelope page; a share answered 200 draws an envelope. */
    void share() {
        WebPageObject page = new WebPageObject();
        page.setTitle(getString(R.string.red_envelope_share_title));
        page.setDesc(getString(R.string.red_envelope_share_desc));
        page.setTargetUrl(getString(R.string.red_envelope_share_url));
        // Shares to WeChat Moments as a web page, passing this activity to the share call.
        ServiceLocator.getRedEnvelopeService().shareRedEnvelope(page, ShareWay.WECHAT_MOMENTS, ShareType.WEB_PAGE, this,
                new ResultCallback() {
                    @Override
                    protected void onComplete(int status, Object data) {
                        // A success only reloads the list; the drawn money is shown separately by
                        // onEvent. Any other status shows the draw-failed message.
                        if (status == 200) {
                            listView.setRefreshing(false);
                        } else {
                            ErrorMessages.getInstance().showMessage(getString(R.string.red_envelope_draw_failed), getWindow());
                        }
                    }
                });
    }

    @Subscribe
    public void onEvent(RedEnvelopeDrawnEvent event) {
        // The dialog has one OK button, whose null listener just dismisses it.
        new AlertDialog.Builder(this).setMessage(getString(R.string.red_envelope_drawn, event.getMoney()))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
