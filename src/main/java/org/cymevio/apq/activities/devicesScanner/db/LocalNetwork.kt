/*
 * One row of the LocalNetworks table, holding a scanned network's addressing, radio and security
 * details as strings. It is Serializable, so it can be put in a Bundle or Intent.
 */
package org.cymevio.apq.activities.devicesScanner.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "LocalNetworks")
data class LocalNetwork(
    @JvmField
    @PrimaryKey(autoGenerate = true)val networkID:Int,
    @JvmField
    var ssid:String,
    var ip:String,
    var bssid:String,
    var prefix:String,
    var gateway:String,
    var dns1:String,
    var dns2:String,
    var security:String,
    var band:String,
    var linkSpeed:String,
    var signal:String,
    var frequency:String,
    var distance:String,
    val scannedTime:String
): Serializable
