/*
 * Coroutine body launched after a purchase is acknowledged: it matches the purchase's string
 * against the two subscription SKUs and, when the matching entitlement row exists and is active,
 * writes it back through the DAO with active set to false. Both invoke and create build a new
 * instance carrying the same purchase and repository. Each read of repository.billingDbInstance is
 * null-checked, and a null throws the uninitialized-property exception, so the repository's
 * database must be set before the acknowledgement callback fires.
 */
package app.data;

import com.android.billingclient.api.Purchase;
import com.dorsarex.videodownloader.subscription.localdb.BillingDbInstance;

import app.data.localdb.EntitlementDao;
import app.data.localdb.EntitlementRecord;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dorsarex.videodownloader.subscription.RepositoryPremium$disburseNonConsumableEntitlement$1", f = "RepositoryPremium.kt", l = {}, m = "invokeSuspend")
public final class DisburseEntitlementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public DisburseEntitlementCoroutine(Purchase purchase, AppRepository repository, Continuation<? super DisburseEntitlementCoroutine> completion) {
        super(2, (Continuation) completion);
        this.purchase = purchase;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body directly on a copy; invokeSuspend has no suspension point, so the whole
        // lookup and update finishes before Unit is returned.
        DisburseEntitlementCoroutine coroutine = new DisburseEntitlementCoroutine(this.purchase, this.repository, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Gives the start path a fresh instance bound to completion; value is ignored because the
        // body does not use the scope.
        return (Continuation<Unit>) (Continuation) new DisburseEntitlementCoroutine(this.purchase, this.repository, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if the resumed result is a failure
        ResultKt.throwOnFailure(result);
        String sku = this.purchase.a();
        SubscriptionSkus subscriptionSkus3 = SubscriptionSkus.INSTANCE;
        List<String> subscriptionSkus = SubscriptionSkus.subscriptionSkus;
        // Example: with purchase.a() equal to "yearly_sub" this test fails and the else-if against
        // index 1 takes over; any string not in the list falls through with no database access and
        // just returns Unit.
        if (Intrinsics.areEqual(sku, subscriptionSkus.get(0))) {
            BillingDbInstance billingDbInstance = this.repository.billingDbInstance;
            if (billingDbInstance != null) {
                // Looks up by the list entry rather than by purchase.a(); the two are equal here
                // because of the test above.
                EntitlementRecord entitlement = billingDbInstance.translationDao().getEntitlement(subscriptionSkus.get(0));
                // A missing or already inactive row is left alone, so a later call for the same
                // SKU finds the row inactive and skips the write.
                if (entitlement != null && entitlement.active) {
                    BillingDbInstance billingDbInstance2 = this.repository.billingDbInstance;
                    if (billingDbInstance2 != null) {
                        EntitlementDao translationDao = billingDbInstance2.translationDao();
                        String purchaseSku = this.purchase.a();
                        translationDao.updateEntitlement(purchaseSku, false);
                    } else {
                        // The exception ends the coroutine inside its launched job rather than
                        // returning to the billing callback.
                        Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                throw null;
            }
        } else if (Intrinsics.areEqual(sku, subscriptionSkus.get(1))) {
            BillingDbInstance billingDbInstance3 = this.repository.billingDbInstance;
            if (billingDbInstance3 != null) {
                // Same lookup-then-deactivate steps as the first branch, keyed on the second SKU.
                EntitlementRecord entitlement2 = billingDbInstance3.translationDao().getEntitlement(subscriptionSkus.get(1));
                if (entitlement2 != null && entitlement2.active) {
                    BillingDbInstance billingDbInstance4 = this.repository.billingDbInstance;
                    if (billingDbInstance4 != null) {
                        EntitlementDao translationDao2 = billingDbInstance4.translationDao();
                        String purchaseSku2 = this.purchase.a();
                        translationDao2.updateEntitlement(purchaseSku2, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public final Purchase purchase;
    public final AppRepository repository;
}
