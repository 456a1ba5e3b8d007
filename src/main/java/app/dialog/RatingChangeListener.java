/*
 * Shows RateUsDialog's feedback field and submit button only while the rating bar reads 3 or more,
 * and hides them for lower ratings.
 */
package app.dialog;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final RateUsDialog dialog;

   public RatingChangeListener(RateUsDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
      RateUsDialog dialog = this.dialog;
      int visibility;
      // Reads the bar's current rating, not the callback argument. A rating of 2.5 gives 8 (GONE),
      // and 3.0 gives 0 (VISIBLE).
      if(bar.getRating() >= 3.0F) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      dialog.getBinding().feedbackEdit.setVisibility(visibility);
      dialog.getBinding().submitButton.setVisibility(visibility);
   }
}
