/*
 * Connects to Play Billing, stores the subscription product details it reports in the billing
 * database and turns owned subscriptions into entitlements. startDataSourceConnections either
 * connects, after which onBillingSetupFinished runs queryAll, or refreshes at once when already
 * connected. queryAll asks for product details and current purchases, and both purchase paths end
 * in processPurchases. The repository is its own purchase and connection listener, and the
 * forever-observed product list re-runs the purchase query on each change, so products and
 * purchases meet whichever arrives first.
 */
package app.data;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.dorsarex.videodownloader.subscription.localdb.BillingDbInstance;

import org.json.JSONException;

import java.util.List;

import app.data.billing.EntitlementRecord;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * The subscriptions: Play Billing's product details and purchases, kept in the billing database. Products
 * are stored by SkuDetailsListener; an owned subscription is acknowledged (AcknowledgeListener) and then
 * marked as no longer purchasable (DisburseEntitlementCoroutine), which the product list reports.
 */
public final class AppRepository implements PurchasesUpdatedListener, BillingClientStateListener {
    public BillingDbInstance billingDbInstance;
    /** An ISO-8601 period: groups 1, 3 and 5 hold its years, weeks and days part, groups 2, 4 and 6 their counts. */
    public final String durationRegex = "P((\\d+)Y)?((\\d+)W)?((\\d+)D)?";
    private final BillingClient billingClient;
    /**
     * Obtained once from the DAO and observed forever in the constructor, so it stays active for
     * the repository's whole life and keeps reloading on table changes.
     */
    private final LiveData<List<EntitlementRecord>> skuDetailsList;

    public AppRepository(Application application) {
        // The database must exist before the product list is requested from its DAO, so this
        // assignment comes first.
        billingDbInstance = BillingDbInstance.Companion.getInstance(application);
        skuDetailsList = billingDbInstance.translationDao().getSkuDetailsList();
        // enablePendingPurchases lets purchases that are not yet paid be delivered;
        // processPurchases skips them until their state is PURCHASED.
        billingClient = BillingClient.newBuilder(application).enablePendingPurchases().setListener(this).build();
        // Every change of the stored products checks the purchases again, so a purchase that arrived before
        // its product was stored is granted once it is.
        skuDetailsList.observeForever(records -> {
            // Changes observed before setup finishes are skipped; onBillingSetupFinished runs
            // queryAll, which includes queryPurchases.
            if (billingClient.isReady()) {
                queryPurchases();
            }
        });
    }

    public LiveData<List<EntitlementRecord>> getSkuDetailsList() {
        return skuDetailsList;
    }

    /** The stored product, or null while the observed list has not delivered it. */
    public EntitlementRecord getSkuDetails(String sku) {
        // Linear scan over the cached value, so no database access happens on the caller's thread.
        List<EntitlementRecord> list = skuDetailsList.getValue();
        if (list != null) {
            for (EntitlementRecord record : list) {
                if (record.sku.equals(sku)) {
                    return record;
                }
            }
        }
        return null;
    }

    public void launchPurchase(Activity activity, EntitlementRecord record) {
        try {
            // The flow is rebuilt from the stored JSON, so the record must have come from Play
            // Billing; JSON that does not parse is only logged and no flow opens. The outcome
            // arrives later in onPurchasesUpdated.
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(new SkuDetails(record.originalJson)).build());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /** Connects to Play Billing, or when connected already, refreshes the products and purchases. */
    public void startDataSourceConnections() {
        if (billingClient.isReady()) {
            queryAll();
        } else {
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onBillingSetupFinished(d.a.a.a.f_2 billingResult) {
        // Only an OK result triggers the queries; any other result is logged and the client stays
        // unconnected until startDataSourceConnections is called again.
        if (billingResult.a == BillingClient.BillingResponseCode.OK) {
            queryAll();
        } else {
            Timber.d(billingResult.b);
        }
    }

    /** The next startDataSourceConnections connects again. */
    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(d.a.a.a.f_2 billingResult, List<Purchase> purchases) {
        // A successful flow delivers its purchases directly; ITEM_ALREADY_OWNED means the
        // subscription is held already, so the owned purchases are reloaded and processed the same
        // way. Every other result, a user cancel included, is only logged.
        if (billingResult.a == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases);
        } else if (billingResult.a == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            queryPurchases();
        } else {
            Timber.d(billingResult.b);
        }
    }

    private void queryAll() {
        // Requests details for every sku in SubscriptionSkus as subscriptions; SkuDetailsListener
        // receives them asynchronously.
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(SubscriptionSkus.subscriptionSkus)
                .setType(BillingClient.SkuType.SUBS).build(), new SkuDetailsListener(this));
        // Runs right after the asynchronous details request, so purchases may be processed before
        // their products are stored; the constructor's observer covers that case.
        queryPurchases();
    }

    private void queryPurchases() {
        // A synchronous call; a non-OK result leaves the stored state as it is.
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (result.getBillingResult().a == BillingClient.BillingResponseCode.OK) {
            processPurchases(result.getPurchasesList());
        }
    }

    /**
     * Acknowledges each new purchase (its entitlement follows the acknowledgement) and grants it at once
     * when acknowledged already.
     */
    private void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Pending and unspecified purchases are skipped; they return through
            // onPurchasesUpdated or a later query once paid.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                // Granting touches the billing database, which EntitlementDao requires off the
                // main thread, so it runs in a new coroutine on the IO dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new DisburseEntitlementCoroutine(purchase, this, null));
            } else {
                // Acknowledging is asynchronous; if the same purchase is seen again before it
                // completes, isAcknowledged is still false and this branch runs again.
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        new AcknowledgeListener(this, purchase));
            }
        }
    }
}
