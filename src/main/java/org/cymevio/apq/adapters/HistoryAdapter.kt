/*
 * Lists saved query rows, either for one tool or for the complete history, and turns taps on them
 * into navigation, deletion or favourite changes. The adapter keeps the rows in dataset and passes
 * each MergedData to a MyViewHolder through setData, or to MyViewHolderAd when a complete-history
 * row is an ad placeholder. A star tap reads the favourites list from DatabaseDNS and either
 * writes a copy of the row into the favourites table that matches its commandType, or passes the
 * row to ToolsHandler for removal. It then notifies the adapter so the row rebinds and shows its
 * new star state. A row tap first goes through the interstitial ad step and then calls
 * redirectToToolPageByData.
 */
package org.cymevio.apq.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.FavoriteCheck
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import org.cymevio.apq.extensions.redirectToToolPageByData
import org.cymevio.apq.MyApplication
import org.cymevio.apq.R
import org.cymevio.apq.ads.AdmobAdsUtils
import org.cymevio.apq.constants.ToolsHandler
import org.cymevio.apq.databases.DatabaseDNS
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
import org.cymevio.apq.databinding.DialogFeedbackBinding
import org.cymevio.apq.databinding.TemplateHistoryItemBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.HistoryFragment
import org.cymevio.apq.fragments.subFragments.HistoryListFragment

/**
 * fragment supplies the context, activity, resources and clearHistory callback for every holder.
 * appTool sets how the adapter behaves: CLEAR_AND_DELETE_DEVICE turns off row navigation and makes
 * delete clear everything, COMPLETE_HISTORY enables ad rows and per-row tool lookup, and any other
 * tool sends each row to that tool's page.
 */
