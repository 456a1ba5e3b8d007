/*
 * Lets the IME done key on DashboardFragment's URL field take the same path as
 * DownloadClickListener, handing the field's text and the field to UtilKt.viewClickListener.
 */
package app.downloads;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dorsarex.videodownloader.CustomEditText;

import app.download.ViewClickListener;
import app.util.UtilKt;

public final class DownloadEditorActionListener implements TextView.OnEditorActionListener {
   public final DashboardFragment downloadFragment;

   public DownloadEditorActionListener(DashboardFragment downloadFragment) {
      this.downloadFragment = downloadFragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      DashboardFragment fragment = this.downloadFragment;
      // 6 = IME action "done"
      if(actionId == 6) {
         String url = String.valueOf(fragment.b.urlTxt.getText());
         ViewClickListener listener = UtilKt.viewClickListener;
         // A null static listener means the action is dropped.
         if(listener != null) {
            CustomEditText urlTxt = fragment.b.urlTxt;
            listener.onDownloadClick(url, urlTxt);
         }
      }
      // Returns true for every action id, so the editor treats every IME action as handled, and
      // TextView's default handling, such as hiding the keyboard on done, does not run.
      return true;
   }
}
