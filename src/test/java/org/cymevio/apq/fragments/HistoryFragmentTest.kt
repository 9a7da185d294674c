/*
 * Exercises MainActivity's History tab and a tool's own history list against three rows stored in
 * setup through the same helpers the tools use. Their timestamps of 1000, 2000 and 3000 fix the
 * newest-first order. Each test opens a screen and runs the main looper past the lists' delayed
 * load, then reads view holders straight from the RecyclerView. The shared DatabaseDNS instance
 * and the static favourites cap both outlive the activity, so they are reset after every test.
 */
package org.cymevio.apq.fragments

import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupActivity
import org.cymevio.apq.activities.ping.PingActivity
import org.cymevio.apq.adapters.HistoryAdapter
import org.cymevio.apq.adapters.lookupAdapters.DNSTypesAdapter
import org.cymevio.apq.databases.DatabaseDNS
import org.cymevio.apq.databases.tables.DNSLookup
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.databases.tables.Ping
import org.cymevio.apq.databinding.TemplateHistoryItemBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.subFragments.HistoryListFragment
import org.cymevio.apq.utilities.RoomUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The History tab and the tools' history lists, over rows stored the way the tools store them. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A ping, then a DNS lookup, then a MAC lookup. */
    @Before
    fun storeThreeLookups() {
        // Each row's last argument is its tool's databaseIndex from AppTool; the per-tool history
        // list filters on it, as the last test shows.
        RoomUtil.insertPingData(app, Ping(0, "ping.example.test", 1000L, "127.0.0.1", 0, AppTool.PING_HOST.databaseIndex))
        DatabaseDNS.getDataBase(app).functionalities
            .insertDNSLookupRecord(DNSLookup(0, "example.test", 2000L, "A", 1, AppTool.DNS_LOOKUP.databaseIndex))
        RoomUtil.insertMacAddressData(app, MergedData(0, "00:11:22:33:44:55", 3000L, "Example Vendor", 0, AppTool.MAC_ADDRESS_LOOKUP.databaseIndex))
    }

    @After
    fun closeDatabase() {
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
        // The cap is static and one test lowers it through preferences, so it goes back to 300 for
        // the tests that follow.
        HistoryFragment.favoriteMaximumRecords = 300
    }

    /** Runs what is due, the lists' 250 ms load included. */
    private fun settle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun openHistoryTab(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Child 2 of the bottom bar is the History tab; its list loads on a delay, so settle runs
        // before anything reads it.
        activity.binding.bottomBar.getChildAt(2).performClick()
        settle()
        return activity
    }

    private fun list(activity: AppCompatActivity): RecyclerView = activity.findViewById(R.id.rvFragFavorite)

    private fun row(activity: AppCompatActivity, position: Int): TemplateHistoryItemBinding =
        (list(activity).findViewHolderForAdapterPosition(position) as HistoryAdapter.MyViewHolder).binding

    /**
     * Collects the text of every TextView under a view, depth first, so a message shown anywhere
     * in the window's view tree can be found without knowing its id.
     */
    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun historyListsTheLookupsNewestFirstWithTheirLabelsAndAnAdRow() {
        val activity = openHistoryTab()
        val rv = list(activity)
        // Three lookups plus one ad row make 4 items. The ad row sits at position 2, so the MAC
        // row (3000) and the DNS row (2000) come before it and the ping row (1000) after.
        assertEquals(4, rv.adapter!!.itemCount)
        // Index 1 of dns_servers matches the 1 the DNS row was stored with, and the type label
        // joins that server name with the record type.
        val dnsServer = app.resources.getStringArray(R.array.dns_servers)[1]
        listOf(0 to ("00:11:22:33:44:55" to "Example Vendor"), 1 to ("example.test" to "$dnsServer - A"),
            3 to ("ping.example.test" to "127.0.0.1")).forEach { (position, shown) ->
            assertEquals(shown.first, row(activity, position).tvHistoryQuery.text.toString())
            assertEquals(shown.second, row(activity, position).tvHistoryType.text.toString())
        }
        // Position 2 is the first ad row; the ad stand-in never fills, so its card is hidden.
        val adRow = rv.findViewHolderForAdapterPosition(2) as HistoryAdapter.MyViewHolderAd
        assertEquals(View.GONE, adRow.itemView.visibility)
    }

    @Test
    fun aStarAddsToFavouritesUpToTheCapAndUnstarringRemoves() {
        // maxRec2 holds the favourites cap as a string in the default preferences file; a cap of
        // "1" makes the second star get refused.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putString("maxRec2", "1").commit()
        val activity = openHistoryTab()
        val favourites = { DatabaseDNS.getDataBase(app).functionalities.favoriteHistoryData }

        row(activity, 0).rlHistoryStar.performClick()
        settle()
        assertEquals(listOf("00:11:22:33:44:55"), favourites().map { (it as MergedData).query })
        assertTrue(shownTexts(activity.window.decorView).contains(app.getString(R.string.item_added_to_favorite)))

        // Row 1 is the DNS lookup. With one favourite already stored and the cap at 1, it is not
        // added and the refusal text is shown instead.
        row(activity, 1).rlHistoryStar.performClick()
        settle()
        assertEquals(1, favourites().size)
        val refusal = app.getString(R.string.error_you_can_add_max) + " 1 " + app.getString(R.string.items_in_favorites)
        assertTrue(shownTexts(activity.window.decorView).contains(refusal))

        // The favourites tab lists the starred lookup; its star removes it.
        activity.findViewById<View>(R.id.myTabs).findViewById<View>(R.id.tabTextView2).performClick()
        settle()
        val favouriteList = list(activity)
        assertEquals(1, favouriteList.adapter!!.itemCount)
        val favouriteRow = favouriteList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("00:11:22:33:44:55", favouriteRow.findViewById<TextView>(R.id.tvHistoryQuery).text.toString())
        favouriteRow.findViewById<View>(R.id.rlHistoryStar).performClick()
        settle()
        // Both counts must fall to zero, which shows that unstarring removes the row from storage
        // and not just from the view.
        assertEquals(0, favouriteList.adapter!!.itemCount)
        assertEquals(0, favourites().size)
    }

    @Test
    fun tappingARowReopensItsToolWithTheQuery() {
        val activity = openHistoryTab()
        // Position 3 is the ping row; its query travels to PingActivity under the "link" extra.
        row(activity, 3).cvHistoryItem.performClick()
        settle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PingActivity::class.java.name, started.component!!.className)
        assertEquals("ping.example.test", started.getStringExtra("link"))

        // The DNS lookup's form comes back with the row's record type and server.
        row(activity, 1).cvHistoryItem.performClick()
        settle()
        // The next started intent is built into a real DNSLookupActivity, so the form's restored
        // state is checked and not just the extras.
        val form = Robolectric.buildActivity(DNSLookupActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("A", ((form.binding.rvDNSRecordsType as RecyclerView).adapter as DNSTypesAdapter).run { dataset[selectedPosition] })
        // Spinner position 1 matches the 1 stored with the DNS row in setup.
        assertEquals(1, (form.binding.spnrDNS as AppCompatSpinner).selectedItemPosition)
    }

    @Test
    fun theClearListsDeleteButtonEmptiesTheHistory() {
        val activity = openHistoryTab()
        (activity.supportFragmentManager.findFragmentById(R.id.flMain) as HistoryFragment)
            .openFragment(HistoryListFragment(AppTool.CLEAR_AND_DELETE_DEVICE))
        settle()
        row(activity, 0).rlHistoryDelete.performClick()
        settle()
        assertEquals(0, list(activity).adapter!!.itemCount)
        // A childCount of 0 shows the rows are gone from the screen as well as from the adapter,
        // with the empty-state text shown instead.
        assertEquals(0, list(activity).childCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_frag_favorite).visibility)
        assertEquals(null, DatabaseDNS.getDataBase(app).functionalities.pingTopRecord)
    }

    @Test
    fun aToolsOwnHistoryTabListsOnlyThatTool() {
        // PingActivity's own history list uses the same id, rvFragFavorite, and out of the three
        // stored rows it lists only the ping row.
        val activity = Robolectric.buildActivity(PingActivity::class.java, Intent(app, PingActivity::class.java)).setup().get()
        settle()
        val dataset = (list(activity).adapter as HistoryAdapter).dataset
        assertEquals(listOf("ping.example.test"), dataset.map { (it as MergedData).query })
    }
}
