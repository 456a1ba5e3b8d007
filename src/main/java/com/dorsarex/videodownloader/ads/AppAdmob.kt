package com.dorsarex.videodownloader.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

/** Native-ad helper for the tabs. */
object AppAdmob {

    /** The ads SDK in this build has no native ad to serve, so onLoaded gets null on the main looper. */
    fun loadNativeAd(context: Context, adUnitId: String, onLoaded: (NativeAd?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            Log.d("ADMOB_TAG", "native ad $adUnitId failed to load: no fill")
            onLoaded(null)
        }
    }

    /** Puts a fresh view of layoutRes into container, replacing what it held. */
    fun populateNativeAdView(context: Context, container: FrameLayout, layoutRes: Int, nativeAd: NativeAd) {
        val adView = LayoutInflater.from(context).inflate(layoutRes, container, false)
        container.removeAllViews()
        container.addView(adView)
    }
}
