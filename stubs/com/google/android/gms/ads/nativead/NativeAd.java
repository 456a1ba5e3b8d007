// Stand-in for com.google.android.gms.ads.nativead.NativeAd of the Google Mobile Ads SDK.
package com.google.android.gms.ads.nativead;

/** The stand-in never fills, so no instance is ever made. */
public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
