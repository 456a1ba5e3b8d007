/*
 * Builds one Room database on first use and returns it on later calls, with double-checked locking
 * in the companion's getInstance so concurrent first calls still create a single instance; callers
 * reach entitlement data through the abstract DAO accessor that Room implements.
 */
package com.dorsarex.videodownloader.subscription.localdb;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.localdb.EntitlementDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BillingDbInstance extends RoomDatabase {
    private static final String DATABASE_NAME = "translator.db";

    /**
     * Volatile so a thread that reads a non-null reference sees a fully built database.
     */
    public static volatile BillingDbInstance instance;
    public static final BillingDbInstance.Companion Companion = new BillingDbInstance.Companion(null);

    public abstract EntitlementDao translationDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * The context is used only by the call that builds the database; later calls ignore it.
         */
        public final BillingDbInstance getInstance(Context context) {
            BillingDbInstance instance = BillingDbInstance.instance;
            if (instance == null) {
                synchronized (this) {
                    // Re-read under the lock so two threads that both saw null build only one
                    // database.
                    instance = BillingDbInstance.instance;
                    if (instance == null) {
                        RoomDatabase.Builder<BillingDbInstance> builder =
                                Room.databaseBuilder(context, BillingDbInstance.class, DATABASE_NAME);
                        builder.fallbackToDestructiveMigration(); // Data is cache, so it is OK to delete
                        instance = BillingDbInstance.instance = builder.build();
                    }
                }
            }
            return instance;
        }
    }
}
