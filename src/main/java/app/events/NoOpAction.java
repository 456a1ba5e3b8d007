/*
 * Shared argument-free lambda that does nothing and returns Unit, for callers that require a
 * callback.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
