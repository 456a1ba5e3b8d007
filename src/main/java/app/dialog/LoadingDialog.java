/*
 * A titleless dialog tied to an activity that shows the app_open_loading layout and ignores
 * dismiss requests once that activity is finishing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

public final class LoadingDialog extends Dialog {
   public final Activity activity;

   public LoadingDialog(Activity context) {
      super(context);
      this.activity = context;
   }

   @Override
   public void dismiss() {
      if(!this.activity.isFinishing()) {
         super.dismiss();
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
      this.requestWindowFeature(1);
      this.setContentView(R.layout.app_open_loading);
   }
}
