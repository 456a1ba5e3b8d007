/*
 * Implemented by MainActivity, which turns the result into the formats sheet.
 */
package app.download;

import app.download.model.FbDoc;

/**
 * Receives the links DocumentDownloadTask found on a page.
 */
public interface ResultListener {
    void onResult(FbDoc doc);
}
