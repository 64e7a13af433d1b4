/*
 * A download record stored through LitePal and shown as a row in the download list. Three
 * constructors copy ids, media type, urls and, when present, the owner's profile from a MediaItem,
 * a TimelineDataNode or a StoryBean. Lombok generates accessors, plus equals and hashCode that
 * include superclass state. convert fills the item_download layout with the username, the avatar,
 * the display image and a video or picture badge.
 */
package video.ins.download.save.ig.modules.download.bean;

import android.widget.ImageView;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

import org.litepal.crud.LitePalSupport;

import unnamed.ImageLoader;
import unnamed.ListItem;
import unnamed.MediaItem;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.zone.bean.StoryBean;
import video.ins.download.save.ig.modules.zone.bean.TimelineDataNode;

import xyz.zpayh.adapter.BaseViewHolder;

@Data
@EqualsAndHashCode(callSuper = true)
@RequiredArgsConstructor
public class DownloadBean extends LitePalSupport implements Serializable, ListItem {

    /**
     * post id
     */
    private String postId;

    private boolean isVideo;

    private String videoUrl;

    private String displayUrl;

    /**
     * 下载 id
     */
    private String downId;

    private String profilePicUrl;

    private String username;

    private String userId;

    private String localFilePath;

    private String rawUrl;


    /**
     * postId comes from the caller, while downId takes the media item's own id, so the record
     * names both the post and the single item.
     */
    public DownloadBean(String postId, MediaItem node) {
        this.postId = postId;
        this.isVideo = node.isVideo();
        this.videoUrl = node.getVideoUrl();
        this.displayUrl = node.getDisplayUrl();
        this.downId = node.getId();
        // The three profile fields stay null when the node has no user profile.
        if (node.getUserProfile() != null) {
            this.profilePicUrl = node.getUserProfile().getProfilePicUrl();
            this.username = node.getUserProfile().getUsername();
            this.userId = node.getUserProfile().getId();
        }
    }

    /**
     * For a timeline node, postId and downId are both the node id, and videoUrl takes the
     * thumbnail source.
     */
    public DownloadBean(TimelineDataNode node) {
        this.postId = node.getId();
        this.isVideo = node.isVideo();
        this.videoUrl = node.getThumbnailSrc();
        this.displayUrl = node.getDisplayUrl();
        this.downId = node.getId();
        if (node.getUserProfile() != null) {
            this.profilePicUrl = node.getUserProfile().getProfilePicUrl();
            this.username = node.getUserProfile().getUsername();
            this.userId = node.getUserProfile().getId();
        }
    }

    /**
     * For a story, postId and downId are both the story id.
     */
    public DownloadBean(StoryBean node) {
        this.postId = node.getId();
        this.isVideo = node.isVideo();
        this.videoUrl = node.getVideoUrl();
        this.displayUrl = node.getDisplayUrl();
        this.downId = node.getId();
        if (node.getUserProfile() != null) {
            this.profilePicUrl = node.getUserProfile().getProfilePicUrl();
            this.username = node.getUserProfile().getUsername();
            this.userId = node.getUserProfile().getId();
        }
    }

    /**
     * Lombok's equals calls canEqual, so only DownloadBean instances or subclasses can compare
     * equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof DownloadBean;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        holder.setText(R.id.tv_item_download_username, username);
        ImageView userProfile = holder.findImage(R.id.iv_item_download_userprofile);
        ImageLoader.load(profilePicUrl, userProfile);
        ImageView display = holder.findImage(R.id.iv_item_download_display);
        ImageLoader.load(displayUrl, display);

        // Chooses the type badge: the video icon when isVideo is true, otherwise the picture icon.
        if (isVideo) {
            // 视频
            holder.setImage(R.id.iv_item_download_type, R.mipmap.ic_item_download_type_video);
        } else {
            // 图片
            holder.setImage(R.id.iv_item_download_type, R.mipmap.ic_item_download_type_pic);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_download;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }
}
