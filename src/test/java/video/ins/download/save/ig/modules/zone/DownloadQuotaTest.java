/*
 * Checks that asking to download more posts than the quota allows opens RewardAdDialog instead of
 * saving anything. It then checks that a posted RewardEarnedEvent refills the quota to
 * DownloadQuota.DEFAULT_COUNT and that the counter text updates on both the posts tab and the
 * stories tab. The service, posts and session come from the ZoneFixture rule.
 */
package video.ins.download.save.ig.modules.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static video.ins.download.save.ig.modules.zone.ZoneFixture.waitFor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DownloadQuota;
import org.greenrobot.eventbus.EventBus;
import unnamed.RewardEarnedEvent;
import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.download.bean.PostBean;
import video.ins.download.save.ig.modules.zone.ui.RewardAdDialog;
import video.ins.download.save.ig.modules.zone.ui.TabUserPostFragment;
import video.ins.download.save.ig.modules.zone.ui.TabUserStoryFragment;

@RunWith(RobolectricTestRunner.class)
public class DownloadQuotaTest {
    @Rule
    public final ZoneFixture service = new ZoneFixture();

    @Test
    public void overQuotaOpensRewardDialogAndRewardRefills() {
        // Uses up all but one of the remaining downloads, so the counter reads 1 and ticking two
        // posts goes over the limit.
        DownloadQuota.consume(DownloadQuota.getRemainingCount() - 1);
        UserZoneActivity zone = ZoneFixture.openZone();
        TabUserPostFragment tab = (TabUserPostFragment) zone.tabBeans.get(0).getFragment();
        TabUserStoryFragment stories = (TabUserStoryFragment) zone.tabBeans.get(1).getFragment();
        assertEquals(zone.getString(R.string.you_can_download, 1), tab.tvCanDownload.getText().toString());
        waitFor("first page", () -> TabUserPostFragmentTest.count(tab.rvUserPost) == 12);

        // The first click enters select mode, and the second click, after two boxes are ticked,
        // asks to download them.
        tab.btUserSelectDownload.performClick();
        ZoneFixture.tickFirst(tab.rvUserPost, 2);
        tab.btUserSelectDownload.performClick();
        waitFor("reward dialog", () -> ShadowDialog.getLatestDialog() instanceof RewardAdDialog);
        // Nothing was saved and nothing was consumed: the single download left before the attempt
        // is still there.
        assertTrue(LitePal.findAll(PostBean.class).isEmpty());
        assertEquals(1, DownloadQuota.getRemainingCount());

        // The refill arrives through EventBus, so waitFor keeps idling the main looper until the
        // count reaches the default.
        EventBus.getDefault().post(new RewardEarnedEvent());
        waitFor("refilled", () -> DownloadQuota.getRemainingCount() == DownloadQuota.DEFAULT_COUNT);
        String full = zone.getString(R.string.you_can_download, DownloadQuota.DEFAULT_COUNT);
        assertEquals(full, tab.tvCanDownload.getText().toString());
        // The stories tab shows the refilled count too, not only the tab that asked for the
        // download.
        assertEquals(full, stories.tvCanDownload.getText().toString());
    }
}
