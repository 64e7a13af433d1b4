/*
 * Connects VideoPlayActivity to its layout. The player view is assigned to jzVideo by id and type,
 * and each of the five action icons gets a debounced listener that calls onClick with the tapped
 * view. Each icon is kept in its own field so unbind can detach its listener; unbind also clears
 * jzVideo and the target.
 */
package video.ins.download.save.ig.modules.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.video.view.MyVideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  public VideoPlayActivity target;

  /**
   * Like the four fields after it, this exists only so unbind can reach the view later.
   */
  public View instagramView;

  public View copyTagView;

  public View copyContentView;

  public View shareView;

  public View repostView;

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if jz_video is absent or is not a MyVideoView, so the layout must hold that exact
    // type.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_instagram, "method 'onClick'");
    instagramView = view;
    // Every listener forwards to the same onClick, which tells the icons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_copy_tag, "method 'onClick'");
    copyTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_copy_content, "method 'onClick'");
    copyContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_repost, "method 'onClick'");
    repostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first because the field is nulled before jzVideo is cleared;
    // a second unbind finds null and throws.
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;

    instagramView.setOnClickListener(null);
    instagramView = null;
    copyTagView.setOnClickListener(null);
    copyTagView = null;
    copyContentView.setOnClickListener(null);
    copyContentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    repostView.setOnClickListener(null);
    repostView = null;
  }
}
