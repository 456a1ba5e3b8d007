// Stand-in for Play Billing's SkuDetailsResponseListener (com.android.billingclient.api).
package com.android.billingclient.api;

import java.util.List;

import d.a.a.a.f_2;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(f_2 billingResult, List<SkuDetails> skuDetailsList);
}
