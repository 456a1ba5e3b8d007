/*
 * Builds the Room database for subscription entitlements by hand. createOpenHelper gives Room a
 * RoomOpenHelper whose delegate creates, drops and validates the EntitlementRecord table and
 * forwards create and open events to the registered callbacks. The invalidation tracker watches
 * that one table, and translationDao lazily creates a single EntitlementDaoImpl. Room calls these
 * overrides itself when the database is built and opened.
 */
package com.dorsarex.videodownloader.subscription.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.localdb.EntitlementDao;
import app.data.localdb.EntitlementDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Written by hand in the form Room generates (no annotation processor runs): the one table
 * EntitlementRecord holds the subscription products and whether each can still be bought.
 */
public final class BillingDbInstance_Impl extends BillingDbInstance {
  /**
   * volatile so that the double-checked locking in translationDao publishes a fully constructed
   * DAO to other threads.
   */
  private volatile EntitlementDao entitlementDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; Room compares it with the stored version to decide
    // whether a migration is needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The same schema as the columns checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntitlementRecord` (`sku` TEXT NOT NULL, `canPurchase` INTEGER NOT NULL, `title` TEXT, `price` TEXT, `period` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        // Room's bookkeeping table. The hash written into it equals the identity hash passed to
        // RoomOpenHelper below, which Room compares on each open to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '628d460b0d05bc8c8baa22522f12ff4b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; createAllTables builds it again when Room recreates
        // the database.
        _db.execSQL("DROP TABLE IF EXISTS `EntitlementRecord`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added to the database builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker initialised before the callbacks run, so
        // callbacks that query the database find it ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's standard step before migrating, which removes the sync triggers it adds for FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        // In each TableInfo.Column the boolean is notNull and the int is the column's position in
        // the primary key. So sku is the only key column (1), and the rest are 0.
        _columns.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("EntitlementRecord", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "EntitlementRecord");
        // Any difference in columns, types, nullability or key fails validation with both schemas
        // in the message, and Room then refuses to open the database.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "EntitlementRecord(app.data.billing.EntitlementRecord).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "628d460b0d05bc8c8baa22522f12ff4b", "628d460b0d05bc8c8baa22522f12ff4b");
    // The file name comes from the database builder, and a null name gives an in-memory database.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views, so only EntitlementRecord is
    // tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "EntitlementRecord");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete below runs synchronously.
    assertNotMainThread();
    // The delete runs in a transaction, so the table is emptied as one committed change.
    runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `EntitlementRecord`"));
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(EntitlementDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public EntitlementDao translationDao() {
    // Double-checked locking: the unsynchronized read skips the lock once the DAO exists, and the
    // second check inside the lock stops two threads from each building one.
    if (entitlementDao == null) {
      synchronized (this) {
        if (entitlementDao == null) {
          entitlementDao = new EntitlementDaoImpl(this);
        }
      }
    }
    return entitlementDao;
  }
}
