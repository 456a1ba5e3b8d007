/*
 * Starts the purchase flow for the monthly product when its button on the premium screen is
 * tapped, using the activity's billing repository.
 */
package app.events;

import android.view.View;

import com.dorsarex.videodownloader.activity.PremiumActivity;

import app.data.billing.EntitlementRecord;
import kotlin.jvm.internal.Intrinsics;

public final class MonthlySubClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public MonthlySubClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EntitlementRecord record = activity.getBillingRepository().getSkuDetails(activity.monthlySkuId);
        // When getSkuDetails yields null for monthlySkuId, the tap does nothing and shows no
        // message.
        if (record != null) {
            activity.getBillingRepository().launchPurchase(activity, record);
        }
    }
}
