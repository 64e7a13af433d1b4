/*
 * Builds the launcher screen. initView wraps each TabBean's title and fragment in a
 * FragmentAdapter, attaches the adapter to the MainViewPager, binds the TabLayout to that pager,
 * and sends the settings icon to SettingActivity. The tabs must be in tabBeans before the adapter
 * is built, because the adapter keeps the lists it is given.
 */
package video.ins.download.save.ig.main.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabBean;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.adapter.FragmentAdapter;
import video.ins.download.save.ig.base.BaseActivity;
import video.ins.download.save.ig.modules.download.ui.TabDownloadFragment;
import video.ins.download.save.ig.modules.home.TabHomeFragment;
import video.ins.download.save.ig.modules.setting.ui.SettingActivity;
import video.ins.download.save.ig.view.MainViewPager;

/**
 * Launcher: the Home and Downloads tabs, and the way to the settings.
 */
public class HomeActivity extends BaseActivity {

    /** Set while an app update is pending; the home tab then fills in a copied link without parsing it. */
    public static boolean sHasUpdate;

    /**
     * Tab order here sets each page's position: index 0 is the first page and the first tab.
     */
    public List<TabBean> tabBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabBeans.add(new TabBean("Home", new TabHomeFragment()));
        tabBeans.add(new TabBean("Downloads", new TabDownloadFragment()));
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Both lists are filled in the same pass, so for any index i the adapter's getItem(i) and
        // getPageTitle(i) describe the same tab.
        for (TabBean bean : tabBeans) {
            titles.add(bean.getTitle());
            fragments.add(bean.getFragment());
        }
        MainViewPager viewPager = findViewById(R.id.vp_home);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        TabLayout tabLayout = findViewById(R.id.tab_home);
        // This runs after setAdapter, so the TabLayout makes one tab for each adapter page and
        // takes its labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        findViewById(R.id.iv_home_setting).setOnClickListener(v ->
                SettingActivity.startActivityLogged(this, new Intent(this, SettingActivity.class)));
    }
}
