package com.alnelin.kkdb.ui.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Shell of the goods detail screen (extra {@code goodstimes_id}), which the cart rows open; the
 * goods issue writes the screen.
 */
public class GoodsInfoActivity extends AppCompatActivity {
}
