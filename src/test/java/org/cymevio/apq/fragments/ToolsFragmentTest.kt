/*
 * Reaches the All Tools tab through Home's link and checks its three lists against the expected
 * tile names and target screens, in order. For each tile it checks the text and icon, clicks it,
 * takes the started intent and builds that activity with setup. An attached window then shows each
 * tool screen can be created from the intent its tile sends.
 */
package org.cymevio.apq.fragments

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.cyberSecurityTools.PasswordCheckerActivity
import org.cymevio.apq.activities.cyberSecurityTools.PasswordGeneratorActivity
import org.cymevio.apq.activities.lookupTools.cnameLookup.CNameLookupActivity
import org.cymevio.apq.activities.lookupTools.dmarcLookup.DMARCValidationActivity
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupActivity
import org.cymevio.apq.activities.lookupTools.dnskeyLookup.DNSKEYLookupActivity
import org.cymevio.apq.activities.lookupTools.dsLookup.DSLookupActivity
import org.cymevio.apq.activities.lookupTools.mxLookup.MXLookupActivity
import org.cymevio.apq.activities.lookupTools.nsLookup.NSLookupActivity
import org.cymevio.apq.activities.lookupTools.reverseIPLookup.ReverseIPLookupActivity
import org.cymevio.apq.activities.macAddressTools.MacAddressGeneratorActivity
import org.cymevio.apq.activities.macAddressTools.MacAddressLookupActivity
import org.cymevio.apq.activities.ping.PingActivity
import org.cymevio.apq.activities.port.PortCheckingActivity
import org.cymevio.apq.activities.propagation.PropagationActivity
import org.cymevio.apq.activities.traceroute.TraceRouteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    @Test
    fun allToolsListsTheSixteenToolsInThreeGroupsAndEachTileOpensItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the pending fragment transactions, so flMain holds MainFragment before it is
        // cast.
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.flMain) as MainFragment
        home.binding.tvAllToolsLink.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Index 1 of the bottom bar becomes active, and flMain then holds ToolsFragment.
        assertEquals(1, activity.binding.bottomBar.itemActiveIndex)
        val tools = activity.supportFragmentManager.findFragmentById(R.id.flMain) as ToolsFragment

        // Each list id maps to its tiles in on-screen order: twelve, two and two, sixteen in all.
        // childCount is compared, so every tile must be laid out as a view and not merely be in
        // the adapter.
        val groups = mapOf(
            R.id.rvDnsToolsList to listOf(
                "DNS propagation" to PropagationActivity::class.java, "Ping" to PingActivity::class.java,
                "Traceroute" to TraceRouteActivity::class.java, "Open ports" to PortCheckingActivity::class.java,
                "DNS lookup" to DNSLookupActivity::class.java, "MX lookup" to MXLookupActivity::class.java,
                "Reverse IP lookup" to ReverseIPLookupActivity::class.java, "NS lookup" to NSLookupActivity::class.java,
                "CNAME lookup" to CNameLookupActivity::class.java, "DS lookup" to DSLookupActivity::class.java,
                "DNSKEY lookup" to DNSKEYLookupActivity::class.java, "DMARC validation" to DMARCValidationActivity::class.java),
            R.id.rvNetworkToolsList to listOf(
                "MAC address lookup" to MacAddressLookupActivity::class.java, "MAC address generator" to MacAddressGeneratorActivity::class.java),
            R.id.rvCyberSecurityToolsList to listOf(
                "Password generator" to PasswordGeneratorActivity::class.java, "Password strength checker" to PasswordCheckerActivity::class.java),
        )
        for ((list, expected) in groups) {
            val tiles = tools.requireView().findViewById<RecyclerView>(list)
            assertEquals(expected.size, tiles.childCount)
            expected.forEachIndexed { i, (name, page) ->
                val tile = tiles.getChildAt(i)
                assertEquals(name, tile.findViewById<TextView>(R.id.tvTool).text.toString())
                assertNotNull(tile.findViewById<ImageView>(R.id.imgTool).drawable)
                tile.performClick()
                // nextStartedActivity removes one intent per call, so each tile's intent is read
                // before the next tile is clicked.
                val intent = shadowOf(activity).nextStartedActivity
                assertEquals(page.name, intent.component!!.className)
                // Building with the tile's intent runs the screen's create, start and resume, so a
                // crash in any of them fails the test at that tile.
                val screen = Robolectric.buildActivity(page, intent).setup().get()
                assertTrue(screen.window.decorView.isAttachedToWindow)
            }
        }
    }
}
