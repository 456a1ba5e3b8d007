/*
 * Requests a new interstitial on each loadAd call and attaches its full-screen callback before
 * handing the ad to onLoaded, so the caller only has to show it. The shared AdDisplayer flag goes
 * true when the ad appears and false when it is dismissed or fails to show, and each event then
 * forwards to the matching caller callback. One instance is kept in the companion object.
 */
package ads.interstitial

import android.content.Context
import android.util.Log
import app.util.isWaiting
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Loads an interstitial per request and reports each step of its life to the given callbacks. */
class InterstitialAdManager {

    fun loadAd(
        context: Context,
        adUnitId: String,
        onDismissed: () -> Unit,
        onFailed: () -> Unit,
        onLoaded: (InterstitialAd) -> Unit,
        onShown: () -> Unit
    ) {
        // A subscriber gets no full-screen ads: nothing is requested, and onFailed goes on without one.
        if (isWaiting) {
            onFailed()
            return
        }
        // The full-screen callback is set inside onAdLoaded before onLoaded runs, so it is already
        // attached whenever the caller shows the ad.
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d("interstag", "interstitial failed to load: $error")
                // onFailed is reached from three places: the isWaiting branch, a failed load here,
                // and a failed show below, so callers cannot tell these apart.
                onFailed()
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        AdDisplayer.adShowing = false
                        onDismissed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        AdDisplayer.adShowing = false
                        onFailed()
                    }

                    override fun onAdShowedFullScreenContent() {
                        AdDisplayer.adShowing = true
                        onShown()
                    }
                })
                onLoaded(ad)
            }
        })
    }

    companion object {
        /**
         * Created when the companion is initialized; getInstance always returns this same object.
         */
        private val instance = InterstitialAdManager()

        fun getInstance(): InterstitialAdManager = instance
    }
}
