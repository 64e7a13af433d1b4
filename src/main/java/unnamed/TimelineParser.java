/*
 * Reads one page of a user's posts from the graphql timeline JSON into a TimelinePage, and builds
 * the URL for the next page. parse replaces the page's nodes and cursor on each call, so callers
 * keep earlier pages themselves. getNextUrl reads the profile id and the cursor that parse stored,
 * so it must run after parse or PostJsonParser has filled the page.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.ins.download.save.ig.modules.zone.bean.TimelineDataNode;

/** Pages of a user's posts: data.user.edge_owner_to_timeline_media {page_info, edges[].node}. */
public class TimelineParser {
    /**
     * The number of posts each next-page query asks for, sent as "first".
     */
    public static final int PAGE_SIZE = 12;

    /** Puts the body's posts and next cursor into page, in place of the previous ones. */
    public static void parse(String body, TimelinePage page) throws JSONException {
        // A missing data, user or edge_owner_to_timeline_media object throws JSONException, and
        // the page is left unchanged.
        JSONObject media = new JSONObject(body).getJSONObject("data").getJSONObject("user")
                .getJSONObject("edge_owner_to_timeline_media");
        JSONArray edges = media.getJSONArray("edges");
        ArrayList<TimelineDataNode> nodes = new ArrayList<>();
        for (int i = 0; i < edges.length(); i++) {
            JSONObject n = edges.getJSONObject(i).getJSONObject("node");
            TimelineDataNode node = new TimelineDataNode();
            // The id is required; the other fields fall back to empty strings or false.
            node.setId(n.getString("id"));
            node.setDisplayUrl(n.optString("display_url"));
            node.setThumbnailSrc(n.optString("thumbnail_src"));
            node.setVideo(n.optBoolean("is_video"));
            node.setRawUrl("https://www.instagram.com/p/" + n.optString("shortcode") + "/");
            // Every node shares the page's profile, so the profile must be set before this call.
            node.setUserProfile(page.getUserProfile());
            nodes.add(node);
        }
        page.setNodes(nodes);
        JSONObject info = media.optJSONObject("page_info");
        // The cursor is kept only when has_next_page is true: {has_next_page:false,
        // end_cursor:"X"} gives null, and so does a missing page_info object.
        page.setNextCursor(info != null && info.optBoolean("has_next_page") ? info.optString("end_cursor", null) : null);
    }

    /** The query for the posts after page's cursor. */
    public static String getNextUrl(TimelinePage page) {
        // LinkedHashMap keeps the keys in the order id, first, after. Gson's default drops null
        // map values, so a null cursor leaves "after" out entirely.
        Map<String, Object> vars = new LinkedHashMap<>();
        // A page without a profile throws NullPointerException here.
        vars.put("id", page.getUserProfile().getId());
        vars.put("first", PAGE_SIZE);
        vars.put("after", page.getNextCursor());
        try {
            // The variables go as one URL-encoded JSON parameter, for example
            // {"id":"1","first":12,"after":"abc"} percent-encoded.
            return "https://www.instagram.com/graphql/query/?query_hash=e769aa130647d2354c40ea6a439bfc08&variables="
                    + URLEncoder.encode(new Gson().toJson(vars), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Java requires every runtime to support UTF-8, so this empty fallback is not reached in
        // practice.
        return "";
    }
}
