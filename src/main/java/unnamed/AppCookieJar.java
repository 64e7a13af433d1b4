/*
 * Adapts CookieStorage to OkHttp's CookieJar. Cookies from each response are merged into storage
 * for the URL's host, and each request gets that host's stored cookies that are unexpired and
 * match the URL.
 */
package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** OkHttp cookie jar backed by a persistent {@link CookieStorage}. */
public class AppCookieJar implements CookieJar {
    private final CookieStorage storage;

    public AppCookieJar(CookieStorage storage) {
        this.storage = storage;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        storage.save(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return storage.load(url);
    }
}
