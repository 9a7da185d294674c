/*
 * Turns stored tool history and favorite rows into the lists shown by the history and favorite
 * screens, builds the subtitle text for a history entry, and deletes a favorite chosen by its
 * command type. Both setup methods pick a raw SQL query or a functionalities call from the
 * AppTool. readMergedData maps each cursor row to MergedData and releases the query, and the
 * resulting list is assigned to the screen's adapter before updateAdapterItems is called. In the
 * combined all-tools view, ad placeholder rows are spliced into the list unless MainActivity
 * reports an ad-free subscription. Deletions rebuild the tool-specific favorite entity from the
 * MergedData and run it inside deleteInTransaction, and the numeric commandType also selects the
 * subtitle format.
 */
package org.cymevio.apq.constants

import android.content.Context
import android.database.Cursor
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.devicesScanner.devicesTests.macNeighbour.MacAddressUtils
import org.cymevio.apq.adapters.HistoryAdapter
import org.cymevio.apq.adapters.HistoryFavoriteAdapter
import org.cymevio.apq.databases.DatabaseDNS
import org.cymevio.apq.databases.DatabasesFunctionalities_Impl
import org.cymevio.apq.databases.tables.CNAMELookupFavorite
import org.cymevio.apq.databases.tables.DMARCValidationFavorite
import org.cymevio.apq.databases.tables.DNSKEYLookupFavorite
import org.cymevio.apq.databases.tables.DNSLookupFavorite
import org.cymevio.apq.databases.tables.DSLookupFavorite
import org.cymevio.apq.databases.tables.MXLookupFavorite
import org.cymevio.apq.databases.tables.MacAddressFavorite
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.databases.tables.NSLookupFavorite
import org.cymevio.apq.databases.tables.PingFavorite
import org.cymevio.apq.databases.tables.PortCheckingFavorite
import org.cymevio.apq.databases.tables.PropagationFavorite
import org.cymevio.apq.databases.tables.ReverseIPLookupFavorite
import org.cymevio.apq.databases.tables.TraceRouteFavorite
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.subFragments.HistoryFavoriteListFragment
import org.cymevio.apq.fragments.subFragments.HistoryListFragment
import org.cymevio.apq.databases.Util

/**
 * Holds no state of its own; every method fetches the database through DatabaseDNS.getDataBase on
 * each call, so nothing is cached between calls.
 */
object ToolsHandler {

    /**
     * Exposes the object itself as a static method, so Java callers can write
     * ToolsHandler.getInstance() instead of going through INSTANCE.
     */
    @JvmStatic
    fun getInstance() = this

