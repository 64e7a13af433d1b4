/*
 * Wires the home tab's views to TabHomeFragment. The constructor looks up each required view in
 * the inflated layout by id, stores it in the fragment's fields, and routes clicks on the paste
 * and download buttons to onClick. unbind reverses this and may run only once per binding.
 */
package video.ins.download.save.ig.modules.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.home.view.HomeParseView;

public class TabHomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  public TabHomeFragment target;

  /**
   * The button views are kept here so unbind can still remove their listeners after the fragment's
   * fields are nulled.
   */
  public View viewBtHomePaste;

  public View viewBtHomeDownload;

  @UiThread
  public TabHomeFragment_ViewBinding(final TabHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.bt_home_paste, "field 'btHomePaste' and method 'onClick'");
    target.btHomePaste = Utils.castView(view, R.id.bt_home_paste, "field 'btHomePaste'", Button.class);
    viewBtHomePaste = view;
    // The debouncing listener drops further clicks that arrive before its reset runs, so a double
    // tap does not start two parses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_home_download, "field 'btHomeDownload' and method 'onClick'");
    target.btHomeDownload = Utils.castView(view, R.id.bt_home_download, "field 'btHomeDownload'", Button.class);
    viewBtHomeDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etHome = Utils.findRequiredViewAsType(source, R.id.et_home, "field 'etHome'", EditText.class);
    target.homeParseView = Utils.findRequiredViewAsType(source, R.id.view_home_parse, "field 'homeParseView'", HomeParseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btHomePaste = null;
    target.btHomeDownload = null;
    target.etHome = null;
    target.homeParseView = null;

    // Listeners are removed through the stored views because the fragment's button fields were
    // just nulled.
    viewBtHomePaste.setOnClickListener(null);
    viewBtHomePaste = null;
    viewBtHomeDownload.setOnClickListener(null);
    viewBtHomeDownload = null;
  }
}
