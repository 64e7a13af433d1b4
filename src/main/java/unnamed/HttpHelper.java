/*
 * Wraps OkHttp GET calls for two result kinds: text bodies, and files streamed to disk with
 * progress. get(url) returns a GetRequest that builds a fresh call on HttpClientManager's shared
 * client for each execute. Non-2xx statuses are turned into IOExceptions, so both kinds of
 * callback see them as errors. All callback invocations are posted through one main-looper
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET requests on the OkHttp client that {@link HttpClientManager} holds. The call runs off the
 * main thread; every callback is delivered on the main thread.
 */
public class HttpHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static class GetRequest {
        private final String url;

        GetRequest(String url) {
            this.url = url;
        }

        /**
         * A new call is built on every execute, so one GetRequest can run more than once, and each
         * call goes through the shared client's interceptors.
         */
        private Call newCall() {
            return HttpClientManager.getInstance().getOkHttpClient()
                    .newCall(new okhttp3.Request.Builder().url(url).get().build());
        }

        /**
         * Success means a 2xx status whose body was read as a string; any other status or read
         * error reaches onError. onFinish always follows either one, in the same main-thread task.
         */
        public void execute(final StringResponseCallback cb) {
            newCall().enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(new HttpResponse<>(null, e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // try-with-resources closes the response and its body on every path, including
                    // the thrown status error.
                    try (Response r = response) {
                        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " for " + url);
                        deliver(new HttpResponse<>(r.body().string(), null));
                    } catch (IOException e) {
                        deliver(new HttpResponse<>(null, e));
                    }
                }

                private void deliver(HttpResponse<String> res) {
                    MAIN.post(() -> {
                        if (res.getException() == null) cb.onSuccess(res);
                        else cb.onError(res);
                        cb.onFinish();
                    });
                }
            });
        }

        /**
         * onStart is posted before the call is enqueued, and it gets a fresh OkGo Request object
         * rather than one describing this call.
         */
        public void execute(final FileDownloadCallback cb) {
            MAIN.post(() -> cb.onStart(new Request<File, Request>()));
            newCall().enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // File downloads have no onFinish, so onError alone ends a failed call.
                    MAIN.post(() -> cb.onError(new HttpResponse<>(null, e)));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The file is only opened after the status check, so a non-2xx response writes
                    // nothing.
                    File file = new File(cb.dir, cb.fileName);
                    try (Response r = response) {
                        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " for " + url);
                        ResponseBody body = r.body();
                        // contentLength is -1 when the server gives no size; progress fractions
                        // are then 0 until the closing report.
                        long total = body.contentLength();
                        long current = 0;
                        // Starting at 0 normally makes the first chunk report at once, since
                        // uptime is already past 300 ms.
                        long lastReport = 0;
                        // mkdirs' result is not checked; a directory that cannot be made surfaces
                        // as an IOException from FileOutputStream.
                        file.getParentFile().mkdirs();
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) != -1; ) {
                                out.write(buf, 0, n);
                                current += n;
                                // At most one progress report every 300 ms, plus the last one.
                                if (SystemClock.uptimeMillis() - lastReport >= 300) {
                                    lastReport = SystemClock.uptimeMillis();
                                    report(current, total);
                                }
                            }
                        }
                        // The closing report uses the byte count as total when the size was
                        // unknown: 5000 bytes read with total -1 reports 5000 of 5000, a fraction
                        // of 1.
                        report(current, total < 0 ? current : total);
                        // Handler posts run in order, so the main thread sees the last progress
                        // report before onSuccess.
                        MAIN.post(() -> cb.onSuccess(new HttpResponse<>(file, null)));
                    } catch (IOException e) {
                        MAIN.post(() -> cb.onError(new HttpResponse<>(null, e)));
                    }
                }

                private void report(long current, long total) {
                    Progress p = new Progress();
                    p.currentSize = current;
                    p.totalSize = total;
                    // Fraction is current over total, e.g. 2048 of 8192 gives 0.25; a zero or
                    // negative total gives 0 instead of dividing by it.
                    p.fraction = total > 0 ? (float) current / total : 0;
                    MAIN.post(() -> cb.downloadProgress(p));
                }
            });
        }
    }
}
