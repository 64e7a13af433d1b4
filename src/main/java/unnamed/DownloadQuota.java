package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

import video.ins.download.save.ig.MainApp;

/** How many more posts or stories a batch download may save; a rewarded ad refills it. */
public class DownloadQuota {
    public static final int DEFAULT_COUNT = 5;

    private static SharedPreferences prefs() {
        return MainApp.getAppContext().getSharedPreferences("download_quota", Context.MODE_PRIVATE);
    }

    /** The quota is refilled by rewarded ads, so it is shown only while ads run. */
    public static boolean isEnabled() {
        return AdManager.isAdsEnabled();
    }

    public static int getRemainingCount() {
        return prefs().getInt("count", DEFAULT_COUNT);
    }

    public static void consume(int count) {
        setRemainingCount(getRemainingCount() - count);
    }

    static void setRemainingCount(int count) {
        prefs().edit().putInt("count", count).apply();
        EventBus.getDefault().post(new DownloadCountEvent());
    }
}
