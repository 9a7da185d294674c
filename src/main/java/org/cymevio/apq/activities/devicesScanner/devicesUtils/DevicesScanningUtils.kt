package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.content.Context

import androidx.room.RoomDatabase
import androidx.work.impl.model.HistoryInsertionAdapter

import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices_Impl
import org.cymevio.apq.activities.devicesScanner.db.DatabasesDevicesFunctionalities_Impl
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.databases.DatabasesFunctionalitiesDeviceHandler
import org.cymevio.apq.utilities.NetworkUtil

/**
 * Process-wide singleton that merges scan results into the devices database.
 */
class DevicesScanningUtils {
    companion object {
        @Volatile
        private var INSTANCE: DevicesScanningUtils? = null
        fun getInstance() = INSTANCE ?: synchronized(this) {
            INSTANCE ?: DevicesScanningUtils().also { INSTANCE = it }
        }
    }

    /**
     * Callers are serialised on this instance, so one caller's read of the stored device and its
     * write back cannot interleave with another's.
     */
    @Synchronized
    fun updateDBDevice(context: Context, newDevice: LocalDevice) {
        val db = DatabaseDevices.getDataBase(context)
        val networkID = NetworkUtil.getInstance().getCurrentNetworkID(context)
        // With no current network id, the update is dropped without any error.
        if (networkID != null) {
            newDevice.networkID  = networkID
            val scanningNetworkID = newDevice.networkID

            //newDevice.ipList should be ',' separated IPs
            if (newDevice.ip.isNotEmpty()) {
                newDevice.ipList =  ",${newDevice.ip}"

                // The lookup key is the pair of network id and IP, so the same IP on another
                // network is a separate row.
                val currentDevice = db.functionalities.getDevice(scanningNetworkID, newDevice.ip)
                if (currentDevice != null && currentDevice.networkID==newDevice.networkID) {
                    //copy the non-empty info of newDevice into currentDevice, keeping the previous values otherwise
                    if (newDevice.mac.isNotEmpty()) currentDevice.mac = newDevice.mac
                    if (newDevice.vendor.isNotEmpty()) currentDevice.vendor = newDevice.vendor
                    if (newDevice.os.isNotEmpty()) currentDevice.os = newDevice.os
                    if (newDevice.baseURL.isNotEmpty()) currentDevice.baseURL = newDevice.baseURL
                    if (newDevice.deviceType.isNotEmpty()) currentDevice.deviceType = newDevice.deviceType
                    if (newDevice.netBiosName.isNotEmpty()) currentDevice.netBiosName = newDevice.netBiosName
                    if (newDevice.netBiosDomain.isNotEmpty()) currentDevice.netBiosDomain = newDevice.netBiosDomain
                    if (newDevice.bonjourName.isNotEmpty()) currentDevice.bonjourName = newDevice.bonjourName
                    if (newDevice.bonjourLastUpdate.isNotEmpty()) currentDevice.bonjourLastUpdate = newDevice.bonjourLastUpdate
                    if (newDevice.bonjourDeviceType.isNotEmpty()) currentDevice.bonjourDeviceType = newDevice.bonjourDeviceType
                    // Only a true value is copied. Once a file server has been recorded, a later
                    // false does not clear it.
                    if (newDevice.fileServerAvailable) currentDevice.fileServerAvailable = true

                    if (newDevice.st.isNotEmpty()) currentDevice.st = newDevice.st
                    if (newDevice.usn.isNotEmpty()) currentDevice.usn = newDevice.usn
                    if (newDevice.location.isNotEmpty()) currentDevice.location = newDevice.location
                    if (newDevice.opt.isNotEmpty()) currentDevice.opt = newDevice.opt
                    if (newDevice.nls.isNotEmpty()) currentDevice.nls = newDevice.nls
                    if (newDevice.cache.isNotEmpty()) currentDevice.cache = newDevice.cache
                    if (newDevice.server.isNotEmpty()) currentDevice.server = newDevice.server
                    if (newDevice.ext.isNotEmpty()) currentDevice.ext = newDevice.ext
                    if (newDevice.date.isNotEmpty()) currentDevice.date = newDevice.date
                    if (newDevice.xUserAgent.isNotEmpty()) currentDevice.xUserAgent = newDevice.xUserAgent
                    if (newDevice.type.isNotEmpty()) currentDevice.type = newDevice.type
                    if (newDevice.name.isNotEmpty()) currentDevice.name = newDevice.name
                    if (newDevice.presentationURL.isNotEmpty()) currentDevice.presentationURL = newDevice.presentationURL
                    if (newDevice.serialNumber.isNotEmpty()) currentDevice.serialNumber = newDevice.serialNumber
                    if (newDevice.manufacturer.isNotEmpty()) currentDevice.manufacturer = newDevice.manufacturer
                    if (newDevice.manufacturerURL.isNotEmpty()) currentDevice.manufacturerURL = newDevice.manufacturerURL
                    if (newDevice.description.isNotEmpty()) currentDevice.description = newDevice.description
                    if (newDevice.modelName.isNotEmpty()) currentDevice.modelName = newDevice.modelName
                    if (newDevice.modelNumber.isNotEmpty()) currentDevice.modelNumber = newDevice.modelNumber
                    if (newDevice.modelURL.isNotEmpty()) currentDevice.modelURL = newDevice.modelURL
                    if (newDevice.udn.isNotEmpty()) currentDevice.udn = newDevice.udn
                    if (newDevice.services.isNotEmpty()) currentDevice.services = newDevice.services
                    if (newDevice.icons.isNotEmpty()) currentDevice.icons = newDevice.icons

                    // Null temp fields keep the stored values. An empty string is non-null, so it
                    // does overwrite them, for example a cleared name field from the dialog.
                    newDevice.tempName?.let { currentDevice.tempName = it }
                    newDevice.tempDetails?.let { currentDevice.tempDetails = it }
                    newDevice.tempDeviceLocation?.let { currentDevice.tempDeviceLocation = it }

                    // Copied only from the user's dialog (notes set) or toggle (the stored row's
                    // id), so a rescan's results keep the stored favourite.
                    if (newDevice.tempName != null || newDevice.deviceID != 0) currentDevice.isFavorite = newDevice.isFavorite

                    //update device in DB
                    if (currentDevice.firstSeen.isEmpty()) {
                        currentDevice.firstSeen = System.currentTimeMillis().toString()
                    }
                    // The write runs in a transaction. Ending it without setTransactionSuccessful
                    // rolls it back, and the exception is only printed, so the caller sees no
                    // error.
                    try {
                        val functionalities: DatabasesDevicesFunctionalities_Impl = db.functionalities
                        val roomDatabase: RoomDatabase = functionalities.layoutNode as DatabaseDevices_Impl
                        roomDatabase.assertNotSuspendingTransaction()
                        roomDatabase.beginTransaction()
                        try {
                            (functionalities.head as DatabasesFunctionalitiesDeviceHandler).handle(currentDevice)
                            roomDatabase.setTransactionSuccessful()
                        } finally {
                            roomDatabase.endTransaction()
                        }
                    } catch (d: Throwable) {
                        d.printStackTrace()
                    }
                }
                else {
                    // A new row gets firstSeen at insert time unless the caller already supplied
                    // one.
                    if (newDevice.firstSeen.isEmpty()) {
                        newDevice.firstSeen = System.currentTimeMillis().toString()
                    }
                    try {
                        val functionalities: DatabasesDevicesFunctionalities_Impl = db.functionalities
                        val roomDatabase: RoomDatabase = functionalities.layoutNode as DatabaseDevices_Impl
                        roomDatabase.assertNotSuspendingTransaction()
                        roomDatabase.beginTransaction()
                        try {
                            (functionalities.innerCoordinator as HistoryInsertionAdapter).insert(newDevice)
                            roomDatabase.setTransactionSuccessful()
                        } finally {
                            roomDatabase.endTransaction()
                        }
                    } catch (d: Throwable) {
                        d.printStackTrace()
                    }
                }
            }
        }
    }
}
