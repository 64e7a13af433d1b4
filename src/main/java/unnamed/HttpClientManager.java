package unnamed;

import android.content.Context;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the app's OkHttp client. Every client gets {@link #HOST_REWRITE}: when the system
 * property {@code service.base} (e.g. "http://127.0.0.1:8123") is set, requests to the service's
 * hosts go to that base instead, keeping path and query; unset, nothing changes.
 */
public class HttpClientManager {
    public static final Interceptor HOST_REWRITE = chain -> {
        Request request = chain.request();
        String url = rewrite(request.url().toString());
        if (url.equals(request.url().toString())) return chain.proceed(request);
        Request.Builder b = request.newBuilder().url(url);
        if (request.header("Host") == null) b.header("Host", request.url().host());
        return chain.proceed(b.build());
    };

    private static final HttpClientManager INSTANCE = new HttpClientManager();
    private Context context;
    private OkHttpClient client;

    public static HttpClientManager getInstance() {
        return INSTANCE;
    }

    public static String rewrite(String url) {
        String base = System.getProperty("service.base");
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (base == null || base.isEmpty() || u == null) return url;
        String h = u.host();
        if (!h.equals("instagram.com") && !h.equals("www.instagram.com") && !h.equals("i.instagram.com")
                && !h.endsWith(".cdninstagram.com") && !h.endsWith(".fbcdn.net")) return url;
        HttpUrl b = HttpUrl.get(base);
        return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build().toString();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void setOkHttpClient(OkHttpClient client) {
        this.client = client.newBuilder().addInterceptor(HOST_REWRITE).build();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) setOkHttpClient(new OkHttpClient());
        return client;
    }

    /** Cancels the queued and running calls whose request carries this tag. */
    public void cancelTag(Object tag) {
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
