/*
 * Shows two instruction pages in a ViewPager under a TabLayout. initViewPager splits the TabBean
 * list into parallel title and fragment lists, hands both to FragmentAdapter, then links the tabs
 * to the pager. Leaving the screen asks AdManager to load its back ad.
 */
package video.ins.download.save.ig.modules.setting.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.TabBean;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.adapter.FragmentAdapter;
import video.ins.download.save.ig.base.BaseActivity;

public class HowDownloadActivity extends BaseActivity {
    @BindView(R.id.tab_how_download)
    public TabLayout mTabLayout;
    @BindView(R.id.vp_how_download)
    public ViewPager mViewPager;
    /**
     * Index i in this list becomes both tab i and page i, because the loop below keeps titles and
     * fragments in the same order.
     */
    public List<TabBean> tabBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_how_download;
    }

    private void initViewPager() {
        tabBeans.add(new TabBean("Download\n separately", new TabHowDownFragment1()));
        tabBeans.add(new TabBean("Story/Batch\n download", new TabHowDownFragment2()));

        List<String> tabList = new ArrayList<>();
        List<Fragment> tabFragmentList = new ArrayList<>();

        for (TabBean bean : tabBeans) {
            tabList.add(bean.getTitle());
            tabFragmentList.add(bean.getFragment());
        }

        // With only two pages, a limit of four keeps both pages created while swiping.
        mViewPager.setOffscreenPageLimit(4);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), tabFragmentList, tabList);
        mViewPager.setAdapter(fragmentAdapter);
        // Called after setAdapter so the tabs take their labels from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initView() {
        initViewPager();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().loadBackAd();
    }
}
