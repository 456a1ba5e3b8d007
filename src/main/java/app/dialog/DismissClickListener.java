/*
 * Closes the dialog shown by RateUsDialog when the attached view is clicked; RateUsDialog attaches
 * it to its later text in onViewCreated.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final RateUsDialog dialog;

   public DismissClickListener(RateUsDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // When getDialog() is null the click does nothing.
      Dialog shownDialog = this.dialog.getDialog();
      if(shownDialog != null) {
         shownDialog.dismiss();
      }
   }
}
