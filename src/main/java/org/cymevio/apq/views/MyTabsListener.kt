package org.cymevio.apq.views

/**
 * Told by [MyTabs] which tab the user switched to: 0 the first, 1 the second.
 */
interface MyTabsListener {
    fun onTabChanged(position: Int)
}
