/*
 * Robolectric tests for the port checker, using real sockets on 127.0.0.1. `listening` opens
 * server sockets that stay open until `cleanUp`. `closedPort` takes a free port and releases it at
 * once. `check` drives the form and pumps the main looper until no row still shows the checking
 * status. The other tests cover the preset port lists, the filter dialog, the empty-host error and
 * the history row.
 */
package org.cymevio.apq.activities.port

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.net.InetAddress
import java.net.ServerSocket
import org.cymevio.apq.R
import org.cymevio.apq.databases.DatabaseDNS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PortCheckingActivityTest {
    private val loopback = InetAddress.getByName("127.0.0.1")
    /**
     * Listening sockets are kept here so that they stay open during the check; `cleanUp` closes
     * them.
     */
    private val servers = ArrayList<ServerSocket>()

    @After
    fun cleanUp() {
        servers.forEach { it.close() }
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    /**
     * The looper is drained after `setup()` so that any posted start-up work, such as filling the
     * default ports, is done before the test reads the form.
     */
    private fun open() = Robolectric.buildActivity(
        PortCheckingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PortCheckingActivity::class.java)
    ).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Port 0 lets the OS choose a free port; the backlog is 50 and the socket is bound to loopback
     * only.
     */
    private fun listening() = ServerSocket(0, 50, loopback).also { servers.add(it) }.localPort

    /**
     * `use` closes the socket before the port number is returned, so normally nothing listens
     * there when it is checked.
     */
    private fun closedPort() = ServerSocket(0, 50, loopback).use { it.localPort }

    /** Checks [ports] on 127.0.0.1 as the user does and waits for every row's answer. */
    private fun check(activity: PortCheckingActivity, ports: String): List<String> {
        // Draining the looper between typing and clicking lets the field's change handling settle
        // before the check starts.
        activity.binding.etHostname.setText("127.0.0.1")
        activity.binding.etPorts.setText(ports)
        idle()
        activity.binding.btnCheckPorts.performClick()
        val checking = activity.getString(R.string.port_checking)
        val results = activity.binding.llPortResults
        // The wait is capped at 10 seconds. It sleeps 20 ms between passes so the checks can
        // finish, and drains the looper each pass so their posted results reach the rows. When
        // time runs out, the statuses are returned as they are, possibly still showing checking.
        val deadline = System.currentTimeMillis() + 10_000
        fun statuses() = (0 until results.childCount).map {
            results.getChildAt(it).findViewById<TextView>(R.id.tvPortResultStatus).text.toString()
        }
        while (statuses().contains(checking) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        return statuses()
    }

    @Test
    fun twoListeningPortsShowOpenAndTheThirdClosed() {
        val activity = open()
        // Three ports give two open rows and one closed row, in the order they were typed.
        val statuses = check(activity, "${listening()},${listening()},${closedPort()}")
        assertEquals(
            listOf(R.string.port_open, R.string.port_open, R.string.port_closed).map { activity.getString(it) },
            statuses
        )
    }

    @Test
    fun eachPresetFillsItsPortsAndTheCustomGroupKeepsWhatWasTyped() {
        val activity = open()
        val ports = activity.binding.etPorts
        assertTrue(ports.text.startsWith("21,22,23,25,53,80,110,115,135,139"))
        // Spinner positions 1 to 4 each replace the field with their own list; the test compares
        // only the start of each list.
        listOf(1 to "21,22,23,25,53,80,110,137", 2 to "666,2302,3453", 3 to "515,631,3282", 4 to "119,375,425,1214")
            .forEach { (position, start) ->
                activity.binding.spnrPorts.setSelection(position)
                idle()
                assertTrue(ports.text.toString(), ports.text.startsWith(start))
            }

        // Typing makes the custom group; a preset and back to custom restores what was typed.
        ports.setText("8080,9090")
        // Typing moves the spinner to position 5, the custom group. Switching to preset 0 and back
        // to 5 must bring back the typed "8080,9090" unchanged.
        idle()
        assertEquals(5, activity.binding.spnrPorts.selectedItemPosition)
        activity.binding.spnrPorts.setSelection(0)
        idle()
        assertTrue(ports.text.startsWith("21,22,23"))
        activity.binding.spnrPorts.setSelection(5)
        idle()
        assertEquals("8080,9090", ports.text.toString())
    }

    @Test
    fun theFilterDialogsChoiceLandsInThePortsField() {
        // Row 1 of the filter dialog is port 22. Because 22 is already in the field, tapping that
        // row and Done removes it, leaving "21,80".
        val activity = open()
        activity.binding.etPorts.setText("21,22,80")
        activity.binding.imgPortsFilter.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rvPortsFilter)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("22 SSH", row.findViewById<TextView>(R.id.check_port).text.toString())
        row.performClick()
        dialog.findViewById<TextView>(R.id.btnPortsFilterDone).performClick()
        idle()
        assertEquals("21,80", activity.binding.etPorts.text.toString())
    }

    @Test
    fun anEmptyHostIsRefused() {
        val activity = open()
        // The host is cleared before the click, so validation must fail before any row is added or
        // any history is written.
        activity.binding.etHostname.setText("")
        activity.binding.btnCheckPorts.performClick()
        assertEquals(activity.getString(R.string.please_enter_a_hostname_or_ip), activity.binding.etHostname.error)
        assertEquals(0, activity.binding.llPortResults.childCount)
        assertNull(DatabaseDNS.getDataBase(activity).functionalities.portCheckingTopRecord)
    }

    @Test
    fun theCheckLandsInHistory() {
        val activity = open()
        val port = closedPort()
        // The history row keeps the host as the query, the port list text as its record type, and
        // the command type 3.
        check(activity, "$port")
        val row = DatabaseDNS.getDataBase(activity).functionalities.portCheckingTopRecord!!
        assertEquals(listOf("127.0.0.1", "$port", 3), listOf(row.query, row.recordType, row.commandType))
    }
}
