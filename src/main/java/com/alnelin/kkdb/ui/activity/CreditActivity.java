/*
 * Shows the credit page: a CreditFragment fills the layout's container, and the top bar's right
 * text, labelled with the credit-records string, starts CreditRecordActivity.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alnelin.ActivityStarter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ui.fragment.CreditFragment;
import com.alnelin.ui.widget.TopBar;

/**
 * The credit page: CreditFragment under a TopBar whose right text opens the credit records.
 */
public class CreditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
        TopBar topBar = (TopBar) findViewById(R.id.credit_top_bar);
        topBar.setRightText(getString(R.string.credit_records));
        topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStarter.start(CreditActivity.this, CreditRecordActivity.class);
            }
        });
        // After a recreation the fragment manager restores the fragment by itself, so it is added
        // only on a fresh start; adding it every time would stack a second CreditFragment in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.credit_container, new CreditFragment()).commit();
        }
    }
}
