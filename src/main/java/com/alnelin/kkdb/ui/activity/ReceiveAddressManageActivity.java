/*
 * The address list is requested from AddressService on every onResume, so changes made on the add
 * screen show on return. Each request's callback is recorded with addTask before the request goes
 * out. onDestroy cancels every recorded callback, so an answer that arrives after the screen has
 * closed is dropped. The top bar's right text opens the add screen through
 * AddAddressClickListener.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.ReceiveAddressListAdapter;
import com.alnelin.kkdb.entity.ReceiveAddress;
import com.alnelin.kkdb.service.AddressService;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's receive addresses, the default one checked; tapping another makes it the default, and
 * "add" opens AddReceiveAddressActivity. The list is loaded again whenever the screen shows.
 */
public class ReceiveAddressManageActivity extends BaseActivity {

    Context context;
    List<ReceiveAddress> addresses = new ArrayList<>();
    ReceiveAddressListAdapter addressAdapter;
    ListView mListViewAddress;
    /** The row of the default address; -1 when there is none. */
    int defaultIndex = -1;
    final AdapterView.OnItemClickListener onItemClickListener = new AddressItemClickListener(this);
    final AddressService addressService = ServiceLocator.getAddressService();
    private final List<ResultCallback> tasks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_receive_address_manage);
        mListViewAddress = (ListView) findViewById(R.id.address_list);
        TopBar topBar = (TopBar) findViewById(R.id.address_top_bar);
        topBar.setRightText(getString(R.string.account_add));
        topBar.setRightClickListener(new AddAddressClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate also covers coming back from another screen.
        loadAddresses();
    }

    void loadAddresses() {
        AddressListCallback callback = new AddressListCallback(this);
        // The callback is registered before the request is sent, so onDestroy can cancel it while
        // its answer is still pending.
        addTask(callback);
        addressService.listAddresses(callback);
    }

    /**
     * Returns the first row whose address is marked default, or -1 if none is. For example, the
     * flags false, true, true give 1.
     */
    int findDefaultIndex(List<ReceiveAddress> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isDefault()) {
                return i;
            }
        }
        return -1;
    }

    /** A request of this screen: its answer is dropped once the screen is gone. */
    void addTask(ResultCallback task) {
        tasks.add(task);
    }

    @Override
    protected void onDestroy() {
        // Every callback ever added is cancelled, including ones already answered, and this
        // happens before super.onDestroy.
        for (ResultCallback task : tasks) {
            task.cancelTask();
        }
        super.onDestroy();
    }
}
