/*
 * Data access for the subscription products, implemented by EntitlementDaoImpl: save writes what
 * Play Billing reports, updateEntitlement flips the purchase state, and getEntitlement reads it
 * back as a localdb.EntitlementRecord.
 */
package app.data.localdb;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * The billing database's products (table EntitlementRecord). Every method but getSkuDetailsList touches
 * the database at once, so it must run off the main thread.
 */
public interface EntitlementDao {
    /** All stored products by sku, refreshed whenever the table changes. */
    LiveData<List<app.data.billing.EntitlementRecord>> getSkuDetailsList();

    /** The product's purchase state, or null when it is not stored. */
    EntitlementRecord getEntitlement(String sku);

    /**
     * Changes only canPurchase of an existing row; an unknown sku updates nothing.
     */
    void updateEntitlement(String sku, boolean canPurchase);

    /** Stores the product's details; a new product can be bought, a stored one keeps its state. */
    void save(SkuDetails skuDetails);
}
