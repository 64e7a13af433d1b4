/*
 * Connects UserZoneActivity's three view fields to views found by id under a given root, and
 * clears them again when unbound.
 */
package video.ins.download.save.ig.modules.zone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.view.TitleView;

public class UserZoneActivity_ViewBinding implements Unbinder {
    public UserZoneActivity activity;

    @UiThread
    public UserZoneActivity_ViewBinding(UserZoneActivity target, View view) {
        this.activity = target;
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_user_zone, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.vp_user_zone, "field 'mViewPager'", ViewPager.class);
        target.titleView = Utils.findRequiredViewAsType(view, R.id.titleView, "field 'titleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds activity already null and throws instead of clearing the fields
        // twice.
        UserZoneActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.mTabLayout = null;
            target.mViewPager = null;
            target.titleView = null;
        }
    }
}
