/*
 * Runnable that sets the debounce-ready flag back to true through UtilKt. A single shared instance
 * is exposed.
 */
package app.util;

public final class EnableFlagRunnable implements Runnable {
    public static final EnableFlagRunnable INSTANCE = new EnableFlagRunnable();

    @Override
    public final void run() {
        UtilKt.setDebounceReady(true);
    }

    public EnableFlagRunnable() {
    }
}
