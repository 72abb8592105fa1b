/*
 * Inflates the share layout, binds its two buttons and makes sure there is a page to share. A page
 * set through setWebPageObject before the view is created is used as it is. Otherwise the share
 * info is fetched and mapped into a new WebPageObject. A click shares that page through
 * AuthorizationHelper. A status of 200 runs onShared, which subclasses override to take a
 * different follow-up. Any other status, and any failed fetch, goes to ShareResultCallback.
 */
package com.alnelin.kkdb.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.AuthorizationHelper.ShareType;
import com.alnelin.authorizationlib.AuthorizationHelper.ShareWay;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.TrenchShare;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.net.callback.Callback;

/**
 * Shares the invitation page (TrenchShareService.getShareInfo, unless a page was set) through one
 * of two apps, then tells the server ({@link #onShared}); ShareResultCallback shows its answer.
 * Open it with {@code new ThreePartiesShareDialogFragment().show(fragmentManager, tag)}.
 */
public class ThreePartiesShareDialogFragment extends DialogFragment {

    /**
     * Null until a caller or the fetched share info sets it; myOnClick reads it at click time, so
     * a page set later is picked up.
     */
    WebPageObject webPageObject;

    public void setWebPageObject(WebPageObject webPageObject) {
        this.webPageObject = webPageObject;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_three_parties_share, container, false);
        ButterKnife.bind(this, view);
        // The fetch runs on every view creation while no page is held, so a rebuilt view fetches
        // again after an earlier failure.
        if (webPageObject == null) {
            ServiceLocator.getTrenchShareService().getShareInfo(new ServiceCallback<TrenchShare>() {
                @Override
                protected void onSuccess(TrenchShare share) {
                    WebPageObject page = new WebPageObject();
                    page.setTitle(share.getTitle());
                    page.setImageUrl(share.getImage());
                    page.setTargetUrl(share.getLink());
                    page.setDesc(share.getDescription());
                    setWebPageObject(page);
                }

                @Override
                protected void onFailure(int status) {
                    // The fetch failure is reported through the same ShareResultCallback as share
                    // results, with null data.
                    new ShareResultCallback(ThreePartiesShareDialogFragment.this).complete(status, null);
                }
            });
        }
        return view;
    }

    /** Shares the page through the app of the button; nothing while the page is still loading. */
    @OnClick({R.id.share_wechat, R.id.share_wechat_moments})
    void myOnClick(View view) {
        if (webPageObject == null) {
            return;
        }
        // Any view other than the moments button shares to WECHAT.
        ShareWay way = view.getId() == R.id.share_wechat_moments ? ShareWay.WECHAT_MOMENTS : ShareWay.WECHAT;
        AuthorizationHelper.getInstance(getActivity()).share(way, ShareType.WEB_PAGE, webPageObject, new Callback() {
            @Override
            public void onCall(int status, Object data) {
                // Only status 200 counts as shared; every other status goes to the result callback
                // instead of onShared.
                if (status == 200) {
                    onShared();
                } else {
                    new ShareResultCallback(ThreePartiesShareDialogFragment.this).complete(status, null);
                }
            }
        });
    }

    /** The page was shared: tells the server of the trench share. */
    protected void onShared() {
        // A new ShareResultCallback bound to this dialog is made for each call.
        ServiceLocator.getTrenchShareService().trenchShare(new ShareResultCallback(this));
    }
}
