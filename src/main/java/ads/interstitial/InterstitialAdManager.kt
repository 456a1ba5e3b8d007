package ads.interstitial

import android.content.Context
import android.util.Log
import app.util.isWaiting
import d.g.b.c.a.a as AdError
import d.g.b.c.a.a0.a as InterstitialAd
import d.g.b.c.a.l as FullScreenContentCallback
import d.g.b.c.a.m as LoadAdError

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
        InterstitialAd.a(context, adUnitId, object : InterstitialAd.a_2() {
            override fun a(error: LoadAdError) {
                Log.d("interstag", "interstitial failed to load: $error")
                onFailed()
            }

            override fun b(ad: InterstitialAd) {
                ad.c(object : FullScreenContentCallback() {
                    override fun a() {
                        AdDisplayer.adShowing = false
                        onDismissed()
                    }

                    override fun b(adError: AdError) {
                        AdDisplayer.adShowing = false
                        onFailed()
                    }

                    override fun c() {
                        AdDisplayer.adShowing = true
                        onShown()
                    }
                })
                onLoaded(ad)
            }
        })
    }

    companion object {
        private val instance = InterstitialAdManager()

        fun getInstance(): InterstitialAdManager = instance
    }
}
