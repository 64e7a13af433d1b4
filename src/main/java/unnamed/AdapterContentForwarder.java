/*
 * Forwards full-screen show and dismiss events to a MediationInterstitialListener as onAdOpened
 * and onAdClosed, passing the stored adapter with each event. Only those two events are
 * translated. Every other FullScreenContentCallback event keeps the base class behaviour.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AdapterContentForwarder extends FullScreenContentCallback {

    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;
    @VisibleForTesting
    public final MediationInterstitialListener listener;

    public AdapterContentForwarder(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        listener.onAdOpened(this.adapter);
    }

}
