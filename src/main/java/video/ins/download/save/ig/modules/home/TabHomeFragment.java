/*
 * Home tab screen that takes a link from the text field or clipboard, sorts it into post or reel,
 * story or profile, and starts the matching page request through InstagramApi. Profile pages open
 * a user screen directly, while ParseResult events arriving on onParsed are downloaded file by
 * file through fileDownload. insPostData holds the post whose files are downloading and
 * pendingUrls its unfinished URLs. pending queues later results until that set empties, so only
 * one post downloads at a time. Each finished file is saved as a DownloadBean, and its post once
 * as a PostBean.
 */
package video.ins.download.save.ig.modules.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Progress;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.ClipboardUtils;
import unnamed.DownloadFinishedEvent;
import unnamed.DownloadRecordUtils;
import unnamed.HttpResponse;
import unnamed.EditTextUtils;
import unnamed.InstagramApi;
import unnamed.MediaItem;
import unnamed.Navigator;
import unnamed.ParseResult;
import unnamed.PermissionHelper;
import unnamed.RegexUtils;
import unnamed.AppSetupHelper;
import unnamed.ToastUtils;
import unnamed.UrlValidator;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.base.BaseFragment;
import video.ins.download.save.ig.main.ui.HomeActivity;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;
import video.ins.download.save.ig.modules.home.ui.HalfTipActivity;
import video.ins.download.save.ig.modules.home.view.HomeParseView;

@SuppressLint("NonConstantResourceId")
public class TabHomeFragment extends BaseFragment {

    @BindView(R.id.bt_home_paste)
    public Button btHomePaste;
    @BindView(R.id.bt_home_download)
    public Button btHomeDownload;

    @BindView(R.id.et_home)
    public EditText etHome;
    @BindView(R.id.view_home_parse)
    public HomeParseView homeParseView;

    /**
     * URLs of the current post's files still in flight; each leaves on success or on error. Being
     * a set, a URL repeated within one post is tracked once.
     */
    public HashSet<String> pendingUrls = new HashSet<>();
    /**
     * The post whose files are downloading; fileDownload's callbacks read it for progress and
     * records, and openPostSource opens it.
     */
    private ParseResult insPostData;
    /**
     * Parse results that arrived while pendingUrls was non-empty, taken out in arrival order.
     */
    private final ArrayDeque<ParseResult> pending = new ArrayDeque<>();
    /**
     * Needs both a numeric media_id and app_id in the page; if either is absent, it shows the
     * error without any request.
     */
    private void resolvePostMedia(String url, String html) {
        try {
            // Both IDs must be digits only, and media_id must be followed by a comma, e.g.
            // "media_id":"12345", yields 12345.
            String mediaId = RegexUtils.matchGroup("\"media_id\":\"(\\d+)\",", html, 1);
            if (TextUtils.isEmpty(mediaId)) {
                ToastUtils.showToast(R.string.toast_down_error);
                hideLoading();
                return;
            }
            String appId = RegexUtils.matchGroup("\"app_id\"\\:\"(\\d+)\"", html, 1);
            if (TextUtils.isEmpty(appId)) {
                ToastUtils.showToast(R.string.toast_down_error);
                hideLoading();
                return;
            }
            // Only failure is handled here; on the success path loading stays visible until
            // onParsed hides it.
            InstagramApi.fetchMediaInfo(mediaId, appId, url, new InstagramApi.FailureCallback() {
                @Override
                public void onFailure() {
                    ToastUtils.showToast(R.string.toast_down_error);
                    hideLoading();
                }
            });
        } catch (Exception e) {
            ToastUtils.showToast(R.string.toast_down_error);
            e.printStackTrace();
            hideLoading();
            // Any exception while extracting or requesting is reported under the "post" label.
            Analytics.logFailure("post", e.getMessage());
        }
    }

    @Override
    public boolean needEventBus() {
        // Returns true since this fragment has @Subscribe handlers for ParseResult and
        // DownloadFinishedEvent.
        return true;
    }

