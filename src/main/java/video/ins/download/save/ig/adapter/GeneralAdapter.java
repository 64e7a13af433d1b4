/*
 * Multi-type adapter whose only added behavior is attaching an optional refresh click handler to
 * the empty-state view. Per-item binding does nothing. The listener has to be set before the empty
 * view is bound, because bindEmpty reads it at that moment.
 */
package video.ins.download.save.ig.adapter;

import android.view.View;

import video.downloader.ig.saver.story.saver.R;

import xyz.zpayh.adapter.BaseMultiAdapter;
import xyz.zpayh.adapter.BaseViewHolder;

public class GeneralAdapter extends BaseMultiAdapter {
    public View.OnClickListener refreshClickListener;


    @Override
    public void bindEmpty(BaseViewHolder helper) {
        super.bindEmpty(helper);
        // Nothing is attached when no listener is set or when the empty layout has no
        // view_empty_refresh.
        if (refreshClickListener != null) {
            View view = helper.find(R.id.view_empty_refresh);
            if (view != null) {
                view.setOnClickListener(refreshClickListener);
            }
        }
    }

    @Override
    public void bind(BaseViewHolder helper, int position) {

    }

    public void setRefreshClickListener(View.OnClickListener refreshClickListener) {
        this.refreshClickListener = refreshClickListener;
    }
}
