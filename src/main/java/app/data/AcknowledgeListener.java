package app.data;

import com.android.billingclient.api.Purchase;

import g.a.l;
import g.a.u0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class AcknowledgeListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public final AppRepository repository;
    public final Purchase purchase;

    /**
     * On success this starts a coroutine on a fresh job and returns at once, so the entitlement
     * update runs after this method. Any other code is only logged.
     */
    public final void onAcknowledgePurchaseResponse(d.a.a.a.f_2 billingResult) {
        // response code 0 means OK
        if (billingResult.a == 0) {
            l job = d.g.b.d.a.b(null, 1, null);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            d.g.b.d.a.k0(d.g.b.d.a.a(CoroutineContext.Element.DefaultImpls.plus((u0) job, dispatcher)), null, null,
                    new DisburseEntitlementCoroutine(purchase, repository, null), 3, null);
        } else {
            Timber.d("acknowledgeNonConsumablePurchasesAsync response is " + billingResult.b);
        }
    }

    public AcknowledgeListener(AppRepository repository, Purchase purchase) {
        this.repository = repository;
        this.purchase = purchase;
    }
}
