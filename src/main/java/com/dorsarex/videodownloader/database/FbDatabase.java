package com.dorsarex.videodownloader.database;

import c.v.j;

import app.ads.DownloadProgressDao;
import app.ads.DownloadedDao;
import app.ads.HistoryDao;

public abstract class FbDatabase extends j {
    /**
     * Volatile, so an instance written by one thread is visible to other threads without locking.
     */
    public static volatile FbDatabase instance;

    public abstract HistoryDao historyDao();

    public abstract DownloadedDao downloadedDao();

    public abstract DownloadProgressDao downloadProgressDao();
}
