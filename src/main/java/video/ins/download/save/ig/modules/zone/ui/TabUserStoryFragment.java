/*
 * Loads one user's story items from a network query keyed by the "userid" intent extra, shows them
 * in a list, and lets the user open one item or batch-download a selection against a download
 * quota. initData builds the adapter and the shared story list, fills the remaining-count label
 * and starts the request. The response is parsed into StoryBeans, handed to the adapter, and only
 * then is the adapter attached to the RecyclerView. Selection mode is driven through SelectEvent
 * posts on EventBus: the button posts an event, and the subscriber switches the flag, the button
 * text and the adapter mode. Reward and download-count events refresh the quota label.
 */
package video.ins.download.save.ig.modules.zone.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.DownloadCountEvent;
import unnamed.DownloadManager;
import unnamed.DownloadQuota;
import unnamed.DownloadRecordUtils;
import unnamed.HttpHelper;
import unnamed.HttpResponse;
import unnamed.LogUtils;
import unnamed.MediaItem;
import unnamed.Navigator;
import unnamed.ParseResult;
import unnamed.RewardEarnedEvent;
import unnamed.SelectEvent;
import unnamed.StoryFeedParser;
import unnamed.StringResponseCallback;
import unnamed.ToastUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseFragment;
import video.ins.download.save.ig.modules.zone.adapter.UserStoryAdapter;
import video.ins.download.save.ig.modules.zone.bean.StoryBean;

@SuppressLint("NonConstantResourceId")
public class TabUserStoryFragment extends BaseFragment {


    @BindView(R.id.rv_user_story)
    public RecyclerView rvUserStory;

    @BindView(R.id.bt_user_select_download)
    public Button btUserSelectDownload;

    @BindView(R.id.tv_can_download)
    public TextView tvCanDownload;

    @BindView(R.id.tv_download_add)
    public TextView tvDownloadAdd;

    @BindView(R.id.download_ctl)
    public View downloadCtl;

    private UserStoryAdapter mAdapter;

    /**
     * Changed only in onEvent; onItemClick ignores taps while it is true, and onClick uses it to
     * choose between entering selection and downloading the selection.
     */
    private boolean isSelectMode = false;
    private String userid;
    /**
     * Holds the last parse result; only its item list is read here.
     */
    private ParseResult insPostData;
    private List<StoryBean> storyList;

    @Override
    public void getPreIntent() {
        FragmentActivity activity = getActivity();
        // Throws NullPointerException when the fragment has no activity, so the extra is never
        // read from a missing host.
        Objects.requireNonNull(activity);
        userid = activity.getIntent().getStringExtra("userid");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_story;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    /**
     * Each call shows loading on its own, so a batch of n items calls showLoading n times. Every
     * progress report redraws the whole adapter list, not just the item being downloaded.
     */
    private void download(StoryBean data) {
        showLoading();

        DownloadManager.getInstance().start(data, new DownloadManager.DownloadCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onAlreadyDownloaded() {
                ToastUtils.show("Already Downloaded");
            }

            @Override
            public void onProgress(int progress) {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(R.string.toast_down_error);
                hideLoading();
                Analytics.logError("story", msg);
            }
        });
    }


    @Override
    public void initData() {
        mAdapter = new UserStoryAdapter(getActivity());

        // One list instance is reused for every load; getNetData clears and refills it, then
        // passes it to the adapter again.
        storyList = new ArrayList<>();

        fillDownloadCount();
        getNetData();
    }

