/*
 * Exercises the share-goods screens: the main share page, a share's detail, one goods' shares, the
 * user's own shares next to won periods not yet shared, and creating a share with an uploaded
 * image. Shares are seeded in data with two image URLs on the test server, so their thumbnails
 * load from it. Creation picks an image by answering the screen's GET_CONTENT request with a PNG
 * written to the temp directory, then submits from the top bar. Refusals are read from the
 * snackbar, and success from the finished activity and the stored share.
 */
package com.alnelin.kkdb.sharegoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.ui.activity.CreateShareGoodsActivity;
import com.alnelin.kkdb.ui.activity.GoodsInfoActivity;
import com.alnelin.kkdb.ui.activity.GoodsShareGoodsActivity;
import com.alnelin.kkdb.ui.activity.GoodsTimesHistoryActivity;
import com.alnelin.kkdb.ui.activity.MainActivity;
import com.alnelin.kkdb.ui.activity.MyShareGoodsActivity;
import com.alnelin.kkdb.ui.activity.ShareGoodsDetailActivity;
import com.alnelin.kkdb.ui.fragment.ShareGoodsFragment;
import com.alnelin.kkdb.server.ShopData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

/** The share-goods screens against the server stand-in: list, detail, a goods' shares, mine, create. */
public class ShareGoodsTest extends ShopTest {

    /** A share of a period by its winner, with two images. */
    private JsonObject share(int userId, int goodsTimesId, String title, int state) {
        // Both image URLs point at the server's upload path, so the row's thumbnail list gets two
        // items.
        JsonArray imgs = new JsonArray();
        imgs.add(server.getUrl() + "/upload/a.jpg");
        imgs.add(server.getUrl() + "/upload/b.jpg");
        return data.add("shareGoods", "userId", userId, "goodsTimesId", goodsTimesId, "title", title, "content", "很好",
                "state", state, "imgs", imgs);
    }

