/*
 * Connects RewardAdDialog's annotated fields and click handlers to the views under a given root,
 * and undoes that in unbind. The constructor looks up each id, stores the views on the target and
 * attaches debouncing click listeners that call onCancelClick or playClick; a missing required
 * view fails with the quoted field or method description. It keeps its own references to the three
 * clickable views so unbind can detach their listeners after nulling the target's fields.
 */
package video.ins.download.save.ig.modules.zone.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;

public class RewardAdDialog_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  public RewardAdDialog target;

  public View cancelBtn;

  public View closeBtn;

  public View playBtn;

  @UiThread
  public RewardAdDialog_ViewBinding(RewardAdDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onCancelClick'");
    target.mCancelBtn = view;
    cancelBtn = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap on cancel
    // calls onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.mPlayIv = Utils.findRequiredView(source, R.id.play_iv, "field 'mPlayIv'");
    target.mLoadingPv = Utils.findRequiredView(source, R.id.loading_pv, "field 'mLoadingPv'");
    // Close and cancel share one handler, so both simply dismiss the dialog.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onCancelClick'");
    target.mCloseBtn = view;
    closeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.mPlayTv = Utils.findRequiredViewAsType(source, R.id.play_tv, "field 'mPlayTv'", TextView.class);
    // play_btn has no field on the target; only its listener is set, and the view is kept in
    // playBtn for unbind.
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'playClick'");
    playBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelBtn = null;
    target.mPlayIv = null;
    target.mLoadingPv = null;
    target.mCloseBtn = null;
    target.mPlayTv = null;

    // Listeners are removed through the stored references because the target's fields were nulled
    // just above.
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    closeBtn.setOnClickListener(null);
    closeBtn = null;
    playBtn.setOnClickListener(null);
    playBtn = null;
  }
}
