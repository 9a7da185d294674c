/*
 * Reads the current Wi-Fi connection into a LocalNetwork record and shows it on the main screen or
 * in a dialog. The data comes from WifiManager, DHCP info and the network interface, plus the
 * latest scan results when fine location is granted. settingDevicesSystem drives the main screen:
 * it looks the SSID up in the Room database and stores a new row when it is missing. It writes the
 * resulting name and ID into MainFragment's shared static fields, then shows the saved device
 * count. getCurrentNetworkID does the same lookup or insert without touching views. One shared
 * instance is reached through the companion.
 */
package org.cymevio.apq.utilities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Date

import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow

import org.cymevio.apq.R
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices
import org.cymevio.apq.activities.devicesScanner.db.LocalNetwork
import org.cymevio.apq.databinding.DialogNetworkInfoBinding
import org.cymevio.apq.databinding.FragmentMainBinding
import org.cymevio.apq.fragments.MainFragment

@SuppressLint("SetTextI18n")
@Suppress("HardCodedStringLiteral")
class NetworkUtil {
    companion object {
        @Volatile
        @JvmField
        var INSTANCE: NetworkUtil? = null

        val instance: NetworkUtil
            @JvmName("instance") get() = getInstance()

        /**
         * Double-checked creation: the unlocked check serves the common case, and the second check
         * under the lock stops two threads that both saw null from building two instances.
         */
        fun getInstance(): NetworkUtil =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: NetworkUtil().also { INSTANCE = it }
            }
    }

    /**
     * Brings the main screen in line with the current Wi-Fi state, querying the database directly;
     * any throwable is printed and swallowed, leaving the views however far the update got.
     */
    fun settingDevicesSystem(context: Context, binding: FragmentMainBinding) {
        try {

            val networkName = IpUtil.getInstance().getNetworkSSID(context)
            val tvCurrentNetworkName: TextView = binding.tvCurrentNetworkName
            val llDevicesSize: View = binding.llDevicesSize
            val tvScanNetwork: TextView = binding.tvScanNetwork
            val imgNetworkInfo: View = binding.imgNetworkInfo

            // An empty SSID means no Wi-Fi connection; the else branch then resets the shared
            // state and disables scanning.
            if (networkName.isNotEmpty()) {
                MainFragment.networkName = networkName

                val roomDb = DatabaseDevices.getDataBase(context)
                val functionalities = roomDb.getFunctionalities()

                val currentNetwork =
                    functionalities.getNetwork(ssid = MainFragment.networkName)
                // -1 marks a network that has no stored row yet.
                MainFragment.networkID = currentNetwork?.networkID ?: -1

                tvScanNetwork.isEnabled = true
                imgNetworkInfo.isEnabled = true
                tvCurrentNetworkName.text = MainFragment.networkName

                val currentIpNetwork: LocalNetwork = getInstance().getNetworkDetails(context)

                updateNetworkDetails(binding, currentIpNetwork)

                // Only a network whose fresh details carry an SSID is stored, and the row ID
                // returned by the insert becomes the shared network ID.
                if (MainFragment.networkID == -1 && currentIpNetwork.ssid.isNotEmpty()) {
                    MainFragment.networkID = functionalities.insertNetwork(currentIpNetwork).toInt()
                }

                // Still -1 means nothing could be stored, so the device count row is left as it
                // was.
                if (MainFragment.networkID == -1) return

                val devicesSize = functionalities.getDevicesListSize(MainFragment.networkID)

                // A zero or negative count hides the count row instead of showing 0.
                if (devicesSize <= 0) {
                    llDevicesSize.visibility = GONE
                } else {
                    binding.tvDevicesSize.text = devicesSize.toString()
                    llDevicesSize.visibility = VISIBLE
                }
            } else {

                // Resets the shared values to -1 and an empty name, the same markers used above
                // for no network.
                MainFragment.networkID = -1
                MainFragment.networkName = ""
                tvCurrentNetworkName.text =
                    context.resources.getString(R.string.not_connected_to_wifi)
                llDevicesSize.visibility = GONE
                updateNetworkDetails(binding, null)
                tvScanNetwork.isEnabled = false
                imgNetworkInfo.isEnabled = false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the stored ID for the connected SSID, inserting the network first when it has no
     * row; null when there is no SSID or when the fresh details come back without one, so nothing
     * is inserted.
     */
    fun getCurrentNetworkID(context: Context): Int? {
        val currentSSID = IpUtil.getInstance().getNetworkSSID(context)
        if (currentSSID.isEmpty()) return null

        val roomDb = DatabaseDevices.getDataBase(context)
        val functionalities = roomDb.getFunctionalities()

        var currentNetworkID: Int? = functionalities.getNetwork(ssid = currentSSID)?.networkID

        if (currentNetworkID == null) {
            val currentIpNetwork: LocalNetwork = getNetworkDetails(context)
            if (currentIpNetwork.ssid.isNotEmpty()) currentNetworkID =
                functionalities.insertNetwork(currentIpNetwork).toInt()
        }
        return currentNetworkID
    }

    /**
     * Returns a record that is never null and does not touch the database; fields are filled step
     * by step in the order below.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getNetworkDetails(context: Context): LocalNetwork {

        // Every field starts empty. networkID is 0 and scannedTime is the creation time in
        // milliseconds, so any step that throws leaves the remaining fields as "".
        val localNetwork = LocalNetwork(
            networkID = 0,
            bssid = "",
            band = "",
            distance = "",
            frequency = "",
            dns1 = "",
            dns2 = "",
            gateway = "",
            ip = "",
            linkSpeed = "",
            prefix = "",
            security = "",
            signal = "",
            ssid = "",
            scannedTime = Date().time.toString()
        )
        try {
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            val ip = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
            localNetwork.ip = ip
            localNetwork.ssid = IpUtil.getInstance().getNetworkSSID(context, wifiManager)

            // Resolving an IP literal needs no DNS lookup and yields the interface that owns this
            // address, whose prefix length is read below.
            val netInterface = NetworkInterface.getByInetAddress(
                InetAddress.getByName(localNetwork.ip)
            )

            val bssid = wifiManager.connectionInfo.bssid
            localNetwork.bssid = bssid

            var networkPrefix: Short? = null
            val interfaceAddresses = netInterface?.interfaceAddresses

            interfaceAddresses?.forEach {
                val adr = it.address.toString()
                if (adr.contains(localNetwork.ip)) networkPrefix = it.networkPrefixLength
            }

            localNetwork.prefix = "$networkPrefix"

            val dhcpInfo = wifiManager.dhcpInfo
            val gatewayAddress = Formatter.formatIpAddress(dhcpInfo.gateway)
            localNetwork.gateway = gatewayAddress
            val dns1 = Formatter.formatIpAddress(dhcpInfo.dns1)
            localNetwork.dns1 = dns1
            val dns2 = Formatter.formatIpAddress(dhcpInfo.dns2)
            localNetwork.dns2 = dns2
            val linkSpeed = "${wifiManager.connectionInfo.linkSpeed} ${WifiInfo.LINK_SPEED_UNITS}"
            localNetwork.linkSpeed = linkSpeed
            Log.w("NetworkUtil", dhcpInfo.toString())

            // Scan results are read only with fine location granted; without it security, signal,
            // channel, distance and band stay empty.
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                val results = wifiManager.scanResults
                var currentNetworkFound: ScanResult? = null
                // If several scan entries share the SSID, the last one in the list is the one
                // used.
                results.map { network -> if (network.SSID == localNetwork.ssid) currentNetworkFound = network }

                currentNetworkFound?.let { network ->
                    val security = when {
                        network.capabilities.contains("WPA2") -> "WPA2"
                        network.capabilities.contains("WPA") -> "WPA"
                        network.capabilities.contains("WEP") -> "WEP"
                        else -> ""
                    }
                    localNetwork.security = security

                    val signal = "${network.level} dBm"
                    localNetwork.signal = signal

                    val channelIndex = getIndexFromFrequency(network.frequency)
                    val channelString =
                        if (channelIndex.isNotEmpty()) "Ch #$channelIndex (${network.frequency})"
                        else "${network.frequency}"

                    localNetwork.frequency = channelString
                    val distance = getDistanceFromFreqAndStrength(
                        network.frequency, network.level
                    )
                    localNetwork.distance = distance
                    val freq = network.frequency
                    // Example: 2437 MHz falls in 2412..2484 and gives "2.4 GHz"; values in the
                    // gaps, such as 5001 or 6000, give an empty band.
                    val band = when (freq) {
                        in 2412..2484 -> "2.4 GHz"
                        in 3657..3692 -> "3.65 GHz"
                        in 4900..5000 -> "4.9 GHz"
                        in 5005..5995 -> "5 GHz"
                        else -> if (freq > 6000) "6 GHz" else ""
                    }

                    localNetwork.band = band
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return localNetwork
    }

    // Channel number of a 2.4 GHz or 5 GHz frequency, or an empty string when it is not a channel centre
    private fun getIndexFromFrequency(frequency: Int): String {
        // Example: 2437 is index 5 of the 5 MHz grid from 2412, so channel 6; 5180 is index 35
        // from 5005, so channel 36; 2484 is off that grid and is special-cased as 14.
        when (frequency) {
            in 2412..2484 -> {
                if (frequency == 2484) return "14"
                (2412..2484 step 5).forEachIndexed { index, channelFrequency ->
                    if (frequency == channelFrequency) return "${index + 1}"
                }
            }
            in 5005..5995 -> {
                (5005..5995 step 5).forEachIndexed { index, channelFrequency ->
                    if (frequency == channelFrequency) return "${index + 1}"
                }
            }
        }
        return ""
    }

    // Free-space path loss estimate of the distance to the access point, in metres
    private fun getDistanceFromFreqAndStrength(frequency: Int, level: Int): String {
        // Example: 2437 MHz at -60 dBm gives (27.55 - 67.74 + 60) / 20 = 0.99, and 10^0.99 is
        // about 9.78, shown as "~9.78m".
        val exponent = (27.55 - log10(frequency.toDouble()) * 20 + abs(level)) / 20.0
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        return "~${String.format("%.2f", 10.0.pow(exponent))}m"
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    fun showNetworkDetailsDialog(activity: Activity) {
        // Each opening reads fresh details through getNetworkDetails rather than reusing the
        // values shown on the main screen.
        val dialog: AlertDialog = AlertDialog.Builder(activity).create()
        dialog.setCancelable(true)
        val adbInflater = activity.layoutInflater
        val dialogNetworkInfoBinding: DialogNetworkInfoBinding =
            DialogNetworkInfoBinding.inflate(adbInflater, null, false)

        dialog.setView(dialogNetworkInfoBinding.root)

        val network = getNetworkDetails(activity)

        dialogNetworkInfoBinding.apply {
            tvNetworkInfoHeading.text = network.ssid
            tvNetworkInfoSsid.text = network.ssid
            tvNetworkInfoBssid.text = network.bssid
            tvNetworkInfoIp.text = network.ip
            tvNetworkInfoSecurity.text = network.security
            tvNetworkInfoBand.text = network.band
            tvNetworkInfoLinkSpeed.text = network.linkSpeed
            tvNetworkInfoSignal.text = network.signal
            tvNetworkInfoChannel.text = network.frequency
            tvNetworkInfoDistance.text = network.distance
        }

        dialogNetworkInfoBinding.imgDialogNetworkCross.setOnClickListener {
            dialog.dismiss()
        }

        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape, while MATCH_PARENT above makes it span the screen width.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Null means not connected: every field shows a dash and the detail panel is hidden; otherwise
     * only these six fields are filled, without signal or channel.
     */
    fun updateNetworkDetails(binding: FragmentMainBinding, localNetwork: LocalNetwork?) {
        binding.apply {
            localNetwork?.let {
                tvNetworkInfoSsid.text = localNetwork.ssid
                tvNetworkInfoBssid.text = localNetwork.bssid
                tvNetworkInfoSecurity.text = localNetwork.security
                tvNetworkInfoBand.text = localNetwork.band
                tvNetworkInfoIp.text = localNetwork.ip
                tvNetworkInfoLinkSpeed.text = localNetwork.linkSpeed

                llNetworkDetails.visibility = VISIBLE
            } ?: run {
                tvNetworkInfoSsid.text = "-"
                tvNetworkInfoBssid.text = "-"
                tvNetworkInfoSecurity.text = "-"
                tvNetworkInfoBand.text = "-"
                tvNetworkInfoIp.text = "-"
                tvNetworkInfoLinkSpeed.text = "-"
                llNetworkDetails.visibility = GONE
            }
        }
    }
}
