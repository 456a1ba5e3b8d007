/*
 * An immutable row holder that EntitlementDaoImpl fills from every column of the table;
 * AppRepository.launchPurchase rebuilds the Play Billing details from originalJson.
 */
package app.data.billing;

/**
 * A subscription product as the billing database stores it (table EntitlementRecord): the details Play
 * Billing reported, and whether it can still be bought (false once the user owns it).
 */
public final class EntitlementRecord {
    public final String sku;
    /**
     * Stored as an integer column; any nonzero value is read as true.
     */
    public final boolean canPurchase;
    public final String title;
    public final String price;
    /** The subscription period, ISO-8601 (e.g. "P1M"). */
    public final String period;
    /** The SkuDetails JSON, from which a purchase flow is started. */
    public final String originalJson;

    public EntitlementRecord(String sku, boolean canPurchase, String title, String price, String period, String originalJson) {
        this.sku = sku;
        this.canPurchase = canPurchase;
        this.title = title;
        this.price = price;
        this.period = period;
        this.originalJson = originalJson;
    }
}
