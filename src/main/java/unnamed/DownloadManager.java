/*
 * Turns a parsed post or a story into a list of DownloadBeans and queues it as one task on a
 * serial executor. A task skips posts already recorded. Otherwise it downloads each file in order,
 * saving each file's bean and the post's PostBean once. It reports start, progress, finish or
 * error through a DownloadCallback whose calls all go through one main-looper Handler. Only a
 * fully successful task posts a DownloadFinishedEvent on EventBus.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;

import video.ins.download.save.ig.MainApp;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;
import video.ins.download.save.ig.modules.zone.bean.StoryBean;

/**
 * Saves a parsed post or a story: its files into the files dir, a DownloadBean per file and one
 * PostBean per post. Tasks run one at a time; callbacks come on the main thread.
 */
public class DownloadManager {

    /**
     * Callbacks of one download task; onFinish and onCancel default to doing nothing.
     */
    public interface DownloadCallback {
        void onStart();

        void onAlreadyDownloaded();

        void onProgress(int progress);

        default void onFinish() {
        }

        default void onCancel() {
        }

        void onError(String msg);
    }

    private static final DownloadManager INSTANCE = new DownloadManager();
    /**
     * Every callback post of every task goes through this one Handler on the main looper.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Shared by enqueue and start, so posts and stories go into one queue.
     */
    private final SerialExecutor executor = new SerialExecutor();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Builds one DownloadBean per media item, each tagged with the post id and the raw link, and
     * queues them as one task. The PostBean is built lazily by the supplier, only after the first
     * file has been saved.
     */
    public void enqueue(ParseResult result, DownloadCallback cb) {
        List<DownloadBean> files = new ArrayList<>();
        for (MediaItem item : result.getItems()) {
            DownloadBean bean = new DownloadBean(result.getPost().getId(), item);
            bean.setRawUrl(result.getRawUrl());
            files.add(bean);
        }
        executor.enqueue(new DownloadTask(result.getPost().getId(), files, () -> new PostBean(result), cb));
    }

    /**
     * A story is queued as a one-file task whose post record is built from that file's bean.
     */
    public void start(StoryBean story, DownloadCallback cb) {
        DownloadBean bean = new DownloadBean(story);
        List<DownloadBean> files = new ArrayList<>();
        files.add(bean);
        executor.enqueue(new DownloadTask(story.getId(), files, () -> new PostBean(bean), cb));
    }

    static class DownloadTask extends Task {
        final String postId;
        final List<DownloadBean> files;
        final Supplier<PostBean> post;
        final DownloadCallback cb;

        DownloadTask(String postId, List<DownloadBean> files, Supplier<PostBean> post, DownloadCallback cb) {
            this.postId = postId;
            this.files = files;
            this.post = post;
            this.cb = cb;
        }

        @Override
        protected void run() {
            // onStart is posted before the record check, so it arrives even for a post that is
            // already saved.
            MAIN.post(cb::onStart);
            // A recorded post is not downloaded again: the callback gets onAlreadyDownloaded then
            // onFinish, and no finished event is posted.
            if (DownloadRecordUtils.isRecorded(postId)) {
                MAIN.post(cb::onAlreadyDownloaded);
                MAIN.post(cb::onFinish);
                return;
            }
            for (int i = 0; i < files.size(); i++) {
                DownloadBean bean = files.get(i);
                // The name is the download id plus an extension chosen by media type: a video
                // saves as <id>.mp4, anything else as <id>.jpg.
                String fileName = bean.getDownId() + (bean.isVideo() ? ".mp4" : ".jpg");
                // A one-element array lets the anonymous callback hand its error text back to this
                // thread.
                String[] error = new String[1];
                // The task thread waits on this latch for the download callback, so files are
                // fetched one at a time and in list order.
                CountDownLatch done = new CountDownLatch(1);
                InstagramApi.downloadFile(bean.isVideo() ? bean.getVideoUrl() : bean.getDisplayUrl(), fileName, new InstagramApi.DownloadCallback() {
                    @Override
                    public void onSuccess(HttpResponse<File> response) {
                        done.countDown();
                    }

                    @Override
                    public void onError(HttpResponse<File> response) {
                        error[0] = String.valueOf(response.getException());
                        done.countDown();
                    }

                    @Override
                    public void onProgress(Progress progress) {
                    }
                });
                try {
                    done.await();
                } catch (InterruptedException e) {
                    error[0] = e.toString();
                }
                // The first failed file ends the task: later files are skipped and onFinish is not
                // posted. Files already saved, and the post record, stay recorded.
                if (error[0] != null) {
                    MAIN.post(() -> cb.onError(error[0]));
                    return;
                }
                bean.setLocalFilePath(MainApp.getFilesDirPath() + "/" + fileName);
                bean.save();
                // The post record is saved once, with its first file.
                if (!DownloadRecordUtils.isRecorded(postId)) {
                    post.get().save();
                }
                // Progress is the share of files done as a whole percent with integer division;
                // with 3 files it reports 33, 66 and 100.
                int progress = (i + 1) * 100 / files.size();
                MAIN.post(() -> cb.onProgress(progress));
            }
            // Subscribers get the finished event before onFinish is posted to the main thread.
            EventBus.getDefault().post(new DownloadFinishedEvent());
            MAIN.post(cb::onFinish);
        }
    }
}
