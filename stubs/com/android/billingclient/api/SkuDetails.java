// Stand-in for Play Billing's SkuDetails (com.android.billingclient.api): a product's details parsed from JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final String originalJson;
    /** The parsed details (a private field in the library that the app reads directly). */
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.b = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getTitle() {
        return b.optString("title");
    }

    public String getSubscriptionPeriod() {
        return b.optString("subscriptionPeriod");
    }

    /** getFreeTrialPeriod(): an ISO-8601 period such as "P3D", or "" without a trial. */
    public String a() {
        return b.optString("freeTrialPeriod");
    }

    /** getPrice(): the formatted price. */
    public String b() {
        return b.optString("price");
    }
}
