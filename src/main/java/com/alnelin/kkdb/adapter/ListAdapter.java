/*
 * Shows shopping-cart entries in a checkable list, each row with an image, name, ten-yuan badge,
 * remaining-count text and a buy-count picker. Rows are ItemList views reused through a ViewHolder
 * kept in the view tag. Each bind resets visibility, click behaviour and the picker from the
 * current cart entry. In edit mode a row click posts an ItemClickEvent with its position, and
 * otherwise it opens the goods detail screen. Picker changes are clamped to the remaining count
 * and the step, written into the cart entry and posted as a BuyTimesChangedEvent.
 */
package com.alnelin.kkdb.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnelin.ActivityStarter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.bus.event.BuyTimesChangedEvent;
import com.alnelin.kkdb.bus.event.ItemClickEvent;
import com.alnelin.kkdb.entity.ShoppingCart;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;
import com.alnelin.kkdb.ui.widget.BuyTimesPicker;
import com.alnelin.ui.adapter.CheckableListAdapter;
import com.alnelin.ui.widget.CheckableLayout;
import com.alnelin.ui.widget.DraweeView;
import com.alnelin.ui.widget.OnValueChangeListener;

import java.util.List;

import de.greenrobot.event.EventBus;

public class ListAdapter extends CheckableListAdapter<ShoppingCart> {

    final boolean DEBUG = false;

    /**
     * Switches every row between edit mode, with the check icon shown and clicks posted as events,
     * and browse mode. It is changed through setEditable, so that all rows are redrawn.
     */
    boolean editable = false;

    public ListAdapter(Context context, List<ShoppingCart> data, AbsListView listView) {
        super(context, data, listView);
    }

