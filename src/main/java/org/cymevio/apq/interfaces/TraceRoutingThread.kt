package org.cymevio.apq.interfaces

import android.util.Log
import android.view.View
import inet.ipaddr.HostName
import inet.ipaddr.HostNameException
import inet.ipaddr.IPAddress
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.util.Locale
import org.cymevio.apq.activities.traceroute.TraceRouteMainActivity
import org.cymevio.apq.models.TraceRouteData
import org.cymevio.apq.utilities.IpUtil
import org.cymevio.apq.utilities.RoomUtil

/**
 * Runs one traceroute on its own thread. run() resolves the host and picks an address for
 * networkType (0 is the first IPv4 result, 1 the first IPv6, 2 whatever resolves first). It stores
 * the lookup, then startRequesting() pings with TTL 1, 2, 3 and so on. Each parsed hop is added to
 * context.list on the UI thread.
 */
class TraceRoutingThread(
    val context: TraceRouteMainActivity,
    val networkType: Int,
    val hostAddressName: String
) : Thread() {
    val tag = "TraceRoutingThread"
    var pingCmd = "ping"
    /**
     * TTL of the last ping sent; startRequesting raises it by one before each ping and stops at
     * 30.
     */
    var iterationNum = 0
    /**
     * Gate for the polling loop: cleared before a ping is sent and set again once sendPingRequest
     * has returned normally.
     */
    var sendNextRequest = true
    /**
     * Cleared when a parsed hop equals hostAddress, meaning the destination answered; this ends
     * the loop.
     */
    var fetching = true
    /**
     * Stays empty when no resolved address matches the requested family (types 0 and 1), so later
     * pings are sent with an empty host argument.
     */
    var hostAddress = ""

    override fun run() {
        super.run()
        if (IpUtil.isOnline(context)) {
            try {
                // Throws for a name that cannot be resolved; the catch below only logs, so no row
                // is added and the progress bar is not hidden on that path.
                val address: Array<InetAddress> = InetAddress.getAllByName(hostAddressName)
                when (networkType) {
                    0 -> {
                        for (`in` in address) {
                            if (IpUtil.isItIpv4(`in`.hostAddress)) {
                                hostAddress = `in`.hostAddress ?: ""
                                break
                            }
                        }
                    }

                    1 -> {
                        for (`in` in address) {
                            if (IpUtil.isItIpv6(`in`.hostAddress)) {
                                hostAddress = `in`.hostAddress ?: ""
                                break
                            }
                        }
                    }

                    // Type 2 takes the first resolved address whatever its family; sendPingRequest
                    // later checks whether it is IPv6.
                    2 -> hostAddress = address[0].hostAddress ?: ""
                }
                // The lookup is stored before any ping runs, so a record exists even if no hop is
                // ever parsed.
                RoomUtil.insertTraceRouteData(context, hostAddressName, hostAddress, networkType)
                startRequesting()
            } catch (e: Exception) {
                Log.e(tag, "onCreate: ${e.message}")
            }
        }
    }

    /**
     * Runs one ping with the given TTL, blocks until the process output is fully read, and turns
     * its second line into at most one list row.
     */
    fun sendPingRequest(iteration: Int) {
        when (networkType) {
            0 -> pingCmd = "ping"
            1 -> pingCmd = "ping6"
            2 -> {
                val hostName = HostName(hostAddress)
                try {
                    hostName.validate()
                    // pingCmd starts as "ping", so for type 2 an IPv4 address keeps it and only a
                    // validated IPv6 literal switches to ping6.
                    if (hostName.isAddress && hostName.asAddress().ipVersion == IPAddress.IPVersion.IPV6)
                        pingCmd = "ping6"
                } catch (e: HostNameException) {
                    e.printStackTrace()
                }
            }
        }
        val cmd: MutableList<String> = ArrayList()
        cmd.add(pingCmd)
        cmd.add("-c")
        cmd.add("1")
        cmd.add("-t")
        cmd.add("$iteration") //ttl
        cmd.add(hostAddress)
        Log.v(tag, "readPingData: Command for $iteration is $cmd")
        val builder = ProcessBuilder(cmd)
        val nanoBefore = System.nanoTime()
        val p: Process = builder.start()
        val nanoAfter = System.nanoTime()
        // Covers only the start() call, not the reply; e.g. 2_110_000 ns gives 2.11f, formatted as
        // "2.11".
        val response = (nanoAfter - nanoBefore) / 1_000_000f
        val mFloatValue = String.format("%.02f", response)
        Log.i("TimeUtils", "$hostAddress -> NanoTime: $nanoAfter-$nanoBefore=" +
                "${nanoAfter - nanoBefore}" + "\t\t\t ElapsedTime:" + "$response \t\t$mFloatValue")
        val inputStreamReader = InputStreamReader(p.inputStream)
        // readText blocks until the ping process closes its standard output.
        val lineOutput = BufferedReader(inputStreamReader).readText()
        // The output is read: destroying the process closes its streams.
        p.destroy()
        val splitLine = lineOutput.lines()
        // 2nd line
        val outputData = splitLine[1]
        Log.w(
            tag,
            "---------------------------------------- Complete Output ----------------------------------------\n" + lineOutput + "\n" +
                    "---------------------------------------- 2ndLine ----------------------------------------\n" + outputData + "\n" +
                    "---------------------------------------- End ----------------------------------------\n"
        )
        try {
            // A "From" line names the hop that answered. Its row uses the start time above,
            // because the line itself carries no time.
            if (outputData.uppercase(Locale.ROOT).startsWith("FROM")) {
                // 64 bytes from 192.168.0.1: icmp_seq=1 ttl=64 time=2.11 ms
                // From 192.168.1.173 icmp_seq=1 Time to live exceeded
                val tempGetPingOutput: String? = getIpFromPingOutput(outputData, pingCmd, false)
                // Reaching the target address stops the loop after this hop is added.
                if (tempGetPingOutput == hostAddress) {
                    fetching = false
                }
                if (tempGetPingOutput != null) {
                    setTaskTime(tempGetPingOutput, mFloatValue)
                }
                Log.i(tag, "Ending matched {FROM-> getPingOutput()} tempGetPingOutput=$tempGetPingOutput")
            } else if (outputData.lowercase(Locale.ROOT).contains("bytes from")) {
                val tempGetPingOutput: String? = getIpFromPingOutput(outputData, pingCmd, true)
                if (tempGetPingOutput == hostAddress) {
                    fetching = false
                }
                if (tempGetPingOutput != null) {
                    // round-trip time between "time=" and "ms"
                    val timeDataOf: String = outputData.substring(
                        outputData.indexOf("time=") + 5,
                        outputData.lastIndexOf("ms")
                    ).trim()
                    Log.w(tag, "getTimeOutputForBytesFrom(): Time=$timeDataOf")
                    val nameOfIP = IpUtil.getNameOfIP(tempGetPingOutput)
                    context.runOnUiThread {
                        context.list.add(TraceRouteData(tempGetPingOutput, timeDataOf, nameOfIP, networkType))
                        context.updateAdapter()
                    }
                }
                Log.i(tag, "matched {bytes from-> getPingOutput()} tempGetPingOutput=$tempGetPingOutput")
            } else if (outputData=="") {
                // timeout
                context.runOnUiThread {
                    // An empty second line adds a row with blank fields, marking a hop that gave
                    // no answer.
                    context.list.add(TraceRouteData("", "", "", networkType))
                    context.updateAdapter()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Not reached when an exception escapes above.
        sendNextRequest = true
    }

    fun setTaskTime(element: String, time: String) {
        var host = element
        // A ping6 "From" address is not stripped by getIpFromPingOutput, so it is cleaned here
        // before the name lookup.
        if (pingCmd == "ping6") host = IpUtil.dropColonFromIPv6(host)
        val nameOfIP = IpUtil.getNameOfIP(host)
        Log.w(
            tag,
            "setTime() -> {host:$host}\t{time:$time}\t{name:$nameOfIP}"
        )
        context.runOnUiThread {
            context.list.add(TraceRouteData(host, time, nameOfIP, networkType))
            context.updateAdapter()
        }
    }

    /**
     * Polls every 300 ms. Because sendPingRequest runs synchronously on this thread, each pass
     * sends one ping, giving TTLs 1 to 30 at most. Any exception ends the loop, and both exits
     * hide the progress bar.
     */
    fun startRequesting() {
        Log.w(
            tag, "---------------------------------------- Start Requesting ----------------------------------------"
        )
        try {
            while (true) {
                Log.w(
                    tag, "While true----------> fetching:$fetching\titeration number:$iterationNum\tcanSendRequest:$sendNextRequest"
                )
                if (!fetching) break
                if (iterationNum >= 30) break
                if (sendNextRequest && iterationNum < 30) {
                    sendNextRequest = false
                    iterationNum += 1
                    sendPingRequest(iterationNum)
                }
                sleep(300)
            }
            stopProgress()
            Log.w(tag, "---------------------------------------- End Requesting ----------------------------------------")
        } catch (e: Exception) {
            stopProgress()
            e.printStackTrace()
            Log.w(tag, "---------------------------------------- End Requesting ----------------------------------------")
        }
    }

    fun stopProgress() {
        try {
            context.runOnUiThread {
                // Views may only be touched on the UI thread, hence runOnUiThread.
                context.binding.progressBarTracerouteMain.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Extracts the answering address from one ping output line. The "From" or "bytes from" pattern
     * is picked by getFromTimeOutput, and the ping or ping6 pattern set by cmd. It returns null
     * when the line does not match.
     */
    fun getIpFromPingOutput(input: String, cmd: String, getFromTimeOutput: Boolean): String? {
        if (cmd == "ping") {
            val patternDefault1 = "^From.(\\S+?):? .*$" // From 192.168.1.254: icmp_seq=1 ttl=64 time=59.5 ms
            val patternBytesFrom1 = "^.*bytes from (.*):.*$" // 64 bytes from 192.168.0.1: icmp_seq=1 ttl=64 time=2.11 ms
            val pingRegex = if (getFromTimeOutput) patternBytesFrom1.toRegex() else patternDefault1.toRegex()
            // groupValues[0] is the whole match, so dropping it leaves only the captured address,
            // and the last group is taken.
            val subList = pingRegex.matchEntire(input)?.groupValues?.let { it.subList(1, it.size) }
            val output = subList?.get(subList.size - 1)
            Log.d(
                tag, "getPingOutput(): output: $subList ::\tIP::\t$output" + "\tCmdType:$cmd ::\t output for {$input}"
            )
            // Strips a trailing colon if one is captured. An empty or null output makes last()
            // throw, which sendPingRequest's try catches.
            if (getFromTimeOutput && (output ?: "").last() == ':') {
                val substring = output?.substring(0, output.length - 1)
                Log.d(
                    tag, "getPingOutput(): updated IP :: $substring"
                )
                return substring
            }
            return output
        }
        // (.+?) stops at the first run of spaces, so "64 bytes from 2a00:...::2004: icmp_seq=1"
        // captures the address with its trailing colon.
        val patternDefault2 = "^From\\s*(.+?) +.*$" // From <address> %eth0  multicast-local
        val patternBytesFrom2 = "^.*bytes from\\s*(.+?) +.*$" // 64 bytes from 2a00:1450:400a:801::2004: icmp_seq=1 Time to live exceeded
        val ping6Regex = if (getFromTimeOutput) patternBytesFrom2.toRegex() else patternDefault2.toRegex()
        val subList = ping6Regex.matchEntire(input)?.groupValues?.let { it.subList(1, it.size) }
        val output = subList?.get(subList.size - 1)
        Log.d(
            tag,
            "getPingOutput()-> output=$subList ------- \tIP=\t$output ----------\tCmdType=$cmd --------- \t output for {$input}"
        )
        if (getFromTimeOutput) {
            // Only the bytes-from capture is cleaned here. For ping6, From captures are cleaned
            // later in setTaskTime.
            return IpUtil.dropColonFromIPv6(output)
        }
        return output
    }
}
