package unnamed;

import java.util.ArrayDeque;

/** String helpers for the parsers, with a small per-thread pool of builders. */
public final class StringUtil {
    private static final ThreadLocal<ArrayDeque<StringBuilder>> builders = ThreadLocal.withInitial(ArrayDeque::new);

    public static StringBuilder borrowBuilder() {
        StringBuilder sb = builders.get().poll();
        return sb != null ? sb : new StringBuilder();
    }

    /** Returns the builder's text and puts the emptied builder back in the pool. */
    public static String releaseBuilder(StringBuilder sb) {
        String s = sb.toString();
        sb.setLength(0);
        if (builders.get().size() < 8) builders.get().push(sb);
        return s;
    }

    /** HTML whitespace: space, tab, line feed, form feed, carriage return. */
    public static boolean isWhitespace(int c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r';
    }
}
