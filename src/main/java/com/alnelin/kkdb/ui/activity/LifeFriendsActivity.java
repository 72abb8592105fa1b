package com.alnelin.kkdb.ui.activity;


/**
 * The life-services "friends" screen that LifeCategoryAdapter starts for its {@code life_friends}
 * entry; none of its categories is that entry, so the screen holds nothing.
 */
public class LifeFriendsActivity extends BaseActivity {
}
