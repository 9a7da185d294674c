/*
 * Runs the traceroute flow end to end under Robolectric. The form's button starts the hops screen,
 * and that screen is built from the captured intent. The test waits until its progress bar turns
 * invisible, then checks the first row, the hop counter, the adapter's rebinding, the router-line
 * parser and the stored history record. MainActivity's fields and the DatabaseDNS instance are
 * static, so reset restores them after each test and no state carries into later tests.
 */
package org.cymevio.apq.activities.traceroute

import android.content.Intent
import android.view.View
import org.cymevio.apq.TestSupport
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.adapters.TraceRouteMainAdapter
import org.cymevio.apq.databases.DatabaseDNS
import org.cymevio.apq.interfaces.TraceRoutingThread
import org.cymevio.apq.models.TraceRouteData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The traceroute form and its hops screen, tracing loopback only (127.0.0.1). */
@RunWith(RobolectricTestRunner::class)
class TraceRouteActivityTest {

    @After
    fun reset() {
        MainActivity.ipVersionChecked = 0
        MainActivity.link = ""
        // Closing and nulling the shared instance makes the next getDataBase open a fresh database
        // instead of one tied to a finished test's context.
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    @Test
    fun tracingLoopbackShowsItsHopEndsAndLandsInHistory() {
        val form = Robolectric.buildActivity(TraceRouteActivity::class.java, Intent()).setup().get()
        form.binding.editIporDomain.setText("127.0.0.1")
        form.binding.pingButton.performClick()
        // The block gives null until the form has started an activity, so await keeps polling
        // until the intent exists.
        val intent = TestSupport.await(20) { shadowOf(form).nextStartedActivity }
        assertEquals(TraceRouteMainActivity::class.java.name, intent.component!!.className)

        val hops = Robolectric.buildActivity(TraceRouteMainActivity::class.java, intent).setup().get()
        // Returning null keeps await waiting; the bar going INVISIBLE is what marks the trace as
        // finished.
        TestSupport.await(20) { if (hops.binding.progressBarTracerouteMain.visibility == View.INVISIBLE) true else null }
        assertEquals(1, hops.list.size)
        val list = hops.binding.rvTracerouteResults
        // Measuring and laying out the list by hand creates its view holders; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = (list.findViewHolderForAdapterPosition(0) as TraceRouteMainAdapter.MyViewHolder).binding
        assertEquals("127.0.0.1", row.ipTV.text.toString())
        assertTrue(row.timeTV.text.toString(), Regex("[0-9.]+ ms").matches(row.timeTV.text))
        assertEquals("1", hops.binding.hopNumber.text.toString())

        // Bound again to a hop with no time and its IP as its name, the row keeps nothing of the first.
        hops.list.add(TraceRouteData("127.0.0.1", "", "127.0.0.1", 0))
        // Binding position 1 into the holder already showing position 0 reuses that holder, so
        // stale host or time text would show up here.
        list.adapter!!.onBindViewHolder(list.findViewHolderForAdapterPosition(0)!!, 1)
        assertEquals(listOf("", ""), listOf(row.hostTV.text.toString(), row.timeTV.text.toString()))
        // A router's "Time to live exceeded" line names it, with or without a colon after its address.
        val trace = TraceRoutingThread(hops, 0, "127.0.0.1")
        assertEquals(listOf("127.0.0.2", "127.0.0.2"), listOf("From 127.0.0.2 icmp_seq=1 Time to live exceeded",
            "From 127.0.0.2: icmp_seq=1 Time to live exceeded").map { trace.getIpFromPingOutput(it, "ping", false) })

        // Reading through getDataBase(hops) after the trace shows the hops screen wrote its query
        // to the same shared database the history lists read.
        val stored = DatabaseDNS.getDataBase(hops).functionalities.tracerouteTopRecord!!
        assertEquals(listOf("127.0.0.1", "127.0.0.1", 0, 2),
            listOf(stored.query, stored.recordType, stored.networkType, stored.commandType))
    }
}
