/*
 * Adds the phone itself to the scan results and then starts scanning its subnet, all on the IO
 * dispatcher. The Wi-Fi IPv4 address goes into the shared static
 * DevicesScanningActivity.ipAddress, which both steps read. The device record is built from the
 * build manufacturer and model and passed through OS detection. The subnet is then expanded into
 * host addresses for a SubnetScanner. Each step catches and prints its own failure, so the scan
 * still starts if the first step throws.
 */
package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import com.google.android.gms.ads.internal.SubnetScanner
import java.net.InetAddress
import java.net.NetworkInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.net.util.SubnetUtils
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesTests.DeviceTypeUtils
import org.cymevio.apq.activities.devicesScanner.devicesTests.pingOS.OSDetection

fun DevicesScanningActivity.fetchMyDeviceDetails(context: DevicesScanningActivity, scanTime: Long) {
    val activity = this
    CoroutineScope(Dispatchers.IO).launch {
        val deviceName: String
        val deviceModel: String
        val oSDetection: OSDetection
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        DevicesScanningActivity.ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().ipAddress)

        try {
            deviceName = Build.MANUFACTURER
            deviceModel = Build.MODEL
            DevicesScanningActivity.ipAddress?.let {
                val localDevice = LocalDevice(it, vendor = deviceName)
                localDevice.name = "$deviceName $deviceModel"
                localDevice.modelName = deviceModel
                localDevice.deviceType = DeviceTypeUtils.getInstance().getDeviceType(localDevice)
                localDevice.networkID = activity.scanningNetworkID

                oSDetection = OSDetection.getInstance()

                oSDetection.detectOSFromDevice(context, localDevice, scanTime)

                DevicesScanningActivity.scanStartTime?.let {
                    // The device is stored only if scanTime still equals the current scan start,
                    // so a result from a scan that has since restarted is not written.
                    if (scanTime == it) {
                        DevicesScanningUtils.getInstance().updateDBDevice(context, localDevice)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val currentIP = InetAddress.getByName(DevicesScanningActivity.ipAddress)

            val networkInterface = NetworkInterface.getByInetAddress(currentIP)
            var prefixLen: Short? = null
            networkInterface?.interfaceAddresses?.forEach {
                // The match is by substring of the address text, and the last matching interface
                // address sets the prefix. InetAddress text carries a leading slash, so an
                // equality check would fail.
                if (it?.address.toString().contains(DevicesScanningActivity.ipAddress ?: "")) {
                    prefixLen = it?.networkPrefixLength
                }
            }

            prefixLen?.let {
                // CIDR subnet notation (e.g. 192.168.0.1/24)
                val networkCIDRAddress = "${DevicesScanningActivity.ipAddress}/$it"
                val subnetInfo = SubnetUtils(networkCIDRAddress).info
                val myIPsList = subnetInfo.allAddresses

                activity.scanningIPsList.addAll(myIPsList.asIterable())

                val networkScanner = SubnetScanner(12, false)
                networkScanner.scanningActivity = context
                networkScanner.scanStart = scanTime
                networkScanner.startScanningNetwork(it, ArrayList(myIPsList.asList()))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
