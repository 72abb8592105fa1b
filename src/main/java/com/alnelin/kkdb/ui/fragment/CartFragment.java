/*
 * Shows the cart list held by ListService and keeps it in step through EventBus. A cart-change
 * event refreshes the rows and the total. A buy-times event from a row is saved through
 * listService. An item-click event toggles that row's check. The top bar's right button switches
 * edit mode, which also switches the action button between delete and settle. The fragment is
 * subscribed from onCreateView to onDestroyView, and every resume reloads the carts.
 */
package com.alnelin.kkdb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alnelin.ActivityStarter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.ListAdapter;
import com.alnelin.kkdb.bus.event.BuyTimesChangedEvent;
import com.alnelin.kkdb.bus.event.ItemClickEvent;
import com.alnelin.kkdb.entity.Order;
import com.alnelin.kkdb.entity.OrderItem;
import com.alnelin.kkdb.entity.ShoppingCart;
import com.alnelin.kkdb.event.model.ShoppingCartChangedEvent;
import com.alnelin.kkdb.service.ListService;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.PayOrderActivity;
import com.alnelin.ui.widget.TopBar;
import com.alnelin.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * The cart page: the logged-in user's cart (ListService) with the buy times of each period, which
 * are saved as they change. In edit mode rows are checked and the checked ones deleted; settle opens
 * the pay page with the cart as the order.
 */
public class CartFragment extends Fragment implements View.OnClickListener {
    /**
     * The cart list is read from the service each time it is needed; no copy is kept here.
     */
    final ListService listService = ServiceLocator.getListService();
    TopBar topBar;
    ListView listView;
    ListAdapter adapter;
    TextView totalView;
    Button actionButton;
    /**
     * True while rows can be checked for deletion; it changes only through setEditing.
     */
    boolean editing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        topBar = (TopBar) view.findViewById(R.id.cart_top_bar);
        listView = (ListView) view.findViewById(R.id.cart_list);
        totalView = (TextView) view.findViewById(R.id.cart_total);
        actionButton = (Button) view.findViewById(R.id.cart_action);
        // The adapter starts with the carts the service holds now; later lists arrive through
        // onShoppingCartChanged.
        adapter = new ListAdapter(getActivity(), listService.getShoppingCarts(), listView);
        listView.setAdapter(adapter);
        topBar.setLeftText("");
        topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditing(!editing);
            }
        });
        actionButton.setOnClickListener(this);
        // Puts the bar and button texts into the non-edit state before the first frame.
        setEditing(false);
        showTotal();
        // Registered only after the views exist, because every handler uses them; onDestroyView
        // unregisters to match.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only on the first creation.
        listService.loadShoppingCarts();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    void setEditing(boolean editing) {
        this.editing = editing;
        // Checks are cleared on every switch, so rows checked in one edit session are never
        // deleted in a later one.
        listView.clearChoices();
        adapter.setEditable(editing);
        topBar.setRightText(getString(editing ? R.string.cart_done : R.string.cart_edit));
        actionButton.setText(editing ? R.string.cart_delete : R.string.cart_settle);
    }

    void showTotal() {
        // For example, carts with 2, 5 and 1 buy times give 8, shown next to the adapter's row
        // count of 3.
        int times = 0;
        for (ShoppingCart cart : listService.getShoppingCarts()) {
            times += cart.getBuyTimes();
        }
        totalView.setText(getString(R.string.cart_total, adapter.getCount(), times));
    }

    @Subscribe
    public void onShoppingCartChanged(ShoppingCartChangedEvent event) {
        // Checks are kept by position, so they are cleared before the rows change; otherwise a
        // check could land on a different cart.
        listView.clearChoices();
        adapter.notifyDataSetChanged(listService.getShoppingCarts());
        showTotal();
    }

    @Subscribe
    public void onBuyTimesChanged(BuyTimesChangedEvent event) {
        // No callback is passed, so nothing here reacts to the result of the save.
        listService.updateShoppingCart(event.getGoodsTimesId(), event.getBuyTimes(), null);
    }

    @Subscribe
    public void onItemClick(ItemClickEvent event) {
        // Toggles the clicked row's check; onClick reads the checks only in edit mode.
        listView.setItemChecked(event.getPosition(), !listView.isItemChecked(event.getPosition()));
    }

    /** Deletes the checked rows in edit mode; otherwise settles the cart. */
    @Override
    public void onClick(View v) {
        List<ShoppingCart> carts = listService.getShoppingCarts();
        if (editing) {
            // Positions index listService's carts, so this relies on the adapter rows being in the
            // same order.
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < carts.size(); i++) {
                // A position that is missing from the array reads as false.
                if (checked.get(i)) {
                    ids.add(carts.get(i).getGoodsTimesId());
                }
            }
            if (!ids.isEmpty()) {
                // Nothing is sent when no row is checked, and edit mode stays on after a delete.
                listService.deleteShoppingCarts(ids, null);
            }
        } else if (!carts.isEmpty()) {
            // Each cart becomes one order item with its period id, goods name and buy times. An
            // empty cart opens no page.
            List<OrderItem> items = new ArrayList<>();
            for (ShoppingCart cart : carts) {
                items.add(new OrderItem(cart.getGoodsTimesId(), cart.getGoodsName(), cart.getBuyTimes()));
            }
            Order order = new Order();
            order.setItems(items);
            Intent intent = new Intent(getActivity(), PayOrderActivity.class);
            // The order travels as Gson JSON under EXTRA_ORDER, so the pay page must parse it back
            // into an Order.
            ActivityStarter.start(getActivity(), intent.putExtra(PayOrderActivity.EXTRA_ORDER, GsonHelper.getGson().toJson(order)));
        }
    }
}
