/*
 * Copies plain text to the system clipboard and reads it back through a supplied Context. Failures
 * on copy become a boolean, and an empty clipboard becomes an empty string.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

// Helper class for clipboard operations
public class ClipboardHelper {

    @SuppressLint("NewApi")
    public boolean copyToClipboard(Context context, String text) {
        // Any exception, including a null clipboard service from getSystemService, is caught and
        // reported as false instead of propagating.
        try {
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", text);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public String readFromClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Callers never get null: a missing clip, or one with zero items, returns "". Only the
        // first item is read.
        if (clip == null || clip.getItemCount() == 0) return "";
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
