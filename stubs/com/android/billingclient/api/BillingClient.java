// Stand-in for Play Billing's BillingClient (com.android.billingclient.api): it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import d.a.a.a.f_2;

/**
 * Sells two subscriptions, monthly_sub and yearly_sub, whose details it builds itself. Nothing is owned,
 * and every purchase flow ends as cancelled by the user; only {@link #testOwnedSku} makes it report a
 * purchase. Listeners are called on the calling thread, except the purchase flow's result, which is
 * posted to the main looper because the real flow reports it after the user has left the purchase screen.
 */
public final class BillingClient {
    public interface SkuType {
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** The products on sale: sku, title, price, subscription period. */
    private static final String[][] PRODUCTS = {
            {"monthly_sub", "Monthly subscription", "$1.99", "P1M"},
            {"yearly_sub", "Yearly subscription", "$9.99", "P1Y"}};

    /** Skus the test hook made owned, each with whether its purchase was acknowledged. */
    private static final Map<String, Boolean> owned = new LinkedHashMap<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test-only hook, never called by the app: from now on queryPurchases reports sku as purchased
     * (unacknowledged until acknowledgePurchase is called for it), and a purchase flow for it ends with
     * ITEM_ALREADY_OWNED. A null sku makes nothing owned again.
     */
    public static void testOwnedSku(String sku) {
        synchronized (owned) {
            if (sku == null) {
                owned.clear();
            } else if (!owned.containsKey(sku)) {
                owned.put(sku, false);
            }
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready at once, with no service bound; Play Billing connects to the Play Store and
        // reports setup later, and this stub has no endConnection to make it unready again.
        ready = true;
        stateListener.onBillingSetupFinished(new f_2(BillingResponseCode.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String[] product : PRODUCTS) {
            // Only skus of type subs can match, so a query for any other type gets an empty list
            // with OK.
            if (SkuType.SUBS.equals(params.getSkuType()) && params.getSkusList().contains(product[0])) {
                try {
                    list.add(new SkuDetails(new JSONObject().put("productId", product[0]).put("type", SkuType.SUBS)
                            .put("title", product[1]).put("price", product[2]).put("subscriptionPeriod", product[3])
                            .toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        responseListener.onSkuDetailsResponse(new f_2(BillingResponseCode.OK, ""), list);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = new ArrayList<>();
        synchronized (owned) {
            for (Map.Entry<String, Boolean> entry : owned.entrySet()) {
                list.add(new Purchase(entry.getKey(), entry.getValue()));
            }
        }
        return new Purchase.PurchasesResult(new f_2(BillingResponseCode.OK, ""), list);
    }

    /** Starts the flow; its outcome reaches the PurchasesUpdatedListener, never with a new purchase. */
    public f_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
        final f_2 outcome;
        synchronized (owned) {
            outcome = owned.containsKey(params.getSkuDetails().getSku())
                    ? new f_2(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.")
                    : new f_2(BillingResponseCode.USER_CANCELED, "User canceled.");
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(outcome, null));
        return new f_2(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean known;
        synchronized (owned) {
            // The token is looked up among the owned skus, so only a token equal to one of them is
            // accepted.
            known = owned.containsKey(params.getPurchaseToken());
            if (known) {
                owned.put(params.getPurchaseToken(), true);
            }
        }
        responseListener.onAcknowledgePurchaseResponse(known ? new f_2(BillingResponseCode.OK, "")
                : new f_2(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned."));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even without a listener or enablePendingPurchases, and newBuilder ignores its
         * context; Play Billing's build throws IllegalArgumentException when the listener is
         * missing, when pending purchases were not enabled, or when the context is null.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
