/*
 * Shows one AppTool's favourites in a RecyclerView. onViewCreated installs a
 * HistoryFavoriteAdapter that starts with an empty list and links back to this fragment. After
 * each resume, a 250 ms delayed task hands this fragment and its tool to
 * ToolsHandler.setupFavoriteDataObserver. updateAdapterItems swaps the loading view for the list,
 * toggles the empty message and rebinds the rows. The isAlive flag, cleared in onPause, stops a
 * pending setup from running once the fragment has paused.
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
import org.cymevio.apq.adapters.HistoryFavoriteAdapter
import org.cymevio.apq.constants.ToolsHandler
import org.cymevio.apq.databinding.FragmentHistoryListBinding
import org.cymevio.apq.enums.AppTool

/**
 * appTool selects which favourites the observer and the adapter deal with; with no argument it is
 * AppTool.COMPLETE_HISTORY.
 */
class HistoryFavoriteListFragment(val appTool: AppTool = AppTool.COMPLETE_HISTORY) : Fragment() {
    lateinit var binding: FragmentHistoryListBinding
    /**
     * True from onViewCreated or onResume until onPause; it is read only by the delayed task
     * posted in onResume.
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
        // onResume runs on the main thread, which has a looper, so the !! holds there. For
        // example, resume at 0 ms and pause at 100 ms: at 250 ms the task sees false and skips the
        // setup.
        Handler(Looper.myLooper()!!).postDelayed({
            if (!isAlive) return@postDelayed
            ToolsHandler.getInstance().setupFavoriteDataObserver(this, appTool)
        }, 250)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty-state text is set before any data arrives; updateAdapterItems later decides
        // whether it is shown.
        binding.tvFragFavorite.text = resources.getString(R.string.no_favorites_added_yet)
        isAlive = true
        val dataset = ArrayList<Any>()
        val historyFavoriteAdapter = HistoryFavoriteAdapter().apply {
            this.dataset = dataset
            this.fragment = this@HistoryFavoriteListFragment
            this.appTool = this@HistoryFavoriteListFragment.appTool
        }
        (binding.rvFragFavorite as RecyclerView).adapter = historyFavoriteAdapter
    }

    fun updateAdapterItems() {
        // The first call hides the loading view and shows the list; afterwards the condition is
        // false and this block is skipped.
        if (((binding.incFragListLoading as ViewOrScanStarter).target as LinearLayout).visibility == View.VISIBLE || binding.llFragList.visibility == View.GONE) {
            ((binding.incFragListLoading as ViewOrScanStarter).target as LinearLayout).visibility = View.GONE
            binding.llFragList.visibility = View.VISIBLE
        }
        if (((binding.rvFragFavorite as RecyclerView).adapter as HistoryFavoriteAdapter).dataset.size <= 0)
            binding.tvFragFavorite.visibility = View.VISIBLE
        else
            binding.tvFragFavorite.visibility = View.GONE
        val historyFavoriteAdapter = (binding.rvFragFavorite as RecyclerView).adapter as HistoryFavoriteAdapter
        // Rebinds positions 0 until size; with an empty dataset the range is empty and nothing is
        // rebound.
        historyFavoriteAdapter.notifyItemRangeChanged(0, historyFavoriteAdapter.dataset.size)
    }
}
