/*
 * Reacts to tab switches on the History screen by asking HistoryFragment to open a new list
 * fragment, and both tabs list COMPLETE_HISTORY.
 */
package org.cymevio.apq.fragments

import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.subFragments.HistoryFavoriteListFragment
import org.cymevio.apq.fragments.subFragments.HistoryListFragment
import org.cymevio.apq.views.MyTabsListener

/**
 * Switches the History tab between the whole history (tab 0) and the favourites (tab 1).
 */
class HistoryTabsListener(val kind: Int, private val fragment: HistoryFragment) : MyTabsListener {
    override fun onTabChanged(position: Int) {
        // Any position other than 0 opens the favourites list, including a negative one or 2 and
        // above.
        if (position == 0) {
            fragment.openFragment(HistoryListFragment(AppTool.COMPLETE_HISTORY))
        } else {
            fragment.openFragment(HistoryFavoriteListFragment(AppTool.COMPLETE_HISTORY))
        }
    }
}
