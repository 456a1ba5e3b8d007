/*
 * Click handler for the "use data" button. It runs the supplied action and then closes the network
 * warning dialog.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UseDataListener implements View.OnClickListener {
    public final Function0<Unit> useDataAction;
    public final Dialog dialog;

    public UseDataListener(Function0<Unit> useDataLambda, Dialog dialog) {
        this.useDataAction = useDataLambda;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The action runs before dismiss, so a download started there begins while the dialog is
        // still showing.
        useDataAction.invoke();
        this.dialog.dismiss();
    }

}
