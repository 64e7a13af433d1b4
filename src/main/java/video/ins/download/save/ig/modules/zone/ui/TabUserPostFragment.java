/*
 * Lists a user's Instagram posts page by page and lets the user pick posts to download against a
 * download quota. The user name from the activity intent builds the profile URL; initData loads
 * that page, pulls an app_id out of it and hands the profile API call to InstagramApi, whose first
 * page arrives as a TimelinePage event that fills the adapter. Load-more builds the next URL from
 * the stored TimelinePage, passes that same object to TimelineParser.parse, and then appends its
 * nodes. SelectEvent toggles select mode; downloading spends quota and requests each post page,
 * and a shortfall opens a RewardAdDialog whose RewardEarnedEvent redraws the quota text.
 */
package video.ins.download.save.ig.modules.zone.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.DebugLog;
import unnamed.DownloadCountEvent;
import unnamed.DownloadQuota;
import unnamed.DownloadRecordUtils;
import unnamed.HttpHelper;
import unnamed.HttpResponse;
import unnamed.InstagramApi;
import unnamed.Navigator;
import unnamed.RegexUtils;
import unnamed.RewardEarnedEvent;
import unnamed.SelectEvent;
import unnamed.StringResponseCallback;
import unnamed.TimelineParser;
import unnamed.TimelinePage;
import unnamed.ToastUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseFragment;
import video.ins.download.save.ig.modules.zone.adapter.UserPostAdapter;
import video.ins.download.save.ig.modules.zone.bean.TimelineDataNode;

