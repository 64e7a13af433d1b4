package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

/** Small helpers for text fields, JSON and the process. */
public class EditTextUtils {

    /** Whether this process is the app's main one (its name is the package name). */
    public static boolean isMainProcess() {
        Context c = AppInitializer.getContext();
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
            if (p.pid == Process.myPid()) return c.getPackageName().equals(p.processName);
        }
        return false;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(getText(editText));
    }
}
