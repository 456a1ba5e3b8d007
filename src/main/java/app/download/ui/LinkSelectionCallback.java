/*
 * Receives the link a user picked from the formats list, together with its row position.
 */
package app.download.ui;

import app.download.model.Link;

public interface LinkSelectionCallback {
    void onLinkSelected(Link link, int position);
}
