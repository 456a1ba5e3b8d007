/*
 * Deletes the currently selected files. It hands the shared selectedFiles list and a
 * ClearSelectionAction to DeleteSelectedVideos, which runs in a new main-dispatcher scope with its
 * own Job.
 */
package app.downloads;

import app.util.DeleteSelectedVideos;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.io.File;
import java.util.ArrayList;

public final class LoadVideosAction extends Lambda implements Function0 {
    public final DownloadsFragment this_LoadVideosAction;

    public LoadVideosAction(DownloadsFragment downloadsFragment) {
        super(0);
        this.this_LoadVideosAction = downloadsFragment;
    }

    @Override
    public Object invoke() {
        // The shared list object itself is passed here, and ClearSelectionAction later clears that
        // same object.
        ArrayList<File> files = DownloadsFragment.selectedFiles;
        ClearSelectionAction updateVideosAdapter = new ClearSelectionAction(this.this_LoadVideosAction);
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(updateVideosAdapter, "updateVideosAdapter");
        new DeleteSelectedVideos(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null))), updateVideosAdapter, files).start();
        return Unit.INSTANCE;
    }
}
