/*
 * Reacts to each new list of product records on the premium screen by showing the monthly and
 * yearly prices. Once either product can no longer be bought, it marks the user as subscribed and
 * closes the screen. Records are matched by the literal ids monthly_sub and yearly_sub, and other
 * ids are skipped. The shared UtilKt.isWaiting flag and the stored subscription flag are only ever
 * set to true here.
 */
package app.events;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.dorsarex.videodownloader.activity.MainActivity;
import com.dorsarex.videodownloader.activity.PremiumActivity;

import java.util.List;

import app.data.billing.EntitlementRecord;
import app.databinding.DetailScreenBinding;
import app.util.UtilKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumSkuObserver implements Observer {
    public final PremiumActivity activity;

    public PremiumSkuObserver(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PremiumActivity activity = this.activity;
        Iterable skuList = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(skuList, "skuList");
        // index only counts items to detect int overflow and plays no part in matching.
        int index = 0;
        for (Object item : skuList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            EntitlementRecord record = (EntitlementRecord) item;
            // A record that cannot be purchased is treated as owned.
            if (Intrinsics.areEqual(record.sku, "monthly_sub")) {
                DetailScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                binding.monthlyPrice.setText(String.valueOf(record.price));
                // Take canPurchase false, for example an owned monthly_sub. The flag is set,
                // MainActivity is started only if launchMainOnClose is set, and the activity
                // finishes. The loop still continues and may update the yearly price.
                if (!record.canPurchase) {
                    UtilKt.isWaiting = true;
                    UtilKt.setSubscribed(activity, true);
                    if (activity.launchMainOnClose) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    }
                    activity.finish();
                    Log.d("substag", "Monthly Purchase successful");
                }
            }
            // This is checked separately from the monthly id, so both can match in one pass. When
            // both products are owned, both blocks run their subscribe and finish steps.
            if (Intrinsics.areEqual(record.sku, "yearly_sub")) {
                DetailScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                binding.yearlyPrice.setText(String.valueOf(record.price));
                if (!record.canPurchase) {
                    UtilKt.isWaiting = true;
                    UtilKt.setSubscribed(activity, true);
                    if (activity.launchMainOnClose) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    }
                    activity.finish();
                    Log.d("substag", "yearly Purchase successful");
                }
            }
            index = nextIndex;
        }
    }
}
