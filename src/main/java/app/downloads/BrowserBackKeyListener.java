/*
 * Key listener for WatchFragment that turns a back key press into one step back in watchWebView's
 * history.
 */
package app.downloads;

import android.view.KeyEvent;
import android.view.View;

public final class BrowserBackKeyListener implements View.OnKeyListener {
   public final WatchFragment browserFragment;

   public BrowserBackKeyListener(WatchFragment browserFragment) {
      this.browserFragment = browserFragment;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      WatchFragment fragment = this.browserFragment;
      // Back key released: navigate back in the web view history
      if(keyCode == 4 && event.getAction() == 1) {
         if(fragment.b.watchWebView.canGoBack()) {
            fragment.b.watchWebView.goBack();
         }
      }
      // Returns true for every key and action, so the view consumes all keys it receives.
      return true;
   }
}
