/*
 * Static front for Flurry: every public method forwards to log. Most send a fixed event name, and
 * logEvent sends the caller's name. Some attach fixed parameter keys such as "type", "message" and
 * "count", with the caller supplying only the values. Overloads like logDownloadClick and
 * logDownloadStart send the same event name with or without parameters. The methods share no
 * state, so they can be called from anywhere in any order.
 */
package unnamed;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/** Each method logs one named Flurry event. */
public class Analytics {

    /**
     * Callers pass keys and values alternately after the event name, so one varargs list carries
     * any number of parameters.
     */
    private static void log(String event, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // Reads keyValues in pairs: ("type", "video", "count", "3") gives {type=video, count=3}. A
        // trailing key without a value is dropped because i + 1 must stay in range, and a repeated
        // key keeps its last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        // A map is always sent, empty when no pairs were given.
        FlurryAgent.logEvent(event, params);
    }

    public static void logEvent(String name) { log(name); }
    public static void trackScreen() { log("screen_story_preview"); }
    public static void logError(String type, String message) { log("error", "type", type, "message", message); }
    public static void logDetailOpen() { log("detail_open"); }
    public static void logCopyTag() { log("detail_copy_tag"); }
    public static void logCopyContent() { log("detail_copy_content"); }
    public static void logShare() { log("detail_share"); }
    public static void logRepost() { log("detail_repost"); }
    public static void logOpenInstagram() { log("detail_open_instagram"); }
    public static void logPostPreviewOpen() { log("post_preview_open"); }
    public static void logDownloadClick() { log("download_click"); }
    public static void logDownloadClick(String type) { log("download_click", "type", type); }
    public static void logDownloadError(String type, String message) { log("download_error", "type", type, "message", message); }
    public static void logItemClick() { log("item_click"); }
    /**
     * Flurry parameters are strings, so the count is converted; 3 becomes "3".
     */
    public static void logBatchDownload(String type, int count) { log("batch_download", "type", type, "count", String.valueOf(count)); }
    public static void logSelectModeEnter() { log("select_mode_enter"); }
    public static void logDownloadAdd(String type) { log("download_add", "type", type); }
    public static void logPageResume() { log("page_resume"); }
    public static void logDownloadStart(String type) { log("download_start", "type", type); }
    public static void logDownloadStart(String type, int count) { log("download_start", "type", type, "count", String.valueOf(count)); }
    public static void logSelectClick() { log("select_click"); }
    public static void logClick(String type) { log("click", "type", type); }
    public static void logResume() { log("resume"); }
    public static void logScreenView() { log("screen_user_zone"); }
    public static void shareClick() { log("setting_share"); }
    public static void logoutClick() { log("setting_logout"); }
    public static void logFailure(String type, String message) { log("parse_failure", "type", type, "message", message); }
    public static void logClipboardDetected() { log("clipboard_detected"); }
    public static void logDownloadSuccess() { log("download_success"); }
    public static void logDownloadFailure(String type, String message) { log("download_failure", "type", type, "message", message); }
    public static void logParseStart() { log("parse_start"); }
    public static void logPasteClick() { log("paste_click"); }
    public static void instagramClick() { log("video_open_instagram"); }
    public static void copyTagClick() { log("video_copy_tag"); }
    public static void copyContentClick() { log("video_copy_content"); }
    public static void shareVideoClick() { log("video_share"); }
    public static void repostClick() { log("video_repost"); }
    public static void logMoreClick() { log("more_click"); }
}
