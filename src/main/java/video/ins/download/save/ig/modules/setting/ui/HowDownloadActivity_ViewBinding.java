/*
 * Binds HowDownloadActivity's tab strip and pager by view id when constructed; unbind clears both
 * fields so the activity no longer holds the views.
 */
package video.ins.download.save.ig.modules.setting.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import video.downloader.ig.saver.story.saver.R;

public class HowDownloadActivity_ViewBinding implements Unbinder {
  public HowDownloadActivity target;

  @UiThread
  public HowDownloadActivity_ViewBinding(HowDownloadActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists in source or if it is not of the given type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_how_download, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_how_download, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowDownloadActivity target = this.target;
    // The target is nulled just below, so a second unbind ends here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
