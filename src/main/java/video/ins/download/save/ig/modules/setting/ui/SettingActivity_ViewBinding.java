/*
 * Wires SettingActivity's four setting rows to its onClick. The constructor looks up each row by
 * id, keeps a reference to it and attaches a debounced listener that forwards the clicked view;
 * unbind detaches every listener and drops the row references and the target.
 */
package video.ins.download.save.ig.modules.setting.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the three view fields below.
   */
  public View shareView;

  public View policyView;

  public View howDownloadView;

  public View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the method in the error thrown when this id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_setting_share, "method 'onClick'");
    shareView = view;
    // The debouncing listener ignores a rapid repeat click, so one quick double tap does not run
    // the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_policy, "method 'onClick'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_how_download, "method 'onClick'");
    howDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_logout, "method 'onClick'");
    logoutView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw before it can touch the already cleared
    // views.
    target = null;

    shareView.setOnClickListener(null);
    shareView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    howDownloadView.setOnClickListener(null);
    howDownloadView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
