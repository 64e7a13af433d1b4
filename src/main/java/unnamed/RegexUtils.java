package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
    /** The given group of the first match of regex in input, or null when there is none. */
    public static String matchGroup(String regex, String input, int group) {
        if (input == null) return null;
        Matcher m = Pattern.compile(regex).matcher(input);
        return m.find() ? m.group(group) : null;
    }
}
