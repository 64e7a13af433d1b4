/*
 * Writes plain text to the system clipboard and reads text back from it through ClipboardManager.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip with a single plain-text item labelled "text".
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The clipboard's first item as text, or null when it is empty. */
    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return null;
        // coerceToText turns non-text items such as a URI or an intent into text, so the caller
        // still gets a string for them.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }
}
