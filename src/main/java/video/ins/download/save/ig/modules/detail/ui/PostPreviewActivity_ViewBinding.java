/*
 * Connects PostPreviewActivity's banner field to the layout and routes taps on the download button
 * to its no-argument onClick. unbind clears the field and removes the listener, and may run only
 * once.
 */
package video.ins.download.save.ig.modules.detail.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import video.downloader.ig.saver.story.saver.R;

public class PostPreviewActivity_ViewBinding implements Unbinder {
    public PostPreviewActivity target;

    public View viewDownload;

    @UiThread
    public PostPreviewActivity_ViewBinding(final PostPreviewActivity target, View source) {
        this.target = target;

        View view;
        // Throws at once if the mBanner view is missing or is not a Banner.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.bt_online_download, "method 'onClick'");
        viewDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is dropped because the target onClick takes no arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PostPreviewActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBanner = null;

        // The listener captures the activity, so it is removed to stop the button from holding it
        // after unbind.
        viewDownload.setOnClickListener(null);
        viewDownload = null;
    }
}
