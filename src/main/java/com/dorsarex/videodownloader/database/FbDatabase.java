/*
 * Declares the Room database with abstract getters for the history, downloaded and
 * download-progress DAOs.
 */
package com.dorsarex.videodownloader.database;

import androidx.room.RoomDatabase;


public abstract class FbDatabase extends RoomDatabase {
    public static volatile FbDatabase instance;

    public abstract HistoryDao historyDao();

    public abstract DownloadedDao downloadedDao();

    public abstract DownloadProgressDao downloadProgressDao();
}
