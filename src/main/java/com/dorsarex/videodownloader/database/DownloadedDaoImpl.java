/*
 * Implements DownloadedDao over FbDatabase, writing through DaoSupport.write and reading single
 * values through DaoSupport.readString.
 */
package com.dorsarex.videodownloader.database;

import app.download.model.Downloaded;

public final class DownloadedDaoImpl implements DownloadedDao {
    private final FbDatabase db;

    public DownloadedDaoImpl(FbDatabase db) {
        this.db = db;
    }

    /** An id of 0 lets the table number the row. */
    @Override
    public void insert(Downloaded item) {
        DaoSupport.write(db, "INSERT INTO `Downloaded` (`id`,`downloadUrl`,`fbPostUrl`,`name`,`quality`,`path`) VALUES (nullif(?, 0),?,?,?,?,?)",
                item.id, item.downloadUrl, item.fbPostUrl, item.name, item.quality, item.path);
    }

    @Override
    public String findFbPostUrl(String name) {
        // When several rows share a name, the row with the highest id wins.
        return DaoSupport.readString(db, "SELECT `fbPostUrl` FROM `Downloaded` WHERE `name` = ? ORDER BY `id` DESC LIMIT 1", name);
    }

    @Override
    public void deleteByName(String name) {
        DaoSupport.write(db, "DELETE FROM `Downloaded` WHERE `name` = ?", name);
    }

    @Override
    public void renameDownload(String oldName, String newName) {
        // Renames every row of oldName; if newName is already in use, the rows end up sharing it.
        DaoSupport.write(db, "UPDATE `Downloaded` SET `name` = ? WHERE `name` = ?", newName, oldName);
    }

    @Override
    public void deleteAll() {
        DaoSupport.write(db, "DELETE FROM `Downloaded`");
    }

    @Override
    public String findName(String name) {
        // Used as an existence test: the result is either the argument itself or null.
        return DaoSupport.readString(db, "SELECT `name` FROM `Downloaded` WHERE `name` = ? LIMIT 1", name);
    }
}
