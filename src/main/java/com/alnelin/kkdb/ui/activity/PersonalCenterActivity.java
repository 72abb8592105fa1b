/*
 * Reads the user id from the intent, asks the user manager for that user's profile through a
 * PersonalUserCallback, and gives the view pager a PersonalCenterPagerAdapter whose pages the
 * TabLayout then mirrors. The activity itself is handed to both the callback and the adapter.
 */
package com.alnelin.kkdb.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ActivityPersonalCenterBinding;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.service.ShareGoodsService;
import com.alnelin.kkdb.service.SnatchRecordService;

/**
 * A user's personal centre (extra {@code user_id}): his profile above three tabs, his snatch
 * records, his winning records and his shared goods, each loading its first page by itself.
 */
public class PersonalCenterActivity extends BaseActivity {

    ActivityPersonalCenterBinding binding;

    Integer userId;

    final SnatchRecordService snatchRecordService = ServiceLocator.getSnatchRecordService();

    final ShareGoodsService shareGoodsService = ServiceLocator.getShareGoodsService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_center);
        // A missing extra gives 0, and 0 is still sent to getUserInfo as the user id.
        userId = getIntent().getIntExtra("user_id", 0);
        ServiceLocator.getUserManager().getUserInfo(userId, new PersonalUserCallback(this));
        binding.mainViewpager.setAdapter(new PersonalCenterPagerAdapter(this, this));
        // Runs after setAdapter so the tabs are built from the pages the adapter already provides.
        binding.tabs.setupWithViewPager(binding.mainViewpager);
    }
}
