/*
 * Opens one downloaded file through the fragment's adapter when invoked. DownloadsFragment passes
 * it to InterstitialAdManager.loadAd with the context and file captured at tap time.
 */
package app.downloads;

import android.content.Context;

import app.download.ui.VideoAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class OpenFileAfterAd extends Lambda implements Function0 {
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
    public Object invoke() {
        // The adapter is read when the action runs, so this throws if filesAdapter was never
        // created.
        VideoAdapter adapter = this.this_OpenFileAfterAd.filesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filesAdapter");
            throw null;
        }
        Context ctx2 = ctx;
        Intrinsics.checkNotNullExpressionValue(ctx2, "ctx");
        adapter.openFile(ctx2, file);
        return Unit.INSTANCE;
    }
}
