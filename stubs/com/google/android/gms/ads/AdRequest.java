// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
