package app.events;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.dorsarex.videodownloader.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerBackListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerBackListener(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Does not finish the activity itself; the click is passed on to the activity's OnBackPressedDispatcher.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity componentActivity = activity;
        int i = PlayerActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
