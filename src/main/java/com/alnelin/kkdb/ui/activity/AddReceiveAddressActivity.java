/*
 * Collects a new receiving address and saves it through AddressService. The region is picked as a
 * cascade. Tapping the province field loads the list into a dialog, and choosing one clears the
 * city and zone and opens CityFragment in a container. The fragment reports back through setCity,
 * which clears the zone and closes the picker, and the zone list is then loaded for that city.
 * Taps on the city or zone field do nothing until the level above is chosen. Save sends whatever
 * has been filled, with null ids for levels not chosen, and closes the screen only when the server
 * answers 200.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.entity.City;
import com.alnelin.kkdb.entity.Province;
import com.alnelin.kkdb.entity.Zone;
import com.alnelin.kkdb.service.AddressService;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.fragment.CityFragment;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.ui.widget.TopBar;

import java.util.List;

/**
 * A new receive address: receiver, mobile, province (a list), city (CityFragment), zone (a list)
 * and the detail. Saving adds it and closes the screen.
 */
public class AddReceiveAddressActivity extends BaseActivity implements View.OnClickListener {

    final AddressService addressService = ServiceLocator.getAddressService();
    TextView receiverView;
    TextView telView;
    TextView provinceView;
    TextView cityView;
    TextView zoneView;
    TextView detailView;
    /**
     * The current picks; each is null until chosen and is reset when the level above changes.
     */
    Province province;
    City city;
    Zone zone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_receive_address);
        TopBar topBar = (TopBar) findViewById(R.id.add_address_top_bar);
        receiverView = (TextView) findViewById(R.id.add_address_receiver);
        telView = (TextView) findViewById(R.id.add_address_tel);
        provinceView = (TextView) findViewById(R.id.add_address_province);
        cityView = (TextView) findViewById(R.id.add_address_city);
        zoneView = (TextView) findViewById(R.id.add_address_zone);
        detailView = (TextView) findViewById(R.id.add_address_detail);
        topBar.setRightText(getString(R.string.account_save));
        topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        provinceView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        zoneView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every tap on the province field fetches the list again; a failure shows the
        // province-list message for its status.
        if (v == provinceView) {
            addressService.getProvinces(new ServiceCallback<List<Province>>() {
                @Override
                protected void onSuccess(final List<Province> data) {
                    // Names are copied in list order, so the dialog's which index picks the same
                    // entry from data.
                    String[] names = new String[data.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = data.get(i).getProName();
                    }
                    choose(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            setProvince(data.get(which));
                        }
                    });
                }

                @Override
                protected void onFailure(int status) {
                    ErrorMessages.getInstance().showError(ErrorMessages.PROVINCE_LIST, status, getWindow());
                }
            });
        } else if (v == cityView && province != null) {
            openCities();
        } else if (v == zoneView && city != null) {
            // Zones are fetched again for the chosen city's id on every tap.
            addressService.getZones(city.getCityId(), new ServiceCallback<List<Zone>>() {
                @Override
                protected void onSuccess(final List<Zone> data) {
                    String[] names = new String[data.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = data.get(i).getZoneName();
                    }
                    choose(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            // Choosing a zone only records it, since no level lies below it to
                            // clear.
                            zone = data.get(which);
                            zoneView.setText(zone.getZoneName());
                        }
                    });
                }

                @Override
                protected void onFailure(int status) {
                    ErrorMessages.getInstance().showError(ErrorMessages.ZONE_LIST, status, getWindow());
                }
            });
        }
    }

    private void choose(String[] names, DialogInterface.OnClickListener listener) {
        // A plain list dialog: tapping an item calls the listener with its index and closes the
        // dialog.
        new AlertDialog.Builder(this).setItems(names, listener).show();
    }

    void setProvince(Province province) {
        this.province = province;
        provinceView.setText(province.getProName());
        // A new province makes the old city and zone invalid, so both are cleared in the fields
        // and the views before the city picker opens.
        city = null;
        cityView.setText(null);
        zone = null;
        zoneView.setText(null);
        openCities();
    }

    private void openCities() {
        Bundle args = new Bundle();
        // The picker gets the chosen province as a Serializable argument, and the transaction goes
        // on the back stack so that setCity, or Back, can remove it.
        args.putSerializable("province", province);
        getSupportFragmentManager().beginTransaction().add(R.id.add_address_city_picker, CityFragment.newInstance(args))
                .addToBackStack(null).commit();
    }

    /** The city chosen in CityFragment; the picker closes. */
    public void setCity(City city) {
        this.city = city;
        cityView.setText(city.getCityName());
        zone = null;
        zoneView.setText(null);
        // Pops the transaction that openCities added, which closes the picker.
        getSupportFragmentManager().popBackStack();
    }

    private void save() {
        // Texts are trimmed and nothing is checked here; a failure status from the server picks
        // the message shown.
        addressService.addAddress(receiverView.getText().toString().trim(), telView.getText().toString().trim(),
                province == null ? null : province.getProId(), city == null ? null : city.getCityId(),
                zone == null ? null : zone.getZoneId(), detailView.getText().toString().trim(), new ServiceCallback<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // On success the screen closes without setting a result code.
                        finish();
                    }

                    @Override
                    protected void onFailure(int status) {
                        ErrorMessages.getInstance().showError(ErrorMessages.ADDRESS_DETAIL, status, getWindow());
                    }
                });
    }
}
