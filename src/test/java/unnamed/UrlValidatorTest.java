/*
 * Checks link classification and regex group extraction. kinds() runs one URL through all five
 * UrlValidator predicates, so each assertion states the full classification at once. The regex
 * test covers a first match, no match and null input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UrlValidatorTest {
    /**
     * Array order is valid, post, reel, story, profile, and every expected array below follows it.
     */
    private static boolean[] kinds(String url) {
        return new boolean[]{UrlValidator.isValidUrl(url), UrlValidator.isPostUrl(url), UrlValidator.isReelUrl(url),
                UrlValidator.isStoryUrl(url), UrlValidator.isProfileUrl(url)};
    }

    @Test
    public void tellsTheKindOfALink() {
        assertArrayEquals(new boolean[]{true, true, false, false, false}, kinds("https://www.instagram.com/p/Cx1_a-B/?igsh=abc"));
        assertArrayEquals(new boolean[]{true, false, true, false, false}, kinds("https://instagram.com/reel/Cy2AbC/"));
        assertArrayEquals(new boolean[]{true, false, false, true, false},
                kinds("https://www.instagram.com/stories/some.user/3212345678901234567/?utm_source=ig_story_item_share"));
        // A single path segment after the host counts as a profile, and a query string such as
        // "?igsh=x" does not change the kind.
        assertArrayEquals(new boolean[]{true, false, false, false, true}, kinds("https://www.instagram.com/some.user_1?igsh=x"));
        // new boolean[5] is all false: a different host is invalid and matches no kind, even with
        // a post-shaped path.
        assertArrayEquals(new boolean[5], kinds("https://example.com/p/Cx1_a-B/"));
        assertFalse(UrlValidator.isValidUrl(null));
    }

    @Test
    public void matchGroupGivesTheFirstMatchOrNull() {
        String html = "{\"app_id\":\"936619743392459\",\"x\":1,\"app_id\":\"2\"}";
        // The text has two "app_id" entries, and only the first one's digits come back.
        assertEquals("936619743392459", RegexUtils.matchGroup("\"app_id\"\\:\"(\\d+)\"", html, 1));
        // The text has no "media_id" key, so the result is null rather than an exception.
        assertNull(RegexUtils.matchGroup("\"media_id\":\"(\\d+)\",", html, 1));
        assertNull(RegexUtils.matchGroup("(a)", null, 1));
    }
}
