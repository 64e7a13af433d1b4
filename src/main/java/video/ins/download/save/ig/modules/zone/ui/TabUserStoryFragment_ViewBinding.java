/*
 * Connects the fragment's annotated fields to views found by id in the inflated root, and routes
 * taps on the select button and the add label to the fragment's onClick through debouncing
 * listeners. The constructor performs all lookups and listener setup in one pass. unbind reverses
 * it: it clears the fragment's view fields and removes both listeners. The two clickable views are
 * kept in fields so unbind can reach them after the fragment's own references are cleared.
 */
package video.ins.download.save.ig.modules.zone.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;

public class TabUserStoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  public TabUserStoryFragment target;

  public View viewBtUserSelectDownload;

  public View viewTvDownloadAdd;

  @UiThread
  public TabUserStoryFragment_ViewBinding(final TabUserStoryFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if a view with that id is absent or has another type, so a layout
    // without these ids is rejected at bind time.
    target.rvUserStory = Utils.findRequiredViewAsType(source, R.id.rv_user_story, "field 'rvUserStory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_user_select_download, "field 'btUserSelectDownload' and method 'onClick'");
    target.btUserSelectDownload = Utils.castView(view, R.id.bt_user_select_download, "field 'btUserSelectDownload'", Button.class);
    viewBtUserSelectDownload = view;
    // The anonymous listener captures the fragment, so the view holds a reference to it until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCanDownload = Utils.findRequiredViewAsType(source, R.id.tv_can_download, "field 'tvCanDownload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_add, "field 'tvDownloadAdd' and method 'onClick'");
    target.tvDownloadAdd = Utils.castView(view, R.id.tv_download_add, "field 'tvDownloadAdd'", TextView.class);
    viewTvDownloadAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.downloadCtl = Utils.findRequiredView(source, R.id.download_ctl, "field 'downloadCtl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabUserStoryFragment target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserStory = null;
    target.btUserSelectDownload = null;
    target.tvCanDownload = null;
    target.tvDownloadAdd = null;
    target.downloadCtl = null;

    // The listeners are removed so the views no longer refer to the fragment through the listeners
    // that capture it.
    viewBtUserSelectDownload.setOnClickListener(null);
    viewBtUserSelectDownload = null;
    viewTvDownloadAdd.setOnClickListener(null);
    viewTvDownloadAdd = null;
  }
}
