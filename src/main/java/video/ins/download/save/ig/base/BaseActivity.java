/*
 * Base class for activities with a fixed startup order. The final onCreate sets the status bar
 * style and then the subclass layout. It then registers with EventBus if asked, binds ButterKnife
 * views and builds the loading dialog, and finally calls the getPreIntent, initView, back wiring,
 * initData and initListener hooks in that order. Subclasses override these hooks instead of
 * onCreate. A counted loading dialog keeps nested showLoading/hideLoading pairs on screen until
 * the last hide.
 */
package video.ins.download.save.ig.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingDialog;
import unnamed.StatusBarUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.view.TitleView;

public abstract class BaseActivity extends AppCompatActivity implements TitleView.OnTitleViewClickListener {

    /**
     * Inflated by onCreate before ButterKnife binding, so bound views are ready in initView and
     * later hooks.
     */
    public abstract int getLayoutId();

    public void initView() {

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
     * Runs before setContentView. An override that skips super loses the status bar change.
     */
    public void beforeInit() {
        makeStatusBarTransparent(true);
    }

    /**
     * 使状态栏透明
     */
    public void makeStatusBarTransparent(boolean isFullScreen) {
        // API 21+: transparent status bar with content laid out beneath it. In full screen on API
        // 23+ the light-status-bar flag gives dark icons; on API 21-22, where that flag does not
        // exist, StatusBarUtils is used. KitKat only gets a translucent status bar, and older
        // versions are left unchanged.
        Window window = getWindow();
        int systemUIVisibility;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
            if (isFullScreen) {
                systemUIVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    systemUIVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    getWindow().getDecorView().setSystemUiVisibility(systemUIVisibility);
                } else {
                    window.getDecorView().setSystemUiVisibility(systemUIVisibility);
                    StatusBarUtils.setLightMode(this, true);
                }
            } else {
                systemUIVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(systemUIVisibility);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Number of showLoading calls not yet matched by hideLoading. It is reset to 0 when the user
     * cancels the dialog.
     */
    public int showLoadingCount = 0;
    private LoadingDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInit();

        setContentView(getLayoutId());

        // The isRegistered check avoids registering twice. Only subclasses that declare @Subscribe
        // methods should return true from needEventBus.
        if (needEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        initLoadingDialog();
        getPreIntent();
        initView();
        initBack();
        initData();
        initListener();
    }

    /**
     * A TitleView with id titleView is preferred and routes to onBackClick/onTitleRightClick.
     * Otherwise a plain btn_back is wired. If neither exists, no back action is set.
     */
    private void initBack() {
        TitleView tvHead = findViewById(R.id.titleView);
        if (tvHead != null) {
            tvHead.setOnTitleViewClickListener(this);
        } else {
            View view = findViewById(R.id.btn_back);
            if (view != null) {
                view.setOnClickListener(this::handleBackClick);
            }
        }
    }

    private void handleBackClick(View view) {
        onBackClick();
    }

    /**
     * Default back action closes the activity. Override it to intercept the back button.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    private void initLoadingDialog() {
        LoadingDialog.Builder builder =
                new LoadingDialog.Builder(this);
        builder.setMessage(getString(R.string.loading));
        builder.setCancelable(true);
        builder.setCancelOutside(true);
        loadingDialog = builder.create();
        loadingDialog.setOnCancelListener(this::onLoadingCancel);
    }

    /**
     * Cancelling by back key or outside touch clears all pending shows, so the next showLoading
     * starts from a count of 0.
     */
    private void onLoadingCancel(DialogInterface dialog) {
        showLoadingCount = 0;
    }


    public void initTitle(String title) {
        TitleView titleView = findViewById(R.id.titleView);
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setTvTitle(title);
        }
    }

    /**
     * Unregisters whenever registered, whatever needEventBus returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * Example: two showLoading calls give a count of 2. The first hideLoading leaves 1 and the
     * dialog stays up; the second reaches 0 and dismisses it. Extra calls keep the count at 0.
     */
    public void hideLoading() {
        if (showLoadingCount > 0) {
            showLoadingCount--;
        }
        if (loadingDialog != null && showLoadingCount == 0) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onTitleRightClick() {

    }
}