    /**
     * Chooses the second line shown for a history row from its commandType. Types 5, 8, 9, 10, 11,
     * 12, 13, 14 and 15 rewrite or replace the stored recordType. Any other type, including null,
     * returns recordType unchanged, and that value may itself be null. All resource lookups use
     * the given context, so the text follows that context's locale.
     */
    fun recordTypeForHistoryItem(context: Context, mergedData: MergedData): String? {
        var clause = mergedData.recordType
        val commandType = mergedData.commandType
        val networkType = mergedData.networkType
        // recordType is decoded as a JSON list of MAC addresses, and the label becomes the
        // number_of_mac string plus the count. For example, a list that decodes to three addresses
        // gives "<label> 3".
        return if (commandType != null && commandType == 5) {
            clause = ContextCompat.getString(context, R.string.number_of_mac)
            try {
                // A null recordType is decoded as an empty string; if that or any other input
                // fails to decode, the catch below takes over.
                clause += " " + MacAddressUtils.decodeJsonOfMac(mergedData.recordType ?: "").macsList.size.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                // On any decoding failure the count falls back to one, so the label still reads
                // "<label> 1" and the raw stored text is never shown.
                clause += " 1"
            }
            clause
        } else if (commandType != null && commandType == 8) {
            try {
                // networkType is used as a plain index into this string array, so its order
                // decides which server name each stored number shows.
                val arr = context.resources.getStringArray(R.array.dns_servers)
                // An index outside dns_servers throws; the exception is caught and clause stays as
                // the plain recordType.
                clause = arr[networkType ?: 0] + " - " + clause
            } catch (e: Exception) {
                e.printStackTrace()
            }
            clause
        } else if (commandType != null && listOf(9, 11, 12, 13, 14).contains(commandType)) {
            try {
                val arr = context.resources.getStringArray(R.array.dns_servers)
                clause = arr[networkType ?: 0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            clause
        } else if (commandType != null && commandType == 10) {
            // Type 10 ignores both recordType and networkType and always shows the fixed reverse
            // IP lookup label.
            ContextCompat.getString(context, R.string.reverse_ip_lookup)
        } else if (commandType != null && commandType == 15) {
            val firstStep = ContextCompat.getString(context, R.string.dmarc_validation)
            // For type 15, networkType 1 appends the default string, giving "<dmarc_validation> -
            // <_default>". A null or any other networkType shows the label alone.
            if (networkType != null && networkType == 1) {
                firstStep + " - " + ContextCompat.getString(
                    context,
                    R.string._default
                )
            } else firstStep
        } else {
            // recordType passes through untouched here, so a null stays null.
            clause
        }
    }

    /**
     * Fills the history list of the given fragment for a single tool, or for every tool in the
     * else branch. In the readMergedData branches the query runs on the calling thread. The
     * adapter's dataset is replaced as a whole before updateAdapterItems is called to refresh the
     * view.
     */
    fun setupDataObserver(fragment: HistoryListFragment, appTool: AppTool) {
        val databases =
            DatabaseDNS.getDataBase(fragment.requireContext())

        Log.i("ToolsHandler", "SetupDataObserver -> AppTool Type:$appTool")

        // The fragment's RecyclerView must already have a HistoryAdapter attached when this method
        // runs; otherwise this cast throws ClassCastException.
        val rv = fragment.binding.rvFragFavorite as RecyclerView
        val historyAdapter = rv.adapter as HistoryAdapter
        // databaseIndex comes from the AppTool. The DNS-family queries bind it as the commandType
        // filter, and the MAC branches pass it to the functionalities lookup.
        val databaseIndex = appTool.databaseIndex

        when (appTool) {
            AppTool.DNS_PROPAGATION -> {
                // Propagation history comes from a dedicated functionalities call rather than a
                // raw query, so no ORDER BY is applied here.
                val allData = databases.getFunctionalities().getPropagationHistoryData()

                historyAdapter.dataset = allData
                fragment.updateAdapterItems()
            }
            AppTool.PING_HOST -> {
                val functionalities = databases.getFunctionalities()
                // The second argument to acquire is the number of "?" placeholders, so 0 matches a
                // query without any. readMergedData releases the query object, so it must not be
                // reused afterwards. ORDER BY timeStamp DESC puts the newest rows first.
                val query = RoomSQLiteQuery.acquire("Select * from Ping ORDER BY timeStamp DESC", 0)
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.TRACE_ROUTE_SERVER -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from TraceRoute ORDER BY timeStamp DESC", 0)
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.FIND_OPEN_PORT -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from PortChecking ORDER BY timeStamp DESC", 0)
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }

            AppTool.MAC_ADDRESS_GENERATOR -> {
                val allData = databases.getFunctionalities()
                    .getMACAddressHistoryData(databaseIndex)

                historyAdapter.dataset = allData
                fragment.updateAdapterItems()
            }

            // Uses the same functionalities method as the generator branch; the only input that
            // can differ between the two is the databaseIndex taken from each AppTool.
            AppTool.MAC_ADDRESS_LOOKUP -> {
                        val allData = databases.getFunctionalities()
                            .getMACAddressHistoryData(databaseIndex)

                        Log.i("Testing5555","MacAddressGeneratorDataReceived: ${allData.size}")

                        historyAdapter.dataset = allData
                        fragment.updateAdapterItems()
            }

            AppTool.DNS_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                // Rows in these tables are filtered by commandType, so a row appears only when its
                // stored commandType equals the tool's databaseIndex. The 1 passed to acquire
                // declares the single placeholder.
                val query = RoomSQLiteQuery.acquire("Select * from DNSLookup WHERE commandType =? ORDER BY timeStamp DESC ", 1)
                // Placeholders are 1-based, so index 1 binds the only "?". Without this bind
                // SQLite treats the argument as NULL, and commandType = NULL matches no row.
                query.bindLong(1, databaseIndex.toLong())
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.MX_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from MXLookup WHERE commandType =? ORDER BY timeStamp DESC ", 1)
                query.bindLong(1, databaseIndex.toLong())
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.REVERSE_IP_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from ReverseIPLookup WHERE commandType =? ORDER BY timeStamp DESC ", 1)
                query.bindLong(1, databaseIndex.toLong())
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.NS_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from NSLookup WHERE commandType =? ORDER BY timeStamp DESC ", 1)
                query.bindLong(1, databaseIndex.toLong())
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.CNAME_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from CNAMELookup WHERE commandType =? ORDER BY timeStamp DESC ", 1)
                query.bindLong(1, databaseIndex.toLong())
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.DS_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from DSLookup WHERE commandType =? ORDER BY timeStamp DESC ", 1)
                query.bindLong(1, databaseIndex.toLong())
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.DNSKEY_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from DNSKEYLookup WHERE commandType =? ORDER BY timeStamp DESC ", 1)
                query.bindLong(1, databaseIndex.toLong())
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.DMARC_VALIDATION -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from DMARCValidation WHERE commandType =? ORDER BY timeStamp DESC ", 1)
                query.bindLong(1, databaseIndex.toLong())
                historyAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            else -> {
                val functionalities = databases.getFunctionalities()
                // The combined view merges all thirteen tables with UNION. SQLite requires every
                // SELECT to return the same number of columns, and UNION drops rows that are
                // identical in every column. ORDER BY sorts the whole merged result newest first.
                // The column names come from the first SELECT, which is what readMergedData looks
                // up.
                val query = RoomSQLiteQuery.acquire("Select * from Ping UNION select * from Propagation UNION select * from TraceRoute UNION select * from PortChecking UNION select * from MacAddress UNION select * from DNSLookup UNION select * from MXLookup UNION select * from ReverseIPLookup UNION select * from NSLookup UNION select * from CNAMELookup UNION select * from DSLookup UNION select * from DNSKEYLookup UNION select * from DMARCValidation ORDER BY timeStamp DESC", 0)
                val updatedList = readMergedData(functionalities, query)

                // Rows with uid -1 and commandType -1 mark the slots where an ad is shown
                if (!MainActivity.haveAdFreeSubscription) {
                    // Ad positions are applied in the order the list holds them, and each insert
                    // shifts the later rows. For example, with ten rows and positions 3 and 7, the
                    // first ad lands at index 3 and the list grows to eleven. The second ad then
                    // lands at index 7 of the already grown list.
                    val listOfAdsPositions = Constants.ADS_POSITIONS_IN_LIST
                    listOfAdsPositions.forEach{ ads ->
                        if (updatedList.size > ads.position) {
                            updatedList.add(ads.position,
                                MergedData(
                                    -1,
                                    null,
                                    null,
                                    null,
                                    ads.adID,
                                    -1
                                ))
                        }
                    }
                }
                // The list passed to the adapter holds the placeholder rows alongside the real
                // history rows.
                historyAdapter.dataset = updatedList

                fragment.updateAdapterItems()
            }
        }
    }

    /**
     * Favorite counterpart of setupDataObserver, with the same branching by AppTool but reading
     * the Favorite tables. The fragment's RecyclerView must carry a HistoryFavoriteAdapter, or the
     * cast below throws.
     */
    fun setupFavoriteDataObserver(
        fragment: HistoryFavoriteListFragment,
        appTool: AppTool
    ) {
        val databases = DatabaseDNS.getDataBase(fragment.requireContext())
        Log.i("ToolsHandler", "SetupDataObserver -> AppTool Type:$appTool")
        val rv = fragment.binding.rvFragFavorite as RecyclerView
        val favoriteAdapter = rv.adapter as HistoryFavoriteAdapter
        val databaseIndex = appTool.databaseIndex

        when (appTool) {
            AppTool.DNS_PROPAGATION -> {
                val functionalities = databases.getFunctionalities()
                // Unlike on the history side, propagation favorites are read with a raw query
                // sorted newest first.
                val query = RoomSQLiteQuery.acquire("Select * from PropagationFavorite ORDER BY timeStamp DESC", 0)
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.PING_HOST -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from PingFavorite ORDER BY timeStamp DESC", 0)
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.TRACE_ROUTE_SERVER -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from TraceRouteFavorite ORDER BY timeStamp DESC", 0)
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.FIND_OPEN_PORT -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from PortCheckingFavorite ORDER BY timeStamp DESC", 0)
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.DNS_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from DNSLookupFavorite WHERE commandType =? ORDER BY timeStamp DESC", 1)
                query.bindLong(1, databaseIndex.toLong())
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            // Both MAC tools read favorites through getMACAddressFavoriteHistoryData with their
            // own databaseIndex, matching the pattern on the history side.
            AppTool.MAC_ADDRESS_GENERATOR -> {
                favoriteAdapter.dataset = databases.getFunctionalities()
                    .getMACAddressFavoriteHistoryData(databaseIndex)
                fragment.updateAdapterItems()
            }
            AppTool.MAC_ADDRESS_LOOKUP -> {
                favoriteAdapter.dataset = databases.getFunctionalities()
                    .getMACAddressFavoriteHistoryData(databaseIndex)
                fragment.updateAdapterItems()
            }
            AppTool.MX_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from MXLookupFavorite WHERE commandType =? ORDER BY timeStamp DESC", 1)
                query.bindLong(1, databaseIndex.toLong())
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.REVERSE_IP_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from ReverseIPLookupFavorite WHERE commandType =? ORDER BY timeStamp DESC", 1)
                query.bindLong(1, databaseIndex.toLong())
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.NS_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from NSLookupFavorite WHERE commandType =? ORDER BY timeStamp DESC", 1)
                query.bindLong(1, databaseIndex.toLong())
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.CNAME_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from CNAMELookupFavorite WHERE commandType =? ORDER BY timeStamp DESC", 1)
                query.bindLong(1, databaseIndex.toLong())
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.DS_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from DSLookupFavorite WHERE commandType =? ORDER BY timeStamp DESC", 1)
                query.bindLong(1, databaseIndex.toLong())
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.DNSKEY_LOOKUP -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from DNSKEYLookupFavorite WHERE commandType =? ORDER BY timeStamp DESC", 1)
                query.bindLong(1, databaseIndex.toLong())
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            AppTool.DMARC_VALIDATION -> {
                val functionalities = databases.getFunctionalities()
                val query = RoomSQLiteQuery.acquire("Select * from DMARCValidationFavorite WHERE commandType =? ORDER BY timeStamp DESC", 1)
                query.bindLong(1, databaseIndex.toLong())
                favoriteAdapter.dataset = readMergedData(functionalities, query)
                fragment.updateAdapterItems()
            }
            else -> {
                // The combined favorites list comes from a functionalities method here, not from a
                // UNION query. The ad splicing below calls add on whatever that method returns.
                val updatedList = databases.getFunctionalities().getFavoriteHistoryData()

                // Rows with uid -1 and commandType -1 mark the slots where an ad is shown
                if (!MainActivity.haveAdFreeSubscription) {
                    val listOfAdsPositions = Constants.ADS_POSITIONS_IN_LIST
                    listOfAdsPositions.forEach{ ads ->
                        if (updatedList.size > ads.position) {
                            updatedList.add(ads.position,
                                MergedData(
                                    -1,
                                    null,
                                    null,
                                    null,
                                    ads.adID,
                                    -1
                                ))
                        }
                    }
                }

                favoriteAdapter.dataset = updatedList
                fragment.updateAdapterItems()
            }
        }
    }

    /**
     * Deletes one favorite, choosing the table from mergedData.commandType: 0 propagation, 1 ping,
     * 2 trace route, 3 port checking, 4 and 5 MAC address, 8 DNS, 9 MX, 10 reverse IP, 11 NS, 12
     * CNAME, 13 DS, 14 DNSKEY, 15 DMARC. Any other value, such as 6, 7 or the -1 of an ad
     * placeholder row, matches no branch and deletes nothing. No list is refreshed here.
     */
    fun deleteItemFromFavorite(fragment: Fragment, mergedData: MergedData) {
        val databases =
            DatabaseDNS.getDataBase(fragment.requireContext())
        val commandType = mergedData.commandType

        // A row without a commandType cannot be routed to a table, so it is left in place.
        if (commandType == null) {
            return
        }
        when (commandType) {
            1 -> {
                val functionalities = databases.getFunctionalities()
                // The entity is rebuilt from all six MergedData fields, so the typed deletion
                // adapter receives an object of the class it handles.
                val favorite = PingFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                // The deletion adapter runs inside deleteInTransaction, so an exception thrown
                // from handle rolls the transaction back.
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfPingFavorite.handle(favorite)
                }
            }
            2 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = TraceRouteFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfTraceRouteFavorite.handle(favorite)
                }
            }
            3 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = PortCheckingFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfPortCheckingFavorite.handle(favorite)
                }
            }
            4 -> {


                // MAC favorites go through deleteMACAddressFVTToolRecord rather than
                // deleteInTransaction, so any transaction around this delete is left to that
                // method. Types 4 and 5 build the same MacAddressFavorite.
                databases.getFunctionalities().deleteMACAddressFVTToolRecord(
                        MacAddressFavorite(
                                uid = mergedData.uid,
                                query = mergedData.query,
                                timeStamp = mergedData.timeStamp,
                                recordType = mergedData.recordType,
                                networkType = mergedData.networkType,
                                commandType = mergedData.commandType
                        )
                )


            }
            5 -> {


                databases.getFunctionalities().deleteMACAddressFVTToolRecord(
                        MacAddressFavorite(
                                uid = mergedData.uid,
                                query = mergedData.query,
                                timeStamp = mergedData.timeStamp,
                                recordType = mergedData.recordType,
                                networkType = mergedData.networkType,
                                commandType = mergedData.commandType
                        )
                )


            }

