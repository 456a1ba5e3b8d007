/*
 * Holds the two subscription SKU strings; DisburseEntitlementCoroutine reads them by index 0 and
 * 1, so their order matters.
 */
package app.data;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SubscriptionSkus {
    public static final SubscriptionSkus INSTANCE = null;
    public static final List<String> subscriptionSkus = CollectionsKt.listOf(new String[]{
            "monthly_sub",
            "yearly_sub"});
    public static final List<String> skus = subscriptionSkus;
}
