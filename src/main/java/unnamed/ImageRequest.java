/*
 * Immutable holder whose only kept state is the ImageCallback given at construction, readable
 * through a public final field.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;

public final class ImageRequest {
    public final ImageCallback callback;

    public ImageRequest(ResourceType resType, ImageCallback callback, DecodeFormat decodeFormat) {
        new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

}
