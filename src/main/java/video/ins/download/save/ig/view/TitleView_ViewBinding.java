/*
 * Connects a TitleView to the views of an inflated layout and later disconnects it. The
 * constructor looks up each required id, casts it and stores it in the matching TitleView field.
 * It gives the left and right views click listeners that call the view's onViewClicked. unbind
 * reverses this once: it clears the fields and removes both listeners.
 */
package video.ins.download.save.ig.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;

public class TitleView_ViewBinding implements Unbinder {
  public TitleView target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  public View leftView;
  public View rightView;

  @UiThread
  public TitleView_ViewBinding(TitleView target, View view) {
    this.target = target;

    // Throws if the id is missing; the message names the field and method that need it.
    View leftView = Utils.findRequiredView(view, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(leftView, R.id.tv_left, "field 'tvLeft'", TextView.class);
    this.leftView = leftView;
    // The debouncing listener filters out rapid repeated taps before calling doClick.
    leftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);

    View rightView = Utils.findRequiredView(view, R.id.tvTitleRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(rightView, R.id.tvTitleRight, "field 'tvRight'", TextView.class);
    this.rightView = rightView;
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLine = Utils.findRequiredView(view, R.id.view_title_line, "field 'bottomLine'");
    target.rlTitleBar = Utils.findRequiredViewAsType(view, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleView target = this.target;
    // A second unbind fails here because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.bottomLine = null;
    target.rlTitleBar = null;

    // Removing the listeners stops the views from calling back into a target that has been
    // released.
    this.leftView.setOnClickListener(null);
    this.leftView = null;
    this.rightView.setOnClickListener(null);
    this.rightView = null;
  }
}
