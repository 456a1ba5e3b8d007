/*
 * Reacts when a format row is chosen. It repaints every visible row as unselected, highlights the
 * chosen row, and stores the link's URL and a file extension in shared Ref holders. Those holders
 * are the kind that DownloadClickListener and PlayVideoListener read at click time, so a selection
 * must happen before they can act.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import app.download.model.Link;
import app.download.ui.LinkSelectionCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FormatSelectionListener implements LinkSelectionCallback {
    public FormatSelectionListener(RecyclerView recyclerView, int sizeColor, int labelColor, int selectedColor, Ref.ObjectRef urlRef, Ref.ObjectRef extensionRef) {
        this.recyclerView = recyclerView;
        this.sizeColor = sizeColor;
        this.labelColor = labelColor;
        this.selectedColor = selectedColor;
        this.urlRef = urlRef;
        this.extensionRef = extensionRef;
    }

    public final RecyclerView recyclerView;

    /**
     * Text colour applied to the size field of unselected rows.
     */
    public final int sizeColor;

    public final int labelColor;

    /**
     * Text colour for both the size and label fields of the selected row.
     */
    public final int selectedColor;

    public final Ref.ObjectRef urlRef;

    public final Ref.ObjectRef extensionRef;

    @Override
    public void onLinkSelected(Link link, int position) {
        Intrinsics.checkNotNullParameter(link, "link");
        int i = 0;
        // Resets every row on screen to the unselected look before the chosen one is highlighted.
        for (int link_count = this.recyclerView.getChildCount(); i < link_count; ++i) {
            // getChildCount and getChildAt cover only rows currently attached, not every adapter
            // item.
            View child = this.recyclerView.getChildAt(i);
            child.setBackgroundResource(R.drawable.unavailable_shape);
            View textView = child.findViewById(R.id.size);
            ((TextView) textView).setTextColor(sizeColor);
            textView = child.findViewById(R.id.label);
            ((TextView) textView).setTextColor(labelColor);
        }

        // The row on screen that shows this adapter position.
        View selectedChild = this.recyclerView.getLayoutManager().findViewByPosition(position);
        // The chosen position must be laid out on screen, since findViewByPosition returns null
        // for an off-screen row.
        selectedChild.setBackgroundResource(R.drawable.formats_shape);
        View selectedText = selectedChild.findViewById(R.id.size);
        ((TextView) selectedText).setTextColor(selectedColor);
        selectedText = selectedChild.findViewById(R.id.label);
        ((TextView) selectedText).setTextColor(selectedColor);
        this.urlRef.element = link.url;
        // Example: label "MP3" gives ".mp3"; any other label, such as "HD", or a null label gives
        // ".mp4".
        this.extensionRef.element = Intrinsics.areEqual(link.label, "MP3") ? ".mp3" : ".mp4";
    }
}
