/*
 * A single mutable static slot for an AppEventCallbacks receiver, null until assigned.
 */
package app.core;

public final class CallbackHolder {
    public static AppEventCallbacks listener;
}
