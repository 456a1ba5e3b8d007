package com.dorsarex.videodownloader.database;

import android.content.Context;

import c.v.i_2;
import c.v.k;

import app.ads.DownloadProgressDao;
import app.ads.DownloadProgressDaoImpl;
import app.ads.DownloadedDao;
import app.ads.DownloadedDaoImpl;
import app.ads.HistoryDao;
import app.ads.HistoryDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database for the tables DownloadProgress, Downloaded and History, with one lazily
 * created DAO per table.
 */
public final class FbDatabase_Impl extends FbDatabase {
  public volatile DownloadedDao downloadedDaoImpl;

  public volatile HistoryDao historyDaoImpl;

  public volatile DownloadProgressDao progressDaoImpl;

  @Override
  public c.x.a.c_2 d(c.v.c_2 configuration) {
    final k _openCallback = new k(configuration, new k.a(11) {
      @Override
      public void a(final c.x.a.b_2 _db) {
        // These CREATE statements and the expected columns in g() describe the same schema. Any
        // difference makes g() fail with Expected/Found text. Example: DownloadProgress.id is NOT
        // NULL PRIMARY KEY here and gets true, 1 in g(). Its other six columns are nullable and
        // get false, 0.
        _db.i("CREATE TABLE IF NOT EXISTS `DownloadProgress` (`id` INTEGER NOT NULL, `downloadUrl` TEXT, `fbPostUrl` TEXT, `quality` TEXT, `name` TEXT, `totalSize` INTEGER, `sizeDownloaded` INTEGER, PRIMARY KEY(`id`))");
        _db.i("CREATE TABLE IF NOT EXISTS `Downloaded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadUrl` TEXT NOT NULL, `fbPostUrl` TEXT, `name` TEXT NOT NULL, `quality` TEXT NOT NULL, `path` TEXT NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prDownloadId` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `fbPostUrl` TEXT, `name` TEXT NOT NULL, `quality` TEXT NOT NULL, `path` TEXT NOT NULL, `isDownloadSuccess` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string as the first one passed after the callback, so change both
        // together. The fixed id 42 with OR REPLACE keeps a single row.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ce84db9e4a5765dce99e13d41628747')");
      }

      @Override
      public void b(final c.x.a.b_2 _db) {
        // Drops every table the create step makes, so running that step afterwards starts from
        // empty tables.
        _db.i("DROP TABLE IF EXISTS `DownloadProgress`");
        _db.i("DROP TABLE IF EXISTS `Downloaded`");
        _db.i("DROP TABLE IF EXISTS `History`");
        if (FbDatabase_Impl.this.h != null) {
          // Registered callbacks are only null-checked here
          for (int _i = 0, _size = FbDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(FbDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(final c.x.a.b_2 _db) {
        if (FbDatabase_Impl.this.h != null) {
          // Registered callbacks are only null-checked here
          for (int _i = 0, _size = FbDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(FbDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(final c.x.a.b_2 _db) {
        // Stored before the entries of h are called, so they run with the database field already
        // assigned.
        FbDatabase_Impl.this.a_4 = _db;
        FbDatabase_Impl.this.i(_db);
        if (FbDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = FbDatabase_Impl.this.h.size(); _i < _size; _i++) {
            FbDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final c.x.a.b_2 _db) {
      }

      @Override
      public void f(final c.x.a.b_2 _db) {
        c.v.r.b_2.a(_db);
      }

      @Override
      public k.b_2 g(final c.x.a.b_2 _db) {
        // Capacities 7, 6 and 8 equal each table's column count.
        final HashMap<String, c.v.r.c_2.a> _columnsDownloadProgress = new HashMap<String, c.v.r.c_2.a>(7);
        _columnsDownloadProgress.put("id", new c.v.r.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadProgress.put("downloadUrl", new c.v.r.c_2.a("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadProgress.put("fbPostUrl", new c.v.r.c_2.a("fbPostUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadProgress.put("quality", new c.v.r.c_2.a("quality", "TEXT", false, 0, null, 1));
        _columnsDownloadProgress.put("name", new c.v.r.c_2.a("name", "TEXT", false, 0, null, 1));
        _columnsDownloadProgress.put("totalSize", new c.v.r.c_2.a("totalSize", "INTEGER", false, 0, null, 1));
        _columnsDownloadProgress.put("sizeDownloaded", new c.v.r.c_2.a("sizeDownloaded", "INTEGER", false, 0, null, 1));
        final HashSet<c.v.r.c_2.b_2> _foreignKeysDownloadProgress = new HashSet<c.v.r.c_2.b_2>(0);
        final HashSet<c.v.r.c_2.d_2> _indicesDownloadProgress = new HashSet<c.v.r.c_2.d_2>(0);
        final c.v.r.c_2 _infoDownloadProgress = new c.v.r.c_2("DownloadProgress", _columnsDownloadProgress, _foreignKeysDownloadProgress, _indicesDownloadProgress);
        final c.v.r.c_2 _existingDownloadProgress = c.v.r.c_2.a(_db, "DownloadProgress");
        // Tables are checked in order and the first mismatch returns. A later broken table is
        // reported only once the earlier ones match.
        if (! _infoDownloadProgress.equals(_existingDownloadProgress)) {
          return new k.b_2(false, "DownloadProgress(com.dorsarex.videodownloader.database.entity.DownloadProgress).\n"
                  + " Expected:\n" + _infoDownloadProgress + "\n"
                  + " Found:\n" + _existingDownloadProgress);
        }
        final HashMap<String, c.v.r.c_2.a> _columnsDownloaded = new HashMap<String, c.v.r.c_2.a>(6);
        _columnsDownloaded.put("id", new c.v.r.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsDownloaded.put("downloadUrl", new c.v.r.c_2.a("downloadUrl", "TEXT", true, 0, null, 1));
        _columnsDownloaded.put("fbPostUrl", new c.v.r.c_2.a("fbPostUrl", "TEXT", false, 0, null, 1));
        _columnsDownloaded.put("name", new c.v.r.c_2.a("name", "TEXT", true, 0, null, 1));
        _columnsDownloaded.put("quality", new c.v.r.c_2.a("quality", "TEXT", true, 0, null, 1));
        _columnsDownloaded.put("path", new c.v.r.c_2.a("path", "TEXT", true, 0, null, 1));
        final HashSet<c.v.r.c_2.b_2> _foreignKeysDownloaded = new HashSet<c.v.r.c_2.b_2>(0);
        final HashSet<c.v.r.c_2.d_2> _indicesDownloaded = new HashSet<c.v.r.c_2.d_2>(0);
        final c.v.r.c_2 _infoDownloaded = new c.v.r.c_2("Downloaded", _columnsDownloaded, _foreignKeysDownloaded, _indicesDownloaded);
        final c.v.r.c_2 _existingDownloaded = c.v.r.c_2.a(_db, "Downloaded");
        if (! _infoDownloaded.equals(_existingDownloaded)) {
          return new k.b_2(false, "Downloaded(com.dorsarex.videodownloader.database.entity.Downloaded).\n"
                  + " Expected:\n" + _infoDownloaded + "\n"
                  + " Found:\n" + _existingDownloaded);
        }
        final HashMap<String, c.v.r.c_2.a> _columnsHistory = new HashMap<String, c.v.r.c_2.a>(8);
        _columnsHistory.put("id", new c.v.r.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("prDownloadId", new c.v.r.c_2.a("prDownloadId", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("downloadUrl", new c.v.r.c_2.a("downloadUrl", "TEXT", true, 0, null, 1));
        _columnsHistory.put("fbPostUrl", new c.v.r.c_2.a("fbPostUrl", "TEXT", false, 0, null, 1));
        _columnsHistory.put("name", new c.v.r.c_2.a("name", "TEXT", true, 0, null, 1));
        _columnsHistory.put("quality", new c.v.r.c_2.a("quality", "TEXT", true, 0, null, 1));
        _columnsHistory.put("path", new c.v.r.c_2.a("path", "TEXT", true, 0, null, 1));
        _columnsHistory.put("isDownloadSuccess", new c.v.r.c_2.a("isDownloadSuccess", "INTEGER", true, 0, null, 1));
        final HashSet<c.v.r.c_2.b_2> _foreignKeysHistory = new HashSet<c.v.r.c_2.b_2>(0);
        final HashSet<c.v.r.c_2.d_2> _indicesHistory = new HashSet<c.v.r.c_2.d_2>(0);
        final c.v.r.c_2 _infoHistory = new c.v.r.c_2("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final c.v.r.c_2 _existingHistory = c.v.r.c_2.a(_db, "History");
        if (! _infoHistory.equals(_existingHistory)) {
          return new k.b_2(false, "History(com.dorsarex.videodownloader.database.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new k.b_2(true, null);
      }
    }, "5ce84db9e4a5765dce99e13d41628747", "74c12eb68e4a6aea8316bb4bd2d5c43e");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Throws IllegalArgumentException when the configuration has no context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.x.a.c_2.b_2 _sqliteConfig = new c.x.a.c_2.b_2(_context, _name, _openCallback, false);
    final c.x.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public i_2 c() {
    // There are no shadow tables or views; only the three tables are listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i_2(this, _shadowTablesMap, _viewTables, "DownloadProgress","Downloaded","History");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    // Every DAO maps to an empty list, so no extra classes are declared for any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(DownloadProgressDao.class, Collections.<Class<?>>emptyList());
    _typeConverters.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConverters.put(DownloadedDao.class, Collections.<Class<?>>emptyList());
    return _typeConverters;
  }

  @Override
  public HistoryDao historyDao() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO. The
    // re-check under the lock keeps one instance per database object even when first calls run
    // concurrently.
    if (historyDaoImpl != null) {
      return historyDaoImpl;
    } else {
      synchronized(this) {
        if(historyDaoImpl == null) {
          historyDaoImpl = new HistoryDaoImpl(this);
        }
        return historyDaoImpl;
      }
    }
  }

  @Override
  public DownloadedDao downloadedDao() {
    // Same double-checked pattern as historyDao().
    if (downloadedDaoImpl != null) {
      return downloadedDaoImpl;
    } else {
      synchronized(this) {
        if(downloadedDaoImpl == null) {
          downloadedDaoImpl = new DownloadedDaoImpl(this);
        }
        return downloadedDaoImpl;
      }
    }
  }

  @Override
  public DownloadProgressDao downloadProgressDao() {
    // Same double-checked pattern as historyDao().
    if (progressDaoImpl != null) {
      return progressDaoImpl;
    } else {
      synchronized(this) {
        if(progressDaoImpl == null) {
          progressDaoImpl = new DownloadProgressDaoImpl(this);
        }
        return progressDaoImpl;
      }
    }
  }
}
