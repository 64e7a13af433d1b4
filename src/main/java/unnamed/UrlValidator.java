/*
 * Classifies links with case-insensitive full-match regexes after trimming surrounding whitespace;
 * a null url never matches. The patterns overlap, since every specific kind also passes
 * isValidUrl, so callers check the specific kinds first.
 */
package unnamed;

import java.util.regex.Pattern;

/** Recognises links of the service (www.)instagram.com and their kind. */
public class UrlValidator {
    private static final String SITE = "https?://(www\\.)?instagram\\.com/";
    private static final Pattern VALID = Pattern.compile(SITE + ".*", Pattern.CASE_INSENSITIVE);
    private static final Pattern POST = Pattern.compile(SITE + "p/[\\w-]+.*", Pattern.CASE_INSENSITIVE);
    /**
     * Matches both "reel/" and "reels/" followed by an id.
     */
    private static final Pattern REEL = Pattern.compile(SITE + "reels?/[\\w-]+.*", Pattern.CASE_INSENSITIVE);
    /**
     * A story link needs a username and a numeric id, as in ".../stories/user.name/123".
     */
    private static final Pattern STORY = Pattern.compile(SITE + "stories/[\\w.]+/\\d+.*", Pattern.CASE_INSENSITIVE);
    /**
     * Exactly one path segment with an optional slash and query: ".../some.user/?hl=en" matches,
     * while ".../p/abc" fails because "abc" is left after the slash.
     */
    private static final Pattern PROFILE = Pattern.compile(SITE + "[\\w.]+/?(\\?.*)?", Pattern.CASE_INSENSITIVE);

    private static boolean is(Pattern p, String url) {
        // matches() requires the whole trimmed string to fit the pattern, not just a prefix.
        return url != null && p.matcher(url.trim()).matches();
    }

    public static boolean isValidUrl(String url) { return is(VALID, url); }

    public static boolean isPostUrl(String url) { return is(POST, url); }

    public static boolean isReelUrl(String url) { return is(REEL, url); }

    public static boolean isStoryUrl(String url) { return is(STORY, url); }

    public static boolean isProfileUrl(String url) { return is(PROFILE, url); }
}
