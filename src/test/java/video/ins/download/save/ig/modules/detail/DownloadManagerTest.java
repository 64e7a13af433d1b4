/*
 * Checks that DownloadManager runs queued posts one at a time. Each post's page is fetched from
 * the ZoneFixture server with plain OkHttp and parsed by PostParser. It is then enqueued with a
 * callback that appends "name event" strings to a shared log, so the whole order is compared in
 * one assertion.
 */
package video.ins.download.save.ig.modules.detail;

import static org.junit.Assert.assertEquals;
import static video.ins.download.save.ig.modules.zone.ZoneFixture.waitFor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import unnamed.DownloadManager;
import unnamed.ParseResult;
import unnamed.PostParser;
import video.ins.download.save.ig.modules.download.bean.PostBean;
import video.ins.download.save.ig.modules.zone.ZoneFixture;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule
    public final ZoneFixture service = new ZoneFixture();
    /**
     * Both callbacks append here, and waitFor polls it until the second post finishes.
     */
    private final List<String> log = new ArrayList<>();

    private ParseResult parse(String code) throws Exception {
        String html = new OkHttpClient().newCall(new Request.Builder().url(service.server.base() + "/p/" + code + "/").build())
                .execute().body().string();
        // The parser gets the canonical post URL while the HTML comes from the local server, so
        // parsing does not see the local host.
        return PostParser.parse("https://www.instagram.com/p/" + code + "/", html);
    }

    private DownloadManager.DownloadCallback logTo(String name) {
        return new DownloadManager.DownloadCallback() {
            public void onStart() { log.add(name + " start"); }
            public void onAlreadyDownloaded() { log.add(name + " already"); }
            // Every progress value is logged, so the expected list also pins the progress steps;
            // here each post reports only 100.
            public void onProgress(int progress) { log.add(name + " " + progress); }
            public void onFinish() { log.add(name + " finish"); }
            public void onError(String msg) { log.add(name + " error"); }
        };
    }

    @Test
    public void runsQueuedPostsOneAfterTheOther() throws Exception {
        DownloadManager.getInstance().enqueue(parse("C1"), logTo("A"));
        DownloadManager.getInstance().enqueue(parse("C2"), logTo("B"));
        waitFor("both done", () -> log.contains("B finish"));
        // B starts only after A finishes, which shows the second job waits for the first instead
        // of running alongside it.
        assertEquals(Arrays.asList("A start", "A 100", "A finish", "B start", "B 100", "B finish"), log);
        // Each post leaves exactly one PostBean.
        assertEquals(2, LitePal.findAll(PostBean.class).size());
    }
}
