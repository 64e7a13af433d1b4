/*
 * Bottom-sheet menu of actions on one downloaded post. The constructor inflates the layout and
 * binds its five action views to onClick through ButterKnife, and setData supplies the PostBean.
 * onClick then deletes the post, copies its text or its hashtags, or shares or reposts its first
 * saved file, logging an analytics event for each action. setData must be called before a click;
 * otherwise every action only shows the not-found toast.
 */
package video.ins.download.save.ig.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import unnamed.Analytics;
import unnamed.ClipboardUtils;
import unnamed.DownloadRecordUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ShareUtils;
import unnamed.HashtagUtils;
import unnamed.ToastUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;

public class ActionDialog extends BottomSheetDialog {

    public PostBean data;
    /**
     * Kept for the clipboard and share helpers, which need a Context.
     */
    private final Context context;

    public ActionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_action, null, false);
        ButterKnife.bind(this, view);

        setContentView(view);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_action_repost, R.id.tv_action_share, R.id.tv_action_copy_label, R.id.tv_action_copy_text, R.id.tv_action_delete})
    public void onClick(View view) {
        if (data == null) {
            ToastUtils.showToast(R.string.not_find_download);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_action_delete:
                Analytics.logEvent("delete");
                // The "delete" string is posted only after the data is deleted, so EventBus
                // subscribers to String events are told once the record is gone.
                data.delete();
                EventBus.getDefault().post("delete");
                dismiss();
                break;
            case R.id.tv_action_copy_text:
                ClipboardUtils.copyToClipboard(context, data.getContent());
                Analytics.logEvent("copy_content");
                break;
            case R.id.tv_action_copy_label:
                // Only the hashtags pulled out of the post text are copied, not the whole text.
                String content = HashtagUtils.extractTags(data.getContent());
                ClipboardUtils.copyToClipboard(context, content);
                Analytics.logEvent("copy_tag");
                break;
            case R.id.tv_action_share:
                List<DownloadBean> list = DownloadRecordUtils.findByPostId(data.getPostId());
                // Only the first record found for the post is shared; an empty result shows the
                // not-found toast instead, and the share event is logged either way.
                if (list.size() != 0) {
                    ShareUtils.shareFile(context, list.get(0).getLocalFilePath());
                } else {
                    ToastUtils.showToast(R.string.not_find_download);
                }
                Analytics.logEvent("share");
                break;
            case R.id.tv_action_repost:
                List<DownloadBean> records = DownloadRecordUtils.findByPostId(data.getPostId());
                // Same lookup as share, but the file goes to the repost helper.
                if (records.size() != 0) {
                    ShareUtils.repostFile(context, records.get(0).getLocalFilePath());
                } else {
                    ToastUtils.showToast(R.string.not_find_download);
                }
                Analytics.logEvent("repost");
                // Unlike share and the copy actions, repost closes the sheet afterwards, even when
                // no file was found.
                dismiss();
                break;
        }
    }

    public void setData(PostBean bean) {
        data =bean;
    }

    @Override
    public void show() {
        super.show();
        // Clears the material bottom-sheet container's default background each time the sheet is
        // shown, so only the inflated layout's own background is visible.
        getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
    }
}
