/*
 * Holds two process-wide boolean flags, both starting false, as plain mutable statics.
 */
package app.util;

public final class SettingsFlags {
    public static boolean pendingFlag = false;
    public static boolean readyFlag = false   ;
}
