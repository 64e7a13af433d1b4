/*
 * Checks that the local ServiceStub answers the app's own parsers and clients end to end. One
 * server is started for the whole class and filled with users, posts, stories and media bytes. The
 * "service.base" property routes the app's requests for the service's hosts to that server. The
 * helpers page, api and await run each request through the real HttpHelper or InstagramApi path,
 * then poll the main looper until a callback lands. That lets the parsers be asserted on what the
 * server returned.
 */
package servicestub;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.*;

/** Issue 3: the service stand-in answers the app's own requests from what it holds. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStubTest {
    static ServiceStub server;
    static final String WWW = "https://www.instagram.com", API = "https://i.instagram.com/api/v1";

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and base() reports the URL the server actually
        // bound to.
        server = new ServiceStub(0).start();
        server.addUser("alice", "101", "Alice A", "https://scontent.cdninstagram.com/v/alice.jpg");
        server.addUser("bob", "202", "Bob B", "https://scontent.cdninstagram.com/v/bob.jpg");
        // Arguments are user, shortcode, media id, a type number, caption and file names. The type
        // numbers match how the test reads each post: 1 as PostMediaType1Info, 2 as
        // PostMediaType2Info, and 8 as a carousel with two files.
        server.addPost("alice", "Cimg1", "3001", 1, "sunny #day", "a.jpg");
        server.addPost("alice", "Cvid2", "3002", 2, null, "v.mp4");
        server.addPost("bob", "Ccar3", "3003", 8, "two files", "a.jpg", "v.mp4");
        server.addStory("bob", "4001", "a.jpg");
        server.addStory("bob", "4002", "v.mp4");
        // Only v.mp4 has content, so the download at the end of the first test expects these exact
        // bytes back.
        server.addMedia("v.mp4", "VIDEO".getBytes());
        // With one item per page, the two posts of the first user take exactly two timeline pages,
        // which the timeline assertions below rely on.
        server.pageSize = 1;
        // Set last, once the data is in place, so every request the app makes afterwards goes to
        // this server.
        System.setProperty("service.base", server.base());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later test classes reach the real hosts again.
        System.clearProperty("service.base");
    }

    @Test
    public void answersTheAppsRequestsFromWhatItHolds() throws Exception {
        String post = page(WWW + "/p/Cimg1/");
        // The post page must carry the media id and app id in the shape the app's regexes scrape.
        assertEquals("3001", RegexUtils.matchGroup("\"media_id\":\"(\\d+)\",", post, 1));
        assertEquals(ServiceStub.APP_ID, RegexUtils.matchGroup("\"app_id\"\\:\"(\\d+)\"", post, 1));
        assertEquals("3002", RegexUtils.matchGroup("content=\"instagram:\\/\\/media\\?id=(\\d+)", page(WWW + "/reel/Cvid2/"), 1));
        // Both the URL and the fetched page are passed. The carousel must give its caption and two
        // items, and the second item is the video file.
        ParseResult carousel = PostParser.parse(WWW + "/p/Ccar3/", page(WWW + "/p/Ccar3/"));
        assertEquals("two files", carousel.getPost().getCaption());
        assertEquals(2, carousel.getItems().size());
        assertTrue(carousel.getItems().get(1).getVideoUrl().endsWith("/v/v.mp4"));

        String profile = page(WWW + "/alice");
        assertEquals("alice", RegexUtils.matchGroup("\"params\"\\:\\{\"query\"\\:\\{\"username\"\\:\"(.*?)\"\\}\\}", profile, 1));
        assertEquals("101", RegexUtils.matchGroup("\"id\"\\:\"(.*?)\"", profile, 1));
        // The story page wraps its payload in a script call, and group 1 captures the JSON between
        // the parentheses.
        String story = RegexUtils.matchGroup("handleWithCustomApplyEach\\(ScheduledApplyEach,(.*)\\);\\}\\);\\}\\);",
                page(WWW + "/stories/bob/4001/"), 1);
        assertEquals("202", RegexUtils.matchGroup("\"user\"\\:\\{\"id\":\"(\\d+)\"", story, 1));

        Gson gson = new Gson();
        PostMediaType1Info image = gson.fromJson(api(API + "/media/3001/info/", ServiceStub.APP_ID), PostMediaType1Info.class);
        assertEquals("sunny #day", image.getItems().get(0).getCaption().getText());
        assertTrue(image.getItems().get(0).getImageVersions().candidates.get(0).url.endsWith("/v/a.jpg"));
        PostMediaType2Info video = gson.fromJson(api(API + "/media/3002/info/", ServiceStub.APP_ID), PostMediaType2Info.class);
        assertEquals("alice", video.getItems().get(0).getUser().getUsername());
        // Kept so the story and download checks can reuse the exact video URL the API handed out.
        String videoUrl = video.getItems().get(0).getVideoVersions().get(0).url;
        MediaItemsResponse multi = gson.fromJson(api(API + "/media/3003/info/", ServiceStub.APP_ID), MediaItemsResponse.class);
        assertEquals(2, multi.getItems().get(0).getCarouselMedia().size());

        TimelinePage timeline = PostJsonParser.parse(api(API + "/users/web_profile_info/?username=alice", ServiceStub.APP_ID));
        assertEquals("3002", timeline.getNodes().get(0).getId());
        // The next-page URL comes from the cursor of the first page. After parsing page two, 3001
        // is first and no cursor is left, so paging stops there.
        TimelineParser.parse(page(TimelineParser.getNextUrl(timeline)), timeline);
        assertEquals("3001", timeline.getNodes().get(0).getId());
        assertNull(timeline.getNextCursor());

        ReelsMediaResponse reels = gson.fromJson(api(API + "/feed/reels_media/?reel_ids=202", ServiceStub.APP_ID), ReelsMediaResponse.class);
        assertEquals("bob", reels.getReels().get(0).getUser().getUsername());
        assertEquals(2, reels.getReels().get(0).getItems().size());
        // The reel query URL is built with no cursor. The second story points at v.mp4, so its URL
        // must equal the one from the media info.
        ParseResult stories = StoryFeedParser.parseStoryReel(new JSONObject(page(StoryFeedParser.buildReelsQueryUrl("202", null))));
        assertEquals("4001", stories.getItems().get(0).getId());
        assertEquals(videoUrl, stories.getItems().get(1).getVideoUrl());

        AtomicReference<Object> file = new AtomicReference<>();
        // The download goes through the app's file callback into the Robolectric cache dir. Either
        // the file or the exception is stored, so await always ends with something.
        HttpHelper.get(videoUrl).execute(new FileDownloadCallback(RuntimeEnvironment.getApplication().getCacheDir().getPath(), "v.mp4") {
            public void onSuccess(HttpResponse<File> r) { file.set(r.body()); }
            public void onError(HttpResponse<File> r) { file.set(r.getException()); }
        });
        assertEquals("VIDEO", new String(Files.readAllBytes(((File) await(file)).toPath())));
    }

    @Test
    public void unknownPostIsNotFoundAndTheApiAsksForTheSession() throws Exception {
        // A missing shortcode makes the request fail, and page turns that error into null.
        assertNull(page(WWW + "/p/Cnone/"));
        assertTrue(api(API + "/media/999/info/", ServiceStub.APP_ID).contains("\"status\":\"fail\""));
        // With an app id other than ServiceStub.APP_ID, the server answers as if no session were
        // present, even though the cookie is stored.
        assertTrue(api(API + "/media/3001/info/", "1").contains("login_required"));
    }

    /** A page read through HttpHelper, or null when it failed. */
    static String page(String url) throws Exception {
        // Holds the body on success or the exception on error, so a failed request also ends the
        // wait.
        AtomicReference<Object> res = new AtomicReference<>();
        HttpHelper.get(url).execute(new StringResponseCallback() {
            public void onSuccess(HttpResponse<String> r) { res.set(r.body()); }
            public void onError(HttpResponse<String> r) { res.set(r.getException()); }
        });
        Object o = await(res);
        // An exception, or nothing within the wait, comes back as null.
        return o instanceof String ? (String) o : null;
    }

    /** An API body read through InstagramApi.fetchWithHeaders with the login session stored. */
    static String api(String url, String appId) throws Exception {
        // commit writes synchronously, so the cookie and token are in place before InstagramApi
        // reads them. The token in the cookie matches the stored csrftoken.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
                .putString("LoginCookie", "csrftoken=tok; sessionid=s1").putString("csrftoken", "tok").commit();
        AtomicReference<Object> res = new AtomicReference<>();
        InstagramApi.fetchWithHeaders(url, appId, res::set);
        return (String) await(res);
    }

    static Object await(AtomicReference<Object> res) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds. The main looper is idled each round
        // because the callbacks are delivered there. The method returns null if nothing arrived.
        for (int i = 0; i < 500 && res.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return res.get();
    }
}
