/*
 * Turns a users/web_profile_info response into a TimelinePage. It reads the user's id and names
 * into a profile, then passes the same body to TimelineParser, which fills in the page's posts and
 * cursor and gives each post that profile.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import video.ins.download.save.ig.modules.home.bean.InsUserProfile;

/** The first page of a user's posts from users/web_profile_info: data.user {id, username, full_name, profile_pic_url, edge_owner_to_timeline_media}. */
public class PostJsonParser {
    public static TimelinePage parse(String json) throws JSONException {
        JSONObject user = new JSONObject(json).getJSONObject("data").getJSONObject("user");
        InsUserProfile profile = new InsUserProfile();
        // The id is read with getString, so a missing id throws JSONException; the name and
        // picture fields fall back to empty strings through optString.
        profile.setId(user.getString("id"));
        profile.setUsername(user.optString("username"));
        profile.setFullName(user.optString("full_name"));
        profile.setProfilePicUrl(user.optString("profile_pic_url"));
        TimelinePage page = new TimelinePage();
        // The profile must be set before TimelineParser.parse runs, because that method copies
        // page.getUserProfile() into every node it builds.
        page.setUserProfile(profile);
        TimelineParser.parse(json, page);
        return page;
    }
}
