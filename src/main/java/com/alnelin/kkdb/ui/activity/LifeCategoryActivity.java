/*
 * Shows the life categories in a grid; LifeCategoryAdapter supplies the cells and handles their
 * clicks.
 */
package com.alnelin.kkdb.ui.activity;

import android.os.Bundle;
import android.widget.GridView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.LifeCategoryAdapter;

/**
 * Life services: the life categories in a grid; a category opens its page.
 */
public class LifeCategoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_category);
        ((GridView) findViewById(R.id.life_category_grid)).setAdapter(new LifeCategoryAdapter(this));
    }
}
