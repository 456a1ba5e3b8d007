/*
 * Click handler for the confirm button of the delete dialog. It runs the caller's delete action
 * and then closes the dialog.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final Function0<Unit> deleteAction;
    public final Dialog dialog;

    public DeleteConfirmListener(Function0<Unit> deleteAction, Dialog dialog) {
        this.deleteAction = deleteAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The action runs first, so the dialog is still showing while the deletion code executes;
        // if the action throws, dismiss is never reached.
        deleteAction.invoke();
        this.dialog.dismiss();
    }

}
