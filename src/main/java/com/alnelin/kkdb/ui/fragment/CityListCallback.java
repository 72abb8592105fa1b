/*
 * Acts both as the service callback for the city list and as that list's item-click listener. It
 * keeps the loaded cities so a tapped position maps back to its City. onComplete closes the
 * loading dialog before the base class routes the result to onSuccess or onFailure.
 */
package com.alnelin.kkdb.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.alnelin.kkdb.entity.City;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.ui.activity.AddReceiveAddressActivity;
import com.alnelin.kkdb.ui.dialog.LoadingDialogFragment;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Closes the loading dialog and lists the province's cities; a tapped city goes to the address
 * form. A failure shows ErrorMessages' city-list text.
 */
class CityListCallback extends ServiceCallback<List<City>> implements AdapterView.OnItemClickListener {

    final CityFragment fragment;
    final LoadingDialogFragment dialog;
    /**
     * Null until onSuccess; taps can only come after it, because the click listener is set there
     * too.
     */
    List<City> cities;

    CityListCallback(CityFragment fragment, LoadingDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    protected void onComplete(int status, Object result) {
        // The dialog closes on every answer, success or failure.
        dialog.dismissAllowingStateLoss();
        super.onComplete(status, result);
    }

    @Override
    protected void onSuccess(List<City> data) {
        cities = data;
        List<String> names = new ArrayList<>();
        for (City city : data) {
            names.add(city.getCityName());
        }
        // The names are in the same order as the cities, so list position i stands for
        // cities.get(i).
        fragment.mListView.setAdapter(new ArrayAdapter<>(fragment.getActivity(), android.R.layout.simple_list_item_1, names));
        fragment.mListView.setOnItemClickListener(this);
    }

    @Override
    protected void onFailure(int status) {
        ErrorMessages.getInstance().showError(ErrorMessages.CITY_LIST, status, fragment.getActivity().getWindow());
    }

    /**
     * The host activity must be an AddReceiveAddressActivity or the cast throws. The tapped
     * position picks the City out of the list stored by onSuccess.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((AddReceiveAddressActivity) fragment.getActivity()).setCity(cities.get(position));
    }
}
