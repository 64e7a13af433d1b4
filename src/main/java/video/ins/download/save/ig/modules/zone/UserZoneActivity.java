/*
 * Shows one user's content as two swipeable tabs, posts and stories, under a title bar that starts
 * with the username passed in the launching intent. The activity listens on EventBus: SelectEvent
 * posts from the tab adapters switch the title bar into a selection view with a running count. Its
 * right title button posts events that end that mode. A rewarded ad is requested when the views
 * are set up, and a back ad when the screen is destroyed.
 */
package video.ins.download.save.ig.modules.zone;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.RewardEarnedEvent;
import unnamed.RewardHelper;
import unnamed.SelectEvent;
import unnamed.TabBean;
import unnamed.ToastUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.adapter.FragmentAdapter;
import video.ins.download.save.ig.base.BaseActivity;
import video.ins.download.save.ig.modules.zone.ui.TabUserPostFragment;
import video.ins.download.save.ig.modules.zone.ui.TabUserStoryFragment;
import video.ins.download.save.ig.view.TitleView;

@SuppressLint({"NonConstantResourceId"})
public class UserZoneActivity extends BaseActivity {

    // The order of this list sets the tab order, Posts first and Story second, because titles and
    // fragments are copied from it index by index.
    public List<TabBean> tabBeans = new ArrayList<>();
    @BindView(R.id.tab_user_zone)
    public TabLayout mTabLayout;
    @BindView(R.id.vp_user_zone)
    public ViewPager mViewPager;
    @BindView(R.id.titleView)
    public TitleView titleView;
    private String username;

    private void initViewPager() {
        tabBeans.add(new TabBean("Posts", new TabUserPostFragment()));
        tabBeans.add(new TabBean("Story", new TabUserStoryFragment()));
        List<String> mTitile = new ArrayList<>();
        List<Fragment> mFragment = new ArrayList<>();

        for (TabBean tabBean : tabBeans) {
            mTitile.add(tabBean.getTitle());
            mFragment.add(tabBean.getFragment());
        }

        // With only two pages, a limit of four keeps both fragments alive while off-screen, so
        // switching tabs does not tear one down.
        mViewPager.setOffscreenPageLimit(4);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragment, mTitile);
        mViewPager.setAdapter(adapter);
        // Links the tabs to the pager so that tapping a tab and swiping stay in step; the tab
        // labels are read from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_zone;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void getPreIntent() {
        // getStringExtra yields null when the extra is absent; the value is kept in a field
        // because onEvent puts it back as the title when selection ends.
        username = getIntent().getStringExtra("username");

        initTitle(username);
    }

    @Override
    public void initView() {
        initViewPager();

        Analytics.logScreenView();

        AdManager.getInstance().loadAndShowReward(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AdManager.getInstance().loadBackAd();
    }

    // Runs on the main thread, so the toast can be shown directly; the reward state is reset after
    // each earned reward.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarnReward(RewardEarnedEvent event) {
        ToastUtils.show(R.string.reward_earned);

        RewardHelper.reset();
    }

    // In select mode the back arrow is hidden, the right button shows and the title carries the
    // count; for example, a count of 3 gives "3 Selected". Any event with select mode off restores
    // the back arrow and the username.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectEvent event) {
        if (event.isSelectMode()) {
            titleView.setShowBack(false);
            titleView.setShowRight(true);

            titleView.setTvTitle(event.getSelectedCount() + " Selected");
        } else {
            titleView.setShowBack(true);
            titleView.setShowRight(false);

            titleView.setTvTitle(username);
        }
    }

    // Posts both SelectEvent forms with select mode off: the two-argument one matches what
    // UserPostAdapter posts and the three-argument one matches UserStoryAdapter. Subscribers for
    // either tab therefore get a leave-selection event, and onEvent above also receives them and
    // restores the normal title.
    @Override
    public void onTitleRightClick() {
        EventBus.getDefault().post(new SelectEvent(false, 0));
        EventBus.getDefault().post(new SelectEvent(false, false, 0));
    }
}
