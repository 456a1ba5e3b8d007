/*
 * Writes the stored subscription flag from each new list of product records delivered during
 * startup. The shared UtilKt.isWaiting flag serves as a running result across the list. Only
 * records with the ids monthly_sub and yearly_sub are considered, and a record that cannot be
 * purchased counts as owned.
 */
package app.events;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;

import com.dorsarex.videodownloader.activity.SplashActivity;

import java.util.List;

import app.data.billing.EntitlementRecord;
import app.util.UtilKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Syncs the subscription flag with the product list at startup. Unlike the premium screen, it also
 * clears the flag when neither product is owned.
 */
public final class SplashSkuObserver implements Observer {
    public final SplashActivity activity;

    public SplashSkuObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity activity = this.activity;
        Iterable skuList = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(skuList, "skuList");
        // index only feeds the overflow check and is never read otherwise.
        int index = 0;
        // Owning either subscription sets the flag again below; owning neither leaves it cleared.
        UtilKt.isWaiting = false;
        // An empty list, or one with neither id, leaves isWaiting false. setSubscribed is never
        // called in that case, so the stored flag keeps its earlier value.
        for (Object item : skuList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            EntitlementRecord record = (EntitlementRecord) item;
            // Example: [monthly_sub buyable, yearly_sub owned] first stores false, then true.
            // [yearly_sub owned, monthly_sub buyable] stores true twice, because the buyable
            // record copies isWaiting.
            if (Intrinsics.areEqual(record.sku, "monthly_sub")) {
                if (!record.canPurchase) {
                    UtilKt.isWaiting = true;
                    UtilKt.setSubscribed(activity, true);
                    Intrinsics.checkNotNullParameter(activity, "context");
                    // The log reads KeyIsSubscribed back from the default shared preferences right
                    // after setSubscribed.
                    Log.d("substag",
                            Intrinsics.stringPlus("Monthly Purchase successful ->",
                            Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(activity)
                                    .getBoolean("KeyIsSubscribed", false))));
                } else {
                    UtilKt.setSubscribed(activity, UtilKt.isWaiting);
                }
            }
            // A record that can be bought stores the flag as the records before it left it.
            if (Intrinsics.areEqual(record.sku, "yearly_sub")) {
                if (!record.canPurchase) {
                    UtilKt.isWaiting = true;
                    UtilKt.setSubscribed(activity, true);
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Log.d("substag",
                            Intrinsics.stringPlus("yearly Purchase successful ->",
                            Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(activity)
                                    .getBoolean("KeyIsSubscribed", false))));
                } else {
                    UtilKt.setSubscribed(activity, UtilKt.isWaiting);
                }
            }
            index = nextIndex;
        }
    }
}
