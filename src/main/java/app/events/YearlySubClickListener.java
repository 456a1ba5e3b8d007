/*
 * Starts the purchase flow for the yearly product from the premium screen through the activity's
 * billing repository.
 */
package app.events;

import android.view.View;

import com.dorsarex.videodownloader.activity.PremiumActivity;

import app.data.billing.EntitlementRecord;
import kotlin.jvm.internal.Intrinsics;

public final class YearlySubClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public YearlySubClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EntitlementRecord record = activity.getBillingRepository().getSkuDetails(activity.yearlySkuId);
        // With no record for yearlySkuId the tap is ignored silently; otherwise launchPurchase
        // gets both the activity and the looked-up record.
        if (record != null) {
            activity.getBillingRepository().launchPurchase(activity, record);
        }
    }
}
