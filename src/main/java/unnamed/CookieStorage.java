/*
 * Persists cookies per host in a private preferences file. save merges incoming cookies by name
 * into the host's string set. load parses that set back, keeping only cookies that are unexpired
 * and match the URL.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies per host in SharedPreferences, each in its Set-Cookie form. */
public class CookieStorage {
    private final SharedPreferences prefs;

    public CookieStorage(Context context) {
        prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
    }

    public synchronized void save(HttpUrl url, List<Cookie> cookies) {
        // Keying by cookie name lets a newer cookie replace a stored one with the same name.
        // Stored strings that no longer parse are dropped when the set is rewritten.
        Map<String, String> byName = new LinkedHashMap<>();
        for (String s : prefs.getStringSet(url.host(), Collections.emptySet())) {
            Cookie c = Cookie.parse(url, s);
            if (c != null) byName.put(c.name(), s);
        }
        for (Cookie c : cookies) byName.put(c.name(), c.toString());
        // The host is the only key, so cookies for every path on a host share one set; apply
        // writes it to disk in the background.
        prefs.edit().putStringSet(url.host(), new HashSet<>(byName.values())).apply();
    }

    public synchronized List<Cookie> load(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        for (String s : prefs.getStringSet(url.host(), Collections.emptySet())) {
            Cookie c = Cookie.parse(url, s);
            // Expired cookies are filtered out on each read rather than removed from storage.
            if (c != null && c.expiresAt() > System.currentTimeMillis() && c.matches(url)) out.add(c);
        }
        return out;
    }
}
