/*
 * Closes the fragment's loading dialog, then opens the tapped file through the adapter.
 * DownloadsFragment hands it to InterstitialAdManager.loadAd. It differs from OpenFileAfterAd only
 * by the dialog dismissal.
 */
package app.downloads;

import android.content.Context;

import app.download.ui.VideoAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class OpenFileOnAdClosed extends Lambda implements Function0 {
    public final Context ctx;
    public final File file;
    public final DownloadsFragment this_OpenFileOnAdClosed;

    public OpenFileOnAdClosed(DownloadsFragment downloadsFragment, Context ctx, File file) {
        super(0);
        this.this_OpenFileOnAdClosed = downloadsFragment;
        this.ctx = ctx;
        this.file = file;
    }

    @Override
    public Object invoke() {
        // The dialog is dismissed first so the file opens with no dialog left over it.
        // dismissLoadingDialog does nothing when the activity is gone or finishing.
        this.this_OpenFileOnAdClosed.dismissLoadingDialog();
        VideoAdapter adapter = this.this_OpenFileOnAdClosed.filesAdapter;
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
