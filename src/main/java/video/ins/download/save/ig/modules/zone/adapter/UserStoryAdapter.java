/*
 * Binds a user's stories to list rows and keeps the set of stories ticked during batch selection.
 * Every tick or untick changes the list and posts a three-argument SelectEvent carrying the new
 * count, which UserZoneActivity puts in its title. Stories found in the download record get a done
 * icon in place of a checkbox.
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
import video.ins.download.save.ig.modules.zone.bean.StoryBean;

import xyz.zpayh.adapter.BaseViewHolder;

public class UserStoryAdapter extends GeneralAdapter {
    /**
     * This list lives as long as the adapter; contains and remove compare with StoryBean.equals,
     * which Lombok derives from all five fields.
     */
    private final ArrayList<StoryBean> selectList;
    private Context context;
    private boolean isSelectMode;

    public UserStoryAdapter(Context context) {
        this.context = context;
        this.selectList = new ArrayList();
    }

    /**
     * Ticking three stories and then unticking one posts the counts 1, 2, 3, then 2. remove takes
     * out the first equal entry and changes nothing when none matches.
     */
    private void onSelectChanged(StoryBean storyBean, CompoundButton compoundButton, boolean isSelected) {
        if (isSelected) {
            this.selectList.add(storyBean);
        } else {
            this.selectList.remove(storyBean);
        }

        EventBus.getDefault().post(new SelectEvent(true, false, this.selectList.size()));
    }

    /**
     * The caller receives the adapter's own list, so it reflects ticks made afterwards.
     */
    public ArrayList<StoryBean> getSelectList() {
        return this.selectList;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Nothing happens when the mode is unchanged, so the selection survives repeated calls.
     * Leaving the mode keeps the ticked stories, and the full rebind shows or hides the checkbox
     * on every row.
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
        StoryBean storyBean = (StoryBean) listItem;

        // Downloaded stories take this branch whatever the mode, so they can never be ticked.
        if (DownloadRecordUtils.isRecorded(storyBean.getId())) {
            viewHolder.setVisibility(R.id.cb_post_select, View.GONE);
            viewHolder.setVisibility(R.id.iv_post_type, View.VISIBLE);
            viewHolder.setImage(R.id.iv_post_type, R.mipmap.ic_item_selected);
        } else {
            if (this.isSelectMode) {
                viewHolder.setVisibility(R.id.cb_post_select, View.VISIBLE);
                viewHolder.setVisibility(R.id.iv_post_type, View.GONE);

                CheckBox cbPostSelect = (CheckBox) viewHolder.find(R.id.cb_post_select);
                // Setting the listener on each bind replaces the listener of the row's earlier
                // item, after the box shows whether this story is selected.
                cbPostSelect.setOnCheckedChangeListener(null);
                // The state is restored while the listener is detached, so rebinding a ticked
                // story does not add it to the list again.
                cbPostSelect.setChecked(selectList.contains(storyBean));
                cbPostSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    onSelectChanged(storyBean, buttonView, isChecked);
                });
            } else {
                viewHolder.setVisibility(R.id.cb_post_select, View.GONE);
                viewHolder.setVisibility(R.id.iv_post_type, View.VISIBLE);

                if (storyBean.isVideo()) {
                    viewHolder.setImage(R.id.iv_post_type, R.mipmap.ic_item_download_type_video);
                } else {
                    viewHolder.setImage(R.id.iv_post_type, R.mipmap.ic_item_download_type_pic);
                }
            }
        }
    }
}
