package unnamed;

import android.content.Context;

import video.ins.download.save.ig.modules.download.bean.PostBean;
import video.ins.download.save.ig.view.ActionDialog;

/**
 * The more menu of a saved post: the action sheet for that post.
 */
public class MoreMenu {

    public static void showMenu(Context context, PostBean bean) {
        ActionDialog dialog = new ActionDialog(context);
        dialog.setData(bean);
        dialog.show();
    }
}
