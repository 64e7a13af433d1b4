/*
 * Opens SettingActivity and clicks its rows, reading each started intent from the activity's
 * shadow. Share sends the app link, the policy row opens WebActivity on the policy URL, and the
 * how-to row opens a two-tab screen. Logout drops the login, so a later home download asks for
 * login again.
 */
package video.ins.download.save.ig.modules.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PermissionHelper;
import unnamed.WebUrls;
import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.main.ui.HomeActivity;
import video.ins.download.save.ig.main.ui.WebActivity;
import video.ins.download.save.ig.modules.home.ui.HalfTipActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Runs the work the click posted, then returns the intent it started, or null if there is
     * none.
     */
    private Intent click(SettingActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void shareSendsTheAppLink() {
        SettingActivity a = open();
        Intent send = click(a, R.id.ll_setting_share).getParcelableExtra(Intent.EXTRA_INTENT);
        // SHARE_APP_URL is a format string filled with the package name.
        assertEquals(String.format(WebUrls.SHARE_APP_URL, a.getPackageName()), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policyOpensWebPageWithItsUrl() {
        Intent web = click(open(), R.id.ll_setting_policy);
        // Robolectric only records the intent, so WebActivity is launched by hand to check the URL
        // it loaded.
        WebActivity w = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(WebUrls.privacyPolicyUrl, shadowOf(w.webView).getLastLoadedUrl());
    }

    @Test
    public void howToHasTwoTabs() {
        Intent how = click(open(), R.id.ll_setting_how_download);
        HowDownloadActivity h = Robolectric.buildActivity(HowDownloadActivity.class, how).setup().get();
        assertEquals(2, ((TabLayout) h.findViewById(R.id.tab_how_download)).getTabCount());
    }

    @Test
    public void logoutMakesDownloadAskForLoginAgain() {
        String login = "https://www.instagram.com/accounts/login/";
        // Both cookies are set on the login URL, and onPageFinished is called by hand; that is
        // what makes hasPermission true here.
        CookieManager.getInstance().setCookie(login, "csrftoken=abc");
        CookieManager.getInstance().setCookie(login, "sessionid=s1");
        WebActivity w = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", login)).setup().get();
        shadowOf(w.webView).getWebViewClient().onPageFinished(w.webView, login);
        assertTrue(PermissionHelper.hasPermission(w));

        SettingActivity a = open();
        click(a, R.id.ll_setting_logout);
        // Logout closes the settings screen and drops the permission.
        assertTrue(a.isFinishing());
        assertFalse(PermissionHelper.hasPermission(a));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.et_home)).setText("https://www.instagram.com/p/abc/");
        home.findViewById(R.id.bt_home_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HalfTipActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
