/*
 * Leaves multi-select mode for the fragment it holds. It hides the selection bar, resets the
 * shared mode flag, runs the fragment's refresh action and empties the shared selection list.
 * LoadVideosAction hands it to DeleteSelectedVideos as the step to run afterwards.
 */
package app.downloads;

import android.util.Log;

import app.databinding.FragmentDownloadsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;

public final class ClearSelectionAction extends Lambda implements Function0 {
    public final DownloadsFragment this_ClearSelectionAction;

    public ClearSelectionAction(DownloadsFragment downloadsFragment) {
        super(0);
        this.this_ClearSelectionAction = downloadsFragment;
    }

    @Override
    public Object invoke() {
        // The binding is read when the action runs, not when it is built. If the fragment has no
        // binding at that moment, this throws.
        FragmentDownloadsBinding binding = this.this_ClearSelectionAction.binding;
        if (binding != null) {
            binding.actionLayout.setVisibility(8);
            DownloadsFragment.multiSelectMode = false;
            this.this_ClearSelectionAction.refreshCallback.invoke();
            ArrayList<File> unselectFiles = DownloadsFragment.selectedFiles;
            unselectFiles.clear();
            Log.d("selecttag", Intrinsics.stringPlus("multiSelectMode = ", Boolean.valueOf(DownloadsFragment.multiSelectMode)));
            Log.d("selecttag", Intrinsics.stringPlus("selectedFiles = ", unselectFiles));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("b");
        throw null;
    }
}
