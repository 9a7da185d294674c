/*
 * Checks that DatabaseDNS opens a file left at schema version 10 without losing data. The test
 * writes that file with raw SQLite, then opens it through getDataBase and reads both the old row
 * and a table the file lacked.
 */
package org.cymevio.apq.databases

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
    fun aVersion10FileKeepsItsRowsAndGainsTheMissingTables() {
        // The file name must match the one DatabaseDNS opens, and the databases folder may not
        // exist yet in a fresh app, hence mkdirs.
        val old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dns_database").apply { parentFile!!.mkdirs() }, null)
        old.execSQL("CREATE TABLE `Ping` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `timeStamp` INTEGER, `recordType` TEXT, `networkType` INTEGER, `commandType` INTEGER)")
        old.execSQL("INSERT INTO `Ping` (`query`, `timeStamp`, `recordType`, `networkType`, `commandType`) VALUES ('kept.test', 9, 'A', 0, 1)")
        old.version = 10
        old.close()

        val db = DatabaseDNS.getDataBase(context)
        assertSame(db, DatabaseDNS.getDataBase(context))
        assertEquals("kept.test", db.functionalities.pingTopRecord!!.query)
        // This query only succeeds if opening the file created the MAC-address table, so an empty
        // list shows the upgrade ran.
        assertEquals(0, db.functionalities.getMACAddressHistoryData(4).size)
    }
}
