package video.ins.download.save.ig.modules.video.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import video.downloader.ig.saver.story.saver.R;

/**
 * The player's play/pause button: shows the pause icon while playing, the play icon otherwise.
 */
public class PlayAndPauseView extends AppCompatImageView {

    public PlayAndPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPaused();
    }

    public void showPlaying() {
        setImageResource(R.drawable.jz_click_pause_selector);
    }

    public void showPaused() {
        setImageResource(R.drawable.jz_click_play_selector);
    }
}
