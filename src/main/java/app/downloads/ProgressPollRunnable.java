package app.downloads;

import android.os.Handler;

public final class ProgressPollRunnable implements Runnable {
   public final Handler handler;
   public final ProgressFragment progressFragment;

   public ProgressPollRunnable(Handler handler, ProgressFragment progressFragment) {
      this.handler = handler;
      this.progressFragment = progressFragment;
   }

   @Override
   public final void run() {
      Handler handler = this.handler;
      ProgressFragment fragment = this.progressFragment;
      while(true) {
         try {
            // Refresh the progress once per second
            while(true) {
               handler.post(new DownloadListUpdater(fragment));
               Thread.sleep(1000L);
            }
         } catch (InterruptedException e) {
            // The fragment's view is gone
            return;
         } catch (Exception e) {
            // Other errors are ignored and polling continues
         }
      }
   }
}
