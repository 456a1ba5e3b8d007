/*
 * Declares the history operations: add an attempt, read the newest attempts up to a limit, and
 * remove them by file name.
 */
package com.dorsarex.videodownloader.database;

import java.util.List;

import app.download.model.History;

/**
 * Rows of the download attempts (table History), shown as recent links.
 */
public interface HistoryDao {
    void insert(History item);

    /** An ArrayList of at most limit rows, newest first. */
    List<History> getRecent(int limit);

    void deleteByName(String name);
}
