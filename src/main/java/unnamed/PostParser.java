/*
 * Extracts a post from its page HTML. A regex pulls out the JSON argument of
 * window.__additionalDataLoaded, and its shortcode_media object yields an owner profile, a
 * ReelSummary and one MediaItem per file. These are packed into a ParseResult together with the
 * source url, and each item shares the same profile object.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.ins.download.save.ig.modules.home.bean.InsUserProfile;

/**
 * A post from its page, which embeds it as
 * window.__additionalDataLoaded('...',{"graphql":{"shortcode_media":{...}}}); on one line.
 */
public class PostParser {
    public static ParseResult parse(String url, String html) throws JSONException {
        // Without DOTALL, "." stops at line ends, so the whole call must sit on one line; the
        // greedy match runs to the last "});" on that line. When nothing matches, matchGroup
        // returns null.
        String json = RegexUtils.matchGroup("window\\.__additionalDataLoaded\\('[^']*',(\\{.*\\})\\);", html, 1);
        // A missing graphql or shortcode_media object throws JSONException, as does a missing
        // owner or post id below.
        JSONObject media = new JSONObject(json).getJSONObject("graphql").getJSONObject("shortcode_media");

        JSONObject owner = media.getJSONObject("owner");
        InsUserProfile profile = new InsUserProfile();
        profile.setId(owner.optString("id"));
        profile.setUsername(owner.optString("username"));
        profile.setFullName(owner.optString("full_name"));
        profile.setProfilePicUrl(owner.optString("profile_pic_url"));

        ReelSummary post = new ReelSummary();
        post.setId(media.getString("id"));
        // A missing taken_at_timestamp gives 0, and a missing display_url gives an empty string.
        post.setDeviceTimestamp(media.optLong("taken_at_timestamp"));
        post.setDisplayUrl(media.optString("display_url"));
        post.setIsVideo(media.optBoolean("is_video"));
        // The caption is the text of the first caption edge; a missing caption object, or an empty
        // edges array, gives "".
        JSONArray captions = media.optJSONObject("edge_media_to_caption") == null ? null
                : media.getJSONObject("edge_media_to_caption").optJSONArray("edges");
        post.setCaption(captions == null || captions.length() == 0 ? ""
                : captions.getJSONObject(0).getJSONObject("node").optString("text"));

        // A carousel lists its files as children; any other post is its one file.
        ArrayList<MediaItem> items = new ArrayList<>();
        // A carousel gives one item per child node, in order; an empty edges array gives an empty
        // items list.
        JSONObject children = media.optJSONObject("edge_sidecar_to_children");
        if (children != null) {
            JSONArray edges = children.getJSONArray("edges");
            for (int i = 0; i < edges.length(); i++) {
                // The child nodes carry no owner here, so each one gets the post's owner profile.
                items.add(toMediaItem(edges.getJSONObject(i).getJSONObject("node"), profile));
            }
        } else {
            // A single-file post uses the media object itself as the node, so the item's id equals
            // the post's id.
            items.add(toMediaItem(media, profile));
        }

        ParseResult result = new ParseResult();
        result.setPost(post);
        result.setProfile(profile);
        result.setItems(items);
        result.setRawUrl(url);
        return result;
    }

    private static MediaItem toMediaItem(JSONObject node, InsUserProfile profile) throws JSONException {
        MediaItem item = new MediaItem();
        // The id is required, so a node without one throws JSONException.
        item.setId(node.getString("id"));
        item.setDisplayUrl(node.optString("display_url"));
        item.setVideo(node.optBoolean("is_video"));
        // videoUrl is set only for videos: is_video false, or missing, leaves it null.
        if (item.isVideo()) {
            item.setVideoUrl(node.optString("video_url"));
        }
        item.setUserProfile(profile);
        return item;
    }
}
