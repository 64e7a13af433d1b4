/*
 * Connects OnlineVideoActivity's player field to the layout and clears it once on unbind.
 */
package video.ins.download.save.ig.modules.detail.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.video.view.MyVideoView;

public class OnlineVideoActivity_ViewBinding implements Unbinder {
    public OnlineVideoActivity target;

    @UiThread
    public OnlineVideoActivity_ViewBinding(OnlineVideoActivity target, View source) {
        this.target = target;

        // Throws at once if the jz_video view is missing or is not a MyVideoView.
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyVideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineVideoActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.jzVideo = null;
    }
}
