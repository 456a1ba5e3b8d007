// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Code 3 is ERROR_CODE_NO_FILL: the stand-in never has an ad to serve. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
