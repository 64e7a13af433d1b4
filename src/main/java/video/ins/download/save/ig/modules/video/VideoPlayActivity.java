/*
 * Plays a downloaded video and offers actions on it. getPreIntent reads the DownloadBean extra,
 * and initData starts the player on the bean's local file and tries to show its display URL as the
 * poster. The click handler opens Instagram, copies text, or shares or reposts the file, each
 * followed by an analytics event. The screen closes on a "play_finish" bus event, releases all
 * players on pause and asks AdManager to load its back ad when destroyed.
 */
package video.ins.download.save.ig.modules.video;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.ClipboardUtils;
import unnamed.HashtagUtils;
import unnamed.InstagramOpener;
import unnamed.ShareUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseActivity;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.video.view.MyVideoView;

@SuppressLint("NonConstantResourceId")
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.jz_video)
    public MyVideoView jzVideo;

    /**
     * Empty until getPreIntent replaces it with the bean's local file path.
     */
    private String playUrl = "";
    private DownloadBean bean;

    @Override
    public void beforeInit() {
        makeStatusBarTransparent(false);
    }

    @Override
    public void getPreIntent() {
        // Requires the launching intent to carry a DownloadBean under the key "bean"; initData and
        // onClick rely on bean and playUrl being set here.
        bean = (DownloadBean) getIntent().getSerializableExtra("bean");
        playUrl = bean.getLocalFilePath();
    }

    @Override
    public void initData() {
        // The empty string is the player's title; playback starts at once from the local path.
        jzVideo.setUp(playUrl, "");
        jzVideo.startVideo();


        // Any failure while parsing or setting the poster is caught, so playback goes on without
        // the image.
        try {
            if (!TextUtils.isEmpty(bean.getDisplayUrl())){
                Uri uri = Uri.parse(bean.getDisplayUrl());
                jzVideo.posterImageView.setImageURI(uri);
            }

        }catch (Exception e){

        }

    }


    @Override
    public boolean needEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        if (TextUtils.equals(str, "play_finish")) {
            finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }



    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player whenever the screen pauses, not only this one.
        Jzvd.releaseAllVideos();
    }

    @OnClick({R.id.iv_detail_instagram, R.id.iv_detail_copy_tag, R.id.iv_detail_copy_content,
            R.id.iv_detail_share, R.id.iv_detail_repost})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_detail_instagram:
                // Prefers the raw URL and falls back to the video URL only when the raw one is
                // null or empty.
                if (TextUtils.isEmpty(bean.getRawUrl())){
                    InstagramOpener.openInstagram(VideoPlayActivity.this, bean.getVideoUrl());
                }else {
                    InstagramOpener.openInstagram(VideoPlayActivity.this, bean.getRawUrl());
                }

                Analytics.instagramClick();
                break;
            case R.id.iv_detail_copy_tag:
                ClipboardUtils.copyToClipboard(VideoPlayActivity.this, HashtagUtils.extractTags(""));
                Analytics.copyTagClick();
                break;
            case R.id.iv_detail_copy_content:
                ClipboardUtils.copyToClipboard(VideoPlayActivity.this, bean.getRawUrl());
                Analytics.copyContentClick();
                break;
            case R.id.iv_detail_share:
                ShareUtils.shareFile(VideoPlayActivity.this, bean.getLocalFilePath());
                Analytics.shareVideoClick();
                break;
            case R.id.iv_detail_repost:
                ShareUtils.repostFile(VideoPlayActivity.this, bean.getLocalFilePath());
                Analytics.repostClick();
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
}
