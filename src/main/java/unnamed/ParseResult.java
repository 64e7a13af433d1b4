package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

import video.ins.download.save.ig.modules.home.bean.InsUserProfile;

/**
 * A parsed post or story: its summary, its owner, its media files and the link it came from.
 */
@Data
public class ParseResult implements Serializable {
    private ReelSummary post;
    private InsUserProfile profile;
    private ArrayList<MediaItem> items;
    private String rawUrl;
}
