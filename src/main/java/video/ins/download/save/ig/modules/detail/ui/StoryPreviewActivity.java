/*
 * Shows one story item in a swipeable banner and downloads it when the button is tapped.
 * getPreIntent reads the serialized StoryBean from the intent and turns it into the single
 * MediaItem in nodeList. initView gives that list to the banner adapter. The download button
 * passes the same bean to DownloadManager. When progress reaches 100, a background thread waits
 * briefly, opens the post detail screen for the bean's id and finishes this screen. Destroying the
 * screen asks AdManager to load its back ad.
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
import unnamed.MediaItem;
import unnamed.DownloadManager;
import unnamed.Navigator;
import unnamed.ToastUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseActivity;
import video.ins.download.save.ig.modules.detail.adapter.OnlineMultipleTypesAdapter;
import video.ins.download.save.ig.modules.zone.bean.StoryBean;

@SuppressLint("NonConstantResourceId")
public class StoryPreviewActivity extends BaseActivity {

    /**
     * Read in getPreIntent. onClick passes it to the download and later uses its id to navigate.
     */
    private StoryBean bean;
    @BindView(R.id.mBanner)
    public Banner<MediaItem, OnlineMultipleTypesAdapter> mBanner;

    /**
     * The banner adapter receives this same list instance. Here it holds only the one item built
     * from bean.
     */
    private final ArrayList<MediaItem> nodeList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_online_detail;
    }

    @Override
    public void beforeInit() {
        makeStatusBarTransparent(false);
    }

    @Override
    public void getPreIntent() {
        // getSerializableExtra returns null when the "bean" extra is absent, and the next call
        // would then throw a NullPointerException.
        bean = (StoryBean) getIntent().getSerializableExtra("bean");
        MediaItem item = bean.toMediaItem();
        nodeList.add(item);
    }

    @Override
    public void initView() {
        Analytics.trackScreen();
        OnlineMultipleTypesAdapter adapter = new OnlineMultipleTypesAdapter(this, nodeList);
        // The chained setters configure one banner. The lifecycle observer ties the banner to this
        // activity, and the circle indicator is centered below the pages.
        mBanner.setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);

    }

    @OnClick({R.id.bt_online_download})
    public void onClick() {
        if (nodeList == null || nodeList.size() == 0) {
            ToastUtils.show(R.string.not_find_data);
            return;
        }

        ToastUtils.show("Download Task Queued");
        Analytics.logEvent("story");

        DownloadManager.getInstance().start(bean, new DownloadManager.DownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {
                // Only a report of exactly 100 triggers the success toast and navigation. Other
                // progress values do nothing.
                if (progress == 100) {
                    ToastUtils.show(R.string.toast_save_success);
                    // openDetailAndFinish sleeps for 800 ms, so it runs on a new thread instead of
                    // the thread that delivers progress.
                    new Thread(() -> {
                        openDetailAndFinish();
                    }).start();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(R.string.toast_down_error);
                Analytics.logError("story", errorMessage);
            }

            @Override
            public void onAlreadyDownloaded() {
                ToastUtils.show("Already Downloaded");
            }


            // Waits 800 ms after the success toast, then opens the detail screen for the story id
            // and closes this one. An interrupt is only printed, and navigation still goes ahead.
            private void openDetailAndFinish() {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Navigator.openPostDetail(StoryPreviewActivity.this, bean.getId());
                finish();
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, each time this screen is destroyed.
        AdManager.getInstance().loadBackAd();
    }
}
