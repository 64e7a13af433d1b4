/*
 * Attaches TabUserPostFragment's bound fields to views found under a root view and sends clicks on
 * the select-download button and the add-downloads text to the fragment's single onClick. Each
 * lookup fails with the quoted field description if a required id is missing, and castView also
 * checks the view's type. The two clickable views are kept here as well, so unbind can remove
 * their listeners after clearing the fragment's fields. unbind works once and throws on a second
 * call.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import video.downloader.ig.saver.story.saver.R;

public class TabUserPostFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  public TabUserPostFragment target;

  public View selectDownloadView;

  public View downloadAddView;

  @UiThread
  public TabUserPostFragment_ViewBinding(TabUserPostFragment target, View source) {
    this.target = target;

    View view;
    target.rvUserPost = Utils.findRequiredViewAsType(source, R.id.rv_user_post, "field 'rvUserPost'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_user_select_download, "field 'btUserSelectDownload' and method 'onClick'");
    // The found view is cast to Button; a different widget type at this id makes the bind fail.
    target.btUserSelectDownload = Utils.castView(view, R.id.bt_user_select_download, "field 'btUserSelectDownload'", Button.class);
    selectDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvCanDownload = Utils.findRequiredViewAsType(source, R.id.tv_can_download, "field 'tvCanDownload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_add, "field 'tvDownloadAdd' and method 'onClick'");
    // Same pattern as the button, cast to TextView, and routed to the same onClick.
    target.tvDownloadAdd = Utils.castView(view, R.id.tv_download_add, "field 'tvDownloadAdd'", TextView.class);
    downloadAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // downloadCtl gets no listener; initView only toggles its visibility.
    target.downloadCtl = Utils.findRequiredView(source, R.id.download_ctl, "field 'downloadCtl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabUserPostFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserPost = null;
    target.btUserSelectDownload = null;
    target.tvCanDownload = null;
    target.tvDownloadAdd = null;
    target.refreshLayout = null;
    target.downloadCtl = null;

    // Listeners are detached through the kept references because the fragment's fields were nulled
    // just above.
    selectDownloadView.setOnClickListener(null);
    selectDownloadView = null;
    downloadAddView.setOnClickListener(null);
    downloadAddView = null;
  }
}
