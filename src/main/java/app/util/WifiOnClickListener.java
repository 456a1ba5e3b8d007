/*
 * Click handler for the "Wi-Fi on" button. It closes the warning dialog and then runs the supplied
 * action.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WifiOnClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0<Unit> wifiOnAction;

    public WifiOnClickListener(Dialog dialog, Function0<Unit> wifiOnLambda) {
        this.dialog = dialog;
        this.wifiOnAction = wifiOnLambda;
    }

    @Override
    public final void onClick(View it) {
        // The dialog is dismissed first, the reverse of UseDataListener, so it is already gone
        // when settings open.
        this.dialog.dismiss();
        wifiOnAction.invoke();
    }

}
