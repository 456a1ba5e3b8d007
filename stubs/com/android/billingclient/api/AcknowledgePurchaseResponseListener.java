// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient.api).
package com.android.billingclient.api;

import d.a.a.a.f_2;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(f_2 billingResult);
}
