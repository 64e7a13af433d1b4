/*
 * Binds a user's timeline posts to list rows and tracks which posts are ticked while batch
 * selection is on. Each check change updates the selection list and posts a SelectEvent with the
 * new count, which UserZoneActivity shows in its title. Posts already in the download record show
 * a done icon and get no checkbox.
 */
package video.ins.download.save.ig.modules.zone.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;

import unnamed.DownloadRecordUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ListItem;
import unnamed.SelectEvent;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.adapter.GeneralAdapter;
import video.ins.download.save.ig.modules.zone.bean.TimelineDataNode;

import xyz.zpayh.adapter.BaseViewHolder;

public class UserPostAdapter extends GeneralAdapter {
    /**
     * The same instance serves the adapter's whole life; contains and remove compare with
     * TimelineDataNode.equals, which Lombok builds from all of its fields.
     */
    private final ArrayList<TimelineDataNode> selectList;
    private Context context;
    private boolean isSelectMode;

    public UserPostAdapter(Context context) {
        this.context = context;
        this.selectList = new ArrayList();
    }

    /**
     * Ticking two posts and then unticking one posts the counts 1, 2, then 1. remove drops the
     * first equal element and leaves the list unchanged when none matches.
     */
    private void onSelectChanged(TimelineDataNode timelineDataNode, CompoundButton compoundButton, boolean isSelected) {
        if (isSelected) {
            this.selectList.add(timelineDataNode);
        } else {
            this.selectList.remove(timelineDataNode);
        }

        EventBus.getDefault().post(new SelectEvent(true, this.selectList.size()));
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers see later ticks.
     */
    public ArrayList<TimelineDataNode> getSelectList() {
        return this.selectList;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only a real change of mode does anything, so repeated calls with the same value neither
     * clear the selection nor rebind. Leaving the mode keeps the selection for getSelectList, and
     * notifyDataSetChanged rebinds every row so the checkboxes appear or vanish.
     */
    public void setSelectMode(boolean isSelectMode) {
        if (this.isSelectMode != isSelectMode) {
            this.isSelectMode = isSelectMode;

            // 进入批量下载模式的时候，清除下选中集合
            if (isSelectMode) {
                this.selectList.clear();
            }

            this.notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder viewHolder, ListItem listItem, int position) {
        super.convert(viewHolder, listItem, position);
        TimelineDataNode dataNode = (TimelineDataNode) listItem;

        // The download-record check comes first, so a downloaded post never gets a checkbox, even
        // in select mode.
        if (DownloadRecordUtils.isRecorded(dataNode.getId())) {
            viewHolder.setVisibility(R.id.cb_post_select, View.GONE);
            viewHolder.setVisibility(R.id.iv_post_type, View.VISIBLE);
            viewHolder.setImage(R.id.iv_post_type, R.mipmap.ic_item_selected);
        } else {
            if (this.isSelectMode) {
                viewHolder.setVisibility(R.id.cb_post_select, View.VISIBLE);
                viewHolder.setVisibility(R.id.iv_post_type, View.GONE);

                CheckBox cbPostSelect = (CheckBox) viewHolder.find(R.id.cb_post_select);
                // The listener is set on every bind, replacing the one left by the row's previous
                // item, after the box shows whether this item is selected.
                cbPostSelect.setOnCheckedChangeListener(null);
                // The box is set while no listener is attached, so restoring its state does not
                // add or remove the post a second time.
                cbPostSelect.setChecked(selectList.contains(dataNode));
                cbPostSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    onSelectChanged(dataNode, buttonView, isChecked);
                });
            } else {
                viewHolder.setVisibility(R.id.cb_post_select, View.GONE);
                viewHolder.setVisibility(R.id.iv_post_type, View.VISIBLE);

                if (dataNode.isVideo()) {
                    viewHolder.setImage(R.id.iv_post_type, R.mipmap.ic_item_download_type_video);
                } else {
                    viewHolder.setImage(R.id.iv_post_type, R.mipmap.ic_item_download_type_pic);
                }
            }
        }
    }
}
