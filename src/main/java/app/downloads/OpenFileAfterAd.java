package app.downloads;

import android.content.Context;

import app.download.ui.VideoAdapter;

import kotlin.jvm.internal.Intrinsics;
import f.q.b.h_2;

import java.io.File;

/**
 * Callback handed to loadAd that opens the tapped file through the adapter. Unlike
 * OpenFileOnAdClosed, it does not dismiss the loading dialog.
 */
public final class OpenFileAfterAd extends h_2 implements f.q.a.a {
    public final Context ctx;
    public final File file;
    public final DownloadsFragment this_OpenFileAfterAd;

    public OpenFileAfterAd(DownloadsFragment downloadsFragment, Context ctx, File file) {
        super(0);
        this.this_OpenFileAfterAd = downloadsFragment;
        this.ctx = ctx;
        this.file = file;
    }

    @Override
    public Object c() {
        VideoAdapter adapter = this.this_OpenFileAfterAd.filesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filesAdapter");
            throw null;
        }
        Context ctx2 = ctx;
        Intrinsics.checkNotNullExpressionValue(ctx2, "ctx");
        adapter.openFile(ctx2, file);
        return f.l.a;
    }
}
