/*
 * Sets up the app process at startup and ties download completion to showing an interstitial ad.
 * onCreate first stores the application context and files path in static fields, which every
 * process does, and gives each non-main process its own WebView data directory. It then returns
 * early outside the main process. In the main process it loads the cached config, initializes
 * LitePal, builds the shared OkHttp client with a persisted cookie jar, starts the ad and
 * analytics SDKs, and registers for EventBus events. A DownloadFinishedEvent sets adReady to true.
 * Changes to adReady or to the ad manager's loading state both lead to showAdIfReady, which shows
 * one interstitial and clears the flag.
 */
package video.ins.download.save.ig;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import unnamed.AdManager;
import unnamed.AppConfig;
import unnamed.AppCookieJar;
import unnamed.AppInitializer;
import unnamed.CookieStorage;
import unnamed.DownloadFinishedEvent;
import unnamed.EditTextUtils;
import unnamed.HttpClientManager;
import unnamed.InterstitialAdManager;
import unnamed.PrefsUtils;
import unnamed.ToastUtils;

public class MainApp extends Application {

    /**
     * Set in onCreate in every process, so it is null until the application's onCreate has run.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static String filesDirPath;
    public static Context getAppContext() {
        return appContext;
    }

    public static String getFilesDirPath() {
        return filesDirPath;
    }

    /**
     * Holds a default instance until loadAppConfig replaces it with the parsed "app_config"
     * preference. It keeps that default when the preference is empty or fails to parse.
     */
    public static AppConfig appConfig = new AppConfig();
    /**
     * Gets no value until the ad SDK finishes initializing, and then gets true. postValue is used
     * so the callback may arrive on any thread.
     */
    public static MutableLiveData<Boolean> sdkInitialized = new MutableLiveData<>();
    /**
     * Pending-ad flag: true after a finished download, and set back to false as the ad is shown,
     * so each true leads to at most one show.
     */
    public final MutableLiveData<Boolean> adReady = new MutableLiveData<>();

    public static AppLovinSdk appLovinSdk;

    public final AppLovinSdk.SdkInitializationListener sdkInitListener = appLovinSdkConfiguration -> sdkInitialized.postValue(true);


    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lvideo/ins/download/save/ig/MainApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        AppInitializer.init(this);
        appContext = getApplicationContext();
        filesDirPath = getFilesDir().getAbsolutePath();
        // From API 28 a WebView data directory cannot be shared between processes, so secondary
        // processes take their process name as a suffix. Application.getProcessName also needs API
        // 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !EditTextUtils.isMainProcess()) {
            String processName = Application.getProcessName();
            WebView.setDataDirectorySuffix(processName);
        }

        // Everything below runs only in the main process, so database, HTTP, ads, analytics and
        // EventBus are never set up in secondary processes.
        if (!EditTextUtils.isMainProcess()) {
            Log.d("MainApp", "other process onCreate");
            return;
        }

        Log.d("MainApp", "main process onCreate");

        loadAppConfig();
        LitePal.initialize(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Cookies go through CookieStorage, so sessions persist across requests made with this
        // client.
        builder.cookieJar(new AppCookieJar(new CookieStorage(this)));
        HttpClientManager httpClientManager = HttpClientManager.getInstance();
        httpClientManager.init(this);
        // The manager is initialized with the context before it receives the built client.
        httpClientManager.setOkHttpClient(builder.build());
        appLovinSdk = AppLovinSdk.getInstance("YOUR_APPLOVIN_SDK_KEY", new AppLovinSdkSettings(this), this);

        // The mediation provider is set before initializeSdk, whose callback later fills
        // sdkInitialized.
        appLovinSdk.setMediationProvider("max");

        appLovinSdk.initializeSdk(sdkInitListener);


        final String apiKey = "YOUR_FLURRY_API_KEY";
        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(false)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogEnabled(true)
                .withLogLevel(Log.VERBOSE)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(this, apiKey);

        // Both observers are bound to ProcessLifecycleOwner, so they fire only while the app is in
        // the foreground. A value posted in the background is delivered when the app returns.
        adReady.observe(ProcessLifecycleOwner.get(), new AdStateObserver(this));

        // When the ad manager's loading state changes, the pending ad is tried again. This covers
        // a download that finished while an ad was still loading.
        AdManager.getInstance().getLoadingLiveData().observe(ProcessLifecycleOwner.get(), new AppStateObserver(this));


        EventBus.getDefault().register(this);

        Log.d("MainApp", "main process onCreate end");

    }

    /**
     * Static entry point used by the two nested observers.
     */
    public static void showAdForApp(MainApp app) {
        app.showAdIfReady();
    }


    // Shows the pending ad after a download, unless the ad manager is still loading
    public final void showAdIfReady() {
        // Trace: a download posts true, the observer runs, loading is not true and ready is true,
        // so the flag is set to false and the ad is shown. The redelivered false then finds ready
        // false and does nothing. While loading is true the flag stays set until the loading state
        // changes.
        Boolean ready = adReady.getValue();
        Boolean loading = AdManager.getInstance().getLoadingLiveData().getValue();
        if (loading != null && loading) {
            return;
        }
        if (ready != null && ready) {
            adReady.setValue(false);
            InterstitialAdManager.getInstance().show(getApplicationContext());
        }
    }

    /**
     * A null or empty preference leaves appConfig as it is. A parse error is printed, and the
     * previous value is kept.
     */
    public final void loadAppConfig() {
        String appConfigString = PrefsUtils.getString(this, "app_config", null);
        if (!TextUtils.isEmpty(appConfigString)) {
            try {
                appConfig = EditTextUtils.fromJson(appConfigString, AppConfig.class);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
    /**
     * MultiDex must be installed here, before onCreate, so classes in secondary dex files can be
     * loaded during startup.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this);
    }

    /**
     * Delivered on the main thread. It only raises the flag, and the adReady observer then decides
     * whether to show the ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(DownloadFinishedEvent event) {
        adReady.postValue(true);
        ToastUtils.show("Download Success");
    }

    /**
     * Ignores the emitted value: any change to adReady re-runs the ready and loading checks.
     */
    private static class AdStateObserver implements Observer<Boolean> {
        private final MainApp app;
        public AdStateObserver(MainApp app) {
            this.app = app;
        }

        @Override
        public void onChanged(Boolean aBoolean) {
            showAdForApp(app);
        }
    }

    /**
     * Ignores the emitted value: any change to the ad manager's loading state re-runs the
     * pending-ad check.
     */
    private static class AppStateObserver implements Observer<Boolean> {

        private final MainApp app;

        public AppStateObserver(MainApp app) {
            this.app = app;
        }

        @Override
        public void onChanged(Boolean aBoolean) {
            showAdForApp(app);
        }
    }
}