    /**
     * 获取网络数据
     */
    private void getNetData() {
        LogUtils.print("Story userId:=====>  " + userid);
        // The query URL is built from the user id alone, with null as the second argument.
        String url = StoryFeedParser.buildReelsQueryUrl(userid, null);
        LogUtils.print("URL=====>  " + url);

        // Any Throwable while parsing is printed and swallowed. If it happens before the clear,
        // the previously shown items stay; if it happens after, the list may be left partly filled
        // and not handed to the adapter.
        HttpHelper.get(url).execute(new StringResponseCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                String body = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    insPostData = StoryFeedParser.parseStoryReel(jsonObject);
                    ArrayList<MediaItem> list = insPostData.getItems();
                    // Each parsed MediaItem becomes one StoryBean. The items replace those of an
                    // earlier load.
                    storyList.clear();
                    if (list.size() > 0) {
                        for (MediaItem item : list) {
                            storyList.add(new StoryBean(item));
                        }
                    }
                    mAdapter.setData(storyList);
                    // The binding sets rvUserStory to null on unbind, so a response arriving after
                    // the views are gone updates the adapter but attaches nothing. The adapter is
                    // set again on every successful load.
                    if(rvUserStory!=null)
                        rvUserStory.setAdapter(mAdapter);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initView(View mRoot) {
        super.initView(mRoot);

        // Batch download controls are shown only while the quota is on.
        if (DownloadQuota.isEnabled()) {
            downloadCtl.setVisibility(View.VISIBLE);
        } else {
            downloadCtl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        mAdapter.setRefreshClickListener(this::onRefreshClick);
        mAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void fillDownloadCount() {
        // Returns early while the label is not bound. With a remaining count of 3, the label is
        // the you_can_download string formatted with 3.
        if (tvCanDownload == null) {
            return;
        }

        int canDownload = DownloadQuota.getRemainingCount();
        tvCanDownload.setText(getString(R.string.you_can_download, canDownload));
    }

    private void onItemClick(View view, int position) {
        if (isSelectMode) {
            return;
        }

        // The position indexes the adapter's data. An item whose id is already recorded opens the
        // post detail by id; any other item opens the story preview with the whole bean.
        StoryBean storyBean = (StoryBean) mAdapter.getData().get(position);
        Analytics.logItemClick();
        if (DownloadRecordUtils.isRecorded(storyBean.getId())) {
            Navigator.openPostDetail(getActivity(), storyBean.getId());
        } else {
            Navigator.openStoryPreview(getActivity(), storyBean);
        }
    }

    @OnClick({R.id.bt_user_select_download, R.id.tv_download_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_user_select_download:
                // In selection mode the button downloads. With 4 items selected and 3 remaining, 4
                // > 3 opens the reward dialog and consumes nothing. With 2 selected and 3
                // remaining, the quota is reduced by 2 before either download starts, then a
                // non-select event leaves selection mode.
                if (isSelectMode) {
                    List<StoryBean> selectList = mAdapter.getSelectList();
                    if (selectList.size() == 0) {
                        ToastUtils.show(R.string.select_cant_null);
                        return;
                    }

                    if (selectList.size() > DownloadQuota.getRemainingCount()) {
                        showRewardDialog();
                        return;
                    }

                    DownloadQuota.consume(selectList.size());
                    for (StoryBean i : selectList) {
                        download(i);
                    }
                    ToastUtils.show("Download Task Queued");
                    Analytics.logBatchDownload("story", selectList.size());
                    EventBus.getDefault().post(new SelectEvent(false, false, 0));
                } else {
                    Analytics.logSelectModeEnter();
                    // Entering selection only posts the event; the flag, the button text and the
                    // adapter change when onEvent receives it on the main thread.
                    EventBus.getDefault().post(new SelectEvent(true, false, 0));
                }
                break;

            case R.id.tv_download_add:
                Analytics.logDownloadAdd("story");
                showRewardDialog();
                break;
            default:
                break;
        }
    }

    private void showRewardDialog() {
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, so no dialog is shown then.
        if (activity == null) {
            return;
        }

        new RewardAdDialog(activity).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectEvent event) {
        // Cancel is checked before the select flag and always leaves selection mode. The flag is
        // reset before the UI calls, so an exception there is printed and the flag is still off.
        if (event.isCancel()) {
            isSelectMode = false;
            try {
                btUserSelectDownload.setText(R.string.select_and_download);
                mAdapter.setSelectMode(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // For non-cancel events, the event's select flag alone decides the mode; the button reads
        // "download" while selecting and the select label otherwise.
        if (event.isSelectMode()) {
            isSelectMode = true;
            btUserSelectDownload.setText(R.string.download);
            mAdapter.setSelectMode(true);
        } else {
            isSelectMode = false;
            btUserSelectDownload.setText(R.string.select_and_download);
            mAdapter.setSelectMode(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarnReward(RewardEarnedEvent event) {
        // Both quota events only re-read the remaining count into the label.
        fillDownloadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCountchanged(DownloadCountEvent event) {
        fillDownloadCount();
    }

    private void onRefreshClick(View view) {
        // The refresh control reruns the same query; a successful response replaces the list
        // contents.
        getNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logPageResume();
    }
}
