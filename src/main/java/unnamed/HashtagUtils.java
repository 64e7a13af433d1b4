/*
 * Pulls the hashtags out of caption text into one space-separated string.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HashtagUtils {
    /**
     * A tag is # followed by characters that are neither space nor #, so "#a#b c" yields "#a #b"
     * and a lone "#" is ignored.
     */
    private static final Pattern TAG = Pattern.compile("#[^\\s#]+");

    /** The #tags of a caption, space-separated ("" when none). */
    public static String extractTags(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        Matcher m = TAG.matcher(text);
        while (m.find()) sb.append(sb.length() == 0 ? "" : " ").append(m.group());
        return sb.toString();
    }
}
