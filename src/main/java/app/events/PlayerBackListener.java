package app.events;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.dorsarex.videodownloader.activity.PlayerActivity;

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
        f.q.b.g_2.d(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
