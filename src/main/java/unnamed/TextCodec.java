package unnamed;

import android.util.Base64;

/** Text form of binary data: Base64. */
public final class TextCodec {
    public static byte[] decode(String value) {
        return Base64.decode(value, Base64.DEFAULT);
    }
}
