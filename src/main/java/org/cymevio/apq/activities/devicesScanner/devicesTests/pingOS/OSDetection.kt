/*
 * Guesses an operating system name for a scanned device in the background and writes it to the
 * device database. One shared OSDetection instance launches a coroutine on each call. The
 * coroutine first reads the device's SNMP description and OS version from SNMPManager. If there is
 * no SNMP description, it falls back to keyword matching on the device's string form. It then
 * builds a LocalDevice holding only the IP and OS and passes it to DevicesScanningUtils, but only
 * while the scan that asked for it is still current.
 */
package org.cymevio.apq.activities.devicesScanner.devicesTests.pingOS

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesTests.snmp.SNMPDevice
import org.cymevio.apq.activities.devicesScanner.devicesTests.snmp.SNMPManager
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DevicesScanningUtils

class OSDetection
{
    companion object
    {
        @Volatile
        private var instance: OSDetection? = null

        // Double-checked locking: the volatile field is read without the lock, then read again
        // inside it, so concurrent first callers share a single instance.
        fun getInstance() : OSDetection =
            instance ?: synchronized(this)
            {
                instance ?: OSDetection().also { instance = it }
            }
    }

    fun detectOSFromDevice(context: DevicesScanningActivity, localDevice: LocalDevice, scanTime: Long)
    {
        // GlobalScope ties this work to no lifecycle, so the scanTime check at the end is what
        // discards stale results.
        GlobalScope.launch {
            val ip = localDevice.ip
            val snmpDevice: SNMPDevice? = SNMPManager.getSNMPDevice(ip)

            // os stays null only when there is no SNMP device or it has no description.
            var os: String? = snmpDevice?.description?.let {
                val list = it.split(' ', ':', ',')
                // split always returns at least one element, so list[0] cannot throw; for
                // "RouterOS version 6.48" the type is "RouterOS".
                val deviceType = list[0]
                var deviceVersion = ""

                snmpDevice.osVersion
                    ?.let { version ->
                        return@let  "$deviceType $version"
                    }
                    ?: run {
                        // Without osVersion, the token after one containing "version" is taken, as
                        // is any token containing "v" plus a digit; later matches overwrite
                        // earlier ones. For "RouterOS version 6.48" this gives "RouterOS 6.48".
                        list.forEachIndexed { index, s ->
                            if (s.lowercase().contains("version") && list.size > index+1)
                                deviceVersion = list[index+1]
                                    else if (s.contains("v0") || s.contains("v1")
                                    || s.contains("v2") || s.contains("v3")
                                    || s.contains("v4") || s.contains("v5")
                                    || s.contains("v6") || s.contains("v7")
                                    || s.contains("v8") || s.contains("v9")
                            )
                                deviceVersion = s
                        }
                        "$deviceType $deviceVersion"
                    }
            }
            // Without SNMP data, guess the OS from keywords in the device description
            os = os
                ?.trim()
                ?: run {
                    // Matching is by substring on lowercased text, and branches are tried top to
                    // bottom; a description containing both "qnap" and "linux" yields "QNAP QTS".
                    val description = localDevice.toString().lowercase()
                    when{
                        description.contains("qnap")
                                || description.contains("qts")
                                -> "QNAP QTS"
                        description.contains("window")
                                || description.contains("hp")
                                || description.contains("hpe")
                                || description.contains("hewlett packard")
                                || description.contains("vmware")
                            -> "Window"
                        description.contains("linux")
                                || description.contains("unix")
                                || description.contains("uni")
                                || description.contains("linu")
                            -> "Linux"
                        description.contains("android")
                                || description.contains("samsung")
                                || description.contains("infinix")
                                || description.contains("xiaomi")
                                || description.contains("oppo")
                                || description.contains("vivo")
                                || description.contains("realme")
                                || description.contains("motorola")
                                || description.contains("lg")
                                || description.contains("huawei")
                            -> "Android"
                        else -> null
                    }
                }

            // Only the IP and OS are set; when nothing matched, OS becomes an empty string rather
            // than null.
            val device = LocalDevice(
                localDevice.ip,
                null,
                null,
                os ?: "",
                null,
                null,
                null,
                null,
                null)

            // A result from an earlier scan is dropped once scanStartTime has moved on.
            if (DevicesScanningActivity.scanStartTime == scanTime)
                DevicesScanningUtils.getInstance().updateDBDevice(context, device)
        }
    }
}
