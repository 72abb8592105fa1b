/*
 * Fills a data-bound adapter with ten fixed life categories when it is constructed, each built
 * from an icon, a localized name and a page URL taken from resources. Each row's binding gets its
 * category on bind and this adapter as action handler once, when the row is created. A click reads
 * the category back from the clicked view's tag. It then opens either the friends screen or a web
 * page titled with the category's name.
 */
package com.alnelin.kkdb.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.ActivityStarter;
import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.databinding.adapter.DataBindingListAdapter.ViewHolder;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ItemLifeCategoryBinding;
import com.alnelin.kkdb.entity.LifeCategory;
import com.alnelin.kkdb.ui.activity.LifeFriendsActivity;
import com.alnelin.kkdb.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class LifeCategoryAdapter extends DataBindingListAdapter<LifeCategory> implements View.OnClickListener {

    /**
     * initData runs only after super(context), since every entry reads its icon and name through
     * getContext().
     */
    public LifeCategoryAdapter(Context context) {
        super(context);
        initData();
    }

    /**
     * Builds the entries in position order, each a triple of icon, name and the page opened on
     * click. Adding or reordering a category means adding or moving one triple here, since the
     * order of list.add calls is the order of the rows.
     */
    void initData() {
        List<LifeCategory> list = new ArrayList<>();

        Drawable delegateDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_delegate_drivice);
        String delegateName = getContext().getString(R.string.life_delegate_drive);
        String delegateUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(delegateDrawable, delegateName, delegateUrl));

        Drawable activityDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_activity);
        String activityName = getContext().getString(R.string.life_activity);
        String activityUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(activityDrawable, activityName, activityUrl));

        Drawable jobDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_job);
        String jobName = getContext().getString(R.string.life_recruitmen);
        String jobUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(jobDrawable, jobName, jobUrl));

        Drawable flowerDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_flower);
        String flowerName = getContext().getString(R.string.life_flower);
        String flowerUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(flowerDrawable, flowerName, flowerUrl));

        Drawable micBusinessDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_mic_business);
        String micBusinessName = getContext().getString(R.string.life_mic_business);
        String micBusinessUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(micBusinessDrawable, micBusinessName, micBusinessUrl));

        Drawable businessDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_business);
        String businessName = getContext().getString(R.string.life_business);
        String businessUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(businessDrawable, businessName, businessUrl));

        Drawable foodDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_food);
        String foodName = getContext().getString(R.string.life_food);
        String foodUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(foodDrawable, foodName, foodUrl));

        Drawable convenienceDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_convenience);
        String convenienceName = getContext().getString(R.string.life_convenience);
        String convenienceUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(convenienceDrawable, convenienceName, convenienceUrl));

        Drawable entertainmentDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_entertainment);
        String entertainmentName = getContext().getString(R.string.life_entertainment);
        String entertainmentUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(entertainmentDrawable, entertainmentName, entertainmentUrl));

        Drawable upbringDrawable = getContext().getResources().getDrawable(R.mipmap.icon_life_category_up_bring);
        String upbringName = getContext().getString(R.string.life_upbring);
        String upbringUrl = "http://portal.example/page/recruit.html";
        list.add(new LifeCategory(upbringDrawable, upbringName, upbringUrl));

        // Appended once after the list is complete, so the adapter receives all ten entries in a
        // single call.
        addItems(list);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ViewDataBinding dataBinding) {
        ItemLifeCategoryBinding binding = (ItemLifeCategoryBinding) dataBinding;
        binding.setLifeCategory(getItem(position));
    }

    @Override
    public void onClick(View v) {
        LifeCategory item = (LifeCategory) v.getTag();
        if (item.getName().equals(getContext().getString(R.string.life_friends))) {
            ActivityStarter.start(getContext(), LifeFriendsActivity.class);
        } else {
            // Every other category opens the web screen, which receives the name as its title and
            // the entry's URL under the keys title and url.
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("title", item.getName());
            intent.putExtra("url", item.getUrl());
            ActivityStarter.start(getContext(), intent);
        }
    }

    /**
     * Inflated without attaching to parent, because the list attaches rows itself. Setting this
     * adapter as action handler here, once per holder, is what routes row clicks to onClick.
     */
    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        ItemLifeCategoryBinding binding = ItemLifeCategoryBinding.inflate(
                LayoutInflater.from(getContext()), parent, false);
        binding.setActionHandler(this);
        return new ViewHolder(binding);
    }
}
