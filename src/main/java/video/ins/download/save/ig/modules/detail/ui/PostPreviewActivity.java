/*
 * Previews a post from the "url" extra before it is downloaded. initData requests the page, and
 * the callback parses the response and shows the items in a banner. The download button passes the
 * parsed result to DownloadManager. When progress reaches 100, a new thread waits 800 ms, opens
 * the post's detail screen and closes the preview. insPostData stays null until a parse succeeds,
 * so the button shows a not-found toast until then.
 */
package video.ins.download.save.ig.modules.detail.ui;

import android.annotation.SuppressLint;

import butterknife.BindView;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.DownloadManager;
import unnamed.InstagramApi;
import unnamed.MediaItem;
import unnamed.Navigator;
import unnamed.ParseResult;
import unnamed.PostParser;
import unnamed.ToastUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseActivity;
import video.ins.download.save.ig.modules.detail.adapter.OnlineMultipleTypesAdapter;

@SuppressLint("NonConstantResourceId")
public class PostPreviewActivity extends BaseActivity {

    private String url;

    @BindView(R.id.mBanner)
    public Banner<MediaItem, OnlineMultipleTypesAdapter> mBanner;

    /**
     * Null until parsing succeeds; onClick treats null as no data yet.
     */
    private ParseResult insPostData;

    private ArrayList<MediaItem> nodeList;

    @Override
    public void beforeInit() {
        makeStatusBarTransparent(false);
    }


    @Override
    public void getPreIntent() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initData() {
        parsePost(url);
        Analytics.logPostPreviewOpen();
    }

    private void parsePost(String url) {
        showLoading();
        // The callback gets the response text, and the lambda keeps the url so the parser receives
        // both.
        InstagramApi.requestPage(url, (res -> onPostParsed(url, res)));
    }

    private void onPostParsed(String url, String res) {
        // Loading is hidden before parsing so the spinner goes away even when parsing fails.
        hideLoading();
        try {
            insPostData = PostParser.parse(url, res);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure no banner is shown and insPostData keeps its earlier value, which is null
            // on the first attempt.
            return;
        }

        nodeList = insPostData.getItems();
        // The adapter gets this Activity, which its play button casts to Activity.
        OnlineMultipleTypesAdapter mAdapter = new OnlineMultipleTypesAdapter(this, nodeList);
        mBanner.setAdapter(mAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
    }

    @OnClick({R.id.bt_online_download})
    public void onClick() {
        // Downloading needs a parsed post, so a tap before parsing succeeds only shows a toast.
        if (insPostData == null) {
            ToastUtils.showToast(R.string.not_find_data);
            return;
        }

        ToastUtils.showToast("Download Task Queued");
        Analytics.logDownloadClick("post");
        DownloadManager.getInstance().enqueue(insPostData, new DownloadManager.DownloadCallback() {
            @Override
            public void onStart() {}

            @Override
            public void onAlreadyDownloaded() { ToastUtils.showToast("Already Downloaded"); }

            @Override
            public void onProgress(int progress) {
                // Only the 100 step triggers the success toast and navigation; other progress
                // values are ignored.
                if (progress == 100) {
                    ToastUtils.showToast(R.string.toast_save_success);
                    // The wait runs on its own thread so the thread that reports progress is not
                    // put to sleep.
                    new Thread(() -> navigateToPost()).start();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(R.string.toast_download_error);
                // The error is logged with the "post" type, the same type used for the click log.
                Analytics.logDownloadError("post", error);
            }

            private void navigateToPost() {
                // Short pause before opening the saved post
                try {
                    // An 800 ms pause, kept even when interrupted, since the exception is only
                    // printed.
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Opens the detail screen for the parsed post's id and then closes this preview.
                Navigator.openPostDetail(PostPreviewActivity.this, insPostData.getPost().getId());
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad load is requested after the base class finishes its own teardown.
        AdManager.getInstance().loadBackAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_detail;
    }

}
