package app.downloads;

import app.util.DeleteSelectedVideos;

import kotlin.jvm.internal.Intrinsics;
import f.q.b.h_2;

import g.a.b0;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the selected files through DeleteSelectedVideos and hands it ClearSelectionAction to end
 * selection mode. The static list itself is passed here, not a copy.
 */
public final class LoadVideosAction extends h_2 implements f.q.a.a {
    public final DownloadsFragment this_LoadVideosAction;

    public LoadVideosAction(DownloadsFragment downloadsFragment) {
        super(0);
        this.this_LoadVideosAction = downloadsFragment;
    }

    @Override
    public Object c() {
        ArrayList<File> files = DownloadsFragment.selectedFiles;
        ClearSelectionAction updateVideosAdapter = new ClearSelectionAction(this.this_LoadVideosAction);
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(updateVideosAdapter, "updateVideosAdapter");
        b0 dispatchers = b0.a;
        new DeleteSelectedVideos(d.g.b.d.a.a(g.a.k1.l.c.plus(d.g.b.d.a.b(null, 1, null))), updateVideosAdapter, files).start();
        return f.l.a;
    }
}
