/*
 * Pins down key padding and the byte/int packing around the cipher, including the length word that
 * toInts appends when its flag is true and that toBytes checks.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class XxteaCipherTest {
    @Test
    public void padKeyZeroFillsShortCutsLongKeepsExact() {
        byte[] exact = new byte[16];
        // A key of exactly 16 bytes comes back as the same array, not a new one.
        assertSame(exact, XxteaCipher.padKey(exact));
        byte[] shortKey = XxteaCipher.padKey(new byte[] {1, 2, 3});
        assertEquals(16, shortKey.length);
        assertEquals(3, shortKey[2]);
        assertEquals(0, shortKey[15]);
        byte[] longKey = new byte[20];
        longKey[15] = 7;
        longKey[16] = 9;
        byte[] cut = XxteaCipher.padKey(longKey);
        assertEquals(16, cut.length);
        assertEquals(7, cut[15]);
    }

    @Test
    public void lengthWordMustFallInLastDataWord() {
        byte[] data = {1, 2, 3, 4, 5};
        int[] ints = XxteaCipher.toInts(data, true);
        // Five bytes need two 32-bit words, and the true flag adds a third word holding the
        // length.
        assertEquals(3, ints.length);
        assertArrayEquals(data, XxteaCipher.toBytes(ints, true));
        // The two data words hold 8 bytes: a length of 4 would leave the last word unused and 9
        // exceeds what they hold, so both give null, while 8 is accepted.
        ints[2] = 4;
        assertNull(XxteaCipher.toBytes(ints, true));
        ints[2] = 9;
        assertNull(XxteaCipher.toBytes(ints, true));
        ints[2] = 8;
        assertEquals(8, XxteaCipher.toBytes(ints, true).length);
    }
}
