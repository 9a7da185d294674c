/*
 * Gathers IP and network helpers on a companion object: trimming trailing colons from IPv6 text,
 * reverse name lookup, reading the Wi-Fi SSID, classifying strings as IPv4 or IPv6 through the
 * IPAddress library's HostName, checking connectivity and matching address formats by regex. The
 * companion also holds lazy factories that create each utility's INSTANCE once, under the
 * companion's lock. The instance method validateIpVersionAgainstRadioButtons classifies the input
 * off the caller's thread and compares that class with the chosen radio button. For hostnames it
 * falls back to DNS lookups, and it shows error dialogs on the main dispatcher, returning -2 to
 * signal rejection.
 */
package org.cymevio.apq.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.android.volley.toolbox.Volley
import inet.ipaddr.HostName
import inet.ipaddr.HostNameException
import inet.ipaddr.IPAddress.IPVersion
import java.net.InetAddress
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.cymevio.apq.R

class IpUtil {
    companion object {
        @JvmField
        @Volatile
        var INSTANCE: IpUtil? = null

        /**
         * The helpers the callers reach through getInstance() live on this companion.
         */
        @JvmStatic
        fun getInstance() = this

        /**
         * The SSID of the connected Wi-Fi, through the context's WifiManager.
         */
        fun getNetworkSSID(context: Context): String = getNetworkSSID(context, null)

        /**
         * Trims trailing colons so the text ends in a single "::" or no colon at all. Example:
         * "2001:db8:" loses its colon and becomes "2001:db8", "a:::" becomes "a::", and "fe80::"
         * comes back unchanged.
         */
        fun dropColonFromIPv6(ipAddress: String?): String {
            // A null argument yields an empty string, and text without a trailing colon is
            // returned as is.
            val ip = ipAddress ?: ""
            if (ipAddress != null) {
                if (ip.lastOrNull() == ':') {
                    val ip1 = ip.substring(0, ip.length - 1)
                    var newIP: String
                    newIP = if (ip1.lastOrNull() == ':') {
                        val ip2 = ip1.substring(0, ip1.length - 1)
                        if (ip2.lastOrNull() == ':') {
                            // With three trailing colons all three are cut and exactly "::" is
                            // appended back.
                            ip2.substring(0, ip2.length - 1) + "::"
                        } else {
                            ip2 + "::"
                        }
                    } else {
                        ip1
                    }

                    Log.d("IpUtil", "getPingOutput()-> updated IP->$newIP")
                    return newIP
                }
            }
            return ip
        }

        /**
         * For a literal address, reading hostName performs a reverse lookup, and for a name it
         * returns that name. Both steps block on DNS, and any exception is printed and gives an
         * empty string.
         */
        fun getNameOfIP(host: String): String {
            Log.v("TraceRoute", "getNameOfIP()->host$host")
            try {
                val ipAddress = InetAddress.getByName(host)
                return ipAddress.hostName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * A passed WifiManager is reused; otherwise one is fetched from the application context.
         * The SSID comes back wrapped in double quotes when Android can decode it as UTF-8, so one
         * leading and one trailing quote are stripped.
         */
        fun getNetworkSSID(context: Context, knownWifiManager: WifiManager?): String {
            val wifiManager: WifiManager = knownWifiManager ?: (context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager)
            val connectionInfo = wifiManager.connectionInfo
            val ssid: String =
                connectionInfo.ssid.trim().toString()
            if (ssid.isNotEmpty()) {
                var wifiSSID = ssid
                if (ssid[0] == '\"') {
                    wifiSSID = ssid.substring(1, ssid.length)
                }
                if (wifiSSID[wifiSSID.length - 1] == '\"') {
                    wifiSSID = wifiSSID.substring(0, wifiSSID.length - 1)
                }
                // An empty SSID, or one containing "unknown" such as the platform's "<unknown
                // ssid>" placeholder, returns an empty string.
                if (!wifiSSID.contains("unknown")) return wifiSSID

            }
            return ""

        }

        /**
         * True only for a literal IPv4 address. Hostnames return false, and invalid text also
         * returns false after its HostNameException is printed.
         */
        fun isItIpv4(iporHostName: String): Boolean {
            val hostName = HostName(iporHostName)
            try {
                hostName.validate()
                if (hostName.isAddress) {
                    return (hostName.asAddress().getIPVersion() == IPVersion.IPV4)
                }

            } catch (e: HostNameException) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * The IPv6 twin of isItIpv4, applied by isNetworkHasIP6 to each resolved address.
         */
        fun isItIpv6(iporHostName: String): Boolean {
            val hostName = HostName(iporHostName)
            try {
                hostName.validate()
                if (hostName.isAddress) {
                    return (hostName.asAddress().getIPVersion() == IPVersion.IPV6)
                }
            } catch (e: HostNameException) {
                e.printStackTrace()
            }
            return false
        }



        // 0 the host has an IPv6 address
        // 1 the lookup failed, the network has no IPv6
        // 2 the host has no IPv6 address
        fun isNetworkHasIP6(host: String): Int {
            // The first lookup acts as a reachability probe: if it throws, or resolving the host
            // throws, the result is 1. Otherwise the host's addresses are scanned in order, and
            // the first IPv6 one returns 0.
            try{
                InetAddress.getByName("ipv6.google.com")
                val inetAddresses = InetAddress.getAllByName(host)
                for (a in inetAddresses)
                    if (isItIpv6(a.hostAddress ?: "")) return 0
                return 2
            }
            catch (e: java.lang.Exception) {
                return 1
            }
        }

        /**
         * Counts the device as online when the active network's capabilities list cellular, Wi-Fi
         * or Ethernet transport. Only the transport is checked, not whether internet access is
         * validated. Null capabilities fall through to false.
         */
        fun isOnline(activity: Context): Boolean {
            try {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val nc = cm.getNetworkCapabilities(cm.activeNetwork)
                if (nc != null) {
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                        return true
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                        return true
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                        return true
                    }
                }
                Log.i("Internet", "No internet connection detected for version >= M")
                return false
            } catch (e: Throwable) {
                e.printStackTrace()

                // If reading the capabilities threw, the older activeNetworkInfo is consulted
                // instead. If that also throws, control leaves the catch and the method returns
                // true.
                try {
                    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val networkInfo= cm.activeNetworkInfo
                    return networkInfo != null && networkInfo.isConnected
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }
            return true
        }

        fun isValidIpFormat(ip: String): Boolean {
            val IPV4_PATTERN = Pattern.compile(
                "^(([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){3}([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$"
            )
            // The IPv6 alternatives cover eight full groups, groups or a lone colon followed by
            // colon-prefixed groups ("fe80::1", "::1"), the bare "::", and groups ending in "::"
            // ("2001:db8::"). Forms with an embedded dotted IPv4 tail or a zone suffix match none
            // of them.
            val IPV6_PATTERN = Pattern.compile(
            // Standard full format: 8 parts separated by colons
                "^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$|" +  // Compressed format with ::
                        "^((?:[0-9a-fA-F]{1,4}:)+|:)(?::[0-9a-fA-F]{1,4})+$|" +  // Unspecified address ::
                        "^::$|" +  // Ends with ::
                        "^((?:[0-9a-fA-F]{1,4}:)+:)$"
            )
            return IPV4_PATTERN.matcher(ip).matches() ||
                    IPV6_PATTERN.matcher(ip).matches()
        }
        /**
         * Each factory checks INSTANCE without locking, then again inside synchronized on the
         * companion. This means that once the field is set, later calls skip the lock, and two
         * racing first calls still store a single object. Every factory here locks on the same
         * companion.
         */
        fun getAnimationUtilInstance(): AnimationUtil {
            return AnimationUtil.INSTANCE ?: synchronized(this) {
                AnimationUtil.INSTANCE ?: AnimationUtil().also { AnimationUtil.INSTANCE = it }
            }
        }
        fun getBasicUtilInstance(): BasicUtil {
            return BasicUtil.INSTANCE ?: synchronized(this) {
                BasicUtil.INSTANCE ?: BasicUtil().also { BasicUtil.INSTANCE = it }
            }
        }
        fun getFilterUtilInstance(): FilterUtil {
            return FilterUtil.INSTANCE ?: synchronized(this) {
                FilterUtil.INSTANCE ?: FilterUtil().also { FilterUtil.INSTANCE = it }
            }
        }
        fun getIpUtilInstance(): IpUtil {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: IpUtil().also { INSTANCE = it }
            }
        }

        fun getLottieUtilInstance(): LottieUtil {
            return LottieUtil.INSTANCE ?: synchronized(this) {
                LottieUtil.INSTANCE ?: LottieUtil().also { LottieUtil.INSTANCE = it }
            }
        }

        fun getNetworkUtilInstance(): NetworkUtil {
            return NetworkUtil.INSTANCE ?: synchronized(this) {
                NetworkUtil.INSTANCE ?: NetworkUtil().also { NetworkUtil.INSTANCE = it }
            }
        }

        fun getPasswordUtilsInstance(): PasswordUtils {
            return PasswordUtils.INSTANCE ?: synchronized(this) {
                PasswordUtils.INSTANCE ?: PasswordUtils().also { PasswordUtils.INSTANCE = it }
            }
        }

        fun getPortsUtilInstance(): PortsUtil {
            return PortsUtil.INSTANCE ?: synchronized(this) {
                PortsUtil.INSTANCE ?: PortsUtil().also { PortsUtil.INSTANCE = it }
            }
        }

        /**
         * No instance is created here: RoomUtil is returned directly, which compiles only because
         * RoomUtil is declared as an object.
         */
        fun getRoomUtilInstance(): RoomUtil {
            return RoomUtil
        }

        fun getSettingsUtilInstance(): SettingsUtil {
            return SettingsUtil.INSTANCE ?: synchronized(this) {
                SettingsUtil.INSTANCE ?: SettingsUtil().also { SettingsUtil.INSTANCE = it }
            }
        }

        fun getViewsUtilInstance(): ViewsUtil {
            return ViewsUtil.INSTANCE ?: synchronized(this) {
                ViewsUtil.INSTANCE ?: ViewsUtil().also { ViewsUtil.INSTANCE = it }
            }
        }

        /**
         * The request queue is assigned only on the call that creates the instance. Later calls
         * reuse that queue whatever context they pass. Building it from applicationContext keeps
         * it from holding an activity.
         */
        fun getVolleyUtilInstance(activity: Context): VolleyUtil {
            return VolleyUtil.INSTANCE ?: synchronized(this) {
                VolleyUtil.INSTANCE ?: VolleyUtil().also { VolleyUtil.INSTANCE = it }.also {
                    VolleyUtil.requestQueue = Volley.newRequestQueue(activity.applicationContext)
                }
            }
        }

    }
    // Returns 0 for IPv4, 1 for IPv6, 2 for "any", -2 after showing an error
    suspend fun validateIpVersionAgainstRadioButtons(
        context: Context,
        btnID: Int,
        ipOrHostname: String
    ): Int {
        // 0 IPv4 address, 1 IPv6 address, 2 hostname
        var classOfInput = 2
        // HostName validation runs in a GlobalScope coroutine on the default dispatcher, and join
        // suspends until it finishes, so classOfInput is final below. Invalid text leaves it at 2
        // and therefore takes the hostname path.
        val job = GlobalScope.launch {
            val hostName = HostName(ipOrHostname)
            try {
                hostName.validate()
                if (hostName.isAddress) {
                    if (hostName.asAddress().getIPVersion() == IPVersion.IPV6) {
                        classOfInput = 1
                    } else {
                        classOfInput = 0
                    }
                }
            } catch (e: HostNameException) {
                e.printStackTrace()
            }
        }
        job.join()

        Log.d("IpUtil", "validateIpVersionAgainstRadioButtons(): Class of input = $classOfInput")
        // With the IPv4 button, an IPv4 literal passes as 0. An IPv6 literal shows a mismatch
        // dialog on the main thread and gives -2.
        return if (btnID == R.id.ipv4RadioButton) {
            when (classOfInput) {
                0 -> 0
                1 -> {
                    val message =
                        context.resources.getString(R.string.you_choose_ping_ip4_but_given_ip6)
                    withContext(Dispatchers.Main) {
                        AlertDialog.Builder(context).setTitle(context.resources.getString(R.string.error))
                            .setMessage(message)
                            .setNegativeButton(context.resources.getString(R.string.ok), null)
                            .show()
                    }
                    -2
                }

                else -> { //2 in case when hostname given
                    // check if the network reaches IPv4 and the hostname has an IPv4 address
                    val networkHasIP4 = try {
                        // Works like isNetworkHasIP6 but for IPv4: a failed probe or a failed
                        // resolution of the input gives 1, an IPv4 address among the results gives
                        // 0, and none gives 2. Example: a name that resolves only to IPv6
                        // addresses yields 2 and the hostname-lacks-IPv4 dialog.
                        InetAddress.getByName("ipv4.google.com")
                        var found = 2
                        for (a in InetAddress.getAllByName(ipOrHostname)) {
                            if (isItIpv4(a.hostAddress ?: "")) {
                                found = 0
                                break
                            }
                        }
                        found
                    } catch (e: Exception) {
                        Log.e("TraceRouteActivity", "isNetworkHasIP4: " + e.message)
                        1
                    }
                    // showErrorDialog returns -2 after showing its message, so both failure arms
                    // end with the same -2 as the literal mismatch above.
                    when (networkHasIP4) {
                        0 -> 0

                        1 -> showErrorDialog(
                            context,
                            context.resources.getString(R.string.your_network_hostname_not_have_ip4)
                        )

                        2 -> showErrorDialog(
                            context,
                            context.resources.getString(R.string.your_hostname_not_have_ip4)
                        )

                        else -> -2
                    }

                }

            }


        } else if (btnID == R.id.ipv6RadioButton) {
            // With the IPv6 button, an IPv6 literal passes as 1, and an IPv4 literal shows the
            // opposite mismatch dialog and returns -2.
            when (classOfInput) {
                1 -> 1
                0 -> {
                    val message =
                        context.resources.getString(R.string.you_choose_ping_ip6_but_given_ip4)
                    withContext(Dispatchers.Main) {
                        AlertDialog.Builder(context).setTitle(context.resources.getString(R.string.error))
                            .setMessage(message)
                            .setNegativeButton(context.resources.getString(R.string.ok), null)
                            .show()
                    }
                    -2
                }

                else -> { //2 in case when hostname given
                    // now check if given hostname has IPv6
                    when (isNetworkHasIP6(ipOrHostname)) {
                        // For hostnames, the answer comes from isNetworkHasIP6, whose codes 1 (no
                        // IPv6 on the network or lookup failure) and 2 (no IPv6 address for the
                        // host) each show their own message.
                        0 -> {// hostname has ipv6
                            1
                        }

                        1 -> {
                            val message =
                                context.resources.getString(R.string.your_network_not_have_ip6)
                            withContext(Dispatchers.Main) {
                                AlertDialog.Builder(context).setTitle(context.resources.getString(R.string.error))
                                    .setMessage(message)
                                    .setNegativeButton(context.resources.getString(R.string.ok), null)
                                    .show()
                            }
                            -2
                        }

                        2 -> {
                            val message =
                                context.resources.getString(R.string.your_hostname_not_have_ip6)
                            withContext(Dispatchers.Main) {
                                AlertDialog.Builder(context).setTitle(context.resources.getString(R.string.error))
                                    .setMessage(message)
                                    .setNegativeButton(context.resources.getString(R.string.ok), null)
                                    .show()
                            }
                            -2
                        }

                        else -> {
                            -2
                        }

                    }

                }
            }

        } else if (btnID == R.id.any) {
            // The any button accepts every input without DNS checks and returns 2. An unknown
            // button id returns -2 without a dialog.
            2
        } else {
            -2
        }

    }
    /**
     * True when the text resolves, either as a literal or through DNS. The call blocks during the
     * lookup, and any exception is printed, logged and turned into false.
     */
    fun isProperIporDomain(hostAddress: String): Boolean {
        return try {
            InetAddress.getByName(hostAddress)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("IpUtil", "isProperIporDomain: $e")
            false
        }
    }
    /**
     * The dialog is built on the main dispatcher because Android views must be created on the UI
     * thread. It then returns -2 so callers can use the call directly as their result.
     */
    suspend fun showErrorDialog(context: Context, message: String): Int {
        withContext(Dispatchers.Main) {

            AlertDialog.Builder(context)
                .setTitle(context.resources.getString(R.string.error))
                .setMessage(message)
                .setNegativeButton(context.resources.getString(R.string.ok), null)
                .show()

        }
        return -2
    }
}
