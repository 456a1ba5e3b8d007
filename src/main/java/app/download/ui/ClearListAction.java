/*
 * A no-argument Kotlin function object that tells the held VideoAdapter its whole data set
 * changed, so every visible row rebinds, and then returns Unit.
 */
package app.download.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearListAction extends Lambda implements Function0 {
    public final VideoAdapter fragment;

    public ClearListAction(VideoAdapter fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {

        VideoAdapter videoAdapter = this.fragment;
        videoAdapter.notifyDataSetChanged();

        return Unit.INSTANCE;
    }
}
