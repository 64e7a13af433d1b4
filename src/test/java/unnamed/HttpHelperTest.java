/*
 * Runs HttpHelper and HttpClientManager against a local JDK HttpServer. The server records each
 * request's Host header and URI, and answers every path with 20000 zero bytes, or a 404 for
 * /missing. Tests set "service.base" to route the service's hosts there. Callbacks are collected
 * with a tag showing whether they ran on the main thread. awaitCalls idles the main looper until
 * enough of them arrive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHelperTest {
    private HttpServer server;
    private String base;
    /**
     * Synchronized because the server's handler threads add to it while the test thread reads it.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Binding port 0 on the loopback address picks a free local port. base is built from the
        // port actually assigned.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            seen.add(ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI());
            byte[] body = new byte[20000];
            // The length is sent up front, so the client can report a total size of 20000 in its
            // progress.
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        // Cleared so routing to this server does not leak into other tests.
        System.clearProperty("service.base");
    }

    private void awaitCalls(int n) throws InterruptedException {
        // At most 300 rounds of 10 ms, about 3 seconds. Idling runs the callbacks the helper
        // posted to the main looper.
        for (int i = 0; i < 300 && calls.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private String onMain(String what) {
        return (Looper.myLooper() == Looper.getMainLooper() ? "main " : "worker ") + what;
    }

    @Test
    public void hostSettingSendsOnlyTheServicesHostsToTheBase() throws Exception {
        String page = "https://www.instagram.com/p/Cx1/?a=1";
        // Without the property, URLs pass through unchanged.
        assertEquals(page, HttpClientManager.rewrite(page));
        System.setProperty("service.base", base);
        assertEquals(base + "/p/Cx1/?a=1", HttpClientManager.rewrite(page));
        // A CDN subdomain is also routed: scheme and host are replaced by base, while the path and
        // query are kept.
        assertEquals(base + "/v/a.jpg?b=2", HttpClientManager.rewrite("https://scontent-ams2-1.cdninstagram.com/v/a.jpg?b=2"));
        assertEquals("https://example.com/p/Cx1/", HttpClientManager.rewrite("https://example.com/p/Cx1/"));
        // InstagramApi's own client goes there as well; the server still sees the service's host.
        InstagramApi.httpClient.newCall(new okhttp3.Request.Builder().url("https://i.instagram.com/api/v1/x/?q=1").build())
                .execute().close();
        // The server receives the service's own host in the Host header, with the original path
        // and query.
        assertEquals(Arrays.asList("i.instagram.com/api/v1/x/?q=1"), seen);
    }

    @Test
    public void downloadWritesTheFileAndReportsOnTheMainThread() throws Exception {
        System.setProperty("service.base", base);
        String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        Progress[] last = new Progress[1];
        HttpHelper.get("https://scontent.cdninstagram.com/v/a.mp4").execute(new FileDownloadCallback(dir, "a.mp4") {
            public void onStart(Request<File, ? extends Request> request) { calls.add(onMain("start")); }
            public void downloadProgress(Progress progress) { last[0] = progress; }
            public void onSuccess(HttpResponse<File> r) { calls.add(onMain("ok " + r.body().length())); }
            public void onError(HttpResponse<File> r) { calls.add("error " + r.getException()); }
        });
        awaitCalls(2);
        // Both callbacks must run on the main thread, and the success callback must see the full
        // 20000-byte file.
        assertEquals(Arrays.asList("main start", "main ok 20000"), calls);
        // The last progress report must be complete: fraction 1 with current and total size both
        // equal to the response length.
        assertEquals(1f, last[0].fraction, 0f);
        assertEquals(20000, last[0].currentSize);
        assertEquals(20000, last[0].totalSize);
    }

    @Test
    public void failedRequestCallsOnErrorThenOnFinish() throws Exception {
        HttpHelper.get(base + "/missing").execute(new StringResponseCallback() {
            public void onSuccess(HttpResponse<String> r) { calls.add("ok"); }
            public void onError(HttpResponse<String> r) { calls.add(onMain("error " + (r.getException() != null))); }
            public void onFinish() { calls.add("finish"); }
        });
        awaitCalls(2);
        // The 404 must reach onError with an exception, on the main thread, and then onFinish.
        // onSuccess must never run.
        assertEquals(Arrays.asList("main error true", "finish"), calls);
    }
}
