/*
 * Lists the personal screens in a plain ListView. The rows table fixes each row's title, target
 * activity and whether a user is needed. The titles are fed to an ArrayAdapter in the same order,
 * and a click looks its row up by position. A click on a user-only row while nobody is logged in
 * posts a LoginEvent instead of opening the screen.
 */
package com.alnelin.kkdb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.bus.event.LoginEvent;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.activity.CreditActivity;
import com.alnelin.kkdb.ui.activity.LifeCategoryActivity;
import com.alnelin.kkdb.ui.activity.MyAccountActivity;
import com.alnelin.kkdb.ui.activity.MyShareGoodsActivity;
import com.alnelin.kkdb.ui.activity.MySnatchRecordActivity;
import com.alnelin.kkdb.ui.activity.MyWinningRecordActivity;
import com.alnelin.kkdb.ui.activity.NoticeListActivity;
import com.alnelin.kkdb.ui.activity.RechargeActivity;
import com.alnelin.kkdb.ui.activity.RedEnvelopeActivity;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The "mine" page: a row for each personal screen. A row whose screen needs a user asks for login
 * (LoginEvent) while nobody is logged in.
 */
public class MineFragment extends Fragment implements AdapterView.OnItemClickListener {
    /** A row: its title, the screen it opens, and whether that screen needs a user. */
    static class Row {
        /**
         * String resource id that getString resolves for the row's text.
         */
        final int title;
        /**
         * Activity class started with a plain Intent that carries no extras.
         */
        final Class<?> screen;
        final boolean needsUser;

        Row(int title, Class<?> screen, boolean needsUser) {
            this.title = title;
            this.screen = screen;
            this.needsUser = needsUser;
        }
    }

    /**
     * List positions index this list, and the adapter titles are built from it in the same order,
     * so the two always line up.
     */
    final List<Row> rows = new ArrayList<>();

    {
        // Filled in an instance initializer, so every instance, including one the framework
        // re-creates, has the full table before onCreateView.
        rows.add(new Row(R.string.mine_account, MyAccountActivity.class, true));
        rows.add(new Row(R.string.mine_snatch_record, MySnatchRecordActivity.class, true));
        rows.add(new Row(R.string.mine_winning_record, MyWinningRecordActivity.class, true));
        rows.add(new Row(R.string.share_goods_my, MyShareGoodsActivity.class, true));
        rows.add(new Row(R.string.mine_credit, CreditActivity.class, true));
        rows.add(new Row(R.string.mine_recharge, RechargeActivity.class, true));
        rows.add(new Row(R.string.mine_red_envelope, RedEnvelopeActivity.class, true));
        // The last two rows open without a login.
        rows.add(new Row(R.string.mine_notice, NoticeListActivity.class, false));
        rows.add(new Row(R.string.mine_life, LifeCategoryActivity.class, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_mine, container, false);
        List<String> titles = new ArrayList<>();
        for (Row row : rows) {
            titles.add(getString(row.title));
        }
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Row row = rows.get(position);
        // Both checks must hold: a row that does not need a user opens even when nobody is logged
        // in.
        if (row.needsUser && ServiceLocator.getUserManager().getLoginUser() == null) {
            EventBus.getDefault().post(new LoginEvent(0));
            // Returning here means the row's screen is not opened; tapping the row again after
            // logging in opens it.
            return;
        }
        startActivity(new Intent(getActivity(), row.screen));
    }
}
