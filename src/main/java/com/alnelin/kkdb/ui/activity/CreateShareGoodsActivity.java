/*
 * Builds a share post for a won period and uploads it. Images come back from the system picker
 * into onActivityResult, where each Uri is kept in images and shown as a thumbnail. submit shows a
 * loading dialog and uploads the period id, title, text and Uris through the share-goods service.
 * The answer closes the dialog and then either ends the screen with RESULT_OK or shows an error.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.service.ServiceLocator;
import com.alnelin.kkdb.ui.dialog.LoadingDialogFragment;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.ui.widget.TopBar;
import com.alnelin.util.ImageUtils;
import com.util.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the share of a won period (extra {@code goodstimes_id}): a title, a text and images picked
 * from the device, uploaded under a cancelable loading dialog. Ends with RESULT_OK once shared.
 */
public class CreateShareGoodsActivity extends BaseActivity {
    static final int PICK_IMAGE = 1;

    /**
     * Uris in pick order, uploaded as they are; the thumbnails follow the same order.
     */
    final List<Uri> images = new ArrayList<>();
    LinearLayout imagesLayout;
    LoadingDialogFragment loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_share_goods);
        imagesLayout = (LinearLayout) findViewById(R.id.create_share_goods_images);
        TopBar topBar = (TopBar) findViewById(R.id.create_share_goods_top_bar);
        topBar.setRightText(getString(R.string.share_goods_submit));
        topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        findViewById(R.id.create_share_goods_add_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call also passes the result on to ActivityResultDispatcher.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Several picks arrive in the ClipData and a single pick in getData; a canceled pick or
        // any other request code was already ignored above.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                addImage(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addImage(data.getData());
        }
    }

    void addImage(Uri uri) {
        images.add(uri);
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each thumbnail takes the add-image button's layout width as both its width and height,
        // and the image is compressed to that size.
        int size = findViewById(R.id.create_share_goods_add_image).getLayoutParams().width;
        try {
            view.setImageBitmap(ImageUtils.compress(this, uri, size, 80));
        } catch (IOException e) {
            // A failed decode leaves the thumbnail empty, but the Uri has already been added and
            // is still uploaded.
            Logger.d(e);
        }
        // Inserting at childCount - 1 keeps the layout's last child last: when only that child is
        // present, the first thumbnail goes to index 0.
        imagesLayout.addView(view, imagesLayout.getChildCount() - 1, new ViewGroup.LayoutParams(size, size));
    }

    void submit() {
        ResultCallback callback = new ResultCallback() {
            @Override
            protected void onComplete(int status, Object result) {
                // dismissAllowingStateLoss avoids the exception that a plain dismiss throws when
                // the answer arrives after the activity's state is saved.
                loadingDialog.dismissAllowingStateLoss();
                if (status == 200) {
                    Toast.makeText(CreateShareGoodsActivity.this, R.string.share_goods_created, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ErrorMessages.getInstance().showError(ErrorMessages.SHARE_GOODS, status, getWindow());
                }
            }
        };
        // The dialog is assigned before the upload starts, so the callback's reference to it is
        // set; the dialog holds the same callback and can be canceled.
        loadingDialog = new LoadingDialogFragment();
        loadingDialog.setMessage(getString(R.string.share_goods_uploading));
        loadingDialog.setLoadingCancelable(true);
        loadingDialog.setCallback(callback);
        loadingDialog.show(getSupportFragmentManager(), "upload");
        // A missing period id extra is sent as 0; the title and text are sent untrimmed.
        ServiceLocator.getShareGoodsService().uploadShareGoods(getIntent().getIntExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, 0),
                ((EditText) findViewById(R.id.create_share_goods_title)).getText().toString(),
                ((EditText) findViewById(R.id.create_share_goods_content)).getText().toString(), images, callback);
    }
}
