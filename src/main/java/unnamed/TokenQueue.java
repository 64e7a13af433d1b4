package unnamed;

/**
 * A character queue with parsing helpers. Methods that match the queue move the position forward and return the
 * matched data.
 */
public class TokenQueue {
    /**
     * Characters before pos have been consumed. Every match and consume method reads from pos, and
     * none of them moves it back.
     */
    public String queue;
    public int pos = 0;

    /**
     * Create a new TokenQueue.
     *
     * @param data string of data to back queue.
     */
    public TokenQueue(String data) {
        Validate.notNull(data);
        queue = data;
    }

    /**
     * Is the queue empty?
     *
     * @return true if no data left in queue.
     */
    public boolean isEmpty() {
        return remainingLength() == 0;
    }

    public final int remainingLength() {
        return queue.length() - pos;
    }

    /**
     * Tests if the next characters on the queue match the sequence. Case insensitive.
     *
     * @param seq String to check queue for.
     * @return true if the next characters match.
     */
    public boolean matchesIgnoreCase(String seq) {
        // regionMatches returns false when seq runs past the end of the queue, so no bounds check
        // is needed. An empty seq always matches.
        return queue.regionMatches(true, pos, seq, 0, seq.length());
    }

    /**
     * Checks if the next characters match any of the sequences. Case insensitive.
     *
     * @param seq list of strings to case insensitively check for
     * @return true of any matched, false if none did
     */
    public boolean matchesAnyOf(String... seq) {
        // Sequences are tried in the given order. An empty array matches nothing.
        for (String s : seq) {
            if (matchesIgnoreCase(s))
                return true;
        }
        return false;
    }

    /**
     * Checks if the next character is any of the given characters.
     *
     * @param seq characters to check for
     * @return true if one matched, false if none did or the queue is empty
     */
    public boolean matchesAny(char... seq) {
        if (isEmpty())
            return false;

        for (char c : seq) {
            if (queue.charAt(pos) == c)
                return true;
        }
        return false;
    }

    public boolean matchesWord() {
        return !isEmpty() && Character.isLetterOrDigit(queue.charAt(pos));
    }

    /**
     * Consume one character off queue.
     *
     * @return first character on queue.
     */
    public char consumeChar() {
        // On an empty queue charAt throws, so callers test isEmpty first.
        return queue.charAt(pos++);
    }

    /**
     * Consume the supplied sequence from the start of the queue.
     *
     * @param seq sequence to remove from head of queue.
     */
    public void consume(String seq) {
        // The match ignores case, so the consumed text may differ in case from seq.
        if (!matchesIgnoreCase(seq))
            throw new IllegalStateException("Queue did not match expected sequence");
        int len = seq.length();
        if (len > remainingLength())
            throw new IllegalStateException("Queue not long enough to consume sequence");

        pos += len;
    }

    /**
     * Pulls a string off the queue, up to but exclusive of the match sequence, or to the queue running out.
     *
     * @param seq String to end on (and not include in return, but leave on queue). <b>Case sensitive.</b>
     * @return The matched data consumed from queue.
     */
    public String consumeTo(String seq) {
        // This search is case sensitive, unlike the matching helpers. E.g. queue "ab;cd" at pos 0
        // with ";" returns "ab", leaves pos at 2 and keeps ";" on the queue.
        int offset = queue.indexOf(seq, pos);
        if (offset != -1) {
            String consumed = queue.substring(pos, offset);
            pos += consumed.length();
            return consumed;
        } else {
            // With no match, the rest is consumed and the queue ends empty.
            return remainder();
        }
    }

    public String consumeToAny(String... seq) {
        int start = pos;
        // Every sequence is tried at each position, so the cost is remaining length times sequence
        // count. It stops before the first match and leaves that match on the queue.
        while (!isEmpty() && !matchesAnyOf(seq)) {
            pos++;
        }

        return queue.substring(start, pos);
    }

    public String chompTo(String seq) {
        // consumeTo is case sensitive but consumeIfMatches is not. If seq is absent, the queue is
        // already empty here and nothing more is removed.
        String data = consumeTo(seq);
        consumeIfMatches(seq);
        return data;
    }

    public boolean consumeIfMatches(String seq) {
        // When the next characters differ, pos is left unchanged.
        if (matchesIgnoreCase(seq)) {
            pos += seq.length();
            return true;
        }
        return false;
    }

