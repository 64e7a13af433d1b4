/*
 * Runs a rewarded ad from a dialog that back presses and outside taps cannot close, using the
 * AdManager singleton. Tapping play registers mCallback as the AdManager listener, then either
 * shows an ad that is ready or switches to a loading state and starts a load. The callback moves
 * the views between the idle, loading and playing states and records whether a reward arrived.
 * When an ad that gave a reward closes, the dialog dismisses itself and posts a RewardEarnedEvent
 * on the default EventBus. dismiss clears the listener so AdManager stops calling into a closed
 * dialog.
 */
package video.ins.download.save.ig.modules.zone.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.AdManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.RewardEarnedEvent;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;

import video.downloader.ig.saver.story.saver.R;

public class RewardAdDialog extends AlertDialog {

    @BindView(R.id.cancel_btn)
    public View mCancelBtn;
    @BindView(R.id.play_iv)
    public View mPlayIv;
    @BindView(R.id.loading_pv)
    public View mLoadingPv;
    @BindView(R.id.close_btn)
    public View mCloseBtn;
    @BindView(R.id.play_tv)
    public TextView mPlayTv;

    /**
     * Set only by onRewardEarned and read in onAdDismissed; it is never reset, so after one reward
     * any later dismissal also counts as earned.
     */
    private boolean mRewardEarned = false;

    /**
     * Every callback touches views bound in onCreate, so the callbacks rely on onCreate having run
     * before playClick registers this listener.
     */
    private final AdManager.AdListener2 mCallback = new AdManager.AdListener2() {
        @Override
        public void onAdLoaded2() {
            super.onAdLoaded2();
            mPlayIv.setVisibility(View.VISIBLE);
            mLoadingPv.setVisibility(View.GONE);
            mPlayTv.setText(R.string.watch);

            // The ad is shown as soon as it loads, so a load started from playClick plays without
            // a second tap; close and cancel are hidden while it runs.
            AdManager.getInstance().showReward();
            // hide close & cancel button
            mCloseBtn.setVisibility(View.GONE);
            mCancelBtn.setVisibility(View.GONE);
        }

        @Override
        public void onRewardEarned() {
            super.onRewardEarned();
            mRewardEarned = true;
        }

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            // Only a rewarded ad closes the dialog and notifies subscribers such as
            // TabUserPostFragment, which redraws its quota text; otherwise the user can retry or
            // leave.
            if (mRewardEarned) {
                RewardAdDialog.this.dismiss();
                EventBus.getDefault().post(new RewardEarnedEvent());
            } else {
                // show close & cancel button
                mCloseBtn.setVisibility(View.VISIBLE);
                mCancelBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAdFailed() {
            super.onAdFailed();
            // The listener is dropped on failure so no further callbacks reach this dialog; the
            // next tap on play registers it again.
            AdManager.getInstance().setListener(null);
            ToastUtils.showToast(R.string.load_ad_error);
            // show close & cancel button
            mCloseBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setVisibility(View.VISIBLE);
            //show play icon
            mPlayIv.setVisibility(View.VISIBLE);
            mLoadingPv.setVisibility(View.GONE);
            mPlayTv.setText(R.string.watch);
        }
    };

    public RewardAdDialog(@NonNull Context context) {
        super(context);
        // The owner activity is stored because playClick passes getOwnerActivity() to
        // loadAndShowReward; with a non-Activity context it stays unset.
        if (context instanceof Activity) setOwnerActivity((Activity) context);
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is 86% of the screen, e.g. 1080 px gives 928 px (0.86 × 1080 = 928.8,
        // truncated by the int cast); the height wraps the content.
        int w = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.86f);
        getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.reward_ad_dialog);
        // Binding must follow setContentView so the views exist when the fields and click handlers
        // are wired.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cancel_btn, R.id.close_btn})
    public void onCancelClick() {
        RewardAdDialog.this.dismiss();
    }

    @OnClick(R.id.play_btn)
    public void playClick() {
        if (AdManager.getInstance().isRewardReady()) {
            AdManager.getInstance().showReward();
            // hide close & cancel button
            mCloseBtn.setVisibility(View.GONE);
            mCancelBtn.setVisibility(View.GONE);
        } else {
            //hide play icon
            mPlayIv.setVisibility(View.GONE);
            mLoadingPv.setVisibility(View.VISIBLE);
            mPlayTv.setText(R.string.loading_ad);
        }
        // register ad callback
        AdManager.getInstance().setListener(mCallback);
        // With no ad ready, a load starts here; when it fails after the retries, onAdFailed ends it.
        if (!AdManager.getInstance().isRewardReady()) AdManager.getInstance().loadAndShowReward(getOwnerActivity());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AdManager.getInstance().setListener(null);
    }
}
