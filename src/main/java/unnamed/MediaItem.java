package unnamed;

import java.io.Serializable;

import lombok.Data;

import video.ins.download.save.ig.modules.home.bean.InsUserProfile;

/**
 * One media file of a post or story: the image shown, and the video url when it is a video.
 */
@Data
public class MediaItem implements Serializable {
    private String id;
    private String displayUrl;
    private String videoUrl;
    private boolean isVideo;
    private InsUserProfile userProfile;
}
