/*
 * A serializable holder for a post's or reel's id, time, caption, image and story flags. Lombok
 * @Data generates its accessors, equals and hashCode.
 */
package unnamed;

import java.io.Serializable;

import lombok.Data;

/**
 * The post (or reel) a ParseResult belongs to.
 */
@Data
public class ReelSummary implements Serializable {
    private String id;
    private long deviceTimestamp;
    private String caption;
    private String displayUrl;
    /**
     * This is a boxed Boolean, so it stays null until set; unboxing it while null throws
     * NullPointerException.
     */
    private Boolean isVideo;
    private long latestReelMedia;
    private boolean expired;
    private boolean highlight;
    private String coverUrl;
}
