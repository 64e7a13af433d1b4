package unnamed;

/** Web pages the app links to (placeholder domain). */
public class WebUrls {
    /** Formatted with the package name. */
    public static final String SHARE_APP_URL = "https://example.com/app?id=%s";
    public static String privacyPolicyUrl = "https://example.com/privacy-policy.html";
    public static String cookiePolicyUrl = "https://example.com/cookie-policy.html";
}
