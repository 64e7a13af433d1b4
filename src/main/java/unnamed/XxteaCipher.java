/*
 * Decrypts data with XXTEA block decryption. Ciphertext bytes are packed little-endian into 32-bit
 * words, and the key is forced to 16 bytes, that is four words. The words are decrypted in place
 * and then unpacked using the plaintext length stored in the last word. decryptString decodes its
 * text with TextCodec and reads the result as UTF-8. A bad length or an encoding exception yields
 * null.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class XxteaCipher {
    public static byte[] padKey(byte[] v) {
        // A 16-byte key is returned as is. Shorter keys are zero-padded and longer ones truncated,
        // so a 5-byte key gives its 5 bytes followed by 11 zeros.
        if (v.length == 16) {
            return v;
        }
        byte[] b = new byte[16];
        if (v.length < 16) {
            System.arraycopy(v, 0, b, 0, v.length);
        } else {
            System.arraycopy(v, 0, b, 0, 16);
        }
        return b;
    }

    public static int[] decodeInts(int[] v, int[] k) {
        int n, z, y, sum, e, p, q, DELTA;
        n = v.length - 1;
        // An array of fewer than two words is returned unchanged.
        if (n < 1) {
            return v;
        }
        // The round count shrinks as data grows. For 2 words q = 6 + 52/2 = 32, and for 8 words q
        // = 6 + 6 = 12.
        q = 6 + 52 / (n + 1);
        DELTA = 0x9e3779b9;
        // sum starts at q times DELTA, with int overflow wrapping, and loses one DELTA per round.
        // Because DELTA is odd, sum first returns to zero after exactly q rounds.
        sum = q * DELTA;
        y = v[0];
        while (sum != 0) {
            e = (sum >>> 2) & 3;
            p = n;
            // Words are processed from last to first. Each word uses its left neighbour z and its
            // already decrypted right neighbour y.
            while (p > 0) {
                z = v[p - 1];
                y = v[p] - mx(sum, y, z, p, e, k);
                v[p] = y;
                p--;
            }
            z = v[n];
            // The first word wraps around and takes the last word as its left neighbour. Here p is
            // 0, so the key index depends on e alone.
            y = v[0] - mx(sum, y, z, p, e, k);
            v[0] = y;
            sum += (-DELTA);
        }
        return v;
    }

    public static int mx(int sum, int y, int z, int p, int e, int[] k) {
        // Precedence matters here. The sums on each side are computed before the middle ^, and p &
        // 3 ^ e means (p & 3) ^ e, which picks one of the four key words.
        return ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
    }

    public static int[] toInts(byte[] v, boolean appendLength) {
        int i;
        // The word count rounds up, so 5 bytes give 2 words and 8 bytes also give 2.
        int j = (v.length & 3) == 0 ? v.length >>> 2 : (v.length >>> 2) + 1;
        int[] a = appendLength ? new int[j + 1] : new int[j];
        if (appendLength) {
            a[j] = v.length;
        }
        for (i = 0; i < v.length; ++i) {
            // Byte i lands at bit offset 8*(i%4) of word i/4. The & 255 stops sign extension of
            // negative bytes.
            a[i >>> 2] |= (((int) v[i]) & 255) << ((i & 3) << 3);
        }
        return a;
    }

    public static byte[] toBytes(int[] v, boolean appendLength) {
        int n;
        n = v.length << 2;
        if (appendLength) {
            int m = v[v.length - 1];
            n -= 4;
            // The last word holds the plaintext length. It must fill the remaining bytes with at
            // most 3 to spare. For example, with 3 words n becomes 8, so m must be 5 to 8.
            if (m < n - 3 || m > n) {
                return null;
            }
            n = m;
        }
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        }
        return b;
    }

    public static final byte[] decryptBytes(byte[] isBytes, byte[] secretBytes) {
        // Empty input is returned as is and skips the length check.
        if (isBytes.length == 0) return isBytes;
        int[] r = toInts(isBytes, false);
        // Key is padded or truncated to 128 bits
        byte[] k = padKey(secretBytes);
        int[] encKey = toInts(k, false);
        // The length word sits inside the decrypted data, so only toBytes reads it.
        return toBytes(decodeInts(r, encKey), true);
    }

    public static final String decryptString(String value, String secret) {
        try {
            byte[] isBytes = TextCodec.decode(value);
            byte[] secretBytes = secret.getBytes("UTF-8");
            byte[] outBytes = decryptBytes(isBytes, secretBytes);
            return outBytes == null ? null : new String(outBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static final byte[] decryptBytesWithKey(byte[] value, String key) {
        try {
            return decryptBytes(value, key.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