    /**
     * A parsed post or story from InstagramApi: download each of its files.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onParsed(ParseResult result) {
        hideLoading();
        // fileDownload records each file under insPostData, so a post parsed while another one's
        // files are still downloading waits for them.
        if (!pendingUrls.isEmpty()) {
            pending.add(result);
            return;
        }
        insPostData = result;
        // Progress restarts at 0 for each post that starts downloading.
        homeParseView.setProgress(0);
        for (MediaItem item : result.getItems()) {
            // Videos use the video URL and a .mp4 name, images the display URL and .jpg, both
            // named by item id, e.g. a video with id 42 becomes 42.mp4.
            fileDownload(item, item.isVideo() ? item.getVideoUrl() : item.getDisplayUrl(), item.getId() + (item.isVideo() ? ".mp4" : ".jpg"));
        }
    }

    /**
     * Posted by fileDownload before it saves the last file's records, so the next post starts
     * after them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFinished(DownloadFinishedEvent event) {
        if (!pending.isEmpty()) {
            // Deferring onParsed to the view's queue lets the current onSuccess finish saving
            // records under the old insPostData before onParsed replaces it.
            btHomePaste.post(() -> onParsed(pending.poll()));
        }
    }

    private void downloadStoryMedia(String url, String html) {
        InstagramApi.fetchReelsFromHtml(html, new InstagramApi.FailureCallback() {
            @Override
            public void onFailure() {
                ToastUtils.showToast(R.string.toast_down_error);
                hideLoading();
            }
        });
    }

    private void checkClipBoard() {
        // Clipboard access needs an attached activity.
        if (getActivity() == null) {
            return;
        }
        String clipText = ClipboardUtils.getClipboardText(getActivity());
        if (UrlValidator.isValidUrl(clipText)) {
            // Skipping text already in the field keeps each resume or visibility change from
            // parsing the same link again.
            if (TextUtils.equals(clipText, EditTextUtils.getText(etHome))) {
                return;
            }
            etHome.setText(clipText);
            Analytics.logClipboardDetected();
            // While HomeActivity.sHasUpdate is set, the link is only filled in, not parsed.
            if (HomeActivity.sHasUpdate) {
                return;
            }
            startDownloadProgress();
        }
        // Brief loading indicator, dismissed after 800 ms.
        showLoading();
        btHomePaste.postDelayed(() -> dismissLoading(), 800L);
    }

    private void fileDownload(MediaItem mediaItem, final String url, String filename) {
        // Without an activity nothing is added, so pendingUrls stays untouched.
        if (getActivity() == null) return;
        Analytics.logDownloadStart("profile");
        // Added before the request so the set is non-empty while any file of this post is in
        // flight.
        pendingUrls.add(url);
        InstagramApi.downloadFile(url, filename, new InstagramApi.DownloadCallback() {
            @Override
            public void onProgress(Progress progress) {
            }

            @Override
            public void onSuccess(HttpResponse<File> response) {
                Analytics.logDownloadSuccess();
                pendingUrls.remove(url);
                if (pendingUrls.isEmpty()) {
                    homeParseView.setProgress(100);
                    EventBus.getDefault().post(new DownloadFinishedEvent());
                } else {
                    // Share of files done, e.g. 3 items with 2 URLs left gives (3-2)/3*100 = 33.3,
                    // rounded to 33.
                    int percent = Math.round((Float.valueOf(insPostData.getItems().size() - pendingUrls.size()) / insPostData.getItems().size()) * 100);
                    homeParseView.setProgress(percent);
                }
                // One DownloadBean per file, tied to the post id and pointing at filename under
                // the app files directory.
                DownloadBean downloadBean = new DownloadBean(insPostData.getPost().getId(), mediaItem);
                downloadBean.setLocalFilePath(MainApp.getFilesDirPath() + "/" + filename);
                downloadBean.setRawUrl(insPostData.getRawUrl());
                downloadBean.save();
                // The post itself is stored only once, however many of its files succeed.
                if (!DownloadRecordUtils.isRecorded(insPostData.getPost().getId())) {
                    new PostBean(insPostData).save();
                }
            }

            // Logs the failure and drops the URL from the pending set, so a post waiting for
            // this one starts.
            @Override
            public void onError(HttpResponse<File> response) {
                pendingUrls.remove(url);
                // Unlike onSuccess, this starts the next queued post directly rather than through
                // DownloadFinishedEvent.
                if (pendingUrls.isEmpty() && !pending.isEmpty()) onParsed(pending.poll());
                String exception = "";
                if (response.getException() != null) {
                    response.getException().printStackTrace();
                    exception = response.getException().getMessage();
                }
                Analytics.logDownloadFailure("profile", exception);
            }
        });
    }


    private void openPostSource(View v) {
        // Tapping the parse view before any post has been parsed only shows a toast.
        if (insPostData == null || insPostData.getPost() == null) {
            ToastUtils.showToast(R.string.not_find_download);
            return;
        }
        Navigator.openPostDetail(getActivity(), insPostData.getPost().getId());
    }

    private void openProfileByUsername(String html) {
        hideLoading();
        // The username comes from the query params block and the user id from the first "id" field
        // in the page; if either is missing, nothing opens.
        String username = RegexUtils.matchGroup("\"params\"\\:\\{\"query\"\\:\\{\"username\"\\:\"(.*?)\"\\}\\}", html, 1);
        if (TextUtils.isEmpty(username)) {
            return;
        }
        String userId = RegexUtils.matchGroup("\"id\"\\:\"(.*?)\"", html, 1);
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        Navigator.openUserZone(getActivity(), username, userId);
    }

    private void parsePost(String url) {
        InstagramApi.requestPage(url, html -> {
            resolvePostMedia(url, html);
        });
    }

    private void parseProfile(String url) {
        InstagramApi.requestPage(url, html -> {
            openProfileByUsername(html);
        });
    }

    private void parseStory(String url) {
        InstagramApi.requestPage(url, html -> {
            downloadStoryMedia(url, html);
        });
    }


    private void showOpenAd(){
        AdManager.getInstance().loadOpenAd(getActivity());
    }
    private void startDownloadProgress() {
        // Without the permission, HalfTipActivity is shown and nothing else in this method runs.
        if (!PermissionHelper.hasPermission(getActivity())) {
            startActivityForFragment(this, new Intent(getActivity(), HalfTipActivity.class));
            return;
        }
        // Setup runs on every attempt that passes the permission check, before the link is
        // validated.
        AppSetupHelper.initialize(getActivity());

        if (EditTextUtils.isEmpty(etHome)) {
            ToastUtils.showToast(R.string.link_cant_null);
            return;
        }
        String url = EditTextUtils.getText(etHome);

        if (!UrlValidator.isValidUrl(url)) {
            ToastUtils.showToast(R.string.link_cant_support);
            return;
        }
        Analytics.logParseStart();
        // Reels share the post path. A valid link matching none of these kinds is logged as a
        // parse start but shows no loading and goes no further.
        if (UrlValidator.isPostUrl(url)||UrlValidator.isReelUrl(url)) {
            showLoading();
            parsePost(url);
        } else if (UrlValidator.isStoryUrl(url)) {
            showLoading();
            parseStory(url);
        } else  if(UrlValidator.isProfileUrl(url)) {
            showLoading();
            parseProfile(url);
        }
    }

    private void dismissLoading() {
        hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        // The first data load reads the clipboard, so a copied link may be parsed as soon as the
        // tab opens.
        checkClipBoard();
    }

    @Override
    public void initListener() {
        homeParseView.setOnClickListener(this::openPostSource);
    }

    @OnClick({R.id.bt_home_paste, R.id.bt_home_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_home_download:
                startDownloadProgress();
               Analytics.logDownloadClick();
                break;
            case R.id.bt_home_paste:
                // Paste overwrites the field with the clipboard text even if it is not a link;
                // startDownloadProgress then rejects empty or invalid text with a toast.
                etHome.setText(ClipboardUtils.getClipboardText(getActivity()));
                startDownloadProgress();
                Analytics.logPasteClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the clipboard only while the fragment is visible; onVisible covers the case where
        // it becomes visible later.
        if (isVisible) {
            checkClipBoard();
        }
        Log.e("onResume","home");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        checkClipBoard();
    }

    public static void startActivityForFragment(Fragment fragment, Intent intent) {
        // Writes a fixed trace line before starting the activity; a null intent is ignored.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
