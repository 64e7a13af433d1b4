package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link in the service's app, or in any app that views it when that one is absent. */
public class InstagramOpener {
    static final String PACKAGE = "com.instagram.android";

    public static void openInstagram(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(PACKAGE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(intent.setPackage(null));
        }
    }
}
