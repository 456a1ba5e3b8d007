/*
 * Handles the billing acknowledgement callback for one purchase: on a zero code it starts
 * DisburseEntitlementCoroutine on the IO dispatcher with the stored repository and purchase, and
 * on any other code it only writes a debug log.
 */
package app.data;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import timber.log.Timber;

public final class AcknowledgeListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public final AppRepository repository;
    public final Purchase purchase;

    public final void onAcknowledgePurchaseResponse(d.a.a.a.f_2 billingResult) {
        // response code 0 means OK
        if (billingResult.a == 0) {
            // Each callback builds a fresh Job and scope, so the launched coroutine has no parent,
            // and nothing here keeps a handle that could cancel it.
            CompletableJob job = JobKt.Job(null);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(job, dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DisburseEntitlementCoroutine(purchase, repository, null));
        } else {
            // Only billingResult.b is logged on this path; the purchase is not retried and no
            // state changes.
            Timber.d("acknowledgeNonConsumablePurchasesAsync response is " + billingResult.b);
        }
    }

    public AcknowledgeListener(AppRepository repository, Purchase purchase) {
        this.repository = repository;
        this.purchase = purchase;
    }
}
