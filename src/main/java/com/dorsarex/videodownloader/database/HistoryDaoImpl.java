/*
 * Implements HistoryDao over FbDatabase through DaoSupport. Each History row is mapped by column
 * name, and isDownloadSuccess is stored as an integer.
 */
package com.dorsarex.videodownloader.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.download.model.History;

public final class HistoryDaoImpl implements HistoryDao {
    private final FbDatabase db;

    public HistoryDaoImpl(FbDatabase db) {
        this.db = db;
    }

    /** An id of 0 lets the table number the row. */
    @Override
    public void insert(History item) {
        // isDownloadSuccess is bound as a Boolean, which SimpleSQLiteQuery.bind writes as 1 or 0.
        DaoSupport.write(db, "INSERT INTO `History` (`id`,`prDownloadId`,`downloadUrl`,`fbPostUrl`,`name`,`quality`,`path`,`isDownloadSuccess`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
                item.id, item.prDownloadId, item.downloadUrl, item.fbPostUrl, item.name, item.quality, item.path, item.isDownloadSuccess);
    }

    @Override
    public List<History> getRecent(int limit) {
        ArrayList<History> result = new ArrayList<>();
        // limit is bound as a parameter. A limit of 0 returns an empty list, and a negative limit
        // returns every row, since SQLite treats it as no bound.
        try (Cursor c = DaoSupport.read(db, "SELECT * FROM `History` ORDER BY `id` DESC LIMIT ?", limit)) {
            while (c.moveToNext()) {
                // Any nonzero isDownloadSuccess reads as true, matching the 1 stored for true.
                result.add(new History(c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("prDownloadId")),
                        c.getString(c.getColumnIndexOrThrow("downloadUrl")), c.getString(c.getColumnIndexOrThrow("fbPostUrl")),
                        c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("quality")),
                        c.getString(c.getColumnIndexOrThrow("path")), c.getInt(c.getColumnIndexOrThrow("isDownloadSuccess")) != 0));
            }
        }
        return result;
    }

    @Override
    public void deleteByName(String name) {
        DaoSupport.write(db, "DELETE FROM `History` WHERE `name` = ?", name);
    }
}
