/*
 * Holds one static field and is never instantiated; the field starts false until an interstitial
 * first shows.
 */
package ads.interstitial;

/**
 * Global flag: true while an interstitial is on screen, so the app-open ad is not shown over it.
 * InterstitialAdManager sets it when the ad shows and clears it when the ad is dismissed.
 */
public final class AdDisplayer {
    public static boolean adShowing;
}
