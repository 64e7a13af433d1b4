/*
 * Gson target for a reels_media response. The top-level array maps to reels, and each Reel holds
 * its id, an owner that has only a username, and items typed as PostMediaType2Info.MediaItem.
 * Fields missing from the JSON stay null, so any getter can return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of feed/reels_media: the reels asked for, each with its owner and story items.
 */
public class ReelsMediaResponse {
    /**
     * The JSON key differs from the field name, and this annotation is what binds them.
     */
    @SerializedName("reels_media")
    public List<Reel> reels;

    public List<Reel> getReels() {
        return reels;
    }

    public static class Reel {
        public String id;
        public User user;
        public List<PostMediaType2Info.MediaItem> items;

        public String getId() {
            return id;
        }

        public User getUser() {
            return user;
        }

        public List<PostMediaType2Info.MediaItem> getItems() {
            return items;
        }

        public static class User {
            public String username;

            public String getUsername() {
                return username;
            }
        }
    }
}
