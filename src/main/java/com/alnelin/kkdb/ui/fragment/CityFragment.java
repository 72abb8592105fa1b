/*
 * Shows the cities of one province. The Province comes in as the serializable "province" argument,
 * and its id is sent to the JSON service. A loading dialog is shown with the same CityListCallback
 * that receives the reply, and that callback holds both the fragment and the dialog. The top bar's
 * left action goes through CityBackClickListener.
 */
package com.alnelin.kkdb.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.Province;
import com.alnelin.kkdb.service.JsonCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.dialog.LoadingDialogFragment;
import com.alnelin.ui.widget.TopBar;

public class CityFragment extends BaseFragment{

    JsonCallback service;

    /**
     * Null args are accepted here, but createView reads the "province" entry, so the args must
     * carry a Province under that key.
     */
    public static CityFragment newInstance(Bundle args) {
        CityFragment fragment = new CityFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Bind(R.id.list_view)
    ListView mListView;

    @Bind(R.id.top_bar)
    TopBar mTopBar;

    Bundle arguments;

    public CityFragment() {
        // The service is looked up once per instance, at construction, before any view exists.
        service  = ServiceLocator.getJsonCallback();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_address, container, false);
        ButterKnife.bind(this, v);

        mTopBar.setLeftText(getString(R.string.select_city));
        mTopBar.setLeftClickListener(new CityBackClickListener(this));
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();

        CityListCallback callback = new CityListCallback(this, loadingDialogFragment);
        // The callback must exist before the dialog gets it, and both must be wired before show
        // and before the request, so the reply can reach them.
        loadingDialogFragment.setCallback(callback);
        loadingDialogFragment.show(getActivity().getSupportFragmentManager(), getString(R.string.loading_data));
        // A missing "province" entry makes this cast yield null, and getProId then throws.
        Province province = (Province) getArguments().getSerializable("province");
        service.getCities(province.getProId(), callback);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            arguments = getArguments();
        }
    }
}
