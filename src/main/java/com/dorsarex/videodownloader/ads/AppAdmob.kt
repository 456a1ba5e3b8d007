/*
 * Loads and shows native ads through the Google Mobile Ads SDK. loadNativeAd sends one request and
 * reports either outcome through a single callback. populateNativeAdView places a freshly inflated
 * layout into a container.
 */
package com.dorsarex.videodownloader.ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/** Native-ad helper for the tabs. */
object AppAdmob {

    /** Asks the ads SDK for a native ad of adUnitId; onLoaded gets the ad, or null when none loads. */
    fun loadNativeAd(context: Context, adUnitId: String, onLoaded: (NativeAd?) -> Unit) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { onLoaded(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("ADMOB_TAG", "native ad $adUnitId failed to load: $error")
                    // The failure is logged with the ad unit id and reported as null, so callers
                    // handle "no ad" in the same callback as success.
                    onLoaded(null)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Puts a fresh view of layoutRes into container, replacing what it held. */
    fun populateNativeAdView(context: Context, container: FrameLayout, layoutRes: Int, nativeAd: NativeAd) {
        // Inflated without attaching (false), so addView below attaches it exactly once.
        val adView = LayoutInflater.from(context).inflate(layoutRes, container, false)
        container.removeAllViews()
        container.addView(adView)
    }
}
