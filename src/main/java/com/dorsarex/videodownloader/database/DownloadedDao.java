/*
 * Declares the operations on finished-download rows. Every lookup, rename and delete is keyed by
 * file name, while the row id is assigned by the table.
 */
package com.dorsarex.videodownloader.database;

import app.download.model.Downloaded;

/**
 * Rows of the finished downloads (table Downloaded), looked up by file name.
 */
public interface DownloadedDao {
    void insert(Downloaded item);

    /** The post link of the file, or null. */
    String findFbPostUrl(String name);

    void deleteByName(String name);

    void renameDownload(String oldName, String newName);

    void deleteAll();

    /** The name itself when a row holds it, otherwise null. */
    String findName(String name);
}
