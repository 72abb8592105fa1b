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
import android.widget.TextView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.ShopTest;
import com.alnelin.kkdb.server.Route;
import com.alnelin.kkdb.server.ShopData;
import com.alnelin.kkdb.ui.activity.LifeCategoryActivity;
import com.alnelin.kkdb.ui.activity.MainActivity;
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

    /** Clicks the mine page's row of that title and starts the screen it asks for. */
    private <T extends Activity> T openFromMine(int title, Class<T> screen) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView rows = (ListView) main.findViewById(R.id.mine_list);
        for (int i = 0; i < rows.getCount(); i++) {
            if (main.getString(title).equals(rows.getItemAtPosition(i))) {
                rows.performItemClick(null, i, i);
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The started activity's intent, after a click on the adapter view's row at that position. */
    private static Intent click(Activity activity, AdapterView<?> list, int position) {
        list.getAdapter().getView(position, null, list).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void noticeListOpensTheNoticeDetail() throws Exception {
        long sent = ShopData.now();
        int id = ShopData.num(data.add("notices", "title", "停电通知", "content", "今晚十点停服维护", "sendTime", sent), "id");
        NoticeListActivity list = openFromMine(R.string.mine_notice, NoticeListActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.notice_list)).getRefreshableView();
        waitFor(() -> shows(rows, "停电通知"));
        // the seed's public notice and ours, newest first; the seed's notice to user 1 stays hidden
        assertEquals(2, rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());

        Intent intent = click(list, rows, rows.getHeaderViewsCount());
        assertEquals(id, intent.getIntExtra("notice_id", 0));
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> shows(root, "今晚十点停服维护"));
        assertTrue(shows(root, "停电通知") && shows(root, DateFormatter.format("yyyy-MM-dd HH:mm", new Date(sent))));
    }

    @Test
    public void failedNoticeListShowsItsErrorText() {
        server.route("/app/common/notice/list", (r, d) -> {
            throw new Route.Fail(300);
        });
        NoticeListActivity list = Robolectric.setupActivity(NoticeListActivity.class);
        waitFor(() -> list.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals(list.getString(R.string.error_get_noticelist_faild),
                ((TextView) list.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void lifeCategoryOpensItsPage() throws Exception {
        LifeCategoryActivity life = openFromMine(R.string.mine_life, LifeCategoryActivity.class);
        AdapterView<?> grid = (AdapterView<?>) life.findViewById(R.id.life_category_grid);
        assertEquals(10, grid.getCount());

        Intent intent = click(life, grid, 2);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(life.getString(R.string.life_recruitmen), intent.getStringExtra("title"));
        assertNotNull(intent.getStringExtra("url"));
    }
}
