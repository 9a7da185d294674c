/*
 * Shows the saved history for one AppTool in a RecyclerView backed by a HistoryAdapter. After each
 * resume, a 250 ms delayed task, skipped if onPause has cleared isAlive, hands this fragment to
 * ToolsHandler.setupDataObserver. updateAdapterItems then swaps the loading view for the list,
 * shows the empty message when there are no items, and rebinds the rows. clearHistory deletes
 * every row of thirteen history tables in one transaction, then runs the observer setup again and
 * redraws the list.
 */
package org.cymevio.apq.fragments.subFragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ViewOrScanStarter

import org.cymevio.apq.R
import org.cymevio.apq.adapters.HistoryAdapter
import org.cymevio.apq.constants.ToolsHandler
import org.cymevio.apq.databases.DatabaseDNS
import org.cymevio.apq.databinding.FragmentHistoryListBinding
import org.cymevio.apq.enums.AppTool

class HistoryListFragment(val appTool: AppTool = AppTool.COMPLETE_HISTORY) :
    Fragment() {
    lateinit var binding: FragmentHistoryListBinding
    /**
     * Guards the delayed observer setup: set true in onViewCreated and onResume, false in onPause.
     */
    var isAlive: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryListBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onPause() {
        super.onPause()
        isAlive = false
    }

    override fun onResume() {
        super.onResume()
        isAlive = true
        // Waits 250 ms on the main looper. If a pause lands inside that window, isAlive is false
        // when the task runs and setupDataObserver is not called.
        Handler(Looper.myLooper()!!).postDelayed({
            if (!isAlive) return@postDelayed
            ToolsHandler.getInstance().setupDataObserver(this, appTool)
        }, 250)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvFragFavorite.text = resources.getString(R.string.no_recent_items_yet)
        isAlive = true
        // The adapter gets this fragment and the tool directly through its constructor; its
        // dataset is what updateAdapterItems measures.
        val historyAdapter = HistoryAdapter(this@HistoryListFragment, appTool)
        (binding.rvFragFavorite as RecyclerView).adapter = historyAdapter
    }

    /**
     * Deletes the whole history (the clear-and-delete list's button).
     */
    fun clearHistory() {
        val database = DatabaseDNS.getDataBase(requireContext())
        // Room's runInTransaction commits all the deletes together; if any execSQL throws, the
        // transaction rolls back and the exception propagates.
        database.runInTransaction {
            // The tables the whole history lists; the favourites stay.
            listOf("Ping", "Propagation", "TraceRoute", "PortChecking", "MacAddress", "DNSLookup", "MXLookup",
                "ReverseIPLookup", "NSLookup", "CNAMELookup", "DSLookup", "DNSKEYLookup", "DMARCValidation")
                .forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        }
        // Setting up the observer again lets the list reload from the now empty tables;
        // notifyDataSetChanged then redraws every row at once.
        ToolsHandler.getInstance().setupDataObserver(this, appTool)
        (binding.rvFragFavorite as RecyclerView).adapter!!.notifyDataSetChanged()
    }

    fun updateAdapterItems() {
        // Only the first call gets past this check; once the loading view is gone and the list is
        // visible, the block is skipped.
        if (((binding.incFragListLoading as ViewOrScanStarter).target as LinearLayout).visibility == View.VISIBLE || binding.llFragList.visibility == View.GONE) {
            ((binding.incFragListLoading as ViewOrScanStarter).target as LinearLayout).visibility = View.GONE
            binding.llFragList.visibility = View.VISIBLE
        }
        // A size of zero, for example right after clearHistory, brings up the no-recent-items
        // message set in onViewCreated.
        if (((binding.rvFragFavorite as RecyclerView).adapter as HistoryAdapter).dataset.size <= 0)
            binding.tvFragFavorite.visibility = View.VISIBLE
        else
            binding.tvFragFavorite.visibility = View.GONE
        val historyAdapter = (binding.rvFragFavorite as RecyclerView).adapter as HistoryAdapter
        // Reports a change to existing positions only, with no inserts or removals, so the
        // adapter's item count is read again only when the RecyclerView next lays out.
        historyAdapter.notifyItemRangeChanged(0, historyAdapter.dataset.size)
    }
}
