/*
 * Handles RateUsDialog's submit button. It opens this app's store page through a market: link,
 * tries a web link to the same page if that launch throws, and then closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import kotlin.Unit;

public final class RateMarketClickListener implements View.OnClickListener {
   public final RateUsDialog dialog;

   public RateMarketClickListener(RateUsDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      RateUsDialog dialog = this.dialog;
      try {
         Intent intent = new Intent("android.intent.action.VIEW");
         // The package name comes from the host activity, so requireActivity throws when the
         // fragment is detached; the catch below handles that like a failed launch.
         intent.setData(Uri.parse(String.valueOf("market://details?id=" + dialog.requireActivity().getPackageName())));
         dialog.startActivity(intent);
      } catch (Exception e) {
         e.printStackTrace();
         Log.d("RateUsDialog", "rateApp: " + Unit.INSTANCE);

         // Fall back to the web address of the store page
         try {
            Intent webIntent = new Intent("android.intent.action.VIEW");
            Uri uri = Uri.parse(String.valueOf("https://market.android.com/details?id=" + dialog.requireActivity().getPackageName()));
            webIntent.setData(uri);
            dialog.startActivity(webIntent);
         } catch (Exception e2) {
            e2.printStackTrace();
            Log.d("RateUsDialog", "rateApp: " + Unit.INSTANCE);
         }
      }

      // Runs whether or not either launch succeeded, so the dialog closes after every click.
      Dialog shownDialog = dialog.getDialog();
      if(shownDialog != null) {
         shownDialog.dismiss();
      }
   }
}
