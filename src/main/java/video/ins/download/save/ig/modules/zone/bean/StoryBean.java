/*
 * Holds one story item for the story tab: the media flag, video and display URLs, id and owner
 * profile. It converts to and from MediaItem and draws its own thumbnail and type icon into a row.
 * Lombok supplies accessors, equals and hashCode over all five fields, and empty and all-field
 * constructors.
 */
package video.ins.download.save.ig.modules.zone.bean;

import android.widget.ImageView;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import unnamed.ImageLoader;
import unnamed.ListItem;
import unnamed.MediaItem;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.home.bean.InsUserProfile;

import xyz.zpayh.adapter.BaseViewHolder;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StoryBean implements ListItem, Serializable {
    /**
     * 是否是视频
     */
    private boolean isVideo;

    /**
     * 视频地址
     */
    private String videoUrl;

    /**
     * 图片地址
     */
    private String displayUrl;

    /**
     * 该条post的id
     */
    private String id;

    /**
     * 用户Profile
     */
    private InsUserProfile userProfile;

    /**
     * Copies the same five fields that toMediaItem writes back, so converting one way and then
     * back gives equal values. For the boolean field, Lombok names the accessors isVideo() and
     * setVideo().
     */
    public StoryBean(MediaItem item) {
        isVideo = item.isVideo();
        videoUrl = item.getVideoUrl();
        displayUrl = item.getDisplayUrl();
        id = item.getId();
        userProfile = item.getUserProfile();
    }

    /**
     * 转换成MediaItem
     *
     * @return MediaItem
     */
    public MediaItem toMediaItem() {
        MediaItem mediaItem = new MediaItem();
        mediaItem.setVideoUrl(videoUrl);
        mediaItem.setDisplayUrl(displayUrl);
        mediaItem.setId(id);
        mediaItem.setVideo(isVideo);
        mediaItem.setUserProfile(userProfile);

        return mediaItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_user_story;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        ImageView ivPost = (ImageView) helper.find(R.id.iv_post);
        // Photos and videos alike show displayUrl as the row image; only the small type icon set
        // below differs.
        ImageLoader.load(displayUrl, ivPost);

        if (isVideo) {
            helper.setImage(R.id.iv_post_type, R.mipmap.ic_item_download_type_video);
        } else {
            helper.setImage(R.id.iv_post_type, R.mipmap.ic_item_download_type_pic);
        }
    }
}
