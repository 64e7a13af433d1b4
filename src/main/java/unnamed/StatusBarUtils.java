package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** Status bar icon colour. */
public class StatusBarUtils {
    /** light = dark icons on a light status bar (API 23+). */
    public static void setLightMode(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
