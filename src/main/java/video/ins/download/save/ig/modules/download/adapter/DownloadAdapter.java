/*
 * Binds download list rows through GeneralAdapter and adds a more-options menu to each row. After
 * the base binding, convert attaches a click listener to the row's more icon when the layout has
 * one. A tap logs an event and opens MoreMenu for that row's item. Without a context, rows are
 * still bound but get no menu listener.
 */
package video.ins.download.save.ig.modules.download.adapter;

import android.content.Context;
import android.view.View;

import unnamed.Analytics;
import unnamed.ListItem;
import unnamed.MoreMenu;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.adapter.GeneralAdapter;
import video.ins.download.save.ig.modules.download.bean.PostBean;

import xyz.zpayh.adapter.BaseViewHolder;

public class DownloadAdapter extends GeneralAdapter {

    private Context context;

    public DownloadAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ListItem data, int position) {
        super.convert(holder, data, position);
        if (context == null) return;

        View moreView = holder.find(R.id.iv_item_download_more);
        if (moreView != null) {
            // The lambda captures this row's data, and each bind replaces the listener, so a
            // recycled holder never opens the menu for its old item.
            moreView.setOnClickListener(v -> onMoreClick(data, v));
        }
    }

    private void onMoreClick(ListItem data, View v) {
        Analytics.logMoreClick();
        // The cast expects each row item here to be a PostBean. Any other ListItem throws
        // ClassCastException.
        MoreMenu.showMenu(context, (PostBean) data);
    }
}
