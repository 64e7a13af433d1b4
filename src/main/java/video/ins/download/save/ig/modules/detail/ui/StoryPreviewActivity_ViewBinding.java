/*
 * Wires StoryPreviewActivity's views by hand. The constructor looks up the banner and the download
 * button inside the given root view, and unbind releases them. A tap on the button goes through a
 * debouncing listener to target.onClick. unbind may run only once, because a second call finds
 * target already null and throws.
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

public class StoryPreviewActivity_ViewBinding implements Unbinder {
  public StoryPreviewActivity target;

  public View downloadButton;

  @UiThread
  public StoryPreviewActivity_ViewBinding(StoryPreviewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a Banner. The quoted string names the field
    // in that error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    downloadButton =
        Utils.findRequiredView(source, R.id.bt_online_download, "method 'onClick'");
    downloadButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    downloadButton.setOnClickListener(null);
    downloadButton = null;
  }
}
