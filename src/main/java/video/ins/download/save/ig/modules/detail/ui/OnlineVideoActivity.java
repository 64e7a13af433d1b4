/*
 * Plays a video from the "video_url" extra in a full-screen player and shows the "display_url"
 * extra as its poster. Playback starts in initData. The screen closes when a "play_finish" string
 * arrives on EventBus. Back is first offered to Jzvd, and pausing releases all players.
 */
package video.ins.download.save.ig.modules.detail.ui;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManager;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseActivity;
import video.ins.download.save.ig.modules.video.view.MyVideoView;

@SuppressLint("NonConstantResourceId")
public class OnlineVideoActivity extends BaseActivity {

    @BindView(R.id.jz_video)
    public MyVideoView jzVideo;
    /**
     * getStringExtra returns null for an absent extra, so this can be null after getPreIntent
     * despite the empty default.
     */
    private String playUrl = "";
    private String display_url;


    @Override
    public void beforeInit() {
        makeStatusBarTransparent(false);
    }


    @Override
    public void getPreIntent() {
        playUrl = getIntent().getStringExtra("video_url");
        display_url = getIntent().getStringExtra("display_url");
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String type) {
        if (TextUtils.equals(type, "play_finish")) {
            finish();
        }
    }

    @Override
    public void initData() {
        // The player is set up with an empty title.
        jzVideo.setUp(playUrl, "");
        jzVideo.startVideo();
        // The poster is set only when the extra is present and non-empty.
        if (!TextUtils.isEmpty(display_url)) {
            jzVideo.posterImageView.setImageURI(Uri.parse(display_url));
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled back itself, and the activity then
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops playback as soon as the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_video;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().loadBackAd();
    }
}
