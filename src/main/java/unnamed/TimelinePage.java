package unnamed;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import video.ins.download.save.ig.modules.home.bean.InsUserProfile;
import video.ins.download.save.ig.modules.zone.bean.TimelineDataNode;

/** The latest page of a user's posts; nextCursor is null after the last page. */
@Data
public class TimelinePage {
    private InsUserProfile userProfile;
    private List<TimelineDataNode> nodes = new ArrayList<>();
    private String nextCursor;
}
