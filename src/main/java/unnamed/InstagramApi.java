/*
 * Fetches Instagram pages and API JSON, turns media into MediaItem lists and posts them as
 * ParseResult events on the default EventBus. Requests go either through HttpHelper or through
 * fetchWithHeaders, which runs on the shared cached pool and sends the stored csrftoken and
 * LoginCookie preferences with a caller-given app id. fetchMediaInfo and fetchReelsFromHtml both
 * feed their responses through toMediaItem and publish. publish gives every item the profile and
 * copies the first item's display url and video flag into the summary. Failures found in
 * background responses are posted to the main-thread handler, while the regex-stage failures in
 * fetchReelsFromHtml run on the caller's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.modules.home.bean.InsUserProfile;

public class InstagramApi {

    /**
     * onResponse runs on an executor worker thread, not the main thread, so implementations must
     * switch threads before touching UI.
     */
    public interface ResponseCallback {
        void onResponse(String body);
    }

    /**
     * In fetchAndParse this is invoked through mainHandler, so it runs on the main thread.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Receives the page body, or an empty string when the request failed.
     */
    public interface UrlCallback {
        void onUrl(String url);
    }

    public interface FailureCallback {
        void onFailure();
    }

    /**
     * Receives the FileDownloadCallback events that downloadFile relays one-to-one. The start
     * event is not relayed.
     */
    public interface DownloadCallback {
        void onSuccess(HttpResponse<File> response);
        void onError(HttpResponse<File> response);
        void onProgress(Progress progress);
    }

    /**
     * Unbounded cached pool: each fetchWithHeaders call takes an idle thread or creates a new one,
     * so concurrent requests are not capped.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper. It moves failure and done callbacks off the executor thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by every fetchWithHeaders call. Redirects are not followed, so a 3xx reply is
     * delivered to the callback instead of the page it points to.
     */
    public static OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(HttpClientManager.HOST_REWRITE)
            .followRedirects(false)
            .followSslRedirects(false)
            .build();

    /**
     * A null or empty url only shows a toast; the callback is never called in that case. A page
     * that fails to load reaches the callback as an empty page.
     */
    public static void requestPage(String url, UrlCallback callback) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(R.string.toast_error_get_url);
            return;
        }
        HttpHelper.get(url).execute(new StringResponseCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                callback.onUrl(response.body());
            }

            @Override
            public void onError(HttpResponse<String> response) {
                callback.onUrl("");
            }
        });
    }

    /**
     * Returns at once. The GET runs on the executor, and the body is delivered on that same worker
     * thread.
     */
    public static void fetchWithHeaders(String url, String appId, ResponseCallback callback) {
        executor.execute(
                () -> {
            try {
                // Both preferences are read again on each request, so changes to them apply to the
                // next call.
                String csrf = PrefsUtils.getString(
                        MainApp.getAppContext(), "csrftoken");
                String cookie = PrefsUtils.getString(MainApp.getAppContext(), "LoginCookie");
                // Host is forced to i.instagram.com and Origin/Referer to the web site whatever
                // url is given. X-IG-App-ID comes from the caller, for example the app_id scraped
                // in fetchReelsFromHtml.
                Request request = new Request.Builder()
                        .get()
                        .url(url)
                        .header("Host", "i.instagram.com")
                        .header("User-Agent", "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/102.0.5005.63 Mobile Safari/537.36 Edg/102.0.1245.33")
                        .header("X-CSRFToken", csrf)
                        .header("sec-ch-ua-platform", "Android")
                        .header("X-IG-App-ID", appId)
                        .header("Origin", "https://www.instagram.com")
                        .header("Referer", "https://www.instagram.com/")
                        .header("Cookie", cookie)
                        .build();
                // The HTTP status is not checked, so error bodies reach the callback too. After any
                // exception here the callback gets an empty body, which its parse takes as a failure.
                callback.onResponse(httpClient.newCall(request).execute().body().string());
            } catch (Exception e) {
                callback.onResponse("");
            }
                });
    }

    /**
     * The parsed page (a TimelinePage) goes out on the EventBus; done is posted only when parsing
     * throws.
     */
    public static void fetchAndParse(String url, String appId, DoneCallback done) {
        fetchWithHeaders(url, appId, new ResponseCallback() {
            @Override
            public void onResponse(String body) {
                // Every body, including the empty one from a failed request, is printed in full to
                // standard output.
                System.out.println("----------- " + body);
                try {
                    // Parsing and posting happen on the executor thread, so subscribers receive
                    // the event there unless their EventBus ThreadMode moves it.
                    EventBus.getDefault().post(PostJsonParser.parse(body));
                } catch (Exception e) {
                    mainHandler.post(() -> {
                        done.onDone();
                    });
                    e.printStackTrace();
                    return;
                }
            }
        });
    }

    /**
     * cb is called on a JSONException, which a status other than "ok", a missing "items", or an
     * item count other than one also raise.
     */
    public static void fetchMediaInfo(String mediaId, String app_id, String prev_url, FailureCallback cb) {
        // mediaId is concatenated into the path as is, with no encoding. prev_url is only passed
        // on to publish and MediaTypeReporter.
        fetchWithHeaders("https://i.instagram.com/api/v1/media/" + mediaId + "/info/", app_id, new ResponseCallback() {
            @Override
            public void onResponse(String body) {
                // Declared outside the try because only type 2 gets past the catch: types 1 and 8
                // and unsupported types all return inside it.
                PostMediaType2Info.MediaItem type2Item;
                PostMediaType2Info.MediaItem.User type2User;
                ReelSummary type2Summary;
                try {
                    JSONObject json = new JSONObject(body);
                    JSONObject item = null;

                    // Example: {"status":"ok","items":[{...}]} yields that one item. A status of
                    // "fail", or two items, leaves item null and ends in the catch below.
                    String status = json.optString("status");
                    if (TextUtils.equals(status, "ok") && json.has("items")) {
                        JSONArray items = json.getJSONArray("items");
                        if (items.length() == 1) {
                            item = items.getJSONObject(0);
                        }
                    }
                    if (item == null) throw new JSONException("no single media item");

                    // getInt throws JSONException when media_type is missing or not numeric, and
                    // that also leads to cb.
                    int type = item.getInt("media_type");
                    // Unsupported media types are reported and skipped
                    if (1 != type && 2 != type && 8 != type) {
                        // No callback runs here, so the caller gets neither a result nor
                        // onFailure.
                        MediaTypeReporter.report("" + type, prev_url);
                        return;
                    }
                    if (1 == type) {
                        // The same body is parsed a second time with Gson into the typed model. An
                        // empty items list returns silently, without calling cb.
                        PostMediaType1Info model = new Gson().fromJson(body, PostMediaType1Info.class);
                        PostMediaType1Info.MediaItem itemInfo = null;
                        if (model.getItems() != null && model.getItems().size() != 0) {
                            itemInfo = model.getItems().get(0);
                        }
                        if (itemInfo == null) return;
                        PostMediaType1Info.MediaItem.User userProfile = itemInfo.getUser();

                        ReelSummary reelSummary = new ReelSummary();
                        reelSummary.setId(itemInfo.getMediaId());
                        reelSummary.setDeviceTimestamp(itemInfo.getDeviceTimestamp());
                        PostMediaType1Info.MediaItem.Caption caption = itemInfo.getCaption();

                        if (caption != null) {
                            reelSummary.setCaption(caption.getText());
                        }
                        InsUserProfile profile = new InsUserProfile();
                        profile.setUsername(userProfile.getUsername());
                        ArrayList<MediaItem> mediaList = new ArrayList<>();
                        mediaList.add(toMediaItem(itemInfo.getMediaId(), itemInfo.getImageVersions(), itemInfo.getVideoVersions()));
                        publish(reelSummary, profile, mediaList, prev_url);
                        return;
                    }
                    if (8 == type) {
                        // Builds one MediaItem per carouselMedia entry, each with its own id,
                        // images and videos. All of them share the parent's caption and user.
                        MediaItemsResponse model8 = new Gson().fromJson(body, MediaItemsResponse.class);
                        if (model8 == null) {
                            return;
                        }

                        MediaItemsResponse.MediaItem itemInfo = null;
                        if (model8.getItems() != null && model8.getItems().size() != 0) {
                            itemInfo = model8.getItems().get(0);
                        }
                        if (itemInfo == null) return;
                        MediaItemsResponse.MediaItem.User userProfile = itemInfo.getUser();

                        ReelSummary reelSummary = new ReelSummary();
                        reelSummary.setId(itemInfo.getId());
                        reelSummary.setDeviceTimestamp(itemInfo.getDeviceTimestamp());
                        MediaItemsResponse.MediaItem.Caption caption = itemInfo.getCaption();

                        if (caption != null) {
                            reelSummary.setCaption(caption.getText());
                        }
                        InsUserProfile profile = new InsUserProfile();
                        profile.setUsername(userProfile.getUsername());
                        ArrayList<MediaItem> mediaList = new ArrayList<>();
                        for (MediaItemsResponse.MediaItem.CarouselMedia child : itemInfo.getCarouselMedia()) {
                            mediaList.add(toMediaItem(child.id, child.imageVersions, child.videoVersions));
                        }
                        publish(reelSummary, profile, mediaList, prev_url);
                        return;
                    }
                    if (2 != type) {
                        return;
                    }
                    PostMediaType2Info model_m2 = new Gson().fromJson(body, PostMediaType2Info.class);
                    type2Item = null;
                    if (model_m2.getItems() != null && model_m2.getItems().size() != 0) {
                        type2Item = model_m2.getItems().get(0);
                    }
                    if (type2Item == null) return;
                    type2User = type2Item.getUser();

                    type2Summary = new ReelSummary();
                    type2Summary.setId(type2Item.getMediaId());
                    type2Summary.setDeviceTimestamp(type2Item.getDeviceTimestamp());
                } catch (JSONException e) {
                    e.printStackTrace();
                    mainHandler.post(() -> {
                        cb.onFailure();
                    });
                    return;
                }
                // If the caption is null, getText throws. This catch turns that into an empty
                // caption rather than a failure; types 1 and 8 leave the caption unset instead.
                try {
                    type2Summary.setCaption(type2Item.getCaption().getText());
                } catch (Exception e) {
                    e.printStackTrace();
                    type2Summary.setCaption("");
                }
                InsUserProfile profile = new InsUserProfile();
                profile.setUsername(type2User.getUsername());
                ArrayList<MediaItem> mediaList = new ArrayList<>();
                mediaList.add(toMediaItem(type2Item.getMediaId(), type2Item.getImageVersions(), type2Item.getVideoVersions()));
                publish(type2Summary, profile, mediaList, prev_url);
            }
        });
    }

    /**
     * Saves into the app's files directory under fileName. The save directory is read at call
     * time.
     */
    public static void downloadFile(String url, String fileName, DownloadCallback cb) {
        String saveDir = MainApp.getFilesDirPath();
        HttpHelper.get(url).execute(new FileDownloadCallback(saveDir, fileName) {
            @Override
            public void onSuccess(HttpResponse<File> response) {
                cb.onSuccess(response);
            }

            @Override
            public void onError(HttpResponse<File> response) {
                cb.onError(response);
            }

            @Override
            public void downloadProgress(Progress progress) {
                cb.onProgress(progress);
            }

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<File, ? extends com.lzy.okgo.request.base.Request> request) {
            }
        });
    }

    /**
     * The display url comes from the first image candidate, so images and its candidates must be
     * non-null and non-empty. An item is a video when videos has an entry, and the first entry's
     * url becomes the video url. For example, videos null or empty gives isVideo false and no
     * video url.
     */
    private static MediaItem toMediaItem(String id, PostMediaType2Info.MediaItem.ImageVersions images, List<PostMediaType2Info.MediaItem.VideoVersion> videos) {
        MediaItem item = new MediaItem();
        item.setId(id);
        item.setDisplayUrl(images.candidates.get(0).url);
        item.setVideo(videos != null && !videos.isEmpty());
        if (item.isVideo()) {
            item.setVideoUrl(videos.get(0).url);
        }
        return item;
    }

    /**
     * Hands the parsed post to the home tab (TabHomeFragment), which downloads its files.
     */
    private static void publish(ReelSummary summary, InsUserProfile profile, ArrayList<MediaItem> items, String rawUrl) {
        // Every item gets the same profile instance.
        for (MediaItem item : items) {
            item.setUserProfile(profile);
        }
        // items must not be empty, because the summary takes its display url and video flag from
        // the first item. For example, a carousel whose first child is a photo is flagged
        // non-video even if later children are videos.
        summary.setDisplayUrl(items.get(0).getDisplayUrl());
        summary.setIsVideo(items.get(0).isVideo());
        ParseResult result = new ParseResult();
        result.setPost(summary);
        result.setProfile(profile);
        result.setItems(items);
        result.setRawUrl(rawUrl);
        // Posted from the calling thread; both callers reach this from the executor thread.
        EventBus.getDefault().post(result);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Calls cb if the script block, the user id, the app id or a reel is missing.
     */
    public static void fetchReelsFromHtml(String html, FailureCallback cb) {
        // Parse json part (ScheduledApplyEach part) from html
        String scheduledPattern = "handleWithCustomApplyEach\\(ScheduledApplyEach,(.*)\\);\\}\\);\\}\\);";
        // The capture is greedy, so if several closing ");});});" sequences follow, it extends to
        // the last one the match can reach.
        String captureResult = RegexUtils.matchGroup(scheduledPattern, html, 1);
        // These three early failures call cb synchronously on the caller's thread, unlike the
        // posted failure in the response handler.
        if (captureResult == null) {
            cb.onFailure();
            return;
        }
        // Example: a fragment "user":{"id":"123" gives userId 123. The pattern matches only when
        // id is the first key of the user object.
        String userId = RegexUtils.matchGroup("\"user\"\\:\\{\"id\":\"(\\d+)\"", captureResult, 1);
        if (TextUtils.isEmpty(userId)) {
            cb.onFailure();
            return;
        }
        // The scraped app_id becomes the X-IG-App-ID header for the reels request.
        String appId = RegexUtils.matchGroup("\"app_id\"\\:\"(\\d+)\"", captureResult, 1);
        if (TextUtils.isEmpty(appId)) {
            cb.onFailure();
            return;
        }
        // userId is used directly as the reel id in reel_ids.
        fetchWithHeaders("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=" + userId, appId, new ResponseCallback() {
            @Override
            public void onResponse(String body) {
                ReelsMediaResponse.Reel reelInfo = null;
                ReelSummary reelSummary = null;

                // Gson returns null for the empty body that a failed fetch delivers, so a failed
                // request also reaches cb here.
                ReelsMediaResponse model = new Gson().fromJson(body, ReelsMediaResponse.class);
                if (model == null || model.getReels() == null || model.getReels().isEmpty()) {
                    mainHandler.post(() -> {
                        cb.onFailure();
                    });
                    return;
                }
                // Only the first reel is used, even if several come back. Each of its items
                // becomes one MediaItem, in order.
                reelInfo = model.getReels().get(0);
                ReelsMediaResponse.Reel.User user = reelInfo.getUser();
                ArrayList<MediaItem> mediaList = new ArrayList<>();
                for (PostMediaType2Info.MediaItem item : reelInfo.getItems()) {
                    mediaList.add(toMediaItem(item.getMediaId(), item.getImageVersions(), item.getVideoVersions()));
                }

                reelSummary = new ReelSummary();
                // Only the reel id is set on the summary; publish fills the display url and video
                // flag, and rawUrl is passed as null.
                reelSummary.setId("" + reelInfo.getId());
                InsUserProfile profile = new InsUserProfile();
                profile.setUsername(user.getUsername());
                publish(reelSummary, profile, mediaList, null);
            }
        });
    }
}