    /**
     * Swaps in the new list by reference and redraws. Positions posted by rows afterwards index
     * into this new list.
     */
    public void notifyDataSetChanged(List<ShoppingCart> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * A full rebind of one row. Everything set here is set in both branches, since a reused view
     * still carries the previous item's visibility, listeners and picker state.
     */
    @Override
    public View getCheckableView(final int position, View convertView, ViewGroup parent) {
        View view;

        if (convertView != null) {
            view = convertView;
        } else {
            // The holder is created only together with a new ItemList, so every convertView
            // reaching this method must be one that this method built.
            view = new ItemList(getContext());
            ViewHolder holder = new ViewHolder();
            holder.ivCheckable = ((ItemList) view).getIvCheckable();
            holder.tvGoodsName = ((ItemList) view).getTvGoodsName();
            holder.dvGoodsImg = ((ItemList) view).getDvGoodsImg();
            holder.ivTenYuanBadge = ((ItemList) view).getIvTenYuanBadge();
            holder.tvPersonTimes = ((ItemList) view).getTvPersonTimes();
            holder.numberPicker = ((ItemList) view).getNumberPicker();
            // set holder to the view
            view.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) view.getTag();

        final ShoppingCart item = getData().get(position);

        // In edit mode, blocking descendant focus keeps the picker from taking focus, so the row
        // itself gets the click.
        if (editable) {
            holder.ivCheckable.setVisibility(View.VISIBLE);
            ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the position captured at bind time rather than the entry.
                    EventBus.getDefault().post(new ItemClickEvent(position));
                }
            });
        } else {
            ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            holder.ivCheckable.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In browse mode a click opens the goods detail screen for this entry's
                    // goods-times id.
                    Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
                    intent.putExtra("goodstimes_id", item.getGoodsTimesId());
                    ActivityStarter.start(getContext(), intent);
                }
            });
        }
        holder.tvGoodsName.setText(item.getGoodsName());
        holder.dvGoodsImg.setUrl(item.getThumbnail());
        // Ten-yuan entries are bought in steps of ten with ten as the minimum. All other entries
        // step by one and start at one.
        if (item.isTenYuan()) {
            holder.ivTenYuanBadge.setVisibility(View.VISIBLE);
            holder.numberPicker.setInterval(10.0F);
            holder.numberPicker.setMin(10.0F);
        } else {
            holder.ivTenYuanBadge.setVisibility(View.INVISIBLE);
            holder.numberPicker.setInterval(1.0F);
            holder.numberPicker.setMin(1.0F);
        }
        // The remaining count, for example 100 total with 37 bought gives 63. It is shown in the
        // text and used as the picker maximum.
        int leftTimes = item.getTotalTimes() - item.getTotalBuyTimes();
        String personTimes = String.format(getContext().getString(R.string.list_item_person_times), item.getTotalTimes(), leftTimes);
        // Parsed as HTML, so the formatted string resource may carry markup.
        holder.tvPersonTimes.setText(Html.fromHtml(personTimes));
        holder.numberPicker.setMax(leftTimes);

        holder.numberPicker.setMode(0);
        // remove the old listener so it is not called for this item
        if (holder.numberPicker.getTag() != null) {
            holder.numberPicker.removeOnValueChangeListener((OnValueChangeListener) holder.numberPicker.getTag());
        }
        // Called after the old listener is removed and before the new one is added, so no listener
        // from this adapter is attached while the stored count is loaded.
        holder.numberPicker.setValue(item.getBuyTimes().intValue());

        OnValueChangeListener listener = new OnValueChangeListener() {
            @Override
            public void onChange(float oldValue, float newValue) {
                // Clamping happens only when something is left. With step 10 and 25 left, choosing
                // 30 is over the limit, so offset = 10 * (int)(25 / 10.0) = 10 * 2 = 20. The
                // picker is reset to 20, the largest step not above the limit. With a minimum of
                // 10, choosing 5 resets the picker to 10.
                int selectedNum = (int) newValue;
                int oldNum = (int) oldValue;
                // a clamped value is written back to the picker; old and new are then equal so nothing is posted here
                if (leftTimes > 0) {
                    if (selectedNum > leftTimes) {
                        float interval = holder.numberPicker.getInterval();
                        int offset = (int) (interval * (int) (leftTimes / interval));
                        holder.numberPicker.setValue(offset);
                        oldNum = offset;
                        selectedNum = offset;
                    } else if (selectedNum < holder.numberPicker.getMin()) {
                        oldNum = (int) holder.numberPicker.getMin();
                        holder.numberPicker.setValue(oldNum);
                        selectedNum = oldNum;
                    }
                }
                // Only a real change updates the cart entry and posts the new count together with
                // the goods-times id.
                if (oldNum != selectedNum) {
                    item.setBuyTimes(selectedNum);
                    EventBus.getDefault().post(new BuyTimesChangedEvent(item.getGoodsTimesId(), selectedNum));
                }
            }
        };
        // Kept in the tag so that the next bind of this reused view can find and remove it.
        holder.numberPicker.setTag(listener);
        holder.numberPicker.addOnValueChangeListener(listener);

        return view;
    }

    @Override
    public void setChecked(View view, boolean isChecked) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.ivCheckable.setSelected(isChecked);
    }

    /**
     * Redraws all rows so that each one switches its icon visibility and click handling.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so that binding does no lookups. There is one instance per
     * ItemList, stored in its tag.
     */
    static final class ViewHolder {
        DraweeView dvGoodsImg;
        TextView tvGoodsName;
        ImageView ivTenYuanBadge;
        TextView tvPersonTimes;
        BuyTimesPicker numberPicker;
        ImageView ivCheckable;
    }

    /**
     * The row view inflates the cart item layout straight into itself, so this layout is the row's
     * root and the getters hand its children to the ViewHolder.
     */
    final class ItemList extends CheckableLayout {

        TextView mTvGoodsName;
        DraweeView mDvGoodsImg;
        ImageView mIvTenYuanBadge;
        TextView mTvPersonTimes;
        BuyTimesPicker mNumberPicker;
        ImageView ivCheckable;

        public ItemList(Context context) {
            super(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_list_cart, this);
            ivCheckable = (ImageView) view.findViewById(R.id.iv_checkable);
            mTvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            mDvGoodsImg = (DraweeView) view.findViewById(R.id.dv_goods_img);
            mIvTenYuanBadge = (ImageView) view.findViewById(R.id.ten_yuan_badge);
            mTvPersonTimes = (TextView) view.findViewById(R.id.tv_person_time);
            mNumberPicker = (BuyTimesPicker) view.findViewById(R.id.list_number_picker);
        }

        public DraweeView getDvGoodsImg() {
            return mDvGoodsImg;
        }

        public ImageView getIvCheckable() {
            return ivCheckable;
        }

        public ImageView getIvTenYuanBadge() {
            return mIvTenYuanBadge;
        }

        public BuyTimesPicker getNumberPicker() {
            return mNumberPicker;
        }

        public TextView getTvGoodsName() {
            return mTvGoodsName;
        }

        public TextView getTvPersonTimes() {
            return mTvPersonTimes;
        }

        @Override
        public void setChecked(boolean isChecked) {
            ivCheckable.setSelected(isChecked);
            super.setChecked(isChecked);
        }

    }

}
