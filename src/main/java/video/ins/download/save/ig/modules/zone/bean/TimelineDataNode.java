/*
 * Holds one timeline post for the posts tab and draws its image and video-or-picture icon into an
 * item_user_post row. Lombok's @Data gives accessors plus equals and hashCode over all six fields,
 * which UserPostAdapter relies on when finding posts in its selection.
 */
package video.ins.download.save.ig.modules.zone.bean;

import android.widget.ImageView;

import java.io.Serializable;

import lombok.Data;

import unnamed.ImageLoader;
import unnamed.ListItem;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.home.bean.InsUserProfile;

import xyz.zpayh.adapter.BaseViewHolder;

@Data
public class TimelineDataNode implements ListItem, Serializable {
    /**
     * 该条post的id
     */
    private String id;

    /**
     * 展示图url
     */
    private String displayUrl;

    /**
     * 缩略图url
     */
    private String thumbnailSrc;

    /**
     * 是否是视频
     */
    private boolean isVideo;

    /**
     * 原始url
     */
    private String rawUrl;

    /**
     * 用户信息
     */
    private InsUserProfile userProfile;

    @Override
    public int getLayoutRes() {
        return R.layout.item_user_post;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        ImageView ivPost = (ImageView) helper.find(R.id.iv_post);
        // The row image always comes from displayUrl, whether the post is a video or a picture.
        ImageLoader.load(displayUrl, ivPost);

        if (isVideo) {
            helper.setImage(R.id.iv_post_type, R.mipmap.ic_item_download_type_video);
        } else {
            helper.setImage(R.id.iv_post_type, R.mipmap.ic_item_download_type_pic);
        }
    }
}
