/*
 * Closes the document bottom sheet on click and then notifies the shared
 * DialogUtils.dismissCallback.
 */
package app.util;

import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DocDismissListener implements View.OnClickListener {
    public final BottomSheetDialog docDialog;

    public DocDismissListener(BottomSheetDialog docDialog) {
        this.docDialog = docDialog;
    }

    @Override
    public final void onClick(View it) {
        Log.d("closetag", "docDialog.dismiss()");
        this.docDialog.dismiss();
        // The callback is read from the static at click time, so the one stored most recently
        // runs. A null value means only the dismiss happens.
        DismissCallback dismissCallback = DialogUtils.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

}
