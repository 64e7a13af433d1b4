package unnamed;

import java.util.List;

/**
 * Media info of an image post (media_type 1); its item has the same shape as a video's.
 */
public class PostMediaType1Info {
    public List<MediaItem> items;

    public List<MediaItem> getItems() {
        return items;
    }

    public static class MediaItem extends PostMediaType2Info.MediaItem {
    }
}
