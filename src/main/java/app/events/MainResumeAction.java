/*
 * Argument-free action that dismisses MainActivity's loading dialog and returns Unit. It holds the
 * activity so the callback can act on it when invoked later.
 */
package app.events;

import com.dorsarex.videodownloader.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainResumeAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public MainResumeAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // Function0
    public Object invoke() {
        activity.dismissLoadingDialog();
        return Unit.INSTANCE;
    }
}
