package app.downloads;

import android.view.View;

import app.util.DialogUtils;

import androidx.fragment.app.FragmentActivity;

public final class DeleteFilesClickListener implements View.OnClickListener {
   public final DownloadsFragment filesFragment;

   public DeleteFilesClickListener(DownloadsFragment filesFragment) {
      this.filesFragment = filesFragment;
   }

   @Override
   public final void onClick(View view) {
      DownloadsFragment fragment = this.filesFragment;
      // If getContext() is null, the click is ignored. Nothing is deleted here; only a confirmation is
      // shown, which hands off to LoadVideosAction.
      if(fragment.getContext() != null) {
         FragmentActivity activity = fragment.requireActivity();
         DialogUtils.showDeleteDialog(activity, "Selected files will be Deleted", "Do you really want to delete selected videos?", new LoadVideosAction(fragment));
      }
   }
}
