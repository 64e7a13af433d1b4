/*
 * Customizes a JzvdStd player with its own layout and a single play-and-pause toggle. After the
 * parent inflates the layout, ButterKnife binds the toggle and routes clicks on it and on the two
 * skip buttons to onClick. onClick drives the player through mediaInterface and keeps the toggle's
 * icon in step with the player state. Finishing playback reports a tracking event.
 */
package video.ins.download.save.ig.modules.video.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import unnamed.EventTracker;
import unnamed.NetworkUtils;

import video.downloader.ig.saver.story.saver.R;

public class MyVideoView extends JzvdStd {

    @BindView(R.id.playAndPauseView)
    public PlayAndPauseView playAndPauseView;

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The parent's init inflates this layout, so it must hold the playAndPauseView,
        // quick_retreat and fast_forward ids that the binding looks up.
        return R.layout.view_my_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Binding must follow super.init, because the views it looks up exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        EventTracker.getInstance().trackEvent("play_finish");
    }

    @Override
    @OnClick({R.id.quick_retreat, R.id.fast_forward, R.id.playAndPauseView})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playAndPauseView:
            case R.id.start:
                // Without a data source or a current url there is nothing to play, and the url is
                // dereferenced just below, so a toast is shown instead.
                if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Player states: 0 idle, 5 playing, 6 paused, 7 finished
                if (state == Jzvd.STATE_NORMAL) {
                    // Local sources (starting with "file" or "/") always play. Remote ones without
                    // Wi-Fi, while Jzvd.WIFI_TIP_DIALOG_SHOWED is false, go to showWifiDialog() and do
                    // not start.
                    if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                            !NetworkUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                        showWifiDialog();
                        return;
                    }
                    playAndPauseView.showPlaying();
                    startVideo();
                } else if (state == Jzvd.STATE_PLAYING) {
                    // The media engine is paused first, then onStatePause moves the player into
                    // the paused state so the next tap takes the resume branch.
                    playAndPauseView.showPaused();
                    Log.d("JZVD", "pauseVideo [" + this.hashCode() + "] ");
                    mediaInterface.pause();
                    onStatePause();
                } else if (state == Jzvd.STATE_PAUSE) {
                    playAndPauseView.showPlaying();
                    mediaInterface.start();
                    onStatePlaying();
                } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
                    playAndPauseView.showPlaying();
                    // After completion the video is started anew with startVideo. In any other
                    // state the tap does nothing.
                    startVideo();
                }
                break;
            case R.id.fast_forward:
                long duration = getDuration();//获得视频总时长
                // Skips ahead 5 seconds, clamped to the duration: with a 60000 ms video at 58000
                // ms the target of 63000 is past the end, so the seek goes to 60000.
                long currentPosition = getCurrentPositionWhenPlaying() + 5000;//获得当前播放位置并加5s
                if (duration > currentPosition) {
                    mediaInterface.seekTo(currentPosition);
                } else {
                    mediaInterface.seekTo(duration);
                }
                break;

            case R.id.quick_retreat:
                // Steps back 5 seconds, clamped at the start: at 3000 ms the target is -2000, so
                // the seek goes to 0. currentPosition reuses the variable declared in the
                // fast_forward case, since all cases share the switch's scope.
                currentPosition = getCurrentPositionWhenPlaying() - 5000;
                if (currentPosition > 0) {
                    mediaInterface.seekTo(currentPosition);
                } else {
                    mediaInterface.seekTo(0);
                }
                break;
        }
    }
}
