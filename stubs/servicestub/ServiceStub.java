// Stand-in for the photo-sharing web service the app reads: a local HTTP server answering its pages, JSON API and
// media files from the users, posts, stories and files it is given. Run the app with -Dservice.base=<base()>.
// java servicestub.ServiceStub [port [seed.json]]  (the files beside the seed are its media files)
package servicestub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceStub {
    /** written into its pages; API calls must send it in X-IG-App-ID */
    public static final String APP_ID = "731920574618320";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** base of media file URLs (a service host, sent here by service.base) */
    public String cdn = "https://scontent.cdninstagram.com";
    public int pageSize = 12;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Post> posts = new HashMap<>(), byId = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final HttpServer http;
    long clock = System.currentTimeMillis() / 1000 - 7200;

    public static class User {
        public String name, id, fullName, pic;
        public final List<Post> posts = new ArrayList<>(), stories = new ArrayList<>();
    }

    /** type 1 image, 2 video, 8 carousel; a media path ending in .mp4 is a video, its cover the same path .jpg */
    public static class Post {
        public User user;
        public String code, id, caption;
        public int type;
        public String[] media;
        public long taken;
    }

    /** port 0: any free port */
    public ServiceStub(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> {
            try { handle(ex); } catch (Exception e) { e.printStackTrace(); send(ex, 500, "text/plain", "error"); }
        });
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
    }

    public ServiceStub start() { http.start(); return this; }
    public void stop() { http.stop(0); }
    public String base() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public synchronized User addUser(String name, String id, String fullName, String picUrl) {
        User u = new User();
        u.name = name; u.id = id; u.fullName = fullName; u.pic = picUrl;
        users.put(name, u);
        return u;
    }

    public synchronized Post addPost(String user, String shortcode, String mediaId, int type, String caption, String... media) {
        Post p = post(user, mediaId, type, caption, media);
        p.code = shortcode;
        p.user.posts.add(0, p);
        posts.put(shortcode, p);
        return p;
    }

    public synchronized Post addStory(String user, String id, String media) {
        Post p = post(user, id, video(media) ? 2 : 1, null, media);
        p.user.stories.add(p);
        return p;
    }

    public synchronized void addMedia(String path, byte[] bytes) { files.put(path, bytes); }

    Post post(String user, String id, int type, String caption, String... media) {
        Post p = new Post();
        p.user = users.get(user); p.id = id; p.type = type; p.caption = caption; p.media = media; p.taken = ++clock;
        byId.put(id, p);
        return p;
    }

    static class S { String name, id, full_name, pic, user, code, caption; int type; String[] media; }
    static class Seed { S[] users = {}, posts = {}, stories = {}; }

    /** {"users":[{name,id,full_name,pic}], "posts":[{user,code,id,type,caption,media:[..]}], "stories":[{user,id,media:[one]}]} */
    public void load(Path seed) throws IOException {
        Seed j = GSON.fromJson(Files.readString(seed), Seed.class);
        for (S o : j.users) addUser(o.name, o.id, o.full_name, o.pic);
        for (S o : j.posts) addPost(o.user, o.code, o.id, o.type, o.caption, o.media);
        for (S o : j.stories) addStory(o.user, o.id, o.media[0]);
        try (var l = Files.list(seed.toAbsolutePath().getParent())) {
            for (Path f : (Iterable<Path>) l::iterator) if (!f.endsWith(seed.getFileName())) addMedia("" + f.getFileName(), Files.readAllBytes(f));
        }
    }

    public static void main(String[] a) throws Exception {
        ServiceStub s = new ServiceStub(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        if (a.length > 1) s.load(Paths.get(a[1]));
        System.out.println("service stand-in at " + s.start().base() + " ; run the app with -Dservice.base=" + s.base());
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        for (String kv : ("" + ex.getRequestURI().getRawQuery()).split("&"))
            if (kv.indexOf('=') > 0) q.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        String ck = ex.getRequestHeaders().getFirst("Cookie");
        Matcher mt;
        // pages, files and graphql (which the app asks like a page) need no session
        if (path.startsWith("/api/") && (ck == null || !ck.matches("(?s).*\\bsessionid=[^;\\s]+.*")
                || !APP_ID.equals(ex.getRequestHeaders().getFirst("X-IG-App-ID")))) {
            // The test above only needs some non-empty sessionid cookie and the fixed app id
            // header. Unlike the real service, this stub never checks the session value, so any
            // value passes.
            json(ex, 403, m("message", "login_required", "require_login", true, "status", "fail"));
            return;
        }
        if ((mt = Pattern.compile("/api/v1/media/(\\d+)/info/?").matcher(path)).matches()) {
            Post p = byId.get(mt.group(1));
            if (p == null) json(ex, 404, m("message", "Media not found or unavailable", "status", "fail"));
            else json(ex, 200, m("items", List.of(apiItem(p)), "num_results", 1, "more_available", false, "status", "ok"));
        } else if (path.startsWith("/api/v1/users/web_profile_info")) {
            User u = users.get(q.get("username"));
            Map<String, Object> o = u == null ? null : user(u);
            if (o != null) o.put("edge_owner_to_timeline_media", timeline(u, 0, pageSize));
            json(ex, u == null ? 404 : 200, m("data", m("user", o == null ? JsonNull.INSTANCE : o), "status", "ok"));
        } else if (path.startsWith("/api/v1/feed/reels_media")) {
            List<Object> list = new ArrayList<>();
            for (String id : q.getOrDefault("reel_ids", "").split(",")) {
                User u = userById(id);
                if (u == null || u.stories.isEmpty()) continue;
                List<Object> items = new ArrayList<>();
                for (Post p : u.stories) items.add(apiItem(p));
                list.add(m("id", u.id, "latest_reel_media", last(u).taken, "user", user(u), "items", items));
            }
            json(ex, 200, m("reels_media", list, "status", "ok"));
        } else if (path.startsWith("/graphql/query")) {
            JsonObject v = JsonParser.parseString(q.getOrDefault("variables", "{}")).getAsJsonObject();
            if (v.has("reel_ids")) { // stories
                List<Object> reels = new ArrayList<>();
                for (JsonElement id : v.getAsJsonArray("reel_ids")) {
                    User u = userById(id.getAsString());
                    if (u != null && !u.stories.isEmpty()) reels.add(gqlReel(u));
                }
                json(ex, 200, m("data", m("reels_media", reels), "status", "ok"));
            } else { // a user's posts {id, first, after}
                User u = userById(v.has("id") ? v.get("id").getAsString() : "");
                json(ex, 200, m("data", m("user", u == null ? JsonNull.INSTANCE : m("edge_owner_to_timeline_media", timeline(u,
                        v.has("after") ? v.get("after").getAsInt() : 0, v.has("first") ? v.get("first").getAsInt() : pageSize))), "status", "ok"));
            }
        } else if (path.startsWith("/api/")) json(ex, 404, m("message", "Page not found", "status", "fail"));
        else if (path.startsWith("/v/") && files.containsKey(path.substring(3))) {
            send(ex, 200, video(path) ? "video/mp4" : "image/jpeg", files.get(path.substring(3)));
        } else if ((mt = Pattern.compile("/(p|reel)/([\\w-]+)/?").matcher(path)).matches() && posts.containsKey(mt.group(2))) {
            Post p = posts.get(mt.group(2));
            page(ex, "<meta property=\"al:ios:url\" content=\"instagram://media?id=" + p.id + "\" />\n<meta property=\"og:image\" content=\""
                    + url(cover(p.media[0])) + "\" />", script(m("media_id", p.id, "app_id", APP_ID, "shortcode", p.code))
                    + "\n<script>window.__additionalDataLoaded('" + path + "'," + GSON.toJson(m("graphql", m("shortcode_media", node(p)))) + ");</script>");
        } else if ((mt = Pattern.compile("/stories/([\\w.]+)/(?:(\\d+)/?)?").matcher(path)).matches() && users.containsKey(mt.group(1))
                && (mt.group(2) == null || users.get(mt.group(1)).stories.contains(byId.get(mt.group(2))))) {
            User u = users.get(mt.group(1));
            page(ex, "", "<script>requireLazy([\"ScheduledServerJS\"],function(s){s.run(function(){s.handleWithCustomApplyEach(ScheduledApplyEach,"
                    + GSON.toJson(m("require", List.of(List.of("StoriesPage", m("user", m("id", u.id, "username", u.name,
                    "profile_pic_url", u.pic), "media_id", mt.group(2), "app_id", APP_ID))))) + ");});});</script>");
        } else if ((mt = Pattern.compile("/([\\w.]+)/?").matcher(path)).matches() && users.containsKey(mt.group(1))) {
            User u = users.get(mt.group(1)); // the page's first "id" is the user's
            page(ex, "<meta property=\"al:ios:url\" content=\"instagram://user?username=" + u.name + "\" />",
                    script(m("id", u.id, "username", u.name, "full_name", u.fullName, "profile_pic_url", u.pic))
                    + "\n" + script(m("app_id", APP_ID, "params", m("query", m("username", u.name)))));
        } else {
            send(ex, 404, "text/html", "<html><head><title>Page not found</title></head><body>Sorry, this page isn't available.</body></html>");
        }
    }

    Map<String, Object> user(User u) {
        return m("pk", u.id, "id", u.id, "username", u.name, "full_name", u.fullName, "profile_pic_url", u.pic);
    }

    Map<String, Object> apiMedia(String id, String path, int type) {
        Map<String, Object> o = m("id", id, "pk", id, "media_type", type,
                "image_versions2", m("candidates", List.of(m("width", 1080, "height", 1080, "url", url(cover(path))))));
        if (type == 2) o.put("video_versions", List.of(m("width", 720, "height", 1280, "url", url(path))));
        return o;
    }

    /** media/info and reels_media item; carousel children have ids mediaId + 1, + 2, ... */
    Map<String, Object> apiItem(Post p) {
        Map<String, Object> o = apiMedia(p.id, p.media[0], p.type);
        o.putAll(m("taken_at", p.taken, "device_timestamp", p.taken * 1000000, "code", p.code, "user", user(p.user),
                "caption", p.caption == null ? JsonNull.INSTANCE : m("text", p.caption)));
        if (p.type == 8) {
            List<Object> c = new ArrayList<>();
            for (int i = 0; i < p.media.length; i++) c.add(apiMedia(p.id + (i + 1), p.media[i], video(p.media[i]) ? 2 : 1));
            o.putAll(m("carousel_media_count", c.size(), "carousel_media", c));
        }
        return o;
    }

    Map<String, Object> gqlMedia(String id, String path, boolean video) {
        return m("__typename", video ? "GraphVideo" : "GraphImage", "id", id, "display_url", url(cover(path)), "is_video", video,
                "video_url", video ? url(path) : null);
    }

    /** the post page's shortcode_media and a timeline edge's node */
    Map<String, Object> node(Post p) {
        Map<String, Object> o = gqlMedia(p.id, p.media[0], p.type == 2);
        o.putAll(m("shortcode", p.code, "taken_at_timestamp", p.taken, "thumbnail_src", url(cover(p.media[0])),
                "edge_media_to_caption", m("edges", p.caption == null ? List.of() : List.of(m("node", m("text", p.caption)))),
                "owner", user(p.user)));
        if (p.type == 8) {
            List<Object> c = new ArrayList<>();
            for (int i = 0; i < p.media.length; i++) c.add(m("node", gqlMedia(p.id + (i + 1), p.media[i], video(p.media[i]))));
            o.putAll(m("__typename", "GraphSidecar", "edge_sidecar_to_children", m("edges", c)));
        }
        return o;
    }

    /** n of a user's posts from offset from, newest first; end_cursor is the next offset */
    Map<String, Object> timeline(User u, int from, int n) {
        List<Object> edges = new ArrayList<>();
        int to = Math.min(u.posts.size(), from + n);
        for (int i = from; i < to; i++) edges.add(m("node", node(u.posts.get(i))));
        // Here end_cursor is just the decimal offset of the next post. For example, with 20 posts
        // and a page from 0 of 12, it is "12", and the graphql branch reads after back with
        // getAsInt. The real service's cursors are not plain offsets.
        boolean more = to < u.posts.size();
        return m("count", u.posts.size(), "page_info", m("has_next_page", more, "end_cursor", more ? "" + to : JsonNull.INSTANCE),
                "edges", edges);
    }

    Map<String, Object> gqlReel(User u) {
        List<Object> items = new ArrayList<>();
        for (Post p : u.stories) {
            boolean v = p.type == 2;
            Map<String, Object> o = gqlMedia(p.id, p.media[0], v);
            o.putAll(m("__typename", v ? "GraphStoryVideo" : "GraphStoryImage", "taken_at_timestamp", p.taken,
                    "video_resources", v ? List.of(m("src", url(p.media[0]), "config_width", 720, "config_height", 1280)) : null));
            items.add(o);
        }
        return m("__typename", "GraphReel", "id", u.id, "latest_reel_media", last(u).taken, "owner", user(u), "items", items);
    }

    static Post last(User u) { return u.stories.get(u.stories.size() - 1); }
    static boolean video(String path) { return path.endsWith(".mp4"); }
    static String cover(String path) { return video(path) ? path.substring(0, path.length() - 4) + ".jpg" : path; }
    String url(String path) { return cdn + "/v/" + path; }

    User userById(String id) {
        for (User u : users.values()) if (u.id.equals(id)) return u;
        return null;
    }

    /** ordered map of key, value pairs; a null value leaves its key out (JsonNull writes null) */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static String script(Object o) { return "<script type=\"application/json\">" + GSON.toJson(o) + "</script>"; }

    void page(HttpExchange ex, String head, String body) {
        send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\" />\n" + head
                + "\n</head><body>\n" + body + "\n</body></html>");
    }

    void json(HttpExchange ex, int code, Object o) { send(ex, code, "application/json; charset=utf-8", GSON.toJson(o)); }

    static void send(HttpExchange ex, int code, String type, Object body) {
        try (OutputStream out = ex.getResponseBody()) {
            byte[] b = body instanceof byte[] ? (byte[]) body : ((String) body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, b.length);
            out.write(b);
        } catch (IOException ignored) {
        }
    }
}
