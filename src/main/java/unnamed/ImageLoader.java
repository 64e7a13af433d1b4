package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image (URL or local path) into a view with Glide. */
public class ImageLoader {
    public static void load(String url, ImageView imageView) {
        Glide.with(imageView).load(HttpClientManager.rewrite(url)).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(HttpClientManager.rewrite(url)).into(imageView);
    }
}
