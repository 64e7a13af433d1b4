/*
 * Shows a downloaded post from local records: getPreIntent looks up the post by the "postId"
 * extra, and initView closes the screen when there is no match. Otherwise initView loads the
 * post's downloaded files into a banner, and initData fills in the profile picture, username and
 * caption. onClick works on the post or on the page in view: it copies hashtags or the caption,
 * shares or reposts the current file's local path, toggles the caption between one and ten lines,
 * or opens the post's link. Closing the screen asks AdManager to load its back ad.
 */
package video.ins.download.save.ig.modules.detail.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.ClipboardUtils;
import unnamed.DownloadRecordUtils;
import unnamed.HashtagUtils;
import unnamed.ImageLoader;
import unnamed.InstagramOpener;
import unnamed.ShareUtils;

import video.downloader.ig.saver.story.saver.R;
import video.ins.download.save.ig.base.BaseActivity;
import video.ins.download.save.ig.modules.detail.adapter.MultipleTypesAdapter;
import video.ins.download.save.ig.modules.download.bean.DownloadBean;
import video.ins.download.save.ig.modules.download.bean.PostBean;

@SuppressLint("NonConstantResourceId")
public class DetailActivity extends BaseActivity {

    @BindView(R.id.iv_detail_user_profile)
    public ImageView ivUserProfile;
    @BindView(R.id.tv_detail_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_detail_user_content)
    public TextView tvContent;

    @BindView(R.id.mBanner)
    public Banner<DownloadBean, MultipleTypesAdapter> mBanner;
    /**
     * The post's files in banner order; onClick indexes this list with the banner's real position.
     */
    private List<DownloadBean> nodeListByPost;

    private PostBean bean;
    @BindView(R.id.tv_detail_user_unfold)
    public TextView tvUnfold;

    @Override
    public void beforeInit() {
        makeStatusBarTransparent(false);
    }


    @Override
    public void getPreIntent() {
        String postId = getIntent().getStringExtra("postId");
        // bean is null when no record matches, and initView then closes the screen.
        bean = DownloadRecordUtils.getPostById(postId);
    }

    @Override
    public void initData() {
        // bean is null when the record was missing, and this guard keeps that case from throwing.
        if (bean != null) {
            ImageLoader.load(bean.getProfilePicUrl(), ivUserProfile);
            tvUserName.setText(bean.getUsername());
            tvContent.setText(bean.getContent());
        }
    }

    @Override
    public void initView() {
        Analytics.logDetailOpen();
        // With no record there is nothing to show, so the screen closes.
        if (bean == null) {
            finish();
            return;
        }
        // The files are looked up by the stored post's own id, not by the intent extra.
        nodeListByPost = DownloadRecordUtils.findByPostId(bean.getPostId());
        // 创建 Adapter 对象
        MultipleTypesAdapter mAdapter = new MultipleTypesAdapter(this, nodeListByPost);
        //配置 Banner
        mBanner.setAdapter(mAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
    }

    @OnClick({R.id.iv_detail_copy_tag, R.id.iv_detail_copy_content, R.id.iv_detail_repost, R.id.iv_detail_share, R.id.tv_detail_user_unfold, R.id.iv_detail_instagram})
    public void onClick(View view) {
        // A looping banner adds a page at each end when it has more than one item, so the
        // adapter maps the banner position to the list index.
        int currentPos = mBanner.getAdapter().getRealPosition(mBanner.getCurrentItem());
        switch (view.getId()) {
            case R.id.iv_detail_copy_tag:
                // Only the hashtags taken from the caption are copied, not the whole caption.
                String tags = HashtagUtils.extractTags(bean.getContent());
                ClipboardUtils.copyToClipboard(this, tags);
                Analytics.logCopyTag();
                break;
            case R.id.iv_detail_copy_content:
                ClipboardUtils.copyToClipboard(this, bean.getContent());
                Analytics.logCopyContent();
                break;
            case R.id.iv_detail_share:
                // With three files only positions 0 to 2 pass; any other position returns without
                // sharing or logging.
                if (currentPos < 0 || currentPos >= nodeListByPost.size()) {
                    return;
                }
                ShareUtils.shareFile(this, nodeListByPost.get(currentPos).getLocalFilePath());
                Analytics.logShare();
                break;
            case R.id.iv_detail_repost:
                if (currentPos < 0 || currentPos >= nodeListByPost.size()) {
                    return;
                }
                ShareUtils.repostFile(this, nodeListByPost.get(currentPos).getLocalFilePath());
                Analytics.logRepost();
                break;
            case R.id.tv_detail_user_unfold:
                // A caption at one line expands to ten and the label reads fold; any other line
                // count collapses to one and the label reads unfold.
                if (tvContent.getMaxLines() == 1) {
                    tvContent.setMaxLines(10);
                    tvUnfold.setText(R.string.fold);
                } else {
                    tvContent.setMaxLines(1);
                    tvUnfold.setText(R.string.unfold);
                }
                break;
            case R.id.iv_detail_instagram:
                // The raw URL is preferred, and getUrl is used when it is null or empty.
                if (TextUtils.isEmpty(bean.getRawUrl())) {
                    InstagramOpener.openInstagram(this,bean.getUrl());
                }else {
                    InstagramOpener.openInstagram(this,bean.getRawUrl());
                }
                Analytics.logOpenInstagram();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad load is requested after the base class finishes its own teardown.
        AdManager.getInstance().loadBackAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

}
