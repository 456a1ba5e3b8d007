/*
 * Holds one global refresh action: EmptyCallback until a DownloadsFragment installs its own.
 */
package app.downloads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateCallbackHolder {
    public static Function0<Unit> onUpdate = EmptyCallback.instance;

    public UpdateCallbackHolder() {
    }
}
