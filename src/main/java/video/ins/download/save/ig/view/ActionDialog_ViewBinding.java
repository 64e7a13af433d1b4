/*
 * Binding class for ActionDialog. The constructor finds each of the five action views in the
 * inflated layout, keeps a reference to it, and attaches a debouncing click listener that forwards
 * the click to the dialog's onClick. unbind reverses this. findRequiredView throws when an id is
 * missing, so a layout that lacks any of these views fails at bind time rather than on a later
 * click.
 */
package video.ins.download.save.ig.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;

public class ActionDialog_ViewBinding implements Unbinder {
  public ActionDialog target;

  public View repostView;

  public View shareView;

  public View copyLabelView;

  public View copyTextView;

  public View deleteView;

  @UiThread
  public ActionDialog_ViewBinding(ActionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_repost, "method 'onClick'");
    repostView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a quick double tap runs onClick only once, which matters for delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Here target is the constructor parameter, so each listener holds the dialog itself.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_copy_label, "method 'onClick'");
    copyLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_copy_text, "method 'onClick'");
    copyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first marks the binding as cleared, so a second unbind throws instead of
    // failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous classes' hold on the dialog before the view
    // references are released.
    repostView.setOnClickListener(null);
    repostView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    copyLabelView.setOnClickListener(null);
    copyLabelView = null;
    copyTextView.setOnClickListener(null);
    copyTextView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
