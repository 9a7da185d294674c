/*
 * Resolves MAC addresses to vendor names and formats, pads or parses MAC strings. The vendor
 * prefix list is shared state in the companion object, and it is filled from the "vendors.json"
 * asset on the first call to parseMACFromARPLine or lookupMacAddress. If loading fails, the list
 * stays null and every later call tries again. ARP parsing reads the name and MAC from one line,
 * checks the MAC's shape, finds the vendor, and passes a LocalDevice to DevicesScanningUtils to be
 * stored. All the work happens in companion functions, so the singleton instance carries no state
 * of its own.
 */
package org.cymevio.apq.activities.devicesScanner.devicesTests.macNeighbour

import android.app.Activity
import com.google.android.gms.ads.internal.SubnetScanner
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DevicesScanningUtils
import org.cymevio.apq.models.MacAddressDetail
import org.cymevio.apq.models.MacGenerateDetail
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.regex.Pattern
import kotlin.random.Random

class MacAddressUtils private constructor() {
    companion object {
        /**
         * Null until readVendorsFromAssets succeeds. While it is null, findMACVendor and
         * lookupMacAddress find no vendor.
         */
        private var vendorsList: ArrayList<Vendor>? = null

        @Volatile
        private var instance: MacAddressUtils? = null

        fun getInstance(): MacAddressUtils {
            return instance ?: synchronized(this) {
                instance ?: MacAddressUtils().also { instance = it }
            }
        }

        /**
         * Reads keys p, s, c, l and m, and keeps only the first character of s. For example,
         * {"p":"AA","s":"-","c":3,"l":12,"m":["x"]} gives prefix AA, suffix '-', count 3, length
         * 12 and list [x]. Any failure, such as a missing key or an empty s, returns an empty
         * detail with zeros instead of throwing.
         */
        fun decodeJsonOfMac(sampleMacGenerate: String): MacGenerateDetail {
            return try {
                val jsonObject = JSONObject(sampleMacGenerate)
                val prefix = jsonObject.getString("p")
                val suffix = jsonObject.getString("s")[0]
                val count = jsonObject.getInt("c")
                val length = jsonObject.getInt("l")
                val mArray = jsonObject.getJSONArray("m")
                val list = ArrayList<String>()
                for (i in 0 until mArray.length()) {
                    list.add(mArray.getString(i))
                }
                MacGenerateDetail(prefix, suffix, count, length, list)
            } catch (e: Exception) {
                e.printStackTrace()
                MacGenerateDetail("", ' ', 0, 0, ArrayList())
            }
        }

        /**
         * Every vendor prefix is checked against the start of the MAC, so the last matching entry in the
         * list wins. Returns null when nothing matches or the list is not loaded.
         */
        private fun findMACVendor(macAddress: String): String? {
            var vendorOfDevice: String? = null
            // Stripping delimiters and upper-casing lets "aa-bb-cc" and "AA:BB:CC" compare equal.
            // Vendor prefixes are stripped but not upper-cased, so a match needs upper-case
            // prefixes in the asset.
            val refinedMac = macAddress.replace(":", "").replace("-", "").uppercase()
            vendorsList?.forEach {
                if (refinedMac.startsWith(it.mac.replace(":", "").replace("-", ""))) {
                    vendorOfDevice = it.vendor
                }
            }
            return vendorOfDevice
        }

        fun formatMacAddress(macAddress: String, delimiter: Char?, letterCase: Int?): String {
            // Remove existing delimiters and convert to uppercase
            val cleanedAddress = macAddress.replace(":", "").replace("-", "").uppercase()

            // Insert the desired delimiter
            val formattedAddress = StringBuilder()
            for (i in cleanedAddress.indices) {
                // Puts the delimiter before every even index except 0, so "001122aabbff" with ':'
                // becomes "00:11:22:AA:BB:FF". A null or space delimiter adds nothing.
                if (i > 0 && i % 2 == 0 && delimiter != ' ' && delimiter != null) {
                    formattedAddress.append(delimiter)
                }
                formattedAddress.append(cleanedAddress[i])
            }

            // Set letter casing
            return when (letterCase) {
                // The text is already upper case after cleaning, so only case 1 changes the
                // output.
                0 -> formattedAddress.toString().uppercase() // Upper case (e.g., 00:11:22:AA:BB:FF)
                1 -> formattedAddress.toString().lowercase() // Lower case (e.g., 00:11:22:aa:bb:ff)
                else -> formattedAddress.toString()
            }
        }

        @Throws(IOException::class)
        fun generateMacAddress(strMAC: String): String {
            // Hex digits allowed in a MAC address
            val final = strMAC.replace(":", "").replace("-", "").uppercase()
            val pattern = "0123456789abcdefABCDEF"
            val cleanedMAC = StringBuilder()

            // Remove any delimiters and filter out invalid characters
            for (char in final) {
                if (pattern.contains(char)) {
                    cleanedMAC.append(char)
                }
            }

            // Generate the remaining digits
            val remainingLength = 12 - cleanedMAC.length
            if (remainingLength > 0) {
                // This gives 16 hex characters, each drawn with equal chance.
                val characters = ('A'..'F') + ('0'..'9')
                val randomPart =
                    List(remainingLength) { characters[Random.nextInt(0, characters.size)] }.joinToString(
                        ""
                    )

                // Append the random part to the cleaned MAC address
                cleanedMAC.append(randomPart)
            }

            val resultMac = cleanedMAC.toString()
            // Input longer than 12 hex digits is cut to its first 12. The recursive call then
            // returns that text unchanged.
            if (resultMac.length != 12) {
                return generateMacAddress(resultMac.take(12))
            }

            return resultMac
        }

        private fun insertDashesInMAC(strMAC: String): String {
            val cleanedMAC = strMAC
            val finalMAC = StringBuilder()

            // Insert dashes after every 2 characters
            for (i in cleanedMAC.indices) {
                // For example, "AABBCC" becomes "AA-BB-CC".
                if (i > 0 && i % 2 == 0) {
                    finalMAC.append('-')
                }
                finalMAC.append(cleanedMAC[i])
            }
            return finalMAC.toString()
        }

        fun parseMACFromARPLine(
            devicesScanningActivity: DevicesScanningActivity,
            line: String?,
            callback: SubnetScanner
        ) {
            // Splits on single spaces, so runs of spaces give empty fields that still count. Field
            // 0 is taken as the name and field 4 as the MAC, and lines with fewer than five fields
            // are ignored.
            val parts = line?.split(' ')?.toTypedArray()
            if ((parts?.size ?: -1) > 4) {
                val name = parts?.get(0)
                val macAddressStr = parts?.get(4)
                if (macAddressStr != null) {
                    // Accepts six colon- or dash-separated pairs, or three dot-separated groups of
                    // four.
                    val macPattern =
                        Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})|([0-9a-fA-F]{4}\\.[0-9a-fA-F]{4}\\.[0-9a-fA-F]{4})$")
                    if (!macPattern.matcher(macAddressStr).matches()) return
                    // Stops here once the activity is no longer alive, so nothing is written to
                    // the database after that.
                    if (name == null || !devicesScanningActivity.activityAlive) return
                    if (vendorsList == null) readVendorsFromAssets(devicesScanningActivity)
                    val vendor = findMACVendor(macAddressStr)
                    // A MAC with no vendor match is stored with an empty vendor.
                    val device = LocalDevice(
                        name, macAddressStr, vendor ?: ""
                    )
                    DevicesScanningUtils.getInstance()
                        .updateDBDevice(callback.scanningActivity as DevicesScanningActivity, device)
                }
            }
        }

        private fun readVendorsFromAssets(devicesScanningActivity: Activity) {
            try {
                // Each element's "m" field becomes a prefix and its "n" field a vendor name.
                val inputStream = devicesScanningActivity.application.assets.open("vendors.json")
                val bufferedReader = inputStream.bufferedReader()
                val jsonString = bufferedReader.use { it.readText() }

                val list = ArrayList<Vendor>()
                val jsonArray = JSONArray(jsonString)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val key = jsonObject.getString("m")
                    val value = jsonObject.getString("n")
                    list.add(Vendor(key, value))
                }
                // This is assigned only after the whole array parses. A failure part-way leaves
                // the previous value, null, in place.
                vendorsList = list
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * The MAC address lookup: the vendor whose prefix starts [macAddress] (the longest one when
         * several do), with the range of addresses that prefix covers. Null when the address is not
         * 1 to 12 hex digits (":", "-" and "." aside) or no vendor's prefix starts it.
         */
        fun lookupMacAddress(activity: Activity, macAddress: String): MacAddressDetail? {
            if (vendorsList == null) readVendorsFromAssets(activity)
            val refinedMac = macAddress.replace(":", "").replace("-", "").replace(".", "").uppercase()
            // For example, "0011.22aa.bbff" becomes "001122AABBFF" and passes. A 13th digit or any
            // non-hex character returns null.
            if (!refinedMac.matches(Regex("[0-9A-F]{1,12}"))) return null
            val vendor = vendorsList
                ?.filter { refinedMac.startsWith(it.mac.replace(":", "").replace("-", "")) }
                ?.maxByOrNull { it.mac.length } ?: return null
            val prefix = vendor.mac.replace(":", "").replace("-", "")
            return MacAddressDetail(
                formatMacAddress(refinedMac, ':', 0),
                formatMacAddress(prefix, ':', 0),
                vendor.vendor,
                formatMacAddress(prefix.padEnd(12, '0'), ':', 0),
                formatMacAddress(prefix.padEnd(12, 'F'), ':', 0)
            )
        }
    }
}
