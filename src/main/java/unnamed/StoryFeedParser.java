/*
 * Turns a GraphQL story response into a ParseResult that holds the owner profile, one MediaItem
 * per story item and a ReelSummary, and builds the query URL that asks for such a response. Only
 * the first entry of data.reels_media is read. Every MediaItem points at the same profile object,
 * so a later change to that profile shows on all items. The two static methods share no state and
 * can be called in any order.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import video.ins.download.save.ig.modules.home.bean.InsUserProfile;

public class StoryFeedParser {
    // 解析 Story Reel JSON 数据
    public static ParseResult parseStoryReel(JSONObject jsonObject) {
        // Every lookup below uses opt* calls, so a missing key gives null instead of throwing, and
        // a break anywhere in the chain leaves firstReel or items null.
        ParseResult result = new ParseResult();
        JSONObject firstReel = null;
        JSONArray items = null;

        if (jsonObject != null) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                JSONArray reelsMedia = data.optJSONArray("reels_media");
                if (reelsMedia != null) {
                    firstReel = reelsMedia.optJSONObject(0);
                    if (firstReel != null) {
                        items = firstReel.optJSONArray("items");
                    }
                }
            }
        }
        // A user with no story gets an empty reel.
        if (firstReel == null) firstReel = new JSONObject();

        // 1. 提取用户信息
        JSONObject ownerObj = firstReel.optJSONObject("owner");
        // The profile is created even when owner is absent, so the result never has a null
        // profile; its fields then stay at their defaults.
        InsUserProfile profile = new InsUserProfile();
        if (ownerObj != null) {
            profile.setProfilePicUrl(ownerObj.optString("profile_pic_url"));
            profile.setUsername(ownerObj.optString("username"));
            profile.setFullName(ownerObj.optString("username")); // 全名同样取 username
            profile.setId(ownerObj.optString("id"));
        }
        result.setProfile(profile);

        // 2. 提取媒体列表
        ArrayList<MediaItem> mediaList = new ArrayList<>();
        // With no items the result still gets an empty list, never null.
        if (items != null) {
            int length = items.length();
            for (int i = 0; i < length; i++) {
                JSONObject itemObj = items.optJSONObject(i);
                MediaItem mediaItem = new MediaItem();

                // optString returns an empty string for a missing key, so the display URL and id
                // are never null.
                String displayUrl = itemObj.optString("display_url");
                mediaItem.setDisplayUrl(displayUrl);
                mediaItem.setVideo(itemObj.optBoolean("is_video"));
                mediaItem.setId(itemObj.optString("id"));
                mediaItem.setUserProfile(profile); // 关联 owner

                // 提取视频资源
                JSONArray videoResources = itemObj.optJSONArray("video_resources");
                // Only the src of the first video resource is used; a video with an empty array
                // keeps videoUrl unset.
                if (videoResources != null && videoResources.length() > 0) {
                    JSONObject videoObj = videoResources.optJSONObject(0);
                    mediaItem.setVideoUrl(videoObj.optString("src"));
                }
                mediaList.add(mediaItem);
            }
        }
        result.setItems(mediaList);
        // 3. 提取 ReelSummary
        ReelSummary summary = new ReelSummary();
        summary.setId(firstReel.optString("id"));
        // A missing latest_reel_media gives 0.
        summary.setLatestReelMedia(firstReel.optLong("latest_reel_media", 0));
        summary.setExpired(false);
        summary.setHighlight(true);
        // 封面取第一条媒体的 display_url
        if (items != null && items.length() > 0) summary.setCoverUrl(items.optJSONObject(0).optString("display_url"));

        result.setPost(summary);
        return result;
    }

    // 构建 GraphQL 查询 URL；有 highlightId 时查询精选，否则查询用户 Story
    public static String buildReelsQueryUrl(String userId, String highlightId) {
        Map<String, Object> vars = new HashMap<>();
        // A null or empty highlightId counts as no highlight. For example, ("123", null) gives
        // reel_ids ["123"] and highlight_reel_ids [], while ("123", "9") gives reel_ids [] and
        // highlight_reel_ids ["9"], so userId is ignored.
        if (highlightId != null && highlightId.length() != 0) {
            vars.put("reel_ids", new ArrayList<String>());
            vars.put("highlight_reel_ids", Collections.singletonList(highlightId));
        } else {
            vars.put("reel_ids", Collections.singletonList(userId));
            vars.put("highlight_reel_ids", new ArrayList<String>());
        }
        vars.put("tag_names", new ArrayList<String>());
        vars.put("location_ids", new ArrayList<String>());
        vars.put("precomposed_overlay", false);
        vars.put("show_story_viewer_list", false);
        vars.put("story_viewer_cursor", "");
        vars.put("stories_video_dash_manifest", false);

        // A HashMap has no fixed order, so the key order in the JSON can vary between runs.
        String jsonVars = new Gson().toJson(vars);
        try {
            // Encoding keeps the braces, quotes and commas of the JSON intact as one query
            // parameter.
            String encodedVars = URLEncoder.encode(jsonVars, "UTF-8");
            return "https://www.instagram.com/graphql/query/?query_hash=52a36e788a02a3c612742ed5146f1676&variables=" + encodedVars;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Callers get an empty string only if UTF-8 encoding throws, which Java platforms always
        // support.
        return "";
    }
}
