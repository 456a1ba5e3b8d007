/*
 * Callback contract with three argument-free signals: ready, error and dismissed.
 */
package app.core;

public interface AppEventCallbacks {
    public void onReady();

    public void onError();

    public void onDismissed();
}