class HistoryAdapter(val fragment: HistoryListFragment, val appTool: AppTool) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Log tag for the message written when a favourite is removed.
     */
    val tag = "HistoryAdapter"

    /**
     * Every element must be a MergedData, because getItemViewType, onBindViewHolder and
     * deleteFavoriteItem all cast it without checking. The cast in onBindViewHolder happens before
     * its try, so a row of another type throws out of binding.
     */
    var dataset = mutableListOf<Any>()


    /**
     * The binding's rootView is the row root, cast to CardView; the tvHistoryQuery, tvHistoryType,
     * imgHistoryTool, imgHistoryStar, rlHistoryDelete and rlHistoryStar views are cast to the types used below.
     */
    class MyViewHolder(private val adapter: HistoryAdapter, val binding: TemplateHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.rootView as CardView) {
        // Set by setData on every bind. The listeners made in init read it when they are clicked,
        // so they always act on the row most recently bound to this holder.
        lateinit var mergedData: MergedData

        // The listeners are attached once per holder and never replaced here, so they cannot
        // capture row data. They resolve the row through mergedData or adapterPosition when the
        // click happens.
        init {
            val clickListener = View.OnClickListener {
                // In the clear-and-delete list, tapping a row does nothing; only its delete button
                // acts.
                if (adapter.appTool == AppTool.CLEAR_AND_DELETE_DEVICE) {
                    return@OnClickListener
                }
                // The complete history mixes tools, so the target page comes from the row's own
                // commandType. When that is null, the adapter's databaseIndex is used instead.
                if (adapter.appTool == AppTool.COMPLETE_HISTORY) {
                    showInterstitialAd {
                        val tool = AppTool.fromDatabaseIndex(
                            mergedData.commandType ?: adapter.appTool.databaseIndex
                        )
                        // If fromDatabaseIndex finds no tool for the index, the ad step still runs
                        // but nothing opens afterwards.
                        if (tool != null) {redirectToToolPageByData(
                            tool,
                            adapter.fragment.requireActivity(),
                            mergedData)
                        }
                    }
                } else {
                    // A single-tool list always opens its own tool's page with the tapped row's
                    // data, whatever the row's commandType is.
                    showInterstitialAd {
                        redirectToToolPageByData(
                            adapter.appTool,
                            adapter.fragment.requireActivity(),
                            mergedData
                        )
                    }
                }
            }
            (binding.cvHistoryItem as CardView).setOnClickListener(clickListener)

            (binding.rlHistoryDelete as RelativeLayout).setOnClickListener { v ->
                if (adapter.appTool == AppTool.CLEAR_AND_DELETE_DEVICE) {
                    // In this mode the delete button clears the whole history through the fragment
                    // and never touches the favourites of a single row.
                    adapter.fragment.clearHistory()
                    return@setOnClickListener
                }
                // adapterPosition is read at click time, so it follows moves made since binding.
                // The star listeners in setData use the bind-time pos instead.
                deleteFavoriteItem(adapterPosition)
            }

        }

        // Removes the favourite for the row at the given index and redraws that row. Callers pass
        // either the current adapterPosition or the position captured at bind time.
        fun deleteFavoriteItem(adapterPosition: Int) {
            // Any failure, including a bad index or a bad cast, is caught here and answered by
            // redrawing every row rather than by crashing.
            try {
                // Only the upper bound is checked. RecyclerView.NO_POSITION (-1) passes this
                // check, the list access then throws, and the catch below redraws all rows.
                if (adapterPosition < adapter.dataset.size) {
                    val data = adapter.dataset[adapterPosition] as MergedData
                    Log.i(
                        adapter.tag,
                        ("Removing item " +
                                "from position " + adapterPosition + " {" + data.query + "," + data.recordType +
                                "," + data.networkType + "}")
                    )
                    // The row is handed over together with the fragment. The adapter does not take
                    // the row out of dataset itself; the notify below makes setData run again and
                    // re-read the favourite state.
                    ToolsHandler.getInstance().deleteItemFromFavorite(
                        adapter.fragment,
                        data
                    )
                    // The rebind recomputes the star: once the row is no longer in
                    // favoriteHistoryData, it shows the hollow star again and gets the add
                    // listener.
                    adapter.notifyItemChanged(adapterPosition)
                    // id 3 is the "removed from favourites" message in showSnackBar.
                    showSnackBar(3)
                }

            } catch (e: Throwable) {
                e.printStackTrace()
                val size = adapter.dataset.size
                // This marks positions 0 through size-1 as changed. For example, with 12 rows, all
                // 12 rebind.
                adapter.notifyItemRangeChanged(0, size)

            }
        }


        // Fills the query and type text, picks the tool icon and its tint, and sets the star's
        // look and tap behaviour from the favourites list. It runs on every bind, so it resets
        // state left over from the holder's previous row.
        fun setData(mergedData: MergedData) {
            this.mergedData = mergedData
            val binding = binding
            (binding.tvHistoryQuery as TextView).text = mergedData.query
            (binding.tvHistoryType as TextView).text = ToolsHandler.getInstance().recordTypeForHistoryItem(adapter.fragment.requireContext(),mergedData) ?: ""
            (binding.imgHistoryTool as ImageView).setImageResource(
                (AppTool.fromDatabaseIndex(mergedData.commandType ?: 0)
                    ?: AppTool.DNS_PROPAGATION).icon
            )
            (binding.imgHistoryTool as ImageView).imageTintList = ContextCompat.getColorStateList(
                adapter.fragment.requireContext(),
                (AppTool.fromDatabaseIndex(mergedData.commandType ?: 0)
                    ?: AppTool.DNS_PROPAGATION).iconColor
            )

            // This position is captured at bind time. The star listeners below delete at this
            // index rather than the one valid at click time, and a rebind refreshes it.
            val pos = adapterPosition

            // Whether the star looks filled is decided at bind time by looking the row up in the
            // current favourites list. Each branch below installs a different listener, which
            // makes the star's tap follow what it shows.
            if (!FavoriteCheck.containItem(DatabaseDNS.getDataBase(adapter.fragment.requireContext()).functionalities.favoriteHistoryData, mergedData)) {

                (binding.imgHistoryStar as ImageView).setImageDrawable(
                    adapter.fragment.requireContext().getDrawable(R.drawable.ic_baseline_star_outline2)
                )
                (binding.imgHistoryStar as ImageView).setColorFilter(adapter.fragment.requireContext().getColor(R.color.gray2))

                (binding.rlHistoryStar as RelativeLayout).setOnClickListener { v ->
                    val favoriteHistoryData =
                        DatabaseDNS.getDataBase(adapter.fragment.requireContext()).functionalities.favoriteHistoryData
                    // The list is checked again at tap time because favourites may have changed
                    // since binding without this row being rebound.
                    val alreadyFavorite = FavoriteCheck.containItem(
                        favoriteHistoryData,
                        mergedData
                    )
                    if (!alreadyFavorite) {
                        val favoriteRecordsSize = favoriteHistoryData.size
                        // If the count has already reached the limit, nothing is written. For
                        // example, with a limit of 50 and 50 stored favourites, the tap only shows
                        // the limit message.
                        if (favoriteRecordsSize >= HistoryFragment.favoriteMaximumRecords) {
                            showSnackBar(0)
                        } else {
                            ToolsHandler.getInstance()
                            val dataBase = DatabaseDNS.getDataBase(adapter.fragment.requireContext())
                            // Store the item in the favorites table of its tool
                            when (mergedData.commandType) {
                                // commandType 0 is written to the PropagationFavorite table. Every
                                // numbered branch copies the same six fields of the row into its
                                // table's entity, so uid, query, timestamp, record type, network
                                // type and command type carry over unchanged.
                                0 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = PropagationFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    // This is Room's check that no coroutine transaction is active
                                    // on this thread. It is done before the blocking transaction
                                    // begins.
                                    database.assertNotSuspendingTransaction()
                                    // The insert is only committed if setTransactionSuccessful is
                                    // reached. If insert throws, endTransaction in the finally
                                    // block rolls it back and the exception leaves the listener.
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfPropagationFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 1 goes to the ping favourites table, with the same
                                // begin, mark-successful and end sequence.
                                1 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = PingFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfPingFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 2 goes to the trace-route favourites table.
                                2 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = TraceRouteFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfTraceRouteFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 3 goes to the port-checking favourites table.
                                3 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = PortCheckingFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfPortCheckingFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // Both command types 4 and 5 are stored as a MacAddressFavorite.
                                // They go through the DAO method insertMACAddressFVTToolRecord
                                // rather than an explicit transaction written here.
                                4, 5 -> {
                                    val functionalities = dataBase.functionalities
                                    functionalities.insertMACAddressFVTToolRecord(
                                        MacAddressFavorite(
                                            mergedData.uid, mergedData.query, mergedData.timeStamp,
                                            mergedData.recordType, mergedData.networkType, mergedData.commandType
                                        )
                                    )
                                }
                                // commandType 8 goes to the DNS lookup favourites table. Types 6
                                // and 7 have no branch, so they reach else and nothing is stored.
                                8 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = DNSLookupFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfDNSLookupFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 9 goes to the MX lookup favourites table.
                                9 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = MXLookupFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfMXLookupFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 10 goes to the reverse-IP lookup favourites table.
                                10 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = ReverseIPLookupFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfReverseIPLookupFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 11 goes to the NS lookup favourites table.
                                11 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = NSLookupFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfNSLookupFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 12 goes to the CNAME lookup favourites table.
                                12 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = CNAMELookupFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfCNAMELookupFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 13 goes to the DS lookup favourites table.
                                13 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = DSLookupFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfDSLookupFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 14 goes to the DNSKEY lookup favourites table.
                                14 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = DNSKEYLookupFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfDNSKEYLookupFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // commandType 15 goes to the DMARC validation favourites table.
                                15 -> {
                                    val functionalities = dataBase.functionalities
                                    val favorite = DMARCValidationFavorite(
                                        mergedData.uid, mergedData.query, mergedData.timeStamp,
                                        mergedData.recordType, mergedData.networkType, mergedData.commandType
                                    )
                                    val database = functionalities.__db
                                    database.assertNotSuspendingTransaction()
                                    database.beginTransaction()
                                    try {
                                        functionalities.__insertionAdapterOfDMARCValidationFavorite.insert(favorite)
                                        database.setTransactionSuccessful()
                                    } finally {
                                        database.endTransaction()
                                    }
                                }
                                // A row of no tool with a favourites table adds nothing.
                                else -> return@setOnClickListener
                            }
                            // This is reached only after a numbered branch has finished its
                            // insert, because the else branch has already returned. So the "added"
                            // message never appears when nothing was stored.
                            showSnackBar(1)
                            (binding.imgHistoryStar as ImageView).setColorFilter(adapter.fragment.requireContext().getColor(R.color.star_color))
                            // The star is tinted at once for feedback, and then the row rebinds.
                            // setData sees the row in favourites and swaps in the filled icon and
                            // the remove listener.
                            adapter.notifyItemChanged(adapterPosition)
                        }
                    } else {
                        // The hollow star can be stale. If the row became a favourite after
                        // binding, this tap removes it instead of adding a duplicate.
                        deleteFavoriteItem(pos)
                    }

                }
            } else {
                (binding.imgHistoryStar as ImageView).setImageDrawable(
                    adapter.fragment.requireContext().getDrawable(R.drawable.ic_baseline_star_filled)
                )
                (binding.imgHistoryStar as ImageView).setColorFilter(adapter.fragment.requireContext().getColor(R.color.star_color))
                (binding.rlHistoryStar as RelativeLayout).setOnClickListener {
                    // A filled star always removes. deleteFavoriteItem redraws the row, which
                    // brings back the hollow star and the add listener.
                    deleteFavoriteItem(pos)
                }
            }

        }

        // Hands the activity to MyApplication's interstitial helper. The navigation passed in runs
        // only from the callback that helper invokes, so it never runs directly here.
        fun showInterstitialAd(function: () -> Unit) {
            (adapter.fragment.requireActivity()
                .application as MyApplication).showInterstitialAdIfAvailable(adapter.fragment.requireActivity()) {
                function()
            }
        }

        // Shows a short message over the activity's content view. id 0 means the favourites limit
        // was reached, 1 means the item was added, 2 means it is already a favourite and 3 means
        // it was removed. Any other id shows nothing. Every case sets the same text colour and a
        // case-specific background tint.
        fun showSnackBar(id: Int) {
            when (id) {
                0 -> {
                    // The message joins two strings around the limit with spaces. With a limit of
                    // 50, it reads as the error string, then "50", then the items-in-favourites
                    // string.
                    val snackbar = Snackbar.make(
                        adapter.fragment.requireActivity().findViewById(android.R.id.content),
                        adapter.fragment.resources.getString(R.string.error_you_can_add_max) + " " + HistoryFragment.favoriteMaximumRecords + " " + adapter.fragment.resources.getString(
                            R.string.items_in_favorites
                        ), Snackbar.LENGTH_SHORT
                    )
                    val textColor = Color.parseColor("#ffffff")

                    // This relies on the Material Snackbar layout, where the first child of the
                    // snackbar view is a SnackbarContentLayout. Its messageView is the TextView
                    // whose colour is changed.
                    val snackBarView = snackbar.view as ViewGroup
                    val textView =
                        (snackBarView.getChildAt(0) as SnackbarContentLayout).messageView
                    textView.setTextColor(textColor)
                    // The tint is set on the snackbar view itself, so it replaces the default
                    // background colour for this message only.
                    snackBarView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#ff345d"))

                    snackbar.show()

                }
                // Confirms that an item was added. Its tint differs from the tint used by the
                // error and removal messages.
                1 -> {
                    val snackbar = Snackbar.make(
                        adapter.fragment.requireActivity().findViewById(android.R.id.content),
                        adapter.fragment.resources.getString(R.string.item_added_to_favorite), Snackbar.LENGTH_SHORT
                    )
                    val textColor = Color.parseColor("#ffffff")

                    val snackBarView = snackbar.view as ViewGroup
                    val textView =
                        (snackBarView.getChildAt(0) as SnackbarContentLayout).messageView
                    textView.setTextColor(textColor)
                    snackBarView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#FF017200"))

                    snackbar.show()
                }
                // Confirms that an item was removed. It uses the same tint as the limit error.
                3 -> {
                    val snackbar = Snackbar.make(
                        adapter.fragment.requireActivity().findViewById(android.R.id.content),
                        adapter.fragment.resources.getString(R.string.item_removed_from_favorite), Snackbar.LENGTH_SHORT
                    )
                    val textColor = Color.parseColor("#ffffff")

                    val snackBarView = snackbar.view as ViewGroup
                    val textView =
                        (snackBarView.getChildAt(0) as SnackbarContentLayout).messageView
                    textView.setTextColor(textColor)
                    snackBarView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#ff345d"))

                    snackbar.show()
                }
                // Says the item is already a favourite. The star listeners in this adapter call
                // ids 0, 1 and 3.
                2 -> {
                    val snackbar = Snackbar.make(
                        adapter.fragment.requireActivity().findViewById(android.R.id.content),
                        adapter.fragment.resources.getString(R.string.you_already_have_this_item_in_favorite), Snackbar.LENGTH_SHORT
                    )
                    val textColor = Color.parseColor("#ffffff")

                    val snackBarView = snackbar.view as ViewGroup
                    val textView =
                        (snackBarView.getChildAt(0) as SnackbarContentLayout).messageView
                    textView.setTextColor(textColor)
                    snackBarView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#ff345d"))

                    snackbar.show()
                }
            }
        }
    }

    // Now Ad Holder
    class MyViewHolderAd(val adapter: HistoryAdapter, val binding: DialogFeedbackBinding)
        : RecyclerView.ViewHolder(binding.btnSubmit as CardView) {
        /**
         * The ad row reuses the feedback dialog binding: btnSubmit is the CardView that acts as
         * the row root and is handed to the loader, and etFeedback is the FrameLayout the native
         * ad is placed into.
         */
        fun loadAD(mergedData: MergedData) {
            // The ad row carries its ad unit's string in networkType; the card hides when no ad comes.
            AdmobAdsUtils.getInstance().loadNativeAdHomeFragment(adapter.fragment.requireContext(),
                binding.etFeedback as FrameLayout, mergedData.networkType ?: return, binding.btnSubmit as CardView)
        }
    }


    /**
     * Ad placeholder rows count as items, so they take positions in the list like normal rows.
     */
    override fun getItemCount(): Int {
        return dataset.size
    }

    /**
     * Returns 1 for an ad placeholder and 0 for a normal history row. onCreateViewHolder and
     * onBindViewHolder both rely on these two values.
     */
    override fun getItemViewType(position: Int): Int {
        // Ad rows exist only in the complete history. Every other tool returns 0 straight away
        // without casting the element.
        if (appTool == AppTool.COMPLETE_HISTORY) {
            val element = dataset[position] as MergedData
            // A placeholder is a MergedData whose uid is -1 and whose query is null. For example,
            // a row with uid -1 and query "example.com" still counts as a normal row.
            if (element.uid == -1 && element.query == null) {
                return 1
            }
        } else  return 0
        return 0
    }

    /**
     * The view type of the holder picks the bind path. Errors inside the try, such as a holder of
     * the wrong class, are logged, and the row is left as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = dataset[position] as MergedData
        try {
            // holder.itemViewType is the type the holder was created with. It matches
            // getItemViewType for this position, so the cast below matches the holder's class.
            if (holder.itemViewType == 1) {
                (holder as MyViewHolderAd).loadAD(element)

            } else {
                (holder as MyViewHolder).setData(element)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Type 1 makes an ad holder from the feedback dialog layout. Every other type makes a history
     * row holder. The inflater comes from the fragment's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            MyViewHolderAd(this,
                DialogFeedbackBinding.inflate(LayoutInflater.from(fragment.context), parent))
        } else {
            MyViewHolder(this ,
                TemplateHistoryItemBinding.inflate(LayoutInflater.from(fragment.context), parent)
            )
        }
    }
}
