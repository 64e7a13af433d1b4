/*
 * Settings screen whose four rows share one click handler. Share sends text built from a URL
 * template and the package name, policy opens the privacy page, the how-to row starts
 * HowDownloadActivity, and logout records the event, clears the session and closes the screen.
 * Destroying the screen asks AdManager to load its back ad.
 */
package video.ins.download.save.ig.modules.setting.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.safedk.android.utils.Logger;

import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.PermissionChecker;
import unnamed.Navigator;
import unnamed.ShareUtils;
import unnamed.WebUrls;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseActivity;

public class SettingActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.ll_setting_share, R.id.ll_setting_policy, R.id.ll_setting_how_download, R.id.ll_setting_logout})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_setting_share:
                // String.format fills the template with this app's package name, so the shared
                // text carries it.
                ShareUtils.shareText(this, String.format(WebUrls.SHARE_APP_URL, getPackageName()));
                Analytics.shareClick();
                break;
            case R.id.ll_setting_policy:
                Navigator.openPrivacyPolicy(this);
                break;
            case R.id.ll_setting_how_download:
                startActivityLogged(this, new Intent(this, HowDownloadActivity.class));
                break;
            case R.id.ll_setting_logout:
                Analytics.logoutClick();
                // The session is cleared first; finish() then only closes this screen.
                PermissionChecker.clearSession(this);
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().loadBackAd();
    }

    // Logs the call and skips a null intent
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
