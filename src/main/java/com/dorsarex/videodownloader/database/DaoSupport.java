/*
 * Shared statement runners for the DAO implementations. write compiles, binds and runs one change
 * inside its own transaction. read returns a cursor for a parameterized query, and readString
 * turns such a query into a single text value.
 */
package com.dorsarex.videodownloader.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Statement helpers of the hand-written DAOs: every value is bound as a parameter.
 */
public final class DaoSupport {
    private DaoSupport() {
    }

    /** Runs one INSERT, UPDATE or DELETE in a transaction. */
    public static void write(RoomDatabase db, String sql, Object... args) {
        // Room's guard that this blocking call is not made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement(sql);
        // Binds args in order to the ? placeholders, starting at index 1.
        SimpleSQLiteQuery.bind(statement, args);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static Cursor read(RoomDatabase db, String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        // The caller owns the returned cursor and must close it; the DAOs here use
        // try-with-resources. false tells Room not to copy the cursor into memory, and null means
        // no cancellation signal.
        return DBUtil.query(db, new SimpleSQLiteQuery(sql, args), false, null);
    }

    /** The first column of the first row, or null. */
    static String readString(RoomDatabase db, String sql, Object... args) {
        try (Cursor cursor = read(db, sql, args)) {
            // A query with no rows and a SQL NULL in the first column both give null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        }
    }
}
