/*
 * Room-style implementation of FbDatabase: it creates, drops, validates and empties the
 * DownloadProgress, Downloaded and History tables and hands out one lazily built DAO of each kind.
 * createOpenHelper wraps a RoomOpenHelper.Delegate at schema version 11 with two identity hashes,
 * which Room checks against room_master_table when opening a file. After opening, onValidateSchema
 * compares each table with its expected columns. onOpen then stores the database, starts change
 * tracking on the three tables and notifies the registered callbacks. Each DAO getter uses
 * double-checked locking on a volatile field, so concurrent callers get the same instance.
 */
package com.dorsarex.videodownloader.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FbDatabase_Impl extends FbDatabase {
  /**
   * Each DAO field stays null until its getter first runs; volatile lets the unlocked fast path in
   * the getter see an instance that was fully built under the lock.
   */
  public volatile DownloadedDao downloadedDaoImpl;

  public volatile HistoryDao historyDaoImpl;

  public volatile DownloadProgressDao progressDaoImpl;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 11 is the schema version given to Room; a file stored at another version is migrated when
    // opened instead of being used as is.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // These CREATE statements and the expected columns in onValidateSchema() describe the same schema. Any
        // difference makes onValidateSchema() fail with Expected/Found text. Example: DownloadProgress.id is NOT
        // NULL PRIMARY KEY here and gets true, 1 in onValidateSchema(). Its other six columns are nullable and
        // get false, 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadProgress` (`id` INTEGER NOT NULL, `downloadUrl` TEXT, `fbPostUrl` TEXT, `quality` TEXT, `name` TEXT, `totalSize` INTEGER, `sizeDownloaded` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows; onValidateSchema expects
        // downloadUrl, name, quality and path as NOT NULL (true) and fbPostUrl as nullable
        // (false).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Downloaded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadUrl` TEXT NOT NULL, `fbPostUrl` TEXT, `name` TEXT NOT NULL, `quality` TEXT NOT NULL, `path` TEXT NOT NULL)");
        // History repeats the Downloaded columns and adds prDownloadId and isDownloadSuccess, both
        // INTEGER NOT NULL and outside the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prDownloadId` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `fbPostUrl` TEXT, `name` TEXT NOT NULL, `quality` TEXT NOT NULL, `path` TEXT NOT NULL, `isDownloadSuccess` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps room_master_table at a single row holding
        // the hash that Room reads on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ce84db9e4a5765dce99e13d41628747')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DownloadProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `Downloaded`");
        _db.execSQL("DROP TABLE IF EXISTS `History`");
        if (FbDatabase_Impl.this.mCallbacks != null) {
          // Registered callbacks are only null-checked here
          for (int _i = 0, _size = FbDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // A null entry throws NullPointerException after the tables are already gone; no
            // callback method is called.
            Objects.requireNonNull(FbDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (FbDatabase_Impl.this.mCallbacks != null) {
          // Registered callbacks are only null-checked here
          for (int _i = 0, _size = FbDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FbDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Stored before the entries of mCallbacks are called, so they run with the database field already
        // assigned.
        FbDatabase_Impl.this.mDatabase = _db;
        // Starts change tracking on this connection for the three tables listed in
        // createInvalidationTracker.
        FbDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (FbDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = FbDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback receives onOpen on this connection, in list order.
            FbDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers before a migration runs; no FTS table is declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDownloadProgress = new HashMap<String, TableInfo.Column>(7);
        _columnsDownloadProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadProgress.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadProgress.put("fbPostUrl", new TableInfo.Column("fbPostUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadProgress.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        _columnsDownloadProgress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDownloadProgress.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", false, 0, null, 1));
        _columnsDownloadProgress.put("sizeDownloaded", new TableInfo.Column("sizeDownloaded", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadProgress = new TableInfo("DownloadProgress", _columnsDownloadProgress, _foreignKeysDownloadProgress, _indicesDownloadProgress);
        // Reads the table as it exists in the file, to be compared with the expected TableInfo
        // built above.
        final TableInfo _existingDownloadProgress = TableInfo.read(_db, "DownloadProgress");
        // Columns sit in a map, so their order does not matter, but each name, type, nullability
        // and key position must match, as well as the empty foreign-key and index sets.
        if (! _infoDownloadProgress.equals(_existingDownloadProgress)) {
          // The message names the entity class and prints both schemas; Room reports it as a
          // failure to open the database.
          return new RoomOpenHelper.ValidationResult(false, "DownloadProgress(com.dorsarex.videodownloader.database.entity.DownloadProgress).\n"
                  + " Expected:\n" + _infoDownloadProgress + "\n"
                  + " Found:\n" + _existingDownloadProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloaded = new HashMap<String, TableInfo.Column>(6);
        // id gets true, 1 because the CREATE statement declares it INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL.
        _columnsDownloaded.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownloaded.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        _columnsDownloaded.put("fbPostUrl", new TableInfo.Column("fbPostUrl", "TEXT", false, 0, null, 1));
        _columnsDownloaded.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDownloaded.put("quality", new TableInfo.Column("quality", "TEXT", true, 0, null, 1));
        _columnsDownloaded.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloaded = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloaded = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloaded = new TableInfo("Downloaded", _columnsDownloaded, _foreignKeysDownloaded, _indicesDownloaded);
        final TableInfo _existingDownloaded = TableInfo.read(_db, "Downloaded");
        if (! _infoDownloaded.equals(_existingDownloaded)) {
          return new RoomOpenHelper.ValidationResult(false, "Downloaded(com.dorsarex.videodownloader.database.entity.Downloaded).\n"
                  + " Expected:\n" + _infoDownloaded + "\n"
                  + " Found:\n" + _existingDownloaded);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // prDownloadId is outside the key, so its position is 0 even though NOT NULL is true.
        _columnsHistory.put("prDownloadId", new TableInfo.Column("prDownloadId", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        _columnsHistory.put("fbPostUrl", new TableInfo.Column("fbPostUrl", "TEXT", false, 0, null, 1));
        _columnsHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsHistory.put("quality", new TableInfo.Column("quality", "TEXT", true, 0, null, 1));
        _columnsHistory.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsHistory.put("isDownloadSuccess", new TableInfo.Column("isDownloadSuccess", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "History");
        if (! _infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "History(com.dorsarex.videodownloader.database.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5ce84db9e4a5765dce99e13d41628747", "74c12eb68e4a6aea8316bb4bd2d5c43e");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Without a context no SQLite configuration can be built, so this fails with
    // IllegalArgumentException before any file is touched.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name comes straight from the configuration; a null name gives an in-memory database with
    // the same open callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration builds the helper; the file is not opened until a
    // database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the three entity tables
    // are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadProgress","Downloaded","History");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DownloadProgress`");
      _db.execSQL("DELETE FROM `Downloaded`");
      _db.execSQL("DELETE FROM `History`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs in finally, even after a failed delete; VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(DownloadProgressDao.class, Collections.<Class<?>>emptyList());
    _typeConverters.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConverters.put(DownloadedDao.class, Collections.<Class<?>>emptyList());
    return _typeConverters;
  }

  @Override
  public HistoryDao historyDao() {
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
