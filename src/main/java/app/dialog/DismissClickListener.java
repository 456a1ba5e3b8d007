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
      // When s0 is null the click does nothing.
      Dialog shownDialog = this.dialog.s0;
      if(shownDialog != null) {
         shownDialog.dismiss();
      }
   }
}
