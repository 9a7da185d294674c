/*
 * Reads and writes the scanner's Room tables by hand. Two insertion adapters bind every column of
 * a LocalDevice or LocalNetwork by position. The queries acquire a pooled RoomSQLiteQuery and hand
 * it to a DevicesQueryCallable whose classId picks the mapping: 0 for the device list, 1 for the
 * network list, 2 for a single device. The LiveData queries give their callable to the
 * invalidation tracker, which reruns it when its table changes. updateNetworkScannedTime and
 * insertNetwork each wrap their write in its own transaction.
 */
package org.cymevio.apq.activities.devicesScanner.db

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.HistoryInsertionAdapter
import org.cymevio.apq.databases.DatabasesFunctionalitiesDeviceHandler

/**
 * DAO of the devices database: the saved Wi-Fi networks (LocalNetworks) and the devices a scan
 * found on each (LocalDevices). Everything but the LiveData lists runs on the calling thread.
 */
@Suppress("UNCHECKED_CAST")
class DatabasesDevicesFunctionalities_Impl(@JvmField val devicesDatabase: DatabaseDevices_Impl) {

    // Writes every column of a stored device back, keyed by deviceID.
    @JvmField
    val updateAdapterOfLocalDevice = DatabasesFunctionalitiesDeviceHandler(devicesDatabase, 2)

