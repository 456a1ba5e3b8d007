/*
 * Exposes kotlin.Result's throwOnFailure to Java: a successful result passes through unchanged,
 * and a failed one rethrows its exception.
 */
package common.util;

import kotlin.ResultKt;

public final class FileExtensions {
    private FileExtensions() {
    }

    /** Rethrows the exception held by a failed kotlin.Result, as a coroutine body does with its resumed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
