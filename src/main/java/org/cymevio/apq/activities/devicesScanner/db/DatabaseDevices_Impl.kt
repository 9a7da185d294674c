/*
 * Implements the Room database for the device scanner over the LocalDevices and LocalNetworks
 * tables. Room's builder calls createInvalidationTracker and createOpenHelper to watch both tables
 * and to open the file through the configured SQLite factory. The file is opened with
 * DatabaseDevicesOpenDelegate and two identity strings. Callers then reach the tables through one
 * lazily created, shared functionalities object. clearAllTables wipes both tables together.
 */
package org.cymevio.apq.activities.devicesScanner.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.DatabaseDevicesOpenDelegate
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class DatabaseDevices_Impl : DatabaseDevices() {

    /**
     * Volatile, so the unlocked read in getFunctionalities sees an instance fully published by the
     * thread that created it under the lock.
     */
    @Volatile
    var _databasesDevicesFunctionalities: DatabasesDevicesFunctionalities_Impl? = null

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: HashMap<String, String> = HashMap(0)
        val viewTables: HashMap<String, Set<String>> = HashMap(0)
        // Both maps are empty, so there are no shadow tables or views; observers are told only
        // about changes to these two tables.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "LocalDevices", "LocalNetworks")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The two strings go to RoomOpenHelper as identity hashes, which Room checks against the
        // value stored in an existing database when it opens.
        val openCallback = RoomOpenHelper(config,
            DatabaseDevicesOpenDelegate(this), "b43fd99420ee01cbc6b5b8ae2eca479e",
            "ed28dbcdf3294bb640c7b7cff90bd479")

        val sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, openCallback, false)
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Empty, so Room applies no auto-migrations between schema versions.
        val autoMigrations: ArrayList<Migration> = ArrayList()
        return autoMigrations
    }

    // Double-checked creation of the DAO instance
    override fun getFunctionalities(): DatabasesDevicesFunctionalities_Impl {
        _databasesDevicesFunctionalities?.let { return it }
        synchronized(this) {
            // Checked again under the lock because another thread may have created the instance
            // after the unlocked read; without this, two instances could exist.
            if (_databasesDevicesFunctionalities == null) {
                _databasesDevicesFunctionalities = DatabasesDevicesFunctionalities_Impl(this)
            }
            return _databasesDevicesFunctionalities!!
        }
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
        // The DAO is registered with an empty list, so it requires no type converters.
        typeConvertersMap.put(DatabasesDevicesFunctionalities_Impl::class.java, Collections.emptyList())
        return typeConvertersMap
    }

    /**
     * Empties both tables in one transaction, then reclaims the file's space.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Both deletes share one transaction, so either both tables end up empty or, on
            // failure, neither changes.
            _db.execSQL("DELETE FROM `LocalDevices`")
            _db.execSQL("DELETE FROM `LocalNetworks`")
            setTransactionSuccessful()
        } finally {
            // Runs in finally, so a failed delete ends the transaction without it being marked
            // successful and the deletes roll back.
            endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when an enclosing
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }
}
