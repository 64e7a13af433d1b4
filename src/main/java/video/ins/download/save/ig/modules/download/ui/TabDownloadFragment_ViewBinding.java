/*
 * Connects the fragment's rvDownload field to the inflated view and clears that reference on
 * unbind.
 */
package video.ins.download.save.ig.modules.download.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import video.downloader.ig.saver.story.saver.R;

public class TabDownloadFragment_ViewBinding implements Unbinder {
    public TabDownloadFragment target;

    @UiThread
    public TabDownloadFragment_ViewBinding(TabDownloadFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks rv_download or if that view is not a RecyclerView.
        target.rvDownload = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'rvDownload'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabDownloadFragment target = this.target;
        // Because target is nulled below, a second unbind call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDownload = null;
    }
}