    @Test
    public void sharePageListsSharesWithThumbnailsAndOpensTheDetail() throws Exception {
        JsonObject mine = share(1, 1, "新手机", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("page", MainActivity.PAGE_SHARE_GOODS)).setup().get();
        PullToRefreshListView list = null;
        // The share page fragment's root view is the list; list stays null if no
        // ShareGoodsFragment is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            list = f instanceof ShareGoodsFragment ? (PullToRefreshListView) f.getView() : list;
        }
        // Two rows: the share seeded here and one already in data.
        ListAdapter adapter = rows(list, 2);
        // The row is rendered with the inner ListView as parent, since the pull-to-refresh view
        // only wraps it.
        ViewGroup row = (ViewGroup) adapter.getView(0, null, list.getRefreshableView());
        assertTrue(texts(row).contains("新手机"));
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.share_goods_share_order_recycler_view)).getAdapter().getItemCount());
        // The row's second child opens the detail with the share's id.
        row.getChildAt(1).performClick();
        assertEquals(ShopData.num(mine, "id"), started(main, ShareGoodsDetailActivity.class)
                .getIntExtra(ShareGoodsDetailActivity.EXTRA_SHARE_GOODS_ID, 0));
    }

    @Test
    public void detailShowsTheShareAndItsImages() throws Exception {
        JsonObject mine = share(1, 1, "新手机", 3);
        final Activity detail = Robolectric.buildActivity(ShareGoodsDetailActivity.class, new Intent()
                .putExtra(ShareGoodsDetailActivity.EXTRA_SHARE_GOODS_ID, ShopData.num(mine, "id"))).setup().get();
        final ListView images = (ListView) detail.findViewById(R.id.bask_single_imgs_lists);
        waitFor(() -> images.getAdapter().getCount() == 2);
        String shown = texts(detail.getWindow().getDecorView());
        // The detail shows title, author, content and an edit action; the joined text is the
        // failure message when this fails.
        assertTrue(shown, shown.contains("新手机|小明|") && shown.contains("很好") && shown.contains("编辑"));
    }

    @Test
    public void goodsSharesListOnlyThatGoods() throws Exception {
        share(1, 1, "新手机", 2);
        Activity activity = Robolectric.buildActivity(GoodsShareGoodsActivity.class,
                new Intent().putExtra(GoodsTimesHistoryActivity.EXTRA_GOODS_ID, 4)).setup().get();
        ListAdapter adapter = rows((PullToRefreshListView) activity.findViewById(R.id.share_goods_list), 1);
        assertTrue(texts(adapter.getView(0, null, null)).contains("电饭煲到手了"));
    }

    @Test
    public void myShareGoodsOffersToShareAWonPeriodAndOpensAShared() throws Exception {
        login("13800000001");
        JsonObject won = data.newPeriod(2);
        data.buy(1, ShopData.num(won, "id"), 5, ShopData.now(), null);
        data.open(won);
        // The new period is shared at once with state 1, which the list shows as under review.
        share(1, ShopData.num(won, "id"), "手环到了", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("page", MainActivity.PAGE_MINE)).setup().get();
        ListView mine = (ListView) main.findViewById(R.id.mine_list);
        // The mine menu is matched by its label, so the entry's position may change without
        // breaking this.
        for (int i = 0; i < mine.getAdapter().getCount(); i++) {
            if (mine.getAdapter().getItem(i).equals(main.getString(R.string.share_goods_my))) {
                mine.performItemClick(null, i, i);
            }
        }
        // Only checks the launch; the screen is then built fresh, without extras.
        started(main, MyShareGoodsActivity.class);
        Activity activity = Robolectric.buildActivity(MyShareGoodsActivity.class).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.share_goods_list);
        ListAdapter adapter = rows(list, 2);
        ViewGroup shared = (ViewGroup) adapter.getView(0, null, list.getRefreshableView());
        ViewGroup toShare = (ViewGroup) adapter.getView(1, null, list.getRefreshableView());
        // The shared row comes first; its action area, child 2, is hidden.
        assertTrue(texts(shared).startsWith("审核中|手环到了|"));
        assertEquals(View.GONE, shared.getChildAt(2).getVisibility());
        shared.performClick();
        started(activity, ShareGoodsDetailActivity.class);
        ((ViewGroup) toShare.getChildAt(2)).getChildAt(1).performClick();
        assertEquals(1, started(activity, CreateShareGoodsActivity.class).getIntExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, 0));
    }

    /** The create screen for the period, filled in and submitted with the image file. */
    private CreateShareGoodsActivity submit(int goodsTimesId, String title, String content, File image) {
        CreateShareGoodsActivity activity = Robolectric.buildActivity(CreateShareGoodsActivity.class,
                new Intent().putExtra(GoodsInfoActivity.EXTRA_GOODSTIMES_ID, goodsTimesId)).setup().get();
        ((EditText) activity.findViewById(R.id.create_share_goods_title)).setText(title);
        ((EditText) activity.findViewById(R.id.create_share_goods_content)).setText(content);
        // Adding an image starts a GET_CONTENT pick, answered below with the file's Uri as if the
        // user had chosen it.
        activity.findViewById(R.id.create_share_goods_add_image).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        click(activity.findViewById(R.id.create_share_goods_top_bar), activity.getString(R.string.share_goods_submit));
        return activity;
    }

    private File image() throws Exception {
        // nanoTime keeps each file name unique within the temp directory.
        File file = new File(System.getProperty("java.io.tmpdir"), "share" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 60×40 PNG at full quality gives the screen a real image to decode and upload.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Submits and returns the error the screen shows. */
    private String refused(int goodsTimesId, String title, String content, File image) throws Exception {
        final Activity activity = submit(goodsTimesId, title, content, image);
        // The error arrives after the request answers, so the test waits for the snackbar.
        waitFor(() -> snackbar(activity) != null);
        return snackbar(activity);
    }

    @Test
    public void createUploadsTheShareWithItsImage() throws Exception {
        login("13800000001");
        final CreateShareGoodsActivity activity = submit(1, "手机到了", "真的中了", image());
        // On success the screen finishes with RESULT_OK.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject share = data.first("shareGoods", "goodsTimesId", 1);
        assertEquals("手机到了", ShopData.str(share, "title"));
        assertEquals(1, share.getAsJsonArray("imgs").size());
        // The image goes up as a file part named "imgs", and the stored share holds one image.
        assertNotNull(server.lastRequest("/app/goods/shareGoods/create").files.get("imgs"));
    }

    @Test
    public void aPeriodSharedAlreadyIsRefused() throws Exception {
        login("13800000002");
        // User 2's period 5 already has a share, so the server refuses a second one.
        assertEquals("该商品已经晒过单了", refused(5, "又中了", "再晒一次", image()));
    }

    @Test
    public void anUploadFailureReachesTheCaller() throws Exception {
        login("13800000001");
        // A file that does not exist makes the upload fail; the screen shows the failure and
        // nothing is stored.
        assertEquals("晒单失败", refused(1, "手机到了", "真的中了", new File("/nonexistent/share.png")));
        assertEquals(null, data.first("shareGoods", "goodsTimesId", 1));
    }
}
