// Stand-in for Play Billing's Purchase (com.android.billingclient.api, Billing 3.x form with one sku).
package com.android.billingclient.api;

import java.util.List;

import d.a.a.a.f_2;

public final class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String sku;
    private final boolean acknowledged;

    Purchase(String sku, boolean acknowledged) {
        this.sku = sku;
        this.acknowledged = acknowledged;
    }

    /** getSku(): the product id. */
    public String a() {
        return sku;
    }

    public int getPurchaseState() {
        // Always PURCHASED in this stub, unlike Play Billing, which reads the state from the
        // purchase JSON and can also report pending (2) or unspecified (0).
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** The stand-in's token is the sku itself. */
    public String getPurchaseToken() {
        return sku;
    }

    public static final class PurchasesResult {
        private final f_2 billingResult;
        private final List<Purchase> purchasesList;

        PurchasesResult(f_2 billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public f_2 getBillingResult() {
            return billingResult;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
