package com.alnelin.kkdb.ui.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * A share's detail (extra {@code shareGoodsId}), bound by ActivityShareGoodsDetailBinding.
 */
public class ShareGoodsDetailActivity extends AppCompatActivity {
    public static final String EXTRA_SHARE_GOODS_ID = "shareGoodsId";
}
