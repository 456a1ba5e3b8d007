/*
 * Long-press counterpart of the row click handler: forwards the cover view, file and bind-time
 * position to VideoActionListener.onItemLongAction when a listener is set.
 */
package app.download.ui;

import android.view.View;

import java.io.File;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final VideoAdapter.VideoActionListener listener;
    public final VideoAdapter.VideoViewHolder holder;
    public final File file;
    public final int position;

    public ItemLongClickListener(VideoAdapter.VideoActionListener listener, VideoAdapter.VideoViewHolder holder, File file, int position) {
        this.listener = listener;
        this.holder = holder;
        this.file = file;
        this.position = position;
    }


    @Override
    public final boolean onLongClick(View view) {
        VideoAdapter.VideoActionListener videoActionListener = this.listener;
        VideoAdapter.VideoViewHolder holder = this.holder;
        File file = this.file;
        int position = this.position;
        if (videoActionListener != null) {
            videoActionListener.onItemLongAction(holder.coverView, file, position);
        }
        // Returning true consumes the long press even when no listener is set, so no ordinary
        // click follows from the same gesture.
        return true;
    }
}
