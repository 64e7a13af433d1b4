/*
 * A JUnit rule that starts a ServiceStub before each test and points the app at it through the
 * service.base system property. It fills the service with two users and their posts, stories and
 * media, and stores a login cookie and csrf token in prefs; after each test it stops the server.
 * The static helpers open UserZoneActivity for a user, tick checkboxes in select mode, and poll a
 * condition while advancing the main looper. openZone must run inside a test, after before() has
 * set everything up.
 */
package video.ins.download.save.ig.modules.zone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import servicestub.ServiceStub;
import unnamed.PrefsUtils;
import video.downloader.ig.saver.story.saver.R;

/** The service stand-in (alice: 14 image posts, 2 stories; bob: 1 carousel), a stored session, and waiting. */
public class ZoneFixture extends ExternalResource {
    /**
     * Public so that tests can add posts or stories to the running service, as the bob tests do.
     */
    public ServiceStub server;

    @Override
    protected void before() throws Exception {
        ServiceStub s = server = new ServiceStub(0).start();
        // The base URL is known only after start, and it has to be set before any activity is
        // opened.
        System.setProperty("service.base", s.base());
        s.addUser("alice", "42", "Alice", null);
        for (int i = 1; i <= 14; i++) {
            // For i = 3 this adds post C3 with id 1003 and media p3.jpg holding the bytes 1, 2, 3,
            // so each image's content differs in its last byte.
            s.addPost("alice", "C" + i, "" + (1000 + i), 1, "post " + i, "p" + i + ".jpg");
            s.addMedia("p" + i + ".jpg", new byte[]{1, 2, (byte) i});
        }
        s.addStory("alice", "900", "s1.jpg");
        s.addStory("alice", "901", "s2.mp4");
        s.addUser("bob", "43", "Bob", null);
        s.addPost("bob", "K1", "2000", 8, "three", "k1.jpg", "k2.mp4", "k3.jpg");
        for (String f : new String[]{"s1.jpg", "s2.mp4", "s2.jpg", "k1.jpg", "k2.mp4", "k2.jpg", "k3.jpg"}) {
            // These files use the bytes of their own names as content.
            s.addMedia(f, f.getBytes());
        }
        Context c = RuntimeEnvironment.getApplication();
        // Stored before any activity starts, so the screens find a session in prefs.
        PrefsUtils.putString(c, "LoginCookie", "sessionid=s1; csrftoken=t1");
        PrefsUtils.putString(c, "csrftoken", "t1");
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static UserZoneActivity openZone() {
        return openZone("alice", "42");
    }

    public static UserZoneActivity openZone(String username, String userid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserZoneActivity.class);
        i.putExtra("username", username).putExtra("userid", userid);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(UserZoneActivity.class, i).setup().get();
    }

    /** Once select mode shows the checkboxes, none of them ticked, ticks the first n items. */
    public static void tickFirst(RecyclerView rv, int n) {
        // Waits for the nth item, not only the first, so all n items are bound and show their box
        // before any is clicked; with n = 0 this looks for position -1 and always fails.
        waitFor("checkboxes", () -> rv.findViewHolderForAdapterPosition(n - 1) != null
                && rv.findViewHolderForAdapterPosition(n - 1).itemView.findViewById(R.id.cb_post_select).getVisibility() == View.VISIBLE);
        // Every attached child is checked, so a tick that survived an earlier cancel fails here.
        for (int i = 0; i < rv.getChildCount(); i++) {
            CheckBox box = rv.getChildAt(i).findViewById(R.id.cb_post_select);
            assertFalse(box.getVisibility() == View.VISIBLE && box.isChecked());
        }
        for (int i = 0; i < n; i++) {
            // Clicking runs the box's listeners as a tap would, rather than only changing its
            // checked state.
            rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_post_select).performClick();
        }
    }

    /** In select mode, ticks the first item, then cancels in the title and waits for the boxes to go. */
    public static void tickFirstThenCancel(UserZoneActivity zone, RecyclerView rv) {
        tickFirst(rv, 1);
        // Acts as a tap on Cancel in the title.
        zone.onTitleRightClick();
        waitFor("checkboxes gone", () -> rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_post_select).getVisibility() == View.GONE);
    }

    public static void waitFor(String what, BooleanSupplier done) {
        // 400 rounds of 50 ms of looper time plus 10 ms of real sleep give about 20 s of simulated
        // time and at least 4 s of real time before fail reports the condition by name.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            try {
                // The real sleep gives background threads, such as HTTP calls, time to finish
                // between rounds; an interrupt is ignored and polling continues.
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        fail(what);
    }
}
