/*
 * Shows a bottom sheet-style window that says a login is needed. Its button opens WebActivity on
 * the service's login page with a localized title, then closes the tip.
 */
package video.ins.download.save.ig.modules.home.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseActivity;
import video.ins.download.save.ig.main.ui.WebActivity;

/**
 * Half-screen tip: the service's login comes first; the button opens its login page.
 */
public class HalfTipActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_half_tip;
    }

    @Override
    public void initView() {
        // The window spans the full width and half the screen height. On a 2000-pixel-tall display
        // it is 1000 pixels high and sits at the bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 2);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.bt_half_tip_login).setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", "https://www.instagram.com/accounts/login/");
            intent.putExtra("title", getString(R.string.half_tip_login));
            startActivity(intent);
            // Closing the tip means that leaving the login page goes back past it instead of
            // showing it again.
            finish();
        });
    }
}
