/*
 * Manages three ad slots (an open interstitial, a back interstitial and a rewarded ad) behind one
 * lazily created singleton, checking isAdsEnabled before shows and loads. The open/close callback
 * in adListener is attached to all three adapters and feeds adjustCount, which turns a count of
 * open ads into true/false updates on loadingLiveData. The rewarded slot runs a small state
 * machine: loadAndShowReward sets LOADING, its callback moves to READY or to FAILED with a retry,
 * and closing the ad returns to IDLE and loads again. An optional AdListener2 receives the
 * rewarded events.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import video.ins.download.save.ig.MainApp;

public class AdManager {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile AdManager instance;
    public AdListener2 listener;

    /**
     * Number of ads currently open; adjustCount keeps it at zero or above.
     */
    public int openAdCount = 0;
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final AdEventCallback adListener = new AdEventCallback() {
        @Override
        public void onAdClosed() {
            adjustCount(-1);
        }

        @Override
        public void onAdOpened() {
            adjustCount(1);
        }
    };

    // 广告状态
    private static final int AD_STATE_IDLE = 0;     // 未加载
    private static final int AD_STATE_LOADING= 1;   // 加载中
    private static final int AD_STATE_READY = 2;    // 已加载
    private static final int AD_STATE_FAILED = 3;   // 加载失败

    /**
     * Describes only the rewarded ad; checkState can overwrite it with READY when the adapter
     * already holds an ad.
     */
    public int state = AD_STATE_IDLE;
    /**
     * Consecutive rewarded load failures; reset to zero on a successful load.
     */
    public int retryCount = 0;
    private static final int MAX_RETRY = 3;

    public final MaxInterstitialAdapter openAd;
    public final MaxInterstitialAdapter backAd;
    public final MaxRewardedAdapter rewardAd;

    public AdManager() {
        openAd = MaxInterstitialAdapter.create("YOUR_OPEN_AD_UNIT_ID", "open");
        openAd.addListener(adListener);
        backAd = MaxInterstitialAdapter.create("YOUR_BACK_AD_UNIT_ID", "back");
        backAd.addListener(adListener);
        rewardAd = MaxRewardedAdapter.create("YOUR_REWARD_AD_UNIT_ID","reward");
        rewardAd.setRewardedListener(adListener);
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public static boolean isAdsEnabled() {
        AppConfig appConfig = MainApp.appConfig;
        // A missing config counts as enabled, so ads are allowed before the config is set.
        return appConfig == null || appConfig.adsEnabled;
    }



    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * 设置广告状态
     */
    public final void setState(int newState) {
        if (this.state == newState) return;
        this.state = newState;
    }

    public void showBackAd(Activity activity) {
        if(!isAdsEnabled()) return ;
        backAd.show(activity);
    }

    public boolean isOpenAdLoaded() {
        return openAd.isLoaded();
    }

    public void showOpenAd(Activity activity){
        if(!isAdsEnabled()) return ;
        openAd.show(activity);
    }


    /**
     * 更新已打开广告的计数
     */
    public final void adjustCount(int count) {
        int oldCount = openAdCount;

        // Only the 0-to-positive and positive-to-0 edges post: open (0 to 1) posts true, a second
        // open (1 to 2) and one close (2 to 1) post nothing, and the last close (1 to 0) posts
        // false. A close at 0 stays 0 and posts nothing.
        openAdCount = Math.max(0, oldCount + count);
        if(openAdCount>0 && oldCount ==0){
            // postValue can be called from any thread; LiveData delivers the value on the main
            // thread.
            loadingLiveData.postValue(true);
        }else if(oldCount>0 && openAdCount ==0){
            loadingLiveData.postValue(false);
        }
    }


    public void showReward() {
        if(isRewardReady()){
            // The listener hears onAdShown before show is called.
            if(null!=listener) listener.onAdShown();
            rewardAd.show();
        }
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }


    public void loadAndShowReward(Activity activity) {
        if(!isAdsEnabled()) return ;
        if(null!= listener && !listener.canShow()) return ;
        // checkState first promotes the stored state to READY if the adapter already has an ad.
        int state = checkState();
        // 如果已经在加载，不重复请求
        if (AD_STATE_LOADING== state) return;
        // 已准备好可以直接播放
        if (rewardAd.isReady()) {
            setState(AD_STATE_READY);
            return;
        }
        // Set before the request so repeat calls while it is pending return early.
        setState(AD_STATE_LOADING);
        // The callback is replaced on each call and captures this activity for later retries and
        // reloads.
        rewardAd.setCallback(new MaxRewardedAdapter.RewardedAdCallback() {
            @Override
            public void onAdLoaded() {
                retryCount =0;
                setState(AD_STATE_READY);
                if(null!=listener) listener.onAdLoaded2();
            }

            @Override
            public void onAdLoadFailed2() {
                setState(AD_STATE_FAILED);
                retryCount++;
                // With MAX_RETRY 3, the first load plus three retries run; the fourth failure
                // makes retryCount 4 and reports onAdFailed.
                if (retryCount > MAX_RETRY) {
                    if(null!=listener) listener.onAdFailed();

                } else {// 重试
                    // State is FAILED here, not LOADING, so the recursive call passes the early
                    // return and loads again.
                    loadAndShowReward(activity);
                }
            }

            @Override
            public void onAdClosed() {
                if(null!=listener) listener.onAdDismissed();
                setState(AD_STATE_IDLE);
                if(isAdsEnabled()){
                    // Loads the next rewarded ad right after dismissal so it is ready for the next
                    // request.
                    loadAndShowReward(activity);
                }
            }

            @Override
            public void onUserRewarded2() {
                if(null!=listener) listener.onRewardEarned();
            }
        });
        rewardAd.load(activity);
    }


    public void loadBackAd() {
        if(!isAdsEnabled()) return ;
        if(isBackAdLoaded()){
            return;
        }
        backAd.reload();
    }

    public boolean isRewardReady(){
        if(!isAdsEnabled() || null == rewardAd){return false;}
        return rewardAd.isReady();
    }

    public int checkState(){
        // When no ad is ready, the stored state is returned unchanged.
        if(rewardAd.isReady()){
            state = AD_STATE_READY;
        }
       return state;
    }

    public boolean isBackAdLoaded() {
        return backAd.isLoaded();
    }

    public void loadOpenAd(Activity activity){
        // A finishing or destroyed activity is rejected before any load starts.
        if(activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if(!isAdsEnabled()) return ;
        if(isOpenAdLoaded()) return;
        openAd.load(activity);
    }

    /**
     * Every callback is a no-op and canShow returns true, so subclasses override only what they
     * need.
     */
    public static abstract class AdListener2 {
        public boolean canShow(){return true;}
        public void onAdLoaded2() {}
        public void onAdShown() {}
        public void onRewardEarned() {}
        public void onAdDismissed() {}
        public void onAdFailed() {}
    }

}
