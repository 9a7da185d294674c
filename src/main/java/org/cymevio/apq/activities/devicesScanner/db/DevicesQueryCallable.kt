/*
 * Runs one prepared Room query against the devices database and turns the rows into objects,
 * picking the row mapping from an integer selector instead of from the query text. A caller builds
 * the callable with the DAO implementation, the bound RoomSQLiteQuery and the selector, then
 * invokes call(). call() opens a Cursor, resolves column positions by name, copies row values into
 * LocalDevice or LocalNetwork objects, and closes the cursor before it returns. The result is
 * typed Any?, so the caller has to know which shape its selector produces and cast it. call()
 * never releases the statement, which stays usable for further calls until finalize() hands it
 * back.
 */
package org.cymevio.apq.activities.devicesScanner.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import org.cymevio.apq.databases.Util

/**
 * Holds the three inputs call() needs. dao supplies devicesDatabase, statement is the bound query
 * that gets executed, and classId is the selector. The mapping depends on classId alone, so the
 * columns the statement selects have to fit the branch that classId picks. Passing 1 with a device
 * query, for example, fails when the network column names are looked up.
 */
class DevicesQueryCallable(val dao: DatabasesDevicesFunctionalities_Impl, val statement: RoomSQLiteQuery, val classId: Int) :
    Callable<Any?> {
    // classId picks the mapping: 0 = all devices, 1 = all networks, otherwise the first device or null
    override fun call(): Any? {
        // Declared without an initializer. Each branch assigns it exactly once inside its try
        // block and returns it after the finally. If anything in the try throws, the exception
        // passes through the finally and result is never read.
        val result: Any?
        when(classId) {
            // The list mapping for devices turns every row into one LocalDevice. Columns are found
            // by name rather than by position, so the SELECT may list them in any order, but all
            // 45 names looked up below have to be present.
            0 -> {
                val _cursorIndexOfDeviceID: Int
                val _cursorIndexOfNetworkID: Int
                val _cursorIndexOfIp: Int
                val _cursorIndexOfIpList: Int
                val _cursorIndexOfMac: Int
                val _cursorIndexOfVendor: Int
                val _cursorIndexOfOs: Int
                val _cursorIndexOfBaseURL: Int
                val _cursorIndexOfDeviceType: Int
                val _cursorIndexOfNetBiosName: Int
                val _cursorIndexOfNetBiosDomain: Int
                val _cursorIndexOfBonjourName: Int
                val _cursorIndexOfBonjourLastUpdate: Int
                val _cursorIndexOfBonjourDeviceType: Int
                val _cursorIndexOfFileServerAvailable: Int
                val _cursorIndexOfSt: Int
                val _cursorIndexOfUsn: Int
                val _cursorIndexOfLocation: Int
                val _cursorIndexOfOpt: Int
                val _cursorIndexOfNls: Int
                val _cursorIndexOfCache: Int
                val _cursorIndexOfServer: Int
                val _cursorIndexOfExt: Int
                val _cursorIndexOfDate: Int
                val _cursorIndexOfXUserAgent: Int
                val _cursorIndexOfType: Int
                val _cursorIndexOfName: Int
                val _cursorIndexOfPresentationURL: Int
                val _cursorIndexOfSerialNumber: Int
                val _cursorIndexOfManufacturer: Int
                val _cursorIndexOfManufacturerURL: Int
                val _cursorIndexOfDescription: Int
                val _cursorIndexOfModelName: Int
                val _cursorIndexOfModelNumber: Int
                val _cursorIndexOfModelURL: Int
                val _cursorIndexOfUdn: Int
                val _cursorIndexOfAvModel: Int
                val _cursorIndexOfAvVersion: Int
                val _cursorIndexOfServices: Int
                val _cursorIndexOfIcons: Int
                val _cursorIndexOfFirstSeen: Int
                val _cursorIndexOfTempName: Int
                val _cursorIndexOfTempDetails: Int
                val _cursorIndexOfTempDeviceLocation: Int
                val _cursorIndexOfIsFavorite: Int
                // The query runs before the try begins, so if it fails there is no cursor to
                // close. Once it returns, the finally block closes the cursor even if a column
                // lookup or a row read throws.
                val _cursor: Cursor = dao.devicesDatabase.query(statement)
                try {
                    // Column positions are resolved once, before the loop, so each row read below
                    // only passes an int. Each name has to match the label the statement gives
                    // that column, such as an alias in the SELECT.
                    _cursorIndexOfDeviceID = Util.getColumnIndexOrThrow(_cursor, "deviceID")
                    _cursorIndexOfNetworkID = Util.getColumnIndexOrThrow(_cursor, "networkID")
                    _cursorIndexOfIp = Util.getColumnIndexOrThrow(_cursor, "ip")
                    _cursorIndexOfIpList = Util.getColumnIndexOrThrow(_cursor, "ipList")
                    _cursorIndexOfMac = Util.getColumnIndexOrThrow(_cursor, "mac")
                    _cursorIndexOfVendor = Util.getColumnIndexOrThrow(_cursor, "vendor")
                    _cursorIndexOfOs = Util.getColumnIndexOrThrow(_cursor, "os")
                    _cursorIndexOfBaseURL = Util.getColumnIndexOrThrow(_cursor, "baseURL")
                    _cursorIndexOfDeviceType = Util.getColumnIndexOrThrow(_cursor, "deviceType")
                    _cursorIndexOfNetBiosName = Util.getColumnIndexOrThrow(_cursor, "netBiosName")
                    _cursorIndexOfNetBiosDomain = Util.getColumnIndexOrThrow(_cursor, "netBiosDomain")
                    _cursorIndexOfBonjourName = Util.getColumnIndexOrThrow(_cursor, "bonjourName")
                    _cursorIndexOfBonjourLastUpdate = Util.getColumnIndexOrThrow(_cursor, "bonjourLastUpdate")
                    _cursorIndexOfBonjourDeviceType = Util.getColumnIndexOrThrow(_cursor, "bonjourDeviceType")
                    _cursorIndexOfFileServerAvailable = Util.getColumnIndexOrThrow(_cursor, "fileServerAvailable")
                    _cursorIndexOfSt = Util.getColumnIndexOrThrow(_cursor, "st")
                    _cursorIndexOfUsn = Util.getColumnIndexOrThrow(_cursor, "usn")
                    _cursorIndexOfLocation = Util.getColumnIndexOrThrow(_cursor, "location")
                    _cursorIndexOfOpt = Util.getColumnIndexOrThrow(_cursor, "opt")
                    _cursorIndexOfNls = Util.getColumnIndexOrThrow(_cursor, "nls")
                    _cursorIndexOfCache = Util.getColumnIndexOrThrow(_cursor, "cache")
                    _cursorIndexOfServer = Util.getColumnIndexOrThrow(_cursor, "server")
                    _cursorIndexOfExt = Util.getColumnIndexOrThrow(_cursor, "ext")
                    _cursorIndexOfDate = Util.getColumnIndexOrThrow(_cursor, "date")
                    _cursorIndexOfXUserAgent = Util.getColumnIndexOrThrow(_cursor, "xUserAgent")
                    _cursorIndexOfType = Util.getColumnIndexOrThrow(_cursor, "type")
                    _cursorIndexOfName = Util.getColumnIndexOrThrow(_cursor, "name")
                    _cursorIndexOfPresentationURL = Util.getColumnIndexOrThrow(_cursor, "presentationURL")
                    _cursorIndexOfSerialNumber = Util.getColumnIndexOrThrow(_cursor, "serialNumber")
                    _cursorIndexOfManufacturer = Util.getColumnIndexOrThrow(_cursor, "manufacturer")
                    _cursorIndexOfManufacturerURL = Util.getColumnIndexOrThrow(_cursor, "manufacturerURL")
                    _cursorIndexOfDescription = Util.getColumnIndexOrThrow(_cursor, "description")
                    _cursorIndexOfModelName = Util.getColumnIndexOrThrow(_cursor, "modelName")
                    _cursorIndexOfModelNumber = Util.getColumnIndexOrThrow(_cursor, "modelNumber")
                    _cursorIndexOfModelURL = Util.getColumnIndexOrThrow(_cursor, "modelURL")
                    _cursorIndexOfUdn = Util.getColumnIndexOrThrow(_cursor, "udn")
                    _cursorIndexOfAvModel = Util.getColumnIndexOrThrow(_cursor, "avModel")
                    _cursorIndexOfAvVersion = Util.getColumnIndexOrThrow(_cursor, "avVersion")
                    _cursorIndexOfServices = Util.getColumnIndexOrThrow(_cursor, "services")
                    _cursorIndexOfIcons = Util.getColumnIndexOrThrow(_cursor, "icons")
                    _cursorIndexOfFirstSeen = Util.getColumnIndexOrThrow(_cursor, "firstSeen")
                    _cursorIndexOfTempName = Util.getColumnIndexOrThrow(_cursor, "tempName")
                    _cursorIndexOfTempDetails = Util.getColumnIndexOrThrow(_cursor, "tempDetails")
                    _cursorIndexOfTempDeviceLocation = Util.getColumnIndexOrThrow(_cursor, "tempDeviceLocation")
                    _cursorIndexOfIsFavorite = Util.getColumnIndexOrThrow(_cursor, "isFavorite")
                    // The capacity is preset to the cursor's row count, so filling the list never
                    // has to grow it. With zero rows the loop body never runs, and this branch
                    // returns an empty list, not null.
                    val _result = ArrayList<LocalDevice>(_cursor.count)
                    // A freshly returned cursor sits before the first row, so the first
                    // moveToNext() lands on row 0. The loop ends when moveToNext() returns false
                    // after the last row.
                    while (_cursor.moveToNext()) {
                        val _item: LocalDevice
                        // Each row gets a new LocalDevice built with no arguments and then filled
                        // through property assignment. LocalDevice therefore needs a no-argument
                        // constructor and a settable property for every column copied here.
                        _item = LocalDevice()
                        // deviceID and networkID are the only columns this mapping reads with
                        // getInt. All other values are read as text, apart from the two flags that
                        // are converted to booleans.
                        _item.deviceID = _cursor.getInt(_cursorIndexOfDeviceID)
                        _item.networkID = _cursor.getInt(_cursorIndexOfNetworkID)
                        _item.ip = _cursor.getString(_cursorIndexOfIp)
                        _item.ipList = _cursor.getString(_cursorIndexOfIpList)
                        _item.mac = _cursor.getString(_cursorIndexOfMac)
                        _item.vendor = _cursor.getString(_cursorIndexOfVendor)
                        _item.os = _cursor.getString(_cursorIndexOfOs)
                        _item.baseURL = _cursor.getString(_cursorIndexOfBaseURL)
                        _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType)
                        _item.netBiosName = _cursor.getString(_cursorIndexOfNetBiosName)
                        _item.netBiosDomain = _cursor.getString(_cursorIndexOfNetBiosDomain)
                        _item.bonjourName = _cursor.getString(_cursorIndexOfBonjourName)
                        _item.bonjourLastUpdate = _cursor.getString(_cursorIndexOfBonjourLastUpdate)
                        _item.bonjourDeviceType = _cursor.getString(_cursorIndexOfBonjourDeviceType)
                        // The flag is stored as an integer and becomes true for any nonzero value.
                        // For example, 0 gives false, while 1 or 2 give true.
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfFileServerAvailable)
                        _item.fileServerAvailable = _tmp != 0
                        _item.st = _cursor.getString(_cursorIndexOfSt)
                        _item.usn = _cursor.getString(_cursorIndexOfUsn)
                        _item.location = _cursor.getString(_cursorIndexOfLocation)
                        _item.opt = _cursor.getString(_cursorIndexOfOpt)
                        _item.nls = _cursor.getString(_cursorIndexOfNls)
                        _item.cache = _cursor.getString(_cursorIndexOfCache)
                        _item.server = _cursor.getString(_cursorIndexOfServer)
                        _item.ext = _cursor.getString(_cursorIndexOfExt)
                        _item.date = _cursor.getString(_cursorIndexOfDate)
                        _item.xUserAgent = _cursor.getString(_cursorIndexOfXUserAgent)
                        _item.type = _cursor.getString(_cursorIndexOfType)
                        _item.name = _cursor.getString(_cursorIndexOfName)
                        _item.presentationURL = _cursor.getString(_cursorIndexOfPresentationURL)
                        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
                        _item.manufacturer = _cursor.getString(_cursorIndexOfManufacturer)
                        _item.manufacturerURL = _cursor.getString(_cursorIndexOfManufacturerURL)
                        _item.description = _cursor.getString(_cursorIndexOfDescription)
                        _item.modelName = _cursor.getString(_cursorIndexOfModelName)
                        _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber)
                        _item.modelURL = _cursor.getString(_cursorIndexOfModelURL)
                        _item.udn = _cursor.getString(_cursorIndexOfUdn)
                        _item.avModel = _cursor.getString(_cursorIndexOfAvModel)
                        _item.avVersion = _cursor.getString(_cursorIndexOfAvVersion)
                        _item.services = _cursor.getString(_cursorIndexOfServices)
                        _item.icons = _cursor.getString(_cursorIndexOfIcons)
                        _item.firstSeen = _cursor.getString(_cursorIndexOfFirstSeen)
                        // Only tempName, tempDetails and tempDeviceLocation are checked with
                        // isNull before reading, so a SQL NULL in those columns stays a Kotlin
                        // null. The other text columns go through plain getString with no check.
                        _item.tempName = if (_cursor.isNull(_cursorIndexOfTempName)) null else _cursor.getString(_cursorIndexOfTempName)
                        _item.tempDetails = if (_cursor.isNull(_cursorIndexOfTempDetails)) null else _cursor.getString(_cursorIndexOfTempDetails)
                        _item.tempDeviceLocation = if (_cursor.isNull(_cursorIndexOfTempDeviceLocation)) null else _cursor.getString(_cursorIndexOfTempDeviceLocation)
                        // isFavorite follows the same integer-to-boolean rule as
                        // fileServerAvailable: 0 gives false, and any other value gives true.
                        val _tmp_20: Int
                        _tmp_20 = _cursor.getInt(_cursorIndexOfIsFavorite)
                        _item.isFavorite = _tmp_20 != 0
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the statement's SQL produces.
                        _result.add(_item)
                    }
                    // The list reaches result only after the loop finishes. If a row throws
                    // partway through, every device read before it is discarded along with the
                    // exception.
                    result = _result
                } finally {
                    // Closing here runs on both the normal path and the exception path, so no
                    // branch leaves a cursor open.
                    _cursor.close()
                }
                // Returns the device list typed as Any?. The caller casts it back to a list of
                // LocalDevice.
                return result
            }
            // The mapping for networks reads 15 named columns per row. Each row is built through
            // LocalNetwork's constructor rather than setters, so every value goes into a local
            // before the object exists.
            1 -> {
                val _cursorIndexOfNetworkID_1: Int
                val _cursorIndexOfSsid: Int
                val _cursorIndexOfIp_1: Int
                val _cursorIndexOfBssid: Int
                val _cursorIndexOfPrefix: Int
                val _cursorIndexOfGateway: Int
                val _cursorIndexOfDns1: Int
                val _cursorIndexOfDns2: Int
                val _cursorIndexOfSecurity: Int
                val _cursorIndexOfBand: Int
                val _cursorIndexOfLinkSpeed: Int
                val _cursorIndexOfSignal: Int
                val _cursorIndexOfFrequency: Int
                val _cursorIndexOfDistance: Int
                val _cursorIndexOfScannedTime: Int
                // The same statement object that the device branches use is executed here. Which
                // columns come back depends only on the SQL it was built with.
                val _cursor_1: Cursor = dao.devicesDatabase.query(statement)
                try {
                    // The lookups follow the same rule as the device branch: each name has to
                    // match a label in the statement's result. The lookups run inside the try, so
                    // a failure still closes this cursor.
                    _cursorIndexOfNetworkID_1 = Util.getColumnIndexOrThrow(_cursor_1, "networkID")
                    _cursorIndexOfSsid = Util.getColumnIndexOrThrow(_cursor_1, "ssid")
                    _cursorIndexOfIp_1 = Util.getColumnIndexOrThrow(_cursor_1, "ip")
                    _cursorIndexOfBssid = Util.getColumnIndexOrThrow(_cursor_1, "bssid")
                    _cursorIndexOfPrefix = Util.getColumnIndexOrThrow(_cursor_1, "prefix")
                    _cursorIndexOfGateway = Util.getColumnIndexOrThrow(_cursor_1, "gateway")
                    _cursorIndexOfDns1 = Util.getColumnIndexOrThrow(_cursor_1, "dns1")
                    _cursorIndexOfDns2 = Util.getColumnIndexOrThrow(_cursor_1, "dns2")
                    _cursorIndexOfSecurity = Util.getColumnIndexOrThrow(_cursor_1, "security")
                    _cursorIndexOfBand = Util.getColumnIndexOrThrow(_cursor_1, "band")
                    _cursorIndexOfLinkSpeed = Util.getColumnIndexOrThrow(_cursor_1, "linkSpeed")
                    _cursorIndexOfSignal = Util.getColumnIndexOrThrow(_cursor_1, "signal")
                    _cursorIndexOfFrequency = Util.getColumnIndexOrThrow(_cursor_1, "frequency")
                    _cursorIndexOfDistance = Util.getColumnIndexOrThrow(_cursor_1, "distance")
                    _cursorIndexOfScannedTime = Util.getColumnIndexOrThrow(_cursor_1, "scannedTime")
                    // The list is presized to the row count, as in branch 0. A query that matches
                    // no rows returns an empty list.
                    val _result_1 = ArrayList<LocalNetwork>(_cursor_1.count)
                    while (_cursor_1.moveToNext()) {
                        val _item_1: LocalNetwork
                        // networkID is the only integer column in this mapping. Every other column
                        // is read with getString into a String local.
                        val _tmpNetworkID: Int
                        _tmpNetworkID = _cursor_1.getInt(_cursorIndexOfNetworkID_1)
                        val _tmpSsid: String?
                        _tmpSsid = _cursor_1.getString(_cursorIndexOfSsid)
                        val _tmpIp: String?
                        _tmpIp = _cursor_1.getString(_cursorIndexOfIp_1)
                        // This local, like dns1, dns2, security, frequency, distance and
                        // scannedTime, is declared as a non-null String. If getString yields null
                        // here, Kotlin's null check on the assignment throws and the row never
                        // reaches LocalNetwork. The locals declared String? (ssid, ip, prefix,
                        // gateway, band, linkSpeed, signal) throw where LocalNetwork is built.
                        val _tmpBssid: String
                        _tmpBssid = _cursor_1.getString(_cursorIndexOfBssid)
                        val _tmpPrefix: String?
                        _tmpPrefix = _cursor_1.getString(_cursorIndexOfPrefix)
                        val _tmpGateway: String?
                        _tmpGateway = _cursor_1.getString(_cursorIndexOfGateway)
                        val _tmpDns1: String
                        _tmpDns1 = _cursor_1.getString(_cursorIndexOfDns1)
                        val _tmpDns2: String
                        _tmpDns2 = _cursor_1.getString(_cursorIndexOfDns2)
                        val _tmpSecurity: String
                        _tmpSecurity = _cursor_1.getString(_cursorIndexOfSecurity)
                        val _tmpBand: String?
                        _tmpBand = _cursor_1.getString(_cursorIndexOfBand)
                        val _tmpLinkSpeed: String?
                        _tmpLinkSpeed = _cursor_1.getString(_cursorIndexOfLinkSpeed)
                        val _tmpSignal: String?
                        _tmpSignal = _cursor_1.getString(_cursorIndexOfSignal)
                        val _tmpFrequency: String
                        _tmpFrequency = _cursor_1.getString(_cursorIndexOfFrequency)
                        val _tmpDistance: String
                        _tmpDistance = _cursor_1.getString(_cursorIndexOfDistance)
                        val _tmpScannedTime: String
                        _tmpScannedTime = _cursor_1.getString(_cursorIndexOfScannedTime)
                        // Arguments are passed by position, so their order has to follow
                        // LocalNetwork's constructor parameter order. Swapping two String
                        // arguments would still compile but would store values in the wrong
                        // properties.
                        _item_1 = LocalNetwork(_tmpNetworkID,_tmpSsid!!,_tmpIp!!,_tmpBssid,_tmpPrefix!!,_tmpGateway!!,_tmpDns1,_tmpDns2,_tmpSecurity,_tmpBand!!,_tmpLinkSpeed!!,_tmpSignal!!,_tmpFrequency,_tmpDistance,_tmpScannedTime)
                        // Networks are appended in cursor order, one per row, with no filtering or
                        // deduplication.
                        _result_1.add(_item_1)
                    }
                    // result is set only after every row has been built. A row that throws partway
                    // through discards the networks read before it.
                    result = _result_1
                } finally {
                    // The cursor is closed whether the loop completes or a null check throws, as
                    // in the device branches.
                    _cursor_1.close()
                }
                // Returns the network list as Any?. The caller has to cast it to a list of
                // LocalNetwork.
                return result
            }
            else -> {
                // This branch handles any classId other than 0 or 1, for example 2 or -1. It looks
                // up the same 45 columns as branch 0 but maps at most one row and returns a single
                // object instead of a list.
                val _cursorIndexOfDeviceID_1: Int
                val _cursorIndexOfNetworkID_2: Int
                val _cursorIndexOfIp_2: Int
                val _cursorIndexOfIpList_1: Int
                val _cursorIndexOfMac_1: Int
                val _cursorIndexOfVendor_1: Int
                val _cursorIndexOfOs_1: Int
                val _cursorIndexOfBaseURL_1: Int
                val _cursorIndexOfDeviceType_1: Int
                val _cursorIndexOfNetBiosName_1: Int
                val _cursorIndexOfNetBiosDomain_1: Int
                val _cursorIndexOfBonjourName_1: Int
                val _cursorIndexOfBonjourLastUpdate_1: Int
                val _cursorIndexOfBonjourDeviceType_1: Int
                val _cursorIndexOfFileServerAvailable_1: Int
                val _cursorIndexOfSt_1: Int
                val _cursorIndexOfUsn_1: Int
                val _cursorIndexOfLocation_1: Int
                val _cursorIndexOfOpt_1: Int
                val _cursorIndexOfNls_1: Int
                val _cursorIndexOfCache_1: Int
                val _cursorIndexOfServer_1: Int
                val _cursorIndexOfExt_1: Int
                val _cursorIndexOfDate_1: Int
                val _cursorIndexOfXUserAgent_1: Int
                val _cursorIndexOfType_1: Int
                val _cursorIndexOfName_1: Int
                val _cursorIndexOfPresentationURL_1: Int
                val _cursorIndexOfSerialNumber_1: Int
                val _cursorIndexOfManufacturer_1: Int
                val _cursorIndexOfManufacturerURL_1: Int
                val _cursorIndexOfDescription_1: Int
                val _cursorIndexOfModelName_1: Int
                val _cursorIndexOfModelNumber_1: Int
                val _cursorIndexOfModelURL_1: Int
                val _cursorIndexOfUdn_1: Int
                val _cursorIndexOfAvModel_1: Int
                val _cursorIndexOfAvVersion_1: Int
                val _cursorIndexOfServices_1: Int
                val _cursorIndexOfIcons_1: Int
                val _cursorIndexOfFirstSeen_1: Int
                val _cursorIndexOfTempName_1: Int
                val _cursorIndexOfTempDetails_1: Int
                val _cursorIndexOfTempDeviceLocation_1: Int
                val _cursorIndexOfIsFavorite_1: Int
                // Runs the shared statement again. Because this branch keeps only the first row, a
                // statement that matches many rows still pays for the query but yields one device.
                val _cursor_2: Cursor = dao.devicesDatabase.query(statement)
                try {
                    // These lookups mirror branch 0 name for name, so a column rename has to be
                    // applied in both device branches.
                    _cursorIndexOfDeviceID_1 = Util.getColumnIndexOrThrow(_cursor_2, "deviceID")
                    _cursorIndexOfNetworkID_2 = Util.getColumnIndexOrThrow(_cursor_2, "networkID")
                    _cursorIndexOfIp_2 = Util.getColumnIndexOrThrow(_cursor_2, "ip")
                    _cursorIndexOfIpList_1 = Util.getColumnIndexOrThrow(_cursor_2, "ipList")
                    _cursorIndexOfMac_1 = Util.getColumnIndexOrThrow(_cursor_2, "mac")
                    _cursorIndexOfVendor_1 = Util.getColumnIndexOrThrow(_cursor_2, "vendor")
                    _cursorIndexOfOs_1 = Util.getColumnIndexOrThrow(_cursor_2, "os")
                    _cursorIndexOfBaseURL_1 = Util.getColumnIndexOrThrow(_cursor_2, "baseURL")
                    _cursorIndexOfDeviceType_1 = Util.getColumnIndexOrThrow(_cursor_2, "deviceType")
                    _cursorIndexOfNetBiosName_1 = Util.getColumnIndexOrThrow(_cursor_2, "netBiosName")
                    _cursorIndexOfNetBiosDomain_1 = Util.getColumnIndexOrThrow(_cursor_2, "netBiosDomain")
                    _cursorIndexOfBonjourName_1 = Util.getColumnIndexOrThrow(_cursor_2, "bonjourName")
                    _cursorIndexOfBonjourLastUpdate_1 = Util.getColumnIndexOrThrow(_cursor_2, "bonjourLastUpdate")
                    _cursorIndexOfBonjourDeviceType_1 = Util.getColumnIndexOrThrow(_cursor_2, "bonjourDeviceType")
                    _cursorIndexOfFileServerAvailable_1 = Util.getColumnIndexOrThrow(_cursor_2, "fileServerAvailable")
                    _cursorIndexOfSt_1 = Util.getColumnIndexOrThrow(_cursor_2, "st")
                    _cursorIndexOfUsn_1 = Util.getColumnIndexOrThrow(_cursor_2, "usn")
                    _cursorIndexOfLocation_1 = Util.getColumnIndexOrThrow(_cursor_2, "location")
                    _cursorIndexOfOpt_1 = Util.getColumnIndexOrThrow(_cursor_2, "opt")
                    _cursorIndexOfNls_1 = Util.getColumnIndexOrThrow(_cursor_2, "nls")
                    _cursorIndexOfCache_1 = Util.getColumnIndexOrThrow(_cursor_2, "cache")
                    _cursorIndexOfServer_1 = Util.getColumnIndexOrThrow(_cursor_2, "server")
                    _cursorIndexOfExt_1 = Util.getColumnIndexOrThrow(_cursor_2, "ext")
                    _cursorIndexOfDate_1 = Util.getColumnIndexOrThrow(_cursor_2, "date")
                    _cursorIndexOfXUserAgent_1 = Util.getColumnIndexOrThrow(_cursor_2, "xUserAgent")
                    _cursorIndexOfType_1 = Util.getColumnIndexOrThrow(_cursor_2, "type")
                    _cursorIndexOfName_1 = Util.getColumnIndexOrThrow(_cursor_2, "name")
                    _cursorIndexOfPresentationURL_1 = Util.getColumnIndexOrThrow(_cursor_2, "presentationURL")
                    _cursorIndexOfSerialNumber_1 = Util.getColumnIndexOrThrow(_cursor_2, "serialNumber")
                    _cursorIndexOfManufacturer_1 = Util.getColumnIndexOrThrow(_cursor_2, "manufacturer")
                    _cursorIndexOfManufacturerURL_1 = Util.getColumnIndexOrThrow(_cursor_2, "manufacturerURL")
                    _cursorIndexOfDescription_1 = Util.getColumnIndexOrThrow(_cursor_2, "description")
                    _cursorIndexOfModelName_1 = Util.getColumnIndexOrThrow(_cursor_2, "modelName")
                    _cursorIndexOfModelNumber_1 = Util.getColumnIndexOrThrow(_cursor_2, "modelNumber")
                    _cursorIndexOfModelURL_1 = Util.getColumnIndexOrThrow(_cursor_2, "modelURL")
                    _cursorIndexOfUdn_1 = Util.getColumnIndexOrThrow(_cursor_2, "udn")
                    _cursorIndexOfAvModel_1 = Util.getColumnIndexOrThrow(_cursor_2, "avModel")
                    _cursorIndexOfAvVersion_1 = Util.getColumnIndexOrThrow(_cursor_2, "avVersion")
                    _cursorIndexOfServices_1 = Util.getColumnIndexOrThrow(_cursor_2, "services")
                    _cursorIndexOfIcons_1 = Util.getColumnIndexOrThrow(_cursor_2, "icons")
                    _cursorIndexOfFirstSeen_1 = Util.getColumnIndexOrThrow(_cursor_2, "firstSeen")
                    _cursorIndexOfTempName_1 = Util.getColumnIndexOrThrow(_cursor_2, "tempName")
                    _cursorIndexOfTempDetails_1 = Util.getColumnIndexOrThrow(_cursor_2, "tempDetails")
                    _cursorIndexOfTempDeviceLocation_1 = Util.getColumnIndexOrThrow(_cursor_2, "tempDeviceLocation")
                    _cursorIndexOfIsFavorite_1 = Util.getColumnIndexOrThrow(_cursor_2, "isFavorite")
                    // The declared type is nullable because an empty result yields no device. The
                    // value is assigned exactly once on each path of the if below.
                    val _result_2: LocalDevice?
                    if (_cursor_2.moveToFirst()) {
                        // _tmp_1 receives the fileServerAvailable integer and _tmp_2 receives
                        // tempName. Both are declared before the object is built and assigned
                        // further down.
                        val _tmp_1: Int
                        val _tmp_2: String?
                        _result_2 = LocalDevice()
                        _result_2.deviceID = _cursor_2.getInt(_cursorIndexOfDeviceID_1)
                        _result_2.networkID = _cursor_2.getInt(_cursorIndexOfNetworkID_2)
                        _result_2.ip = _cursor_2.getString(_cursorIndexOfIp_2)
                        _result_2.ipList = _cursor_2.getString(_cursorIndexOfIpList_1)
                        _result_2.mac = _cursor_2.getString(_cursorIndexOfMac_1)
                        _result_2.vendor = _cursor_2.getString(_cursorIndexOfVendor_1)
                        _result_2.os = _cursor_2.getString(_cursorIndexOfOs_1)
                        _result_2.baseURL = _cursor_2.getString(_cursorIndexOfBaseURL_1)
                        _result_2.deviceType = _cursor_2.getString(_cursorIndexOfDeviceType_1)
                        _result_2.netBiosName = _cursor_2.getString(_cursorIndexOfNetBiosName_1)
                        _result_2.netBiosDomain = _cursor_2.getString(_cursorIndexOfNetBiosDomain_1)
                        _result_2.bonjourName = _cursor_2.getString(_cursorIndexOfBonjourName_1)
                        _result_2.bonjourLastUpdate = _cursor_2.getString(_cursorIndexOfBonjourLastUpdate_1)
                        _result_2.bonjourDeviceType = _cursor_2.getString(_cursorIndexOfBonjourDeviceType_1)
                        // Same conversion as branch 0: 0 gives false, and any nonzero stored value
                        // gives true.
                        _tmp_1 = _cursor_2.getInt(_cursorIndexOfFileServerAvailable_1)
                        _result_2.fileServerAvailable = _tmp_1 != 0
                        _result_2.st = _cursor_2.getString(_cursorIndexOfSt_1)
                        _result_2.usn = _cursor_2.getString(_cursorIndexOfUsn_1)
                        _result_2.location = _cursor_2.getString(_cursorIndexOfLocation_1)
                        _result_2.opt = _cursor_2.getString(_cursorIndexOfOpt_1)
                        _result_2.nls = _cursor_2.getString(_cursorIndexOfNls_1)
                        _result_2.cache = _cursor_2.getString(_cursorIndexOfCache_1)
                        _result_2.server = _cursor_2.getString(_cursorIndexOfServer_1)
                        _result_2.ext = _cursor_2.getString(_cursorIndexOfExt_1)
                        _result_2.date = _cursor_2.getString(_cursorIndexOfDate_1)
                        _result_2.xUserAgent = _cursor_2.getString(_cursorIndexOfXUserAgent_1)
                        _result_2.type = _cursor_2.getString(_cursorIndexOfType_1)
                        _result_2.name = _cursor_2.getString(_cursorIndexOfName_1)
                        _result_2.presentationURL = _cursor_2.getString(_cursorIndexOfPresentationURL_1)
                        _result_2.serialNumber = _cursor_2.getString(_cursorIndexOfSerialNumber_1)
                        _result_2.manufacturer = _cursor_2.getString(_cursorIndexOfManufacturer_1)
                        _result_2.manufacturerURL = _cursor_2.getString(_cursorIndexOfManufacturerURL_1)
                        _result_2.description = _cursor_2.getString(_cursorIndexOfDescription_1)
                        _result_2.modelName = _cursor_2.getString(_cursorIndexOfModelName_1)
                        _result_2.modelNumber = _cursor_2.getString(_cursorIndexOfModelNumber_1)
                        _result_2.modelURL = _cursor_2.getString(_cursorIndexOfModelURL_1)
                        _result_2.udn = _cursor_2.getString(_cursorIndexOfUdn_1)
                        _result_2.avModel = _cursor_2.getString(_cursorIndexOfAvModel_1)
                        _result_2.avVersion = _cursor_2.getString(_cursorIndexOfAvVersion_1)
                        _result_2.services = _cursor_2.getString(_cursorIndexOfServices_1)
                        _result_2.icons = _cursor_2.getString(_cursorIndexOfIcons_1)
                        _result_2.firstSeen = _cursor_2.getString(_cursorIndexOfFirstSeen_1)
                        // This is the expanded if/else form of branch 0's inline check. A NULL
                        // tempName stays null instead of passing through getString.
                        if (_cursor_2.isNull(_cursorIndexOfTempName_1)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor_2.getString(_cursorIndexOfTempName_1)
                        }
                        _result_2.tempName = _tmp_2
                        val _tmp_3: String?
                        if (_cursor_2.isNull(_cursorIndexOfTempDetails_1)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor_2.getString(_cursorIndexOfTempDetails_1)
                        }
                        _result_2.tempDetails = _tmp_3
                        val _tmp_4: String?
                        if (_cursor_2.isNull(_cursorIndexOfTempDeviceLocation_1)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor_2.getString(_cursorIndexOfTempDeviceLocation_1)
                        }
                        _result_2.tempDeviceLocation = _tmp_4
                        // The isFavorite integer becomes a boolean the same way as in the list
                        // branch.
                        val _tmp_5: Int
                        _tmp_5 = _cursor_2.getInt(_cursorIndexOfIsFavorite_1)
                        _result_2.isFavorite = _tmp_5 != 0
                        // The device is published to result only after every column has been read.
                        // A throwing read leaves result unassigned, and the exception propagates.
                        result = _result_2
                    } else {
                        // No matching row gives null rather than an exception, so callers of this
                        // selector have to handle a missing device.
                        result = null
                    }
                } finally {
                    // The cursor is closed on every path, including the empty-result path and any
                    // exception raised while reading the row.
                    _cursor_2.close()
                }
                // Returns either the single LocalDevice or null, still typed as Any?.
                return result
            }
        }
    }

    /**
     * Releases the statement with RoomSQLiteQuery.release(), which returns the query object to
     * Room's shared pool for reuse. After that it must not be executed again. Because its name
     * matches Object.finalize(), the JVM may run it when this object is collected, at a time the
     * caller does not control. call() itself never releases the statement.
     */
    fun finalize() {
        // Every classId value reaches the same release() call, so the statement is released
        // whichever mapping call() used.
        when(classId) {
            0 -> statement.release()
            1 -> statement.release()
            else -> statement.release()
        }
    }
}