@SuppressLint("NonConstantResourceId")
public class TabUserPostFragment extends BaseFragment {
    @BindView(R.id.rv_user_post)
    public RecyclerView rvUserPost;
    @BindView(R.id.bt_user_select_download)
    public Button btUserSelectDownload;
    @BindView(R.id.tv_can_download)
    public TextView tvCanDownload;
    @BindView(R.id.tv_download_add)
    public TextView tvDownloadAdd;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.download_ctl)
    public View downloadCtl;

    /**
     * The profile page URL built in getPreIntent; it is reused when the adapter's refresh click
     * reloads the list.
     */
    private String url;

    private UserPostAdapter mAdapter;

    /**
     * Follows the last SelectEvent; it decides whether the select button starts selecting or
     * downloads, and it blocks item clicks while selecting.
     */
    private boolean isSelectMode = false;

    private String mUserName = "";

    /**
     * Null until the first TimelinePage event; onLoadMore does nothing until then.
     */
    private TimelinePage timelineData;

    @Override
    public void getPreIntent() {
        String iUserName = getActivity().getIntent().getStringExtra("username");
        if (TextUtils.isEmpty(iUserName)) {
            ToastUtils.showToast(R.string.toast_error_get_user_info);
        }
        // The method carries on after the toast, so the name and URL are set from whatever the
        // extra holds.
        mUserName = iUserName;
        url = "https://www.instagram.com/" + iUserName;
    }

    @Override
    public void initData() {
        mAdapter = new UserPostAdapter(getActivity());
        // fillDownloadCount returns early if tvCanDownload is not bound yet.
        fillDownloadCount();
        getNetData(url);
    }

    @Override
    public void initListener() {
        // This uses mAdapter, so it depends on initData having created the adapter first.
        mAdapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        mAdapter.setRefreshClickListener(view -> onRefreshClick(view));
        // Pull-to-refresh is off; only load-more at the bottom of the list triggers onLoadMore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setOnLoadMoreListener(refresh -> onLoadMore(refresh));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        if (DownloadQuota.isEnabled()) {
            downloadCtl.setVisibility(View.VISIBLE);
        } else {
            downloadCtl.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.bt_user_select_download, R.id.tv_download_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_user_select_download:
                if (isSelectMode) {
                    final ArrayList<TimelineDataNode> selectList = mAdapter.getSelectList();
                    // An empty selection stops here, before any quota check.
                    if (selectList.size() == 0) {
                        ToastUtils.showToast(R.string.select_cant_null);
                        return;
                    }
                    // The whole selection must fit the remaining quota: with 3 left, picking 4
                    // posts downloads none and opens the reward dialog instead.
                    if (selectList.size() > DownloadQuota.getRemainingCount()) {
                        showRewardDialog();
                    } else {
                        // Quota is spent for all the posts before any request starts, and the
                        // failure paths in fetchMediaFromHtml do not restore it.
                        DownloadQuota.consume(selectList.size());
                        for (TimelineDataNode item : selectList) {
                            DebugLog.log("item ==>" + item.getRawUrl());
                            parsePost(item.getRawUrl());
                        }
                        ToastUtils.showToast("Download Task Queued");
                        Analytics.logDownloadStart("post", selectList.size());
                        // An inactive SelectEvent makes onEvent leave select mode, resetting the
                        // button text and the adapter.
                        EventBus.getDefault().post(new SelectEvent(false, 0));
                    }
                } else {
                    Analytics.logSelectClick();
                    // Select mode is entered through the event, so onEvent sets the flag, the
                    // button text and the adapter together.
                    EventBus.getDefault().post(new SelectEvent(true, 0));
                }
                break;
            case R.id.tv_download_add:
                Analytics.logClick("post");
                showRewardDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_post;
    }

    @Override
    public boolean needEventBus() {
        // Returning true opts this fragment into the EventBus subscriptions below.
        return true;
    }

    // The first page, from InstagramApi.fetchAndParse.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimelineLoaded(TimelinePage page) {
        timelineData = page;
        // setData replaces the list, and the adapter is attached again; rvUserPost may be null if
        // the event arrives while the views are unbound.
        mAdapter.setData(page.getNodes());
        if (null != rvUserPost) {
            rvUserPost.setAdapter(mAdapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCountchanged(DownloadCountEvent event) {
        // Both quota events just redraw the count from DownloadQuota.
        fillDownloadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarnReward(RewardEarnedEvent event) {
        fillDownloadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectEvent event) {
        if (!event.isSelectMode()) {
            isSelectMode = false;
            // Failures while leaving select mode, such as a button or adapter that is not set, are
            // printed and ignored.
            try {
                btUserSelectDownload.setText("Select and Download");
                mAdapter.setSelectMode(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // An active event turns select mode on.
        if (event.isSelectMode()) {
            isSelectMode = true;
            btUserSelectDownload.setText("Download");
            mAdapter.setSelectMode(true);
        } else {
            isSelectMode = false;
            btUserSelectDownload.setText("Select and Download");
            mAdapter.setSelectMode(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logResume();
    }

    /**
     * load more data
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (timelineData == null) {
            // finishLoadMore is called on every early exit so the footer spinner stops.
            refreshLayout.finishLoadMore();
            return;
        }
        // A missing cursor and the literal text "null" both mean the last page has been reached.
        if (timelineData.getNextCursor() == null) {
            ToastUtils.showToast(R.string.no_more_data);
            refreshLayout.finishLoadMore();
        } else if ("null".equals(timelineData.getNextCursor())) {
            ToastUtils.showToast(R.string.no_more_data);
            refreshLayout.finishLoadMore();
        } else {
            getMoreData(TimelineParser.getNextUrl(timelineData));
        }
    }

    /**
     * fill download count
     */
    private void fillDownloadCount() {
        if (null == tvCanDownload) {
            return;
        }
        int quota = DownloadQuota.getRemainingCount();
        tvCanDownload.setText(getString(R.string.you_can_download, quota));
    }

    /**
     * reload data
     */
    private void onRefreshClick(View view) {
        getNetData(url);
    }

    /**
     * load more data
     */
    private void getMoreData(String url) {
        // An empty next URL is treated as the end of the list.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(R.string.no_more_data);
            if (null != refreshLayout) {
                refreshLayout.finishLoadMore();
            }
            return;
        }
        HttpHelper.get(url).execute(new StringResponseCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                String body = response.body();
                try {
                    // parse is given the stored timelineData, and the adapter then appends its
                    // nodes; a parse error skips the append and is only printed.
                    TimelineParser.parse(body, timelineData);
                    mAdapter.addData(timelineData.getNodes());
                    if (null != rvUserPost) {
                        rvUserPost.setAdapter(mAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // Stopping the footer here covers both the parse-error path and success.
                super.onFinish();
                if (null != refreshLayout) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * reload data
     */
    private void getNetData(final String url) {
        // This loading view is paired with hideLoading in this request's onFinish, not with the
        // nested fetchAndParse call.
        showLoading();
        HttpHelper.get(url).execute(new StringResponseCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                String body = response.body();

                // The JSON endpoint is built from the user name; the HTML page is fetched only to
                // find the app_id sent along with it.
                final String timelineUrl = "https://i.instagram.com/api/v1/users/web_profile_info/?username=" + mUserName;

                String app_id = RegexUtils.matchGroup("\"app_id\"\\:\"(\\d+)\"", body, 1);
                // Without an app_id the profile API is not called and the list stays empty.
                if (TextUtils.isEmpty(app_id)) {
                    return;
                }

                // Nothing is returned here; the first page reaches onTimelineLoaded as an event,
                // so onDone has no work.
                InstagramApi.fetchAndParse(timelineUrl, app_id, new InstagramApi.DoneCallback() {
                    @Override
                    public void onDone() {

                    }
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    /**
     * Turns a fetched post page into a media request; each failure shows the download error toast
     * and hides the loading view started in parsePost.
     */
    private void fetchMediaFromHtml(String postUrl, String body) {
        try {
            // The media id comes from a meta tag in the post page. Both it and app_id must be
            // found, otherwise the method shows the error.
            final String urlId = RegexUtils.matchGroup("content=\"instagram:\\/\\/media\\?id=(\\d+)", body, 1);
            if (TextUtils.isEmpty(urlId)) {
                ToastUtils.showToast(R.string.toast_down_error);
                hideLoading();
                return;
            }


            String app_id = RegexUtils.matchGroup("\"app_id\"\\:\"(\\d+)\"", body, 1);
            if (TextUtils.isEmpty(app_id)) {
                ToastUtils.showToast(R.string.toast_down_error);
                hideLoading();
                return;
            }
            //fetch url by urlId
            InstagramApi.fetchMediaInfo(urlId, app_id, postUrl, new InstagramApi.FailureCallback() {
                @Override
                public void onFailure() {
                    ToastUtils.showToast(R.string.toast_down_error);
                    hideLoading();
                }
            });

        } catch (Exception e) {
            // Any unexpected exception gets the same toast plus an analytics error entry tagged
            // "post".
            ToastUtils.showToast(R.string.toast_down_error);
            hideLoading();
            Analytics.logError("post", e.getMessage());
        }
    }

    /**
     * parse post page
     *
     * @param postUrl post link
     */
    private void parsePost(String postUrl) {
        // This runs once per selected post, so several page requests and loading calls can
        // overlap.
        showLoading();

        // The page body is passed on to fetchMediaFromHtml together with the post URL.
        InstagramApi.requestPage(postUrl, body -> {
            fetchMediaFromHtml(postUrl, body);
        });

    }

    private void showRewardDialog() {
        FragmentActivity activity = getActivity();
        // The fragment may be detached when this runs, and then no dialog is shown.
        if (activity == null) {
            return;
        }
        // Passing the activity lets the dialog keep it as owner for loadAndShowReward.
        RewardAdDialog dialog = new RewardAdDialog(activity);
        dialog.show();
    }

    private void onItemClick(View view, int position) {
        // Taps in select mode open nothing here.
        if (isSelectMode) return;
        Analytics.logItemClick();
        List<TimelineDataNode> data = mAdapter.getData();
        TimelineDataNode timelineDataNode = data.get(position);
        String id = timelineDataNode.getId();
        // A post already recorded as downloaded opens its detail by id; any other post opens a
        // preview from its URL.
        if (DownloadRecordUtils.isRecorded(id)) {
            Navigator.openPostDetail(getActivity(), id);
        } else {
            Navigator.openPostPreview(getActivity(), timelineDataNode.getRawUrl());
        }
    }

}
