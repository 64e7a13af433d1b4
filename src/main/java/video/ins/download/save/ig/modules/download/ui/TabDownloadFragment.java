/*
 * Shows every saved PostBean row from the LitePal store in a RecyclerView and opens the post
 * detail screen for a tapped row. The list is reloaded from the database whenever the fragment
 * becomes visible, the adapter's refresh control is clicked, or a "delete" string event arrives on
 * the main thread. mAdapter is created in initData and must exist before initListener or getDbData
 * use it.
 */
package video.ins.download.save.ig.modules.download.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import unnamed.Analytics;
import unnamed.Navigator;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseFragment;
import video.ins.download.save.ig.modules.download.adapter.DownloadAdapter;
import video.ins.download.save.ig.modules.download.bean.PostBean;

@SuppressLint("NonConstantResourceId")
public class TabDownloadFragment extends BaseFragment {

    @BindView(R.id.rv_download)
    public RecyclerView rvDownload;
    private DownloadAdapter mAdapter;
    /**
     * Same list that is handed to the adapter, so click positions index straight into it.
     */
    private List<PostBean> downloadList;

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "download");
    }

    @Override
    public void onVisible() {
        getDbData();
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    public void initData() {
        mAdapter = new DownloadAdapter(getActivity());
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(this::onItemClick);
        mAdapter.setRefreshClickListener(this::onRefreshClick);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        // Any other string event is ignored, and TextUtils.equals also accepts a null tag without
        // throwing.
        if (TextUtils.equals(tag, "delete")) {
            getDbData();
        }
    }

    private void onRefreshClick(View view) {
        getDbData();
    }

    private void getDbData() {
        // Reads all rows with no ordering given, then reattaches the adapter to the RecyclerView
        // on every reload.
        downloadList = LitePal.findAll(PostBean.class);
        mAdapter.setData(downloadList);
        rvDownload.setAdapter(mAdapter);
    }

    private void onItemClick(View view, int position) {
        Analytics.logDownloadClick();
        Navigator.openPostDetail(getActivity(), downloadList.get(position).getPostId());
    }
}
