/*
 * Keeps one process-wide Room database for the app, opened lazily through Companion.getDataBase
 * with double-checked locking on the volatile dataBase field. The static migration objects chain
 * schema versions from 1 up to 11, and all of them are registered with the builder. onOpened
 * stores the open connection and then starts Room's invalidation tracker.
 */
package org.cymevio.apq.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.DatabaseDNSMigration;

/**
 * Abstract so that Room's generated subclass can implement getFunctionalities and create the
 * schema.
 */
public abstract class DatabaseDNS extends RoomDatabase {

    public abstract DatabasesFunctionalities_Impl getFunctionalities();

    public static final Companion Companion = new Companion();

    /**
     * Volatile, so a thread that reads a non-null value sees a fully built database; getDataBase
     * writes it only after build() has returned.
     */
    public static volatile DatabaseDNS dataBase;// singleton instance
    /**
     * The first two arguments match the versions in each field's name. The steps run 1 to 2 to 3,
     * then 3 straight to 5, then one version at a time up to 11, so Room can walk a file at any of
     * these start versions up to 11.
     */
    public static final DatabaseDNSMigration migration_1_2 = new DatabaseDNSMigration(1, 2, 8);
    public static final DatabaseDNSMigration migration_2_3 = new DatabaseDNSMigration(2, 3, 9);
    public static final DatabaseDNSMigration migration_3_5 = new DatabaseDNSMigration(3, 5, 10);
    public static final DatabaseDNSMigration migration_5_6 = new DatabaseDNSMigration(5, 6, 11);
    public static final DatabaseDNSMigration migration_6_7 = new DatabaseDNSMigration(6, 7, 12);
    public static final DatabaseDNSMigration migration_7_8 = new DatabaseDNSMigration(7, 8, 13);
    public static final DatabaseDNSMigration migration_8_9 = new DatabaseDNSMigration(8, 9, 14);
    public static final DatabaseDNSMigration migration_9_10 = new DatabaseDNSMigration(9, 10, 15);
    public static final DatabaseDNSMigration migration_10_11 = new DatabaseDNSMigration(10, 11, 7);

    /**
     * The one database instance, built on first use. The app reads and writes it on the main
     * thread too (history lists, favourite stars).
     */
    public static DatabaseDNS getDataBase(Context context) {
        return Companion.getDataBase(context);
    }

    /**
     * What Room's generated open delegate does inside the database class once the file is open:
     * keep the connection and start the invalidation tracker.
     */
    public void onOpened(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    public static final class Companion {
        public DatabaseDNS getDataBase(Context context) {
            // Reads the volatile field once into a local, so the usual path costs one volatile
            // read and returns without taking the lock.
            DatabaseDNS instance = dataBase;
            if (instance == null) {
                // Locks on the single Companion instance and checks again inside, because another
                // thread may have built the database while this one waited.
                synchronized (this) {
                    instance = dataBase;
                    if (instance == null) {
                        // Passes the application context, so the singleton does not hold on to the
                        // caller's activity; the database file is named dns_database.
                        instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseDNS.class, "dns_database")
                                .addMigrations(migration_1_2, migration_2_3, migration_3_5, migration_5_6, migration_6_7,
                                        migration_7_8, migration_8_9, migration_9_10, migration_10_11)
                                .allowMainThreadQueries()
                                .build();
                        // Published only after build() succeeds; if build throws, the field stays
                        // null and the next call tries again.
                        dataBase = instance;
                    }
                }
            }
            return instance;
        }
    }
}
