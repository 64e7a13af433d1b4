package unnamed;

import android.content.Context;

/** Hands the application context to the static helpers (toasts and the like). */
public class AppInitializer {
    private static Context context;

    public static void init(Context app) {
        context = app.getApplicationContext() != null ? app.getApplicationContext() : app;
    }

    public static Context getContext() {
        return context;
    }
}
