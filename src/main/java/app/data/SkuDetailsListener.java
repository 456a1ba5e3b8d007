/*
 * Handles the SKU details callback: on a zero code it launches one SkuDetailsSaver coroutine per
 * returned SkuDetails on the IO dispatcher, and on any other code it passes billingResult.b to
 * every planted Timber tree as an error.
 */
package app.data;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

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

public final class SkuDetailsListener implements com.android.billingclient.api.SkuDetailsResponseListener {
    public final AppRepository repository;

    public final void onSkuDetailsResponse(d.a.a.a.f_2 billingResult, List skuDetailsList) {
        // response code 0 means OK
        if (billingResult.a == 0) {
            // A null or empty list on the success path launches nothing and logs nothing.
            if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                    // A separate Job per item means the saves share no parent, so one failing save
                    // does not cancel the others.
                    CompletableJob job = JobKt.Job(null);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(job, dispatcher)), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new SkuDetailsSaver(skuDetails, repository, null));
                }
            }
        } else {
            String debugMessage = billingResult.b;
            // With an empty args array Timber uses the message as given instead of running it
            // through formatting.
            Object[] args = new Object[0];
            // hand the debug message to every planted tree
            Timber.Tree[] trees = Timber.forest().toArray(new Timber.Tree[0]);
            for (Timber.Tree tree : trees) {
                tree.e(debugMessage, args);
            }
        }
    }

    public SkuDetailsListener(AppRepository repository) {
        this.repository = repository;
    }
}
