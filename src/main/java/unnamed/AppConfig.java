package unnamed;

/** Remote-set app config, stored as JSON under the prefs key "app_config". */
public class AppConfig {
    public boolean adsEnabled = true;
}
