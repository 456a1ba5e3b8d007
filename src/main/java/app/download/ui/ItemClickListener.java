/*
 * Forwards a click on a video row to the adapter's VideoActionListener with the row's cover view,
 * the file and the bind-time position. When no listener is set, the click is ignored.
 */
package app.download.ui;

import android.view.View;

import java.io.File;

public final class ItemClickListener implements View.OnClickListener {
    public final VideoAdapter.VideoActionListener listener;
    public final VideoAdapter.VideoViewHolder holder;
    public final File file;
    public final int position;

    public ItemClickListener(VideoAdapter.VideoActionListener listener, VideoAdapter.VideoViewHolder holder, File file, int position) {
        this.listener = listener;
        this.holder = holder;
        this.file = file;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        VideoAdapter.VideoActionListener videoActionListener = this.listener;
        VideoAdapter.VideoViewHolder holder = this.holder;
        File file = this.file;
        int position = this.position;

        if (videoActionListener != null) {
            // holder.coverView is passed, not the view that received the click.
            videoActionListener.onItemAction(holder.coverView, file, position);
        }
    }
}
