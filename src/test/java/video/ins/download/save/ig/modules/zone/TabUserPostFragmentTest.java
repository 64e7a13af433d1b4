/*
 * Drives the posts tab of the user page against the ZoneFixture service. It pages through alice's
 * 14 posts as 12 and then 2, expects the no-more-data toast on a third load, then selects and
 * saves two posts. A second test expects the error toast when the selected post is one the service
 * marks GONE. The count and loadMore helpers are also used by the other zone tests; loadMore
 * triggers a page load without a gesture by calling SmartRefreshLayout's private listener through
 * reflection.
 */
package video.ins.download.save.ig.modules.zone;

import static org.junit.Assert.assertEquals;
import static video.ins.download.save.ig.modules.zone.ZoneFixture.waitFor;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.main.ui.HomeActivity;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;
import video.ins.download.save.ig.modules.zone.ui.TabUserPostFragment;

@RunWith(RobolectricTestRunner.class)
public class TabUserPostFragmentTest {
    @Rule
    public final ZoneFixture service = new ZoneFixture();

    /**
     * Returns 0 while no adapter is set, so it can be polled before the first page has arrived.
     */
    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** What a pull-up at the list's end does. */
    static void loadMore(SmartRefreshLayout layout) throws Exception {
        // This depends on the library's private field name; a renamed field makes getDeclaredField
        // throw NoSuchFieldException.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    @Test
    public void pagesThenSavesTwoSelectedPosts() throws Exception {
        // The user page opens from the home screen, whose Home tab saves what gets parsed.
        Robolectric.buildActivity(HomeActivity.class).setup();
        UserZoneActivity zone = ZoneFixture.openZone();
        TabUserPostFragment tab = (TabUserPostFragment) zone.tabBeans.get(0).getFragment();
        waitFor("first page", () -> count(tab.rvUserPost) == 12);
        loadMore(tab.refreshLayout);
        // 12 + 2 = 14: the second page holds the two posts left of alice's 14.
        waitFor("second page", () -> count(tab.rvUserPost) == 14);
        // With nothing left to fetch, a third load adds no items and shows the no_more_data toast
        // instead.
        loadMore(tab.refreshLayout);
        waitFor("end", () -> zone.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));

        tab.btUserSelectDownload.performClick();
        ZoneFixture.tickFirst(tab.rvUserPost, 2);
        // In select mode the title shows how many items are ticked.
        assertEquals("2 Selected", zone.titleView.tvTitle.getText().toString());
        tab.btUserSelectDownload.performClick();
        waitFor("two posts saved", () -> LitePal.findAll(PostBean.class).size() == 2 && LitePal.findAll(DownloadBean.class).size() == 2);
        // Post 1014, the last one the fixture adds, is one of the two saved, and it is stored only
        // once.
        assertEquals(1, LitePal.where("postId = ?", "1014").find(PostBean.class).size());
        assertEquals(zone.getString(R.string.you_can_download, 3), tab.tvCanDownload.getText().toString());
    }

    @Test
    public void aSelectedPostWhosePageIsGoneShowsTheError() {
        // Gives bob a second post with code GONE, which this test expects to make that post's
        // download fail.
        service.server.addPost("bob", "K2", "2001", 1, "gone", "k1.jpg").code = "GONE";
        UserZoneActivity zone = ZoneFixture.openZone("bob", "43");
        TabUserPostFragment tab = (TabUserPostFragment) zone.tabBeans.get(0).getFragment();
        waitFor("both posts", () -> count(tab.rvUserPost) == 2);
        // A box ticked before a cancel shows unticked in the next select mode.
        tab.btUserSelectDownload.performClick();
        // The tick made here is cancelled, so the next tickFirst asserts that it no longer shows.
        ZoneFixture.tickFirstThenCancel(zone, tab.rvUserPost);
        tab.btUserSelectDownload.performClick();
        ZoneFixture.tickFirst(tab.rvUserPost, 1);
        tab.btUserSelectDownload.performClick();
        waitFor("error", () -> zone.getString(R.string.toast_down_error).equals(ShadowToast.getTextOfLatestToast()));
        // showLoadingCount must be back at 0 after the error, so a failed download leaves no
        // loading state open.
        assertEquals(0, tab.showLoadingCount);
    }
}
