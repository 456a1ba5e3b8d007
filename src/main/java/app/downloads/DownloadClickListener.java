/*
 * On click, passes the text of DashboardFragment's URL field, together with the field itself, to
 * the static viewClickListener held in UtilKt.
 */
package app.downloads;

import android.view.View;

import com.dorsarex.videodownloader.CustomEditText;

import app.download.ViewClickListener;
import app.util.UtilKt;

public final class DownloadClickListener implements View.OnClickListener {
   public final DashboardFragment downloadFragment;

   public DownloadClickListener(DashboardFragment downloadFragment) {
      this.downloadFragment = downloadFragment;
   }

   @Override
   public final void onClick(View view) {
      DashboardFragment fragment = this.downloadFragment;
      // String.valueOf turns a null text into the string "null" instead of throwing.
      String url = String.valueOf(fragment.b.urlTxt.getText());
      ViewClickListener listener = UtilKt.viewClickListener;
      // When no listener has been set, the click is ignored.
      if(listener != null) {
         CustomEditText urlTxt = fragment.b.urlTxt;
         listener.onDownloadClick(url, urlTxt);
      }
   }
}
