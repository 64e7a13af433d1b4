/*
 * Base class for fragments with a fixed setup order. onCreateView builds the loading dialog,
 * inflates the subclass layout, binds ButterKnife views and calls getPreIntent and initView.
 * onViewCreated then runs initData and initListener. EventBus registration waits until
 * onActivityCreated. onDestroy cancels HTTP requests tagged with this fragment and unregisters
 * from EventBus. Pager visibility changes are forwarded to onVisible/onInvisible.
 */
package video.ins.download.save.ig.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import unnamed.HttpClientManager;
import unnamed.LoadingDialog;

import video.downloader.ig.saver.story.saver.R;

public abstract class BaseFragment extends Fragment {

    // 页面的rootView
    public View root;

    public abstract int getLayoutId();

    public void initView(View root) {

    }

    public void initData() {

    }

    public void initListener() {

    }

    public boolean needEventBus() {
        return false;
    }

    public void getPreIntent() {

    }

    /**
     * Last value passed to setUserVisibleHint.
     */
    public boolean isVisible;
    private Unbinder unbinder;
    public int showLoadingCount = 0;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        beforeInit();

        root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        getPreIntent();
        initView(root);

        return root;
    }

    /**
     * Uses getActivity(), which is available because onCreateView runs while the fragment is
     * attached. An override that skips super leaves loadingDialog null: showLoading and
     * hideLoading still count, but no dialog appears.
     */
    public void beforeInit() {

        LoadingDialog.Builder builder =
                new LoadingDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.loading));
        builder.setCancelable(true);
        builder.setCancelOutside(true);
        loadingDialog = builder.create();
        loadingDialog.setOnCancelListener(this::onLoadingCancel);
    }
    private void onLoadingCancel(DialogInterface dialog) {
        showLoadingCount = 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    public void onVisible() {

    }

    public void onInvisible() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (needEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any requests HttpClientManager holds under this fragment as tag.
        HttpClientManager.getInstance().cancelTag(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showLoading() {
        showLoadingCount++;
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (showLoadingCount > 0) {
            showLoadingCount--;
        }
        // Dismisses only a dialog that is showing. Any error from dismiss is printed and
        // swallowed, and the count stays decremented.
        if (loadingDialog != null && showLoadingCount == 0 && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }

    }
}
