/*
 * onCreate sets the layout, gives the image list its adapter, then requests the detail for the id
 * from the intent. On a 200 answer with a result, the share is bound to the layout and its image
 * strings, if any, are added to images. Each image row binds one string.
 */
package com.alnelin.kkdb.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnelin.databinding.adapter.DataBindingListAdapter;
import com.alnelin.kkdb.R;
import com.alnelin.kkdb.databinding.ActivityShareGoodsDetailBinding;
import com.alnelin.kkdb.databinding.ItemShareGoodsShareThumbnailBinding;
import com.alnelin.kkdb.entity.ShareGoods;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.net.callback.ResultCallback;

/**
 * A share's detail (extra {@code shareGoodsId}), bound by ActivityShareGoodsDetailBinding, with its
 * images in the list below its text.
 */
public class ShareGoodsDetailActivity extends BaseActivity {
    public static final String EXTRA_SHARE_GOODS_ID = "shareGoodsId";

    ActivityShareGoodsDetailBinding binding;
    final DataBindingListAdapter<String> images = new DataBindingListAdapter<String>(this) {
        @Override
        public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
            ItemShareGoodsShareThumbnailBinding image = ItemShareGoodsShareThumbnailBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            // The width fills the list and the height is three quarters of the screen width, using
            // integer math; for example, 1080 px wide gives 1080 * 3 / 4 = 810 px.
            image.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDisplayMetrics().widthPixels * 3 / 4));
            return new ViewHolder(image);
        }

        @Override
        public void onBind(ViewHolder holder, int position, ViewDataBinding binding) {
            ((ItemShareGoodsShareThumbnailBinding) binding).setStr(getItem(position));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_goods_detail);
        binding.baskSingleImgsLists.setAdapter(images);
        // Gives 0 when the extra is missing, and the request is still sent with that id.
        int id = getIntent().getIntExtra(EXTRA_SHARE_GOODS_ID, 0);
        ServiceLocator.getShareGoodsService().getShareGoodsDetail(id, new ResultCallback<ShareGoods>() {
            @Override
            protected void onComplete(int status, Object result) {
                // Any other status, or a null result, leaves the screen unbound and shows no
                // message.
                if (status == 200 && result != null) {
                    ShareGoods shareGoods = (ShareGoods) result;
                    binding.setShareGoods(shareGoods);
                    // A null image list adds nothing, so the list stays empty.
                    if (shareGoods.getImgs() != null) {
                        images.addItems(shareGoods.getImgs());
                    }
                }
            }
        });
    }
}
