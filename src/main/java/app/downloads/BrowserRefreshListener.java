package app.downloads;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BrowserRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final WatchFragment browserFragment;

   public BrowserRefreshListener(WatchFragment browserFragment) {
      this.browserFragment = browserFragment;
   }

   @Override
   public final void onRefresh() {
      // Pulling to refresh reloads the page currently shown in watchWebView.
      this.browserFragment.b.watchWebView.reload();
   }
}