            8 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = DNSLookupFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfDNSLookupFavorite.handle(favorite)
                }
            }
            9 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = MXLookupFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfMXLookupFavorite.handle(favorite)
                }
            }
            10 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = ReverseIPLookupFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfReverseIPLookupFavorite.handle(favorite)
                }
            }
            11 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = NSLookupFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfNSLookupFavorite.handle(favorite)
                }
            }
            12 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = CNAMELookupFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfCNAMELookupFavorite.handle(favorite)
                }
            }
            13 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = DSLookupFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfDSLookupFavorite.handle(favorite)
                }
            }
            0 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = PropagationFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfPropagationFavorite.handle(favorite)
                }
            }
            14 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = DNSKEYLookupFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfDNSKEYLookupFavorite.handle(favorite)
                }
            }
            15 -> {
                val functionalities = databases.getFunctionalities()
                val favorite = DMARCValidationFavorite(
                        uid = mergedData.uid,
                        query = mergedData.query,
                        timeStamp = mergedData.timeStamp,
                        recordType = mergedData.recordType,
                        networkType = mergedData.networkType,
                        commandType = mergedData.commandType
                )
                deleteInTransaction(functionalities) {
                    functionalities.__deletionAdapterOfDMARCValidationFavorite.handle(favorite)
                }
            }
        }
    }

    // Runs a deletion on the Room database inside a transaction.
    private fun deleteInTransaction(functionalities: DatabasesFunctionalities_Impl, deletion: () -> Unit) {
        // Takes the RoomDatabase that backs functionalities, so the transaction is opened on the
        // same database the deletion adapters write to.
        val database: RoomDatabase = functionalities.__db
        // Throws when called from inside one of Room's suspending transactions, before any
        // blocking transaction is opened.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            deletion()
            // setTransactionSuccessful is reached only when deletion returns normally. If deletion
            // throws, the changes are rolled back and the exception propagates to the caller.
            database.setTransactionSuccessful()
        } finally {
            // endTransaction runs in finally, so the transaction is always closed and commits only
            // when marked successful.
            database.endTransaction()
        }
    }

    // Runs a history or favorite query and maps every row to MergedData.
    private fun readMergedData(
        functionalities: DatabasesFunctionalities_Impl,
        query: RoomSQLiteQuery
    ): ArrayList<Any> {
        val database: RoomDatabase = functionalities.__db
        // Performs the same suspending-transaction check as deleteInTransaction before reading.
        database.assertNotSuspendingTransaction()
        // Runs the query directly and returns an open cursor; all rows are then read on the
        // calling thread.
        val cursor: Cursor = database.query(query)
        try {
            // Column positions are resolved once by name before the loop. Every query passed in
            // must therefore return columns named uid, query, timeStamp, recordType, networkType
            // and commandType, in any order.
            val uidIndex = Util.getColumnIndexOrThrow(cursor, "uid")
            val queryIndex = Util.getColumnIndexOrThrow(cursor, "query")
            val timeStampIndex = Util.getColumnIndexOrThrow(cursor, "timeStamp")
            val recordTypeIndex = Util.getColumnIndexOrThrow(cursor, "recordType")
            val networkTypeIndex = Util.getColumnIndexOrThrow(cursor, "networkType")
            val commandTypeIndex = Util.getColumnIndexOrThrow(cursor, "commandType")
            // The capacity is preset to the row count, so the list does not grow while it fills.
            // It is returned as a mutable ArrayList<Any>, which lets the setup methods insert ad
            // placeholder rows afterwards.
            val list = ArrayList<Any>(cursor.count)
            // The cursor starts before the first row, so an empty result skips the loop and yields
            // an empty list.
            while (cursor.moveToNext()) {
                // Every column except uid is checked with isNull first, so SQL NULLs become Kotlin
                // nulls rather than zero values; uid is read directly as an int.
                list.add(
                    MergedData(
                        cursor.getInt(uidIndex),
                        if (cursor.isNull(queryIndex)) null else cursor.getString(queryIndex),
                        if (cursor.isNull(timeStampIndex)) null else cursor.getLong(timeStampIndex),
                        if (cursor.isNull(recordTypeIndex)) null else cursor.getString(recordTypeIndex),
                        if (cursor.isNull(networkTypeIndex)) null else cursor.getInt(networkTypeIndex),
                        if (cursor.isNull(commandTypeIndex)) null else cursor.getInt(commandTypeIndex)
                    )
                )
            }
            return list
        } finally {
            // Closing the cursor and releasing the query both happen in finally, so they run even
            // when a column lookup or a read throws.
            cursor.close()
            // release returns the query object to Room's pool, so callers must not touch it after
            // readMergedData returns.
            query.release()
        }
    }
}
