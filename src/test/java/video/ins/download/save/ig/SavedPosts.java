/*
 * Seeds one downloaded post for tests without any network. It writes a three-byte file named after
 * the post id into the app's files directory. It then saves a DownloadBean whose profile picture,
 * display and local paths all point at that file, and a PostBean built from it carrying the
 * caption.
 */
package video.ins.download.save.ig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;

/** Saves a post as the home tab's download does: its file in the files dir, a DownloadBean, one PostBean. */
public class SavedPosts {
    public static DownloadBean save(String postId, boolean video, String caption) throws IOException {
        File file = new File(MainApp.getFilesDirPath(), postId + (video ? ".mp4" : ".png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        DownloadBean bean = new DownloadBean();
        bean.setPostId(postId);
        // The post id doubles as the download id, so a single-file post has one record keyed by
        // that id.
        bean.setDownId(postId);
        bean.setVideo(video);
        bean.setUsername("alice");
        bean.setProfilePicUrl(file.getPath());
        bean.setDisplayUrl(file.getPath());
        bean.setLocalFilePath(file.getPath());
        bean.save();
        PostBean post = new PostBean(bean);
        // The caption lives on the PostBean; DetailActivityTest copies the hashtags from it.
        post.setContent(caption);
        post.save();
        return bean;
    }
}
