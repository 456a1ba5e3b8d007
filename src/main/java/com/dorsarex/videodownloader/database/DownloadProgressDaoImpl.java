/*
 * Implements DownloadProgressDao over FbDatabase using DaoSupport. Each write goes through
 * DaoSupport.write in its own transaction. Reads map cursor columns by name into DownloadProgress
 * objects.
 */
package com.dorsarex.videodownloader.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.download.model.DownloadProgress;

public final class DownloadProgressDaoImpl implements DownloadProgressDao {
    private final FbDatabase db;

    public DownloadProgressDaoImpl(FbDatabase db) {
        this.db = db;
    }

    /** A resumed download keeps its row and sizes. */
    @Override
    public void insert(DownloadProgress item) {
        // OR IGNORE turns a constraint conflict into a no-op instead of an error, so an existing
        // row is left as it was.
        DaoSupport.write(db, "INSERT OR IGNORE INTO `DownloadProgress` (`id`,`downloadUrl`,`fbPostUrl`,`quality`,`name`,`totalSize`,`sizeDownloaded`) VALUES (?,?,?,?,?,?,?)",
                item.id, item.downloadUrl, item.fbPostUrl, item.quality, item.name, item.totalSize, item.sizeDownloaded);
    }

    @Override
    public List<DownloadProgress> getAll() {
        ArrayList<DownloadProgress> result = new ArrayList<>();
        try (Cursor c = DaoSupport.read(db, "SELECT * FROM `DownloadProgress` ORDER BY rowid")) {
            while (c.moveToNext()) {
                int total = c.getColumnIndexOrThrow("totalSize");
                int done = c.getColumnIndexOrThrow("sizeDownloaded");
                // A SQL NULL size becomes a null Long, since getLong would read it as 0.
                result.add(new DownloadProgress(c.getInt(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("downloadUrl")), c.getString(c.getColumnIndexOrThrow("fbPostUrl")),
                        c.getString(c.getColumnIndexOrThrow("quality")), c.getString(c.getColumnIndexOrThrow("name")),
                        c.isNull(total) ? null : c.getLong(total), c.isNull(done) ? null : c.getLong(done)));
            }
        }
        return result;
    }

    @Override
    public void deleteByName(String name) {
        // Removes every row with this name; nothing here keeps names unique.
        DaoSupport.write(db, "DELETE FROM `DownloadProgress` WHERE `name` = ?", name);
    }

    @Override
    public int count() {
        try (Cursor c = DaoSupport.read(db, "SELECT COUNT(*) FROM `DownloadProgress`")) {
            // COUNT(*) always yields exactly one row; the 0 fallback only covers an empty cursor.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    @Override
    public void updateSizes(String name, long sizeDownloaded, long totalSize) {
        // Both sizes are overwritten together. A name matching no row changes nothing, and a name
        // matching several rows updates them all.
        DaoSupport.write(db, "UPDATE `DownloadProgress` SET `sizeDownloaded` = ?, `totalSize` = ? WHERE `name` = ?",
                sizeDownloaded, totalSize, name);
    }
}
