/*
 * Connects DetailActivity's view fields to the inflated layout and routes taps on six views to its
 * onClick. The constructor looks up each view by id and fails at once if a view is missing or of
 * the wrong type. Every click view gets a DebouncingOnClickListener, which suppresses rapid
 * repeated taps. unbind may run only once: it clears the activity's fields and removes every
 * listener.
 */
package video.ins.download.save.ig.modules.detail.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import video.downloader.ig.saver.story.saver.R;

public class DetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    public DetailActivity target;

    /**
     * The click views are kept so unbind can remove their listeners.
     */
    public View viewUnfold;
    public View viewInstagram;
    public View viewCopyTag;
    public View viewCopyContent;
    public View viewShare;
    public View viewRepost;

    @UiThread
    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and its message names the field.
        target.ivUserProfile = Utils.findRequiredViewAsType(source, R.id.iv_detail_user_profile, "field 'ivUserProfile'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_detail_user_name, "field 'tvUserName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_user_content, "field 'tvContent'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        // The unfold view is both a field and a click source, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.tv_detail_user_unfold, "field 'tvUnfold' and method 'onClick'");
        target.tvUnfold = Utils.castView(view, R.id.tv_detail_user_unfold, "field 'tvUnfold'", TextView.class);
        viewUnfold = view;
        // Each listener passes the tapped view to the same onClick, which picks the action by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining five views are click sources only and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_detail_instagram, "method 'onClick'");
        viewInstagram = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail_copy_tag, "method 'onClick'");
        viewCopyTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail_copy_content, "method 'onClick'");
        viewCopyContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail_share, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail_repost, "method 'onClick'");
        viewRepost = view;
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
        DetailActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so a repeated call fails the check above.
        this.target = null;

        target.ivUserProfile = null;
        target.tvUserName = null;
        target.tvContent = null;
        target.mBanner = null;
        target.tvUnfold = null;

        // The anonymous listeners capture the activity, so removing them keeps the views from
        // holding it after unbind.
        viewUnfold.setOnClickListener(null);
        viewUnfold = null;
        viewInstagram.setOnClickListener(null);
        viewInstagram = null;
        viewCopyTag.setOnClickListener(null);
        viewCopyTag = null;
        viewCopyContent.setOnClickListener(null);
        viewCopyContent = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewRepost.setOnClickListener(null);
        viewRepost = null;
    }
}
