/*
 * Empties DashboardFragment's URL field when the attached view is clicked.
 */
package app.downloads;

import android.view.View;

public final class ClearUrlClickListener implements View.OnClickListener {
   public final DashboardFragment downloadFragment;

   public ClearUrlClickListener(DashboardFragment downloadFragment) {
      this.downloadFragment = downloadFragment;
   }

   @Override
   public final void onClick(View view) {
      this.downloadFragment.b.urlTxt.setText("");
   }
}
