/*
 * Builds the history screen: it creates its view binding by hand, then shows a complete-history
 * list inside a frame and hooks the tab control to a listener. Each resume copies a record limit
 * from the app's default preferences file into a companion field that every instance shares.
 * openFragment swaps child content into that frame with slide animations. binding must be set in
 * onCreateView before onViewCreated or openFragment run.
 */
package org.cymevio.apq.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings

import org.cymevio.apq.R
import org.cymevio.apq.databinding.FragmentHistoryBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.subFragments.HistoryListFragment
import org.cymevio.apq.views.MyTabs

class HistoryFragment : Fragment() {


    lateinit var binding: FragmentHistoryBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false, so the view is returned unattached and the caller adds it to
        // container.
        val view = inflater.inflate(R.layout.fragment_history, container, false)
        // Tracks which required child view is being looked up, for the error message
        var missingId = R.id.flHistory
        val flHistory = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flHistory)
        if (flHistory != null) {
            missingId = R.id.llHistoryHeader
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llHistoryHeader) != null) {
                missingId = R.id.myTabs
                val myTabs = ViewBindings.findChildViewById<MyTabs>(view, R.id.myTabs)
                if (myTabs != null) {
                    // The cast assumes the layout root is a RelativeLayout; llHistoryHeader is
                    // only checked for presence and is not stored in the binding.
                    val rootView = view as RelativeLayout
                    binding = FragmentHistoryBinding(rootView, flHistory, myTabs)
                    return rootView
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        val context: Context = requireActivity()
        // The name packageName + "_preferences" is the file that the default shared preferences
        // use.
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        // The limit is stored as text; non-numeric text makes toInt throw NumberFormatException.
        favoriteMaximumRecords = (sharedPreferences.getString("maxRec2", "300") ?: "300").toInt()
        (sharedPreferences.getString("maxRec", "300") ?: "300").toInt()
    }


    companion object {
        @JvmField
        var favoriteMaximumRecords = 300
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The complete history list is shown again each time the view is created.
        openFragment(HistoryListFragment(AppTool.COMPLETE_HISTORY))

        (binding.myTabs as MyTabs).setOnCheckedChangeListener(HistoryTabsListener(27,this))
    }

    fun openFragment(fragment: Fragment) {
        try {
            if (!isDetached) {
                val fm: FragmentManager = requireActivity().getSupportFragmentManager()
                val ft = fm.beginTransaction()
                // These set the enter, exit, pop-enter and pop-exit animations, in that order.
                ft.setCustomAnimations(
                    R.anim.anim_slide_ltr_in, R.anim.anim_slide_ltr_out,
                    R.anim.anim_slide_rtl_in, R.anim.anim_slide_rtl_out
                )
                // replace removes any fragment already in the frame; commit runs the change
                // asynchronously.
                ft.replace((binding.flHistory as FrameLayout).id, fragment, null)
                ft.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
