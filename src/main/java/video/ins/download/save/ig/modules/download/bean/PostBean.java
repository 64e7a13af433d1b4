/*
 * Represents one saved post as a LitePal-persisted row that also renders itself as a list item.
 * Either constructor copies author and media data, from a parse result or from a download record.
 * convert then binds the username, avatar, preview image and a video-or-picture badge into the
 * item_download layout. Lombok generates the accessors, and equality also compares the
 * LitePalSupport state.
 */
package video.ins.download.save.ig.modules.download.bean;

import android.widget.ImageView;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.litepal.crud.LitePalSupport;

import unnamed.ImageLoader;
import unnamed.ListItem;
import unnamed.ParseResult;

import video.downloader.ig.saver.story.saver.R;

import xyz.zpayh.adapter.BaseViewHolder;

@Data
@EqualsAndHashCode(callSuper = true)
public class PostBean extends LitePalSupport implements Serializable, ListItem {
    /**
     * Key that the download tab passes to the post detail screen when a row is tapped.
     */
    public String postId;
    public String url;
    public String displayUrl;
    public long takenTimestamp;
    public String content;
    private String userId;
    private String profilePicUrl;
    private String username;
    private String fullName;
    private Integer nodeNumber;//子节点数量 可能有多张图片
    private Boolean isVideo;
    private String rawUrl;//视频原始地址

    public PostBean() {
    }

    /**
     * Post fields come from result.getPost() and author fields from result.getProfile(). url and
     * displayUrl both take the display URL, and nodeNumber counts the parsed items, so a post that
     * yields three items stores 3.
     */
    public PostBean(ParseResult result) {
        this.postId = result.getPost().getId();
        this.url = result.getPost().getDisplayUrl();
        this.displayUrl = result.getPost().getDisplayUrl();
        this.takenTimestamp = result.getPost().getDeviceTimestamp();
        this.content = result.getPost().getCaption();
        this.profilePicUrl = result.getProfile().getProfilePicUrl();
        this.username = result.getProfile().getUsername();
        this.userId = result.getProfile().getId();
        this.fullName = result.getProfile().getFullName();
        this.nodeNumber = result.getItems().size();
        this.isVideo = result.getPost().getIsVideo();
        this.rawUrl = result.getRawUrl();
    }

    /**
     * A download record carries no timestamp or caption, so those become 0 and an empty string.
     * fullName reuses the username, and nodeNumber is fixed at 1 because the record stands for a
     * single item.
     */
    public PostBean(DownloadBean result) {
        this.postId = result.getDownId();
        this.url = result.getDisplayUrl();
        this.displayUrl = result.getDisplayUrl();
        this.takenTimestamp = 0;
        this.content = "";
        this.profilePicUrl = result.getProfilePicUrl();
        this.username = result.getUsername();
        this.userId = result.getUserId();
        this.fullName = result.getUsername();
        this.nodeNumber = 1;
        this.isVideo = result.isVideo();
        this.rawUrl = result.getRawUrl();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_download;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        holder.setText(R.id.tv_item_download_username, username);
        ImageView imageView = holder.findImage(R.id.iv_item_download_userprofile);
        ImageLoader.load(profilePicUrl, imageView);
        ImageView imageView_display = holder.findImage(R.id.iv_item_download_display);
        ImageLoader.load(displayUrl, imageView_display);
        // The badge follows isVideo: the video icon when it is true, otherwise the picture icon.
        if (isVideo) {
            holder.setImage(R.id.iv_item_download_type, R.mipmap.ic_item_download_type_video);
        } else {
            holder.setImage(R.id.iv_item_download_type, R.mipmap.ic_item_download_type_pic);
        }
    }

}
