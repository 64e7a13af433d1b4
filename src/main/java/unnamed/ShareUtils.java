/*
 * Sends text or a saved file to other apps through ACTION_SEND. A file goes out as a content URI
 * from the app's FileProvider, with read permission granted, typed as video for ".mp4" and as
 * image otherwise. repostFile first targets the app named by InstagramOpener.PACKAGE and falls
 * back to the chooser.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Shares text, or a saved file through the app's FileProvider ("<package>.fileprovider"). */
public class ShareUtils {

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null chooser title lets the system use its default title.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareFile(Context context, String path) {
        context.startActivity(Intent.createChooser(fileIntent(context, path), null));
    }

    /** Shares the file to the service's app; without that app, through the chooser. */
    public static void repostFile(Context context, String path) {
        Intent intent = fileIntent(context, path);
        intent.setPackage(InstagramOpener.PACKAGE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            shareFile(context, path);
        }
    }

    private static Intent fileIntent(Context context, String path) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for the provider.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.toLowerCase().endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The grant lets the receiving app read the content URI without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
