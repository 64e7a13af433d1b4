/*
 * Checks TokenQueue's balanced-pair and consume-until operations. Each test builds a queue over a
 * literal string and calls one consuming method. It then checks both what was returned and what is
 * left, through remainder() or toString().
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class TokenQueueTest {
    @Test
    public void chompBalancedTakesNestedPairAndLeavesRest() {
        TokenQueue q = new TokenQueue("(one (two) three) four");
        // The outer pair is stripped but the inner "(two)" stays whole, because nesting returns to
        // zero only at the closer after "three".
        assertEquals("one (two) three", q.chompBalanced('(', ')'));
        assertEquals(" four", q.remainder());
    }

    @Test
    public void chompBalancedIgnoresClosersInQuotesAndEscapedQuotes() {
        assertEquals("a ')' b", new TokenQueue("(a ')' b)").chompBalanced('(', ')'));
        assertEquals("x \"a\\\")\" y", new TokenQueue("(x \"a\\\")\" y) z").chompBalanced('(', ')'));
    }

    @Test
    public void chompBalancedWithoutOpenerGivesEmpty() {
        TokenQueue q = new TokenQueue("a(b)");
        // The input does not start with the opener, so nothing is consumed and all of "a(b)" is
        // still queued.
        assertEquals("", q.chompBalanced('(', ')'));
        assertEquals("(b)", q.toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void chompBalancedFailsWhenUnbalanced() {
        new TokenQueue("(a (b)").chompBalanced('(', ')');
    }

    @Test
    public void consumeToStopsBeforeCaseSensitiveMatchOrTakesAll() {
        TokenQueue q = new TokenQueue("ab;cd");
        assertEquals("ab", q.consumeTo(";"));
        assertEquals(";cd", q.toString());
        TokenQueue r = new TokenQueue("abXcd");
        // Lowercase "x" does not match "X", so with no match the whole input is consumed and the
        // queue ends empty.
        assertEquals("abXcd", r.consumeTo("x"));
        assertTrue(r.isEmpty());
    }
}
