/*
 * A no-argument function object that passes a history entry's post URL to UtilKt.shareText with
 * the adapter's context. String.valueOf turns a null fbPostUrl into the text "null" instead of
 * failing.
 */
package app.download.ui;

import app.download.model.History;
import app.util.UtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyEntryLinkAction extends Lambda implements Function0 {
    public final RecentLinksAdapter adapter;
    public final History entry;

    public CopyEntryLinkAction(RecentLinksAdapter adapter, History entry) {
        super(0);
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        UtilKt.shareText(adapter.context, String.valueOf(entry.fbPostUrl));
        return Unit.INSTANCE;
    }
}
