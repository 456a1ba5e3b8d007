/*
 * Declares the operations on in-progress download rows. Sizes are updated and rows deleted by file
 * name, not by id.
 */
package com.dorsarex.videodownloader.database;

import java.util.List;

import app.download.model.DownloadProgress;

/**
 * Rows of the downloads in progress (table DownloadProgress), one per download id.
 */
public interface DownloadProgressDao {
    void insert(DownloadProgress item);

    /** An ArrayList in insertion order. */
    List<DownloadProgress> getAll();

    void deleteByName(String name);

    int count();

    void updateSizes(String name, long sizeDownloaded, long totalSize);
}
