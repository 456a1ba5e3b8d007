// Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import d.g.b.c.a.m;

public abstract class AdListener {
    /** onAdFailedToLoad, with the LoadAdError stand-in (d.g.b.c.a.m). */
    public void onAdFailedToLoad(m error) {
    }
}