    /**
     * Pulls a balanced string off the queue. E.g. if queue is "(one (two) three) four", (,) will return "one (two) three",
     * and leave " four" on the queue. Unbalanced openers and closers can be escaped (with \). Those escapes will be left
     * in the returned string, which is suitable for regexes (where we need to preserve the escape), but unsuitable for
     * contains text strings; use unescape for that.
     *
     * @param open  opener
     * @param close closer
     * @return data matched from the queue
     */
    public String chompBalanced(char open, char close) {
        // start and end stay -1 until an opener and an inner character are seen. In that case ""
        // is returned.
        int start = -1;
        int end = -1;
        int depth = 0;
        char last = 0;
        boolean inSingle = false;
        boolean inDouble = false;

        do {
            if (isEmpty()) break;
            Character c = consumeChar();
            // A character right after a backslash is literal. It neither toggles quoting nor
            // changes depth.
            if (last == 0 || last != '\\') {
                // A quote toggles quoted state unless it is the opener itself. Inside quotes,
                // openers and closers are ignored.
                if (c.equals('\'') && c != open && !inDouble)
                    inSingle = !inSingle;
                else if (c.equals('"') && c != open && !inSingle)
                    inDouble = !inDouble;
                if (inSingle || inDouble) {
                    last = c;
                    continue;
                }

                if (c.equals(open)) {
                    depth++;
                    // start is taken after the first opener, so the opener is left out of the
                    // result.
                    if (start == -1)
                        start = pos;
                } else if (c.equals(close))
                    depth--;
            }

            // end follows pos only while depth is positive, so the final closer is excluded. E.g.
            // queue "(ab)" gives start 1, end 3, returns "ab" and leaves pos at 4.
            if (depth > 0 && last != 0)
                end = pos; // don't include the outer match pair in the return
            last = c;
        } while (depth > 0);
        // If the first character is not the opener, depth stays 0. The loop then stops after
        // consuming that one character and "" is returned.
        String out = (end >= 0) ? queue.substring(start, end) : "";
        // Reached only when the queue ran out while depth was still positive.
        if (depth > 0) {// ran out of queue before seeing enough )
            Validate.fail("Did not find balanced marker at '" + out + "'");
        }
        return out;
    }

    /**
     * Removes escaping backslashes from the given string; a doubled backslash leaves one.
     *
     * @param in string to unescape
     * @return unescaped string
     */
    public static String unescape(String in) {
        // Every borrowed builder goes back through StringUtil.releaseBuilder.
        StringBuilder out = StringUtil.borrowBuilder();
        char last = 0;
        for (char c : in.toCharArray()) {
            if (c == '\\') {
                // A backslash is kept only when it follows another backslash. E.g. a\( gives a(,
                // and a\\b gives a\b.
                if (last != 0 && last == '\\') {
                    out.append(c);
                    c = 0; // an escaped backslash escapes nothing after it
                }
            }
            else
                out.append(c);
            last = c;
        }
        return StringUtil.releaseBuilder(out);
    }

    /**
     * Consume a CSS element selector (tag name, with | for namespaces or *| for a wildcard namespace).
     *
     * @return tag name
     */
    public String consumeTagName() {
        int start = pos;
        // A lone * is not accepted. For "*|", pos advances past the *, and then "|" matches the
        // bar.
        while (!isEmpty() && (matchesWord() || matchesAnyOf("*|", "|", "_", "-")))
            pos++;

        return queue.substring(start, pos);
    }

    /**
     * Consume a CSS identifier (ID or class) off the queue.
     *
     * @return identifier
     */
    public String consumeCssIdentifier() {
        int start = pos;
        while (!isEmpty() && (matchesWord() || matchesAny('-', '_')))
            pos++;

        return queue.substring(start, pos);
    }

    /**
     * Returns true only if at least one whitespace character was consumed.
     */
    public boolean consumeWhitespace() {
        boolean seen = false;
        while (isWhitespace()) {
            pos++;
            seen = true;
        }
        return seen;
    }

    public boolean isWhitespace() {
        return !isEmpty() && StringUtil.isWhitespace(queue.charAt(pos));
    }

    /**
     * Consume and return whatever is left on the queue.
     *
     * @return remained of queue.
     */
    public String remainder() {
        final String remainder = queue.substring(pos, queue.length());
        // After this the queue is empty.
        pos = queue.length();
        return remainder;
    }

    @Override
    public String toString() {
        // Unlike remainder, this does not move pos.
        return queue.substring(pos);
    }
}