    // Inserts a device; a deviceID of 0 lets the database pick the key. Its own query and
    // binding replace the history tables' ones, so the id (30) picks none of them.
    @JvmField
    val insertionAdapterOfLocalDevice: HistoryInsertionAdapter = object : HistoryInsertionAdapter(devicesDatabase, 30) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `LocalDevices` (`deviceID`,`networkID`,`ip`,`ipList`,`mac`,`vendor`,`os`,`baseURL`,`deviceType`,`netBiosName`,`netBiosDomain`,`bonjourName`,`bonjourLastUpdate`,`bonjourDeviceType`,`fileServerAvailable`,`st`,`usn`,`location`,`opt`,`nls`,`cache`,`server`,`ext`,`date`,`xUserAgent`,`type`,`name`,`presentationURL`,`serialNumber`,`manufacturer`,`manufacturerURL`,`description`,`modelName`,`modelNumber`,`modelURL`,`udn`,`avModel`,`avVersion`,`services`,`icons`,`firstSeen`,`tempName`,`tempDetails`,`tempDeviceLocation`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Indices follow the column list above: 1 deviceID, 2 networkID, 3 to 14 the twelve
        // strings from ip to bonjourDeviceType, 15 fileServerAvailable, 16 to 41 st to firstSeen,
        // 42 to 44 the temp columns, 45 isFavorite; adding a column shifts every later index.
        override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
            val device = entity as LocalDevice
            statement.bindLong(1, device.deviceID.toLong())
            statement.bindLong(2, device.networkID.toLong())
            listOf(device.ip, device.ipList, device.mac, device.vendor, device.os, device.baseURL,
                device.deviceType, device.netBiosName, device.netBiosDomain, device.bonjourName, device.bonjourLastUpdate, device.bonjourDeviceType)
                .forEachIndexed { i, value -> statement.bindString(3 + i, value) }
            // Booleans are stored as 1 or 0, which DevicesQueryCallable reads back with a non-zero
            // test.
            statement.bindLong(15, if (device.fileServerAvailable) 1L else 0L)
            listOf(device.st, device.usn, device.location, device.opt, device.nls, device.cache,
                device.server, device.ext, device.date, device.xUserAgent, device.type, device.name,
                device.presentationURL, device.serialNumber, device.manufacturer, device.manufacturerURL, device.description, device.modelName,
                device.modelNumber, device.modelURL, device.udn, device.avModel, device.avVersion, device.services,
                device.icons, device.firstSeen)
                .forEachIndexed { i, value -> statement.bindString(16 + i, value) }
            // These three values are the only ones checked for null and bound as SQL NULL,
            // matching the only columns DevicesQueryCallable reads with isNull.
            listOf(device.tempName, device.tempDetails, device.tempDeviceLocation).forEachIndexed { i, value ->
                if (value == null) statement.bindNull(42 + i) else statement.bindString(42 + i, value)
            }
            statement.bindLong(45, if (device.isFavorite) 1L else 0L)
        }
    }

    private val insertionAdapterOfLocalNetwork = object : EntityInsertionAdapter<LocalNetwork>(devicesDatabase) {
        // As with devices, nullif turns a networkID of 0 into NULL so the database picks the key;
        // OR ABORT makes a clashing key throw instead of replacing the row.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `LocalNetworks` (`networkID`,`ssid`,`ip`,`bssid`,`prefix`,`gateway`,`dns1`,`dns2`,`security`,`band`,`linkSpeed`,`signal`,`frequency`,`distance`,`scannedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Index 1 is networkID and 2 to 15 are the fourteen strings from ssid to scannedTime, in
        // the query's column order.
        override fun bind(statement: SupportSQLiteStatement, entity: LocalNetwork) {
            statement.bindLong(1, entity.networkID.toLong())
            listOf(entity.ssid, entity.ip, entity.bssid, entity.prefix, entity.gateway, entity.dns1,
                entity.dns2, entity.security, entity.band, entity.linkSpeed, entity.signal, entity.frequency,
                entity.distance, entity.scannedTime)
                .forEachIndexed { i, value -> statement.bindString(2 + i, value) }
        }
    }

    /**
     * The stored device with this IP on this network, or null.
     */
    fun getDevice(networkID: Int, ip: String): LocalDevice? {
        // acquire is given the placeholder count, 2 here; the statement is released by
        // DevicesQueryCallable's finalize, not in this method.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalDevices WHERE networkID = ? AND ip = ? LIMIT 1", 2)
        _statement.bindLong(1, networkID.toLong())
        _statement.bindString(2, ip)
        devicesDatabase.assertNotSuspendingTransaction()
        // classId 2 maps only the first row and returns null when nothing matches.
        return DevicesQueryCallable(this, _statement, 2).call() as LocalDevice?
    }

    /**
     * The devices stored for a network, updated as the scan stores more.
     */
    fun getDevicesList(networkID: Int): LiveData<List<LocalDevice>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalDevices WHERE networkID = ?", 1)
        _statement.bindLong(1, networkID.toLong())
        // Not run inside a transaction; the same callable reruns on every LocalDevices change
        // while the LiveData is observed.
        return devicesDatabase.invalidationTracker.createLiveData(arrayOf("LocalDevices"), false,
            DevicesQueryCallable(this, _statement, 0)) as LiveData<List<LocalDevice>>
    }

    fun getDevicesListSize(networkID: Int): Int {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LocalDevices WHERE networkID = ?", 1)
        _statement.bindLong(1, networkID.toLong())
        devicesDatabase.assertNotSuspendingTransaction()
        val _cursor = devicesDatabase.query(_statement)
        try {
            // COUNT(*) returns one row even for a network with no devices, giving 0 there; the
            // fallback covers only a cursor with no rows.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            // Unlike the other queries, this one releases its statement itself, since no callable
            // keeps it.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Stores when the network was last scanned (epoch milliseconds as text).
     */
    fun updateNetworkScannedTime(networkID: Int, scannedTime: String) {
        devicesDatabase.assertNotSuspendingTransaction()
        // An id that matches no network updates nothing and raises no error.
        val _statement = devicesDatabase.compileStatement("UPDATE LocalNetworks SET scannedTime = ? WHERE networkID = ?")
        _statement.bindString(1, scannedTime)
        _statement.bindLong(2, networkID.toLong())
        devicesDatabase.beginTransaction()
        try {
            _statement.executeUpdateDelete()
            devicesDatabase.setTransactionSuccessful()
        } finally {
            // If setTransactionSuccessful did not run, endTransaction rolls the update back.
            devicesDatabase.endTransaction()
        }
    }

    /**
     * Every saved network, updated as networks are stored or rescanned.
     */
    fun getAllLocalNetworks(): LiveData<List<LocalNetwork>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalNetworks", 0)
        return devicesDatabase.invalidationTracker.createLiveData(arrayOf("LocalNetworks"), false,
            DevicesQueryCallable(this, _statement, 1)) as LiveData<List<LocalNetwork>>
    }

    /**
     * The saved network with this SSID, or null.
     */
    fun getNetwork(ssid: String): LocalNetwork? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalNetworks WHERE ssid = ? LIMIT 1", 1)
        _statement.bindString(1, ssid)
        devicesDatabase.assertNotSuspendingTransaction()
        // The networks mapping returns a list, so the LIMIT 1 result is unwrapped here; with
        // several networks of one SSID, the query sets no order for which one comes first.
        return (DevicesQueryCallable(this, _statement, 1).call() as List<LocalNetwork>).firstOrNull()
    }

    /**
     * Saves a network and returns its new networkID.
     */
    fun insertNetwork(network: LocalNetwork): Long {
        devicesDatabase.assertNotSuspendingTransaction()
        devicesDatabase.beginTransaction()
        try {
            // Returns the new row's id, which for networkID 0 is the key the database picked. A
            // clashing key throws before setTransactionSuccessful, so the finally block rolls
            // back.
            val _id = insertionAdapterOfLocalNetwork.insertAndReturnId(network)
            devicesDatabase.setTransactionSuccessful()
            return _id
        } finally {
            devicesDatabase.endTransaction()
        }
    }
}
