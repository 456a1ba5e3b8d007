/*
 * A two-field view of a product row that EntitlementDaoImpl.getEntitlement builds from the
 * canPurchase column alone, reading a nonzero value as true.
 */
package app.data.localdb;

/**
 * The purchase state of one stored product (a row of table EntitlementRecord, see
 * app.data.billing.EntitlementRecord): active while the product can still be bought; disbursing an owned
 * purchase makes it inactive.
 */
public final class EntitlementRecord {
    public final String sku;
    public final boolean active;

    public EntitlementRecord(String sku, boolean active) {
        this.sku = sku;
        this.active = active;
    }
}
