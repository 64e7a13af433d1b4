/*
 * Wires MyVideoView's layout views for ButterKnife. The constructor looks up the toggle and the
 * two skip views in the source view and stores the toggle in the target's field. It gives all
 * three a debouncing listener that forwards to the target's onClick. unbind reverses this once,
 * dropping the listeners, the field and the reference to the target.
 */
package video.ins.download.save.ig.modules.video.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;

public class MyVideoView_ViewBinding implements Unbinder {
    public MyVideoView target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    public View playAndPauseViewView;

    public View quickRetreatView;

    public View fastForwardView;

    @UiThread
    public MyVideoView_ViewBinding(final MyVideoView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the given description, when the id is absent, so the
        // layout must contain all three ids.
        view = Utils.findRequiredView(source, R.id.playAndPauseView, "field 'playAndPauseView' and method 'onClick'");
        target.playAndPauseView = Utils.castView(view, R.id.playAndPauseView, "field 'playAndPauseView'", PlayAndPauseView.class);
        playAndPauseViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.quick_retreat, "method 'onClick'");
        quickRetreatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_forward, "method 'onClick'");
        fastForwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVideoView target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playAndPauseView = null;

        playAndPauseViewView.setOnClickListener(null);
        playAndPauseViewView = null;
        quickRetreatView.setOnClickListener(null);
        quickRetreatView = null;
        fastForwardView.setOnClickListener(null);
        fastForwardView = null;
    }
}
