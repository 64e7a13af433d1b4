/*
 * Queries LitePal tables by postId: whether a post is saved, the saved post itself, and all file
 * records of a post.
 */
package unnamed;

import java.util.List;

import org.litepal.LitePal;

import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;

/**
 * Look-ups of the saved posts (PostBean) and their files (DownloadBean).
 */
public class DownloadRecordUtils {

    public static boolean isRecorded(String postId) {
        return getPostById(postId) != null;
    }

    public static PostBean getPostById(String postId) {
        List<PostBean> list = LitePal.where("postId = ?", postId).find(PostBean.class);
        // When several rows share the id, the first one the query returns is used; no rows gives
        // null.
        return list.isEmpty() ? null : list.get(0);
    }

    public static List<DownloadBean> findByPostId(String postId) {
        return LitePal.where("postId = ?", postId).find(DownloadBean.class);
    }
}
