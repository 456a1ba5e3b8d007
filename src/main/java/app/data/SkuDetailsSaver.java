/*
 * Runs as a two-argument coroutine body that writes one debug log line about a billing product,
 * then saves that product through the repository's database. The log line ends with a day count.
 * It is found by matching the repository's duration pattern against one product string and adding
 * up the year, week and day captures from every match.
 */
package app.data;

import com.android.billingclient.api.SkuDetails;

import common.util.FileExtensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DebugMetadata(c = "com.dorsarex.videodownloader.subscription.RepositoryPremium$querySkuDetailsAsync$1$1$1", f = "RepositoryPremium.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SkuDetails skuDetails;
    public final AppRepository repository;

    public SkuDetailsSaver(SkuDetails skuDetails, AppRepository repository, Continuation<? super SkuDetailsSaver> continuation) {
        // Arity 2 matches the Function2 contract that invoke fulfils.
        super(2, (Continuation) continuation);
        this.skuDetails = skuDetails;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, carrying the same product and repository but bound to
        // the new completion.
        return (Continuation<Unit>) (Continuation) new SkuDetailsSaver(skuDetails, repository, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the body at once on a fresh instance and discards its result, so callers always get
        // Unit back.
        SkuDetailsSaver saver = new SkuDetailsSaver(skuDetails, repository, (Continuation) completion);
        saver.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileExtensions.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder();
        sb.append("Title ").append(skuDetails.b.optString("title"))
                .append(" Trail Period: ").append(skuDetails.a())
                .append("   Price ").append(skuDetails.b())
                .append(" Duration ");

        String period = skuDetails.a();
        // The pattern is compiled again on every run from the repository's current field value.
        Pattern pattern = Pattern.compile(repository.durationRegex);
        Matcher matcher = pattern.matcher(period);
        int duration = 0;
        // Every match adds to the same total, so repeated components accumulate. With no match,
        // the count stays 0.
        while (matcher.find()) {
            // For years
            if (matcher.group(1) != null) {
                // Example: a match with year capture 1 and week capture 2 gives 365 + 14 = 379
                // days. Integer.valueOf throws if a capture is not a decimal integer.
                duration += (365 * Integer.valueOf(matcher.group(2)));
            }
            // For weeks
            if (matcher.group(3) != null) {
                duration += (7 * Integer.valueOf(matcher.group(4)));
            }
            // For days
            if (matcher.group(5) != null) {
                duration += (Integer.valueOf(matcher.group(6)));
            }
        }
        sb.append(duration).append(' ');
        Timber.d(sb.toString());
        // Saving comes only after the count is logged, so a parse exception above stops the save.
        repository.billingDbInstance.translationDao().save(skuDetails);
        return Unit.INSTANCE;
    }
}
