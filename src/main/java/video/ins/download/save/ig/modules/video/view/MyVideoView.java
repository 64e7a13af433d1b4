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

/**
 * Player view that uses a custom layout and handles play/pause and 5 s seeks.
 */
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
        return R.layout.view_my_video;
    }

    @Override
    public void VvVVTXxiIIIiIiEeRiIIIiIi(Context context) {
        super.VvVVTXxiIIIiIiEeRiIIIiIi(context);
        // bind() throws if playAndPauseView, quick_retreat or fast_forward are absent from this
        // view.
        ButterKnife.bind(this);
    }

    @Override
    public void OoVgWwdOofLlzH() {
        super.OoVgWwdOofLlzH();
        // The event is recorded after the super handling has run.
        EventTracker.getInstance().trackEvent("play_finish");
    }

    @Override
    @OnClick({R.id.quick_retreat, R.id.fast_forward, R.id.playAndPauseView})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playAndPauseView:
            case R.id.start:
                // This guard comes before every state branch, so none of them calls
                // getCurrentUrl() on a missing source.
                if (QqJjlLlyQKkfIi == null || QqJjlLlyQKkfIi.urls.isEmpty() || QqJjlLlyQKkfIi.getCurrentUrl() == null) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Player states: 0 idle, 5 playing, 6 paused, 7 finished
                if (gSNnBIIBbuVv == 0) {
                    // Local sources (starting with "file" or "/") always play. Remote ones without
                    // Wi-Fi, while Jzvd.VDdUXxRrxHv is false, go to YyviivOoD() and do not start.
                    if (!QqJjlLlyQKkfIi.getCurrentUrl().toString().startsWith("file") && !QqJjlLlyQKkfIi.getCurrentUrl().toString().startsWith("/") &&
                            !NetworkUtils.isWifiConnected(getContext()) && !Jzvd.VDdUXxRrxHv) {
                        YyviivOoD();
                        return;
                    }
                    // States other than 0, 5, 6 and 7 fall through and do nothing.
                    playAndPauseView.showPlaying();
                    pDJjOQ();
                } else if (gSNnBIIBbuVv == 5) {
                    playAndPauseView.showPaused();
                    Log.d("JZVD", "pauseVideo [" + this.hashCode() + "] ");
                    UWwxVIR.pause();
                    LPXgJOo();
                } else if (gSNnBIIBbuVv == 6) {
                    playAndPauseView.showPlaying();
                    UWwxVIR.start();
                    AWwVvIu();
                } else if (gSNnBIIBbuVv == 7) {
                    playAndPauseView.showPlaying();
                    pDJjOQ();
                }
                break;
            case R.id.fast_forward:
                long duration = getDuration();//获得视频总时长
                long currentPosition = getCurrentPositionWhenPlaying() + 5000;//获得当前播放位置并加5s
                // Example: duration 60000, position 57000 gives a target of 62000, which is
                // clamped to 60000.
                if (duration > currentPosition) {
                    UWwxVIR.seekTo(currentPosition);
                } else {
                    UWwxVIR.seekTo(duration);
                }
                break;

            case R.id.quick_retreat:
                // This reuses the variable declared in the fast_forward case. Example: position
                // 3000 gives -2000, so the seek goes to 0.
                currentPosition = getCurrentPositionWhenPlaying() - 5000;
                if (currentPosition > 0) {
                    UWwxVIR.seekTo(currentPosition);
                } else {
                    UWwxVIR.seekTo(0);
                }
                break;
        }
    }
}
