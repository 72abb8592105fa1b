/*
 * Opens the notice list and the life categories from the mine page through ShopTest helpers and
 * waits for their content. A test then clicks an adapter row and checks the intent that was
 * started, and for a notice builds the detail screen from that intent to check what it shows. A
 * route that always fails checks the list's error snackbar.
 */
package com.alnelin.kkdb.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.server.Route;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.ui.activity.LifeCategoryActivity;
import com.alnelin.kkdb.ui.activity.NoticeDetailActivity;
import com.alnelin.kkdb.ui.activity.NoticeListActivity;
import com.alnelin.kkdb.ui.activity.WebActivity;
import com.alnelin.util.DateFormatter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Date;

/** The notices and life services, opened from the launcher's "mine" page. */
public class NoticesLifeTest extends ShopTest {

    /** The started activity's intent, after a click on the adapter view's row at that position. */
    private static Intent click(Activity activity, AdapterView<?> list, int position) {
        // A fresh row view is built and clicked, so only listeners the adapter sets on the row
        // fire. The next started intent is then taken off the queue, and it is null if the click
        // started nothing.
        list.getAdapter().getView(position, null, list).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view under root whose text contains the string,
        // ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void noticeListOpensTheNoticeDetail() throws Exception {
        long sent = ShopData.now();
        // Adds a notice sent now and keeps its generated id for the intent check.
        int id = ShopData.num(data.add("notices", "title", "停电通知", "content", "今晚十点停服维护", "sendTime", sent), "id");
        NoticeListActivity list = start(NoticeListActivity.class, fromMinePage(R.string.mine_notice));
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.notice_list)).getRefreshableView();
        waitFor(() -> shows(rows, "停电通知"));
        // the seed's public notice and ours, newest first; the seed's notice to user 1 stays hidden
        assertEquals(2, rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());

        // The first data row comes right after the headers; since the list is newest first, it is
        // the notice just added.
        Intent intent = click(list, rows, rows.getHeaderViewsCount());
        assertEquals(id, intent.getIntExtra("notice_id", 0));
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, "今晚十点停服维护"));
        // The detail must show the title and the send time formatted as yyyy-MM-dd HH:mm from the
        // stored sendTime.
        assertTrue(shows(root, "停电通知") && shows(root, DateFormatter.format("yyyy-MM-dd HH:mm", new Date(sent))));
    }

    @Test
    public void failedNoticeListShowsItsErrorText() {
        // Every list request answers with failure code 300, so the screen must show
        // error_get_noticelist_faild.
        server.route("/app/common/notice/list", (r, d) -> {
            throw new Route.Fail(300);
        });
        // Set up directly rather than from the mine page, since only the error path is under test.
        NoticeListActivity list = Robolectric.setupActivity(NoticeListActivity.class);
        waitFor(() -> snackbar(list) != null);
        assertEquals(list.getString(R.string.error_get_noticelist_faild), snackbar(list));
    }

    @Test
    public void lifeCategoryOpensItsPage() throws Exception {
        LifeCategoryActivity life = start(LifeCategoryActivity.class, fromMinePage(R.string.mine_life));
        AdapterView<?> grid = (AdapterView<?>) life.findViewById(R.id.life_category_grid);
        // The grid has ten entries; position 2 opens WebActivity with the life_recruitmen title
        // and a non-null url extra.
        assertEquals(10, grid.getCount());

        Intent intent = click(life, grid, 2);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(life.getString(R.string.life_recruitmen), intent.getStringExtra("title"));
        assertNotNull(intent.getStringExtra("url"));
    }
}
