package org.cymevio.apq.databases

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import org.cymevio.apq.databases.tables.DNSLookupFavorite
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.databases.tables.Ping
import org.cymevio.apq.databases.tables.PingFavorite
import org.cymevio.apq.databases.tables.TraceRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseDNSTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() {
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    @Test
    fun storedRecordsAndFavouritesComeBackNewestFirst() {
        val functionalities = DatabaseDNS.getDataBase(context).functionalities
        functionalities.insertPingRecord(Ping(0, "one.test", 100L, "A", 0, 1))
        functionalities.insertPingRecord(Ping(0, "two.test", 50L, "A", 1, 1))
        functionalities.insertTracerouteRecord(TraceRoute(0, "hop.test", 70L, null, 0, 2))
        // "Top" is the latest insert (highest uid), whatever its time stamp.
        assertEquals("two.test", functionalities.pingTopRecord!!.query)
        assertEquals("hop.test", functionalities.tracerouteTopRecord!!.query)

        // Favourites are stored as the history adapter stores them: its adapters, in a transaction.
        val db = DatabaseDNS.getDataBase(context)
        db.runInTransaction {
            functionalities.__insertionAdapterOfPingFavorite.insert(PingFavorite(1, "one.test", 100L, "A", 0, 1))
            functionalities.__insertionAdapterOfDNSLookupFavorite.insert(DNSLookupFavorite(1, "mail.test", 300L, "MX", 2, 8))
        }
        val favourites = functionalities.favoriteHistoryData
        assertEquals(listOf("mail.test", "one.test"), favourites.map { (it as MergedData).query })

        db.runInTransaction {
            functionalities.__deletionAdapterOfDNSLookupFavorite.handle(DNSLookupFavorite(1, null, null, null, null, null))
        }
        assertEquals(1, functionalities.favoriteHistoryData.size)
    }

    @Test
    fun aRepeatedUidAbortsTheInsertAndKeepsTheStoredRow() {
        val functionalities = DatabaseDNS.getDataBase(context).functionalities
        functionalities.insertPingRecord(Ping(5, "first.test", 1L, "A", 0, 1))
        try {
            functionalities.insertPingRecord(Ping(5, "second.test", 2L, "A", 0, 1))
            fail("a second row with uid 5 was stored")
        } catch (expected: SQLiteConstraintException) {
        }
        assertEquals("first.test", functionalities.pingTopRecord!!.query)
        assertNull(functionalities.getDNSLookupTopRecord(8))
    }

    @Test
    fun aVersion10FileKeepsItsRowsAndGainsTheMissingTables() {
        val old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dns_database").apply { parentFile!!.mkdirs() }, null)
        old.execSQL("CREATE TABLE `Ping` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `timeStamp` INTEGER, `recordType` TEXT, `networkType` INTEGER, `commandType` INTEGER)")
        old.execSQL("INSERT INTO `Ping` (`query`, `timeStamp`, `recordType`, `networkType`, `commandType`) VALUES ('kept.test', 9, 'A', 0, 1)")
        old.version = 10
        old.close()

        val db = DatabaseDNS.getDataBase(context)
        assertSame(db, DatabaseDNS.getDataBase(context))
        assertEquals("kept.test", db.functionalities.pingTopRecord!!.query)
        assertEquals(0, db.functionalities.getMACAddressHistoryData(4).size)
    }
}
