/*
 * Single-method hook that DocDismissListener runs after closing the document bottom sheet, when
 * one is stored in DialogUtils.dismissCallback.
 */
package app.util;

public interface DismissCallback {
    void onDismiss();
}
