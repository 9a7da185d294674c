/*
 * Stores history rows for ping, MAC address lookup, trace route and port checking results in the
 * DatabaseDNS database, and skips a row when it matches the newest stored one. Each method gets
 * the database and reads the top record through its functionalities. It then compares query,
 * recordType, networkType and commandType, and inserts only if one of them differs or no record
 * exists. Every failure is caught, printed and logged under the tag RoomUtil, so callers never see
 * an exception and a failed write is dropped. Only a repeat of the most recent entry is
 * suppressed; an older identical entry does not stop an insert.
 */
package org.cymevio.apq.utilities

import android.content.Context
import android.util.Log
import org.cymevio.apq.activities.traceroute.TraceRouteMainActivity
import org.cymevio.apq.databases.DatabaseDNS
import org.cymevio.apq.databases.tables.MacAddress
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.databases.tables.Ping
import org.cymevio.apq.databases.tables.PortChecking
import org.cymevio.apq.databases.tables.TraceRoute

object RoomUtil {
    /**
     * The one RoomUtil (an object), for callers that ask for an instance.
     */
    @JvmStatic
    val instance: RoomUtil
        get() = this

    /**
     * Example: pinging the same query twice in a row with unchanged record, network and command
     * types stores one row, while pinging another host in between stores three.
     */
    fun insertPingData(context: Context, ping: Ping) {
        try {
            val databaseDNS = DatabaseDNS.getDataBase(context)
            val recentRecord = databaseDNS.functionalities.getPingTopRecord()
            if (recentRecord != null) {
                if (ping.query != recentRecord.query ||
                    ping.recordType != recentRecord.recordType ||
                    ping.networkType != recentRecord.networkType ||
                    ping.commandType != recentRecord.commandType
                ) {
                    databaseDNS.functionalities.insertPingRecord(ping)
                }
            } else {
                databaseDNS.functionalities.insertPingRecord(ping)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("RoomUtil", "insertDataInDB: Ping-> " + e.message + " === " + ping.query + " === " + ping.recordType)
        }
    }

    /**
     * Unlike the other methods, this one looks up the newest record by command type, so a
     * duplicate is judged only against entries of that type. The MergedData is copied field by
     * field into a MacAddress row before insertion.
     */
    fun insertMacAddressData(activity: Context, macAddressData: MergedData) {
        try {
            val databaseDNS = DatabaseDNS.getDataBase(activity)
            // Falls back to the MAC address tool type when no command type is set
            val recentRecord = databaseDNS.functionalities.getMACAddressTopRecord(
                macAddressData.commandType ?: 4
            )
            if (recentRecord != null) {
                if (macAddressData.query != recentRecord.query ||
                    macAddressData.recordType != recentRecord.recordType ||
                    macAddressData.networkType != recentRecord.networkType ||
                    macAddressData.commandType != recentRecord.commandType
                ) {
                    val macAddressTable = MacAddress(
                        macAddressData.uid,
                        macAddressData.query,
                        macAddressData.timeStamp,
                        macAddressData.recordType,
                        macAddressData.networkType,
                        macAddressData.commandType
                    )
                    databaseDNS.functionalities.insertMACAddressRecord(macAddressTable)
                }
            } else {
                val macAddressTable = MacAddress(
                    macAddressData.uid,
                    macAddressData.query,
                    macAddressData.timeStamp,
                    macAddressData.recordType,
                    macAddressData.networkType,
                    macAddressData.commandType
                )
                databaseDNS.functionalities.insertMACAddressRecord(macAddressTable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("RoomUtil", "insertDataInDB: MacAddressLookup-> " + e.message + " === " + macAddressData.query + " === " + macAddressData.recordType)
        }
    }

    /**
     * Builds the row itself with the current time and command type 2 instead of receiving one, so
     * the timestamp reflects when this method runs.
     */
    fun insertTraceRouteData(activity: TraceRouteMainActivity, query: String, ip: String, networkType: Int) {
        try {
            val databaseDNS = DatabaseDNS.getDataBase(activity)
            val recentRecord = databaseDNS.functionalities.getTracerouteTopRecord()

            // Command type 2 marks a trace route record
            val data = TraceRoute(
                0,
                query,
                System.currentTimeMillis(),
                ip,
                networkType,
                2
            )

            if (recentRecord != null) {
                // The ip argument is compared with the stored record's recordType field, and the
                // fixed command type 2 with its commandType.
                if (query != recentRecord.query ||
                    ip != recentRecord.recordType ||
                    networkType != recentRecord.networkType ||
                    2 != recentRecord.commandType
                ) {
                    databaseDNS.functionalities.insertTracerouteRecord(data)
                }
            } else {
                databaseDNS.functionalities.insertTracerouteRecord(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("RoomUtil", "insertDataInDB: " + e.message + " === " + query + " === " + ip)
        }
    }

    /**
     * Same rule as pings: the check is not stored again when it equals the newest stored one.
     */
    fun insertPortCheckingData(context: Context, portChecking: PortChecking) {
        try {
            val databaseDNS = DatabaseDNS.getDataBase(context)
            val recentRecord = databaseDNS.functionalities.getPortCheckingTopRecord()
            // The null test comes first, so the field comparisons are skipped when the table has
            // no record yet; otherwise any one differing field causes an insert.
            if (recentRecord == null ||
                portChecking.query != recentRecord.query ||
                portChecking.recordType != recentRecord.recordType ||
                portChecking.networkType != recentRecord.networkType ||
                portChecking.commandType != recentRecord.commandType
            ) {
                databaseDNS.functionalities.insertPortRecord(portChecking)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("RoomUtil", "insertDataInDB: PortChecking-> " + e.message + " === " + portChecking.query + " === " + portChecking.recordType)
        }
    }
}
