package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/** Callback of {@link HttpHelper} that writes the body to dir/fileName; runs on the main thread. */
public abstract class FileDownloadCallback {
    final String dir;
    final String fileName;

    public FileDownloadCallback(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
    }

    public abstract void onSuccess(HttpResponse<File> response);

    public abstract void onError(HttpResponse<File> response);

    public void downloadProgress(Progress progress) {
    }

    public void onStart(Request<File, ? extends Request> request) {
    }
}
