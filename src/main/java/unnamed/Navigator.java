/*
 * Static helpers that open the app's screens. Each helper builds an explicit Intent, puts the
 * screen's data in extras under fixed key names, and passes it to startActivity, which logs the
 * call and launches it. Three helpers check their input first and show a toast instead of
 * navigating: an empty username, a null or missing download file, and a post ID with no download
 * record. The two policy pages and any other web page go through openWebPage, which sends a title
 * and a URL to WebActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.safedk.android.utils.Logger;

import java.io.File;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.main.ui.WebActivity;
import video.ins.download.save.ig.modules.detail.ui.DetailActivity;
import video.ins.download.save.ig.modules.detail.ui.OnlineVideoActivity;
import video.ins.download.save.ig.modules.detail.ui.PostPreviewActivity;
import video.ins.download.save.ig.modules.detail.ui.StoryPreviewActivity;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.video.VideoPlayActivity;
import video.ins.download.save.ig.modules.zone.UserZoneActivity;
import video.ins.download.save.ig.modules.zone.bean.StoryBean;

public class Navigator {

    public static void openUserZone(Activity activity, String username, String userid) {
        // TextUtils.isEmpty treats null and "" the same, so both show the not-found toast; userid
        // is not checked and may be passed as null.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show(R.string.not_find_user);
            return;
        }
        Intent intent = new Intent(activity, UserZoneActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("userid", userid);
        startActivity(activity, intent);
    }

    public static void openPrivacyPolicy(Activity activity) {
        // The title comes from a string resource and the address from WebUrls.
        openWebPage(activity, activity.getString(R.string.private_policy), WebUrls.privacyPolicyUrl);
    }

    public static void openDownload(Activity activity, DownloadBean bean) {
        if (bean == null) {
            ToastUtils.show(R.string.not_find_download);
            return;
        }
        String localFilePath = bean.getLocalFilePath();
        // new File throws NullPointerException when the bean's path is null, so the bean must
        // carry a path.
        File file = new File(localFilePath);
        // Only a file that is still on disk is played; a deleted download shows a toast instead.
        if (!file.exists()) {
            ToastUtils.show(R.string.not_find_file);
            return;
        }
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("bean", bean);
        startActivity(activity, intent);
    }

    public static void openStoryPreview(FragmentActivity activity, StoryBean bean) {
        // No null check here, unlike openDownload, so a null bean is passed on to the preview
        // screen.
        Intent intent = new Intent(activity, StoryPreviewActivity.class);
        intent.putExtra("bean", bean);
        startActivity(activity, intent);
    }

    public static void openPostDetail(Activity activity, String postId) {
        // A post with no download record reuses the not-found-download message.
        if (!DownloadRecordUtils.isRecorded(postId)) {
            ToastUtils.show(R.string.not_find_download);
            return;
        }
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("postId", postId);
        startActivity(activity, intent);
    }

    public static void openCookiePolicy(Activity activity) {
        openWebPage(activity, activity.getString(R.string.cookie_policy), WebUrls.cookiePolicyUrl);
    }

    /**
     * Public, so other screens can open any title and URL pair in WebActivity.
     */
    public static void openWebPage(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(activity, intent);
    }

    public static void openPostPreview(FragmentActivity activity, String mediaUrl) {
        Intent intent = new Intent(activity, PostPreviewActivity.class);
        // The media URL travels under the same "url" key that openWebPage uses, but to a different
        // activity.
        intent.putExtra("url", mediaUrl);
        startActivity(activity, intent);
    }

    public static void openOnlineVideo(Activity activity, String videoUrl) {
        Intent intent = new Intent(activity, OnlineVideoActivity.class);
        intent.putExtra("video_url", videoUrl);
        startActivity(activity, intent);
    }

    /**
     * Logs the call and starts the activity; a null intent is ignored.
     */
    public static void startActivity(Activity activity, Intent intent) {
        // The log line is written before the null check, so ignored calls are logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // Every helper in this class passes a new non-null intent, so this check matters only for
        // outside callers.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
