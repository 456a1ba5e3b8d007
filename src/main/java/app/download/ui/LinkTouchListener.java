package app.download.ui;

import android.view.MotionEvent;
import android.view.View;

import app.download.model.Link;

/**
 * Reports the bound link and position to the callback once per tap, when the touch is lifted.
 */
public final class LinkTouchListener implements View.OnTouchListener {
    public final LinkSelectionCallback callback;
    public final Link link;
    public final int position;

    public LinkTouchListener(LinkSelectionCallback callback, Link link, int position) {
        this.callback = callback;
        this.link = link;
        this.position = position;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        LinkSelectionCallback callback = this.callback;
        Link link = this.link;
        int position = this.position;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) callback.onLinkSelected(link, position);
        // Returning true consumes each event, so the up event of the tap reaches this listener.
        return true;
    }
}
