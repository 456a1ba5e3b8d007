/*
 * Leaves multi-select mode in DownloadsFragment. It empties the static selection list, hides the
 * action layout, clears the static mode flag and then runs the fragment's refresh callback.
 */
package app.downloads;

import android.util.Log;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

public final class CancelSelectClickListener implements View.OnClickListener {
   public final DownloadsFragment filesFragment;

   public CancelSelectClickListener(DownloadsFragment filesFragment) {
      this.filesFragment = filesFragment;
   }

   @Override
   public final void onClick(View view) {
      DownloadsFragment fragment = this.filesFragment;
      ArrayList<File> selectedFiles = DownloadsFragment.selectedFiles;
      // The list is static and may be null; a null list stays null, and only the layout and the
      // flag change.
      if(selectedFiles != null && !selectedFiles.isEmpty()) {
         selectedFiles.clear();
      }
      fragment.binding.actionLayout.setVisibility(View.GONE);
      DownloadsFragment.multiSelectMode = false;
      // Runs after the flag is cleared, so the callback sees multiSelectMode as false.
      fragment.refreshCallback.invoke();
      Log.d("selecttag", "multiSelectMode = " + DownloadsFragment.multiSelectMode);
      Log.d("selecttag", "selectedFiles = " + selectedFiles);
   }
}
