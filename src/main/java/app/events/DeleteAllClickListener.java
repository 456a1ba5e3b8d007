package app.events;

import android.view.View;

import com.dorsarex.videodownloader.activity.SettingActivity;

import app.util.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAllClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DeleteAllClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Deletion is handed to ClearCacheAction through a confirmation dialog rather than
        // being run on the tap itself.
        DialogUtils.showDeleteDialog(activity, "All the files will be deleted",
                "Do you really want to delete all the files?", new ClearCacheAction(activity));
    }
}
