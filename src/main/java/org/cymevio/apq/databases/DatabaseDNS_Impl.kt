/*
 * Room database implementation for the network and DNS tool history tables. It names the tables to
 * watch, builds the SQLite open helper around DatabaseDNSOpenDelegate, declares no
 * auto-migrations, lazily creates one shared DatabasesFunctionalities_Impl and can wipe every
 * table. Room calls the create methods during setup, and getFunctionalities may be called from any
 * thread.
 */
package org.cymevio.apq.databases

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.DatabaseDNSOpenDelegate
import java.util.Collections

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class DatabaseDNS_Impl : DatabaseDNS() {

    @Volatile
    @JvmField
    var _databasesFunctionalities: DatabasesFunctionalities_Impl? = null

    /**
     * Observers hear about writes to each listed history table and its Favorite twin; the two
     * empty maps mean no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(this, mapOf(), mapOf(),
            "Propagation",
            "PropagationFavorite",

            "Ping",
            "PingFavorite",

            "TraceRoute",
            "TraceRouteFavorite",

            "PortChecking",
            "PortCheckingFavorite",

            "MacAddress",
            "MacAddressFavorite",

            "DNSLookup",
            "DNSLookupFavorite",

            "MXLookup",
            "MXLookupFavorite",

            "ReverseIPLookup",
            "ReverseIPLookupFavorite",

            "NSLookup",
            "NSLookupFavorite",

            "CNAMELookup",
            "CNAMELookupFavorite",

            "DSLookup",
            "DSLookupFavorite",

            "DNSKEYLookup",
            "DNSKEYLookupFavorite",

            "DMARCValidation",
            "DMARCValidationFavorite")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The two hash strings are Room's schema identity values, checked against those stored in
        // the database file when it opens.
        val _openCallback = RoomOpenHelper(config, DatabaseDNSOpenDelegate(this), "7959b2e735999a91bb64239526e762cf", "f2e7f8fb5241b06e5c4fa8fa3b8a956f")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context,config.name, _openCallback, false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
    {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _specsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _specsSet
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(DatabasesFunctionalities_Impl::class.java as Class<Any>, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getFunctionalities(): DatabasesFunctionalities_Impl {
        // The fast path skips the lock once the field is set; the second check inside synchronized
        // stops two racing threads from both building an instance.
        return _databasesFunctionalities?.let { it } ?: synchronized(this) {
            _databasesFunctionalities?.let { it } ?: run{
                _databasesFunctionalities = DatabasesFunctionalities_Impl(this)
                _databasesFunctionalities!!
            }
        }
    }

    /**
     * Empties every table in one transaction, then reclaims the file's space.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            beginTransaction()
            for (table in DatabaseDNSOpenDelegate.TABLES) {
                _db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // The FULL checkpoint moves write-ahead log pages into the main file so VACUUM can
            // compact it, and it runs even when a delete failed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open after endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }
}
