/*
 * Runnable that makes the thumbnail view in PremiumActivity's binding visible. It throws if the
 * binding has not been assigned yet.
 */
package app.events;

import app.databinding.DetailScreenBinding;

import com.dorsarex.videodownloader.activity.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPremiumContentRunnable implements Runnable {
    public final PremiumActivity activity;

    public ShowPremiumContentRunnable(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = PremiumActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DetailScreenBinding detailScreenBinding = activity.binding;
        if (detailScreenBinding != null) {
            // 0 is View.VISIBLE.
            detailScreenBinding.thumbnail.setVisibility(0);
        } else {
            // Reports the missing binding as an uninitialized property named b; the next line is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }
}
