/*
 * Click handler that closes the dialog it was given; it serves as the "no" button of the delete
 * confirmation dialog.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

}
