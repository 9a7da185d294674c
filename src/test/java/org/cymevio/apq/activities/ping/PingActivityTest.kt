/*
 * Robolectric tests for the ping form, using the real system ping against loopback only. Each test
 * opens a fresh `PingActivity`. `reset` clears the static IP-version and link fields on
 * `MainActivity`, since later tests in the same JVM would otherwise see them, and it also resets
 * the database. The tests cover a successful run with its stored history, the empty-field error,
 * the IPv6 mismatch dialogs and filling the field from the popular-domain list.
 */
package org.cymevio.apq.activities.ping

import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import org.cymevio.apq.R
import org.cymevio.apq.TestSupport
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.databases.DatabaseDNS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ping form, pinging loopback only (127.0.0.1, localhost) with the system's ping. */
@RunWith(RobolectricTestRunner::class)
class PingActivityTest {

    private fun open() = Robolectric.buildActivity(PingActivity::class.java, Intent()).setup().get()

    @After
    fun reset() {
        MainActivity.ipVersionChecked = 0
        MainActivity.link = ""
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    @Test
    fun pingingLoopbackShowsEachReplyAndLandsInHistory() {
        val activity = open()
        val results = activity.findViewById<LinearLayout>(R.id.llPingResults)
        // The helper polls through `TestSupport.await` until there are four reply rows and the
        // ping button is enabled again. It then returns each row's text in order.
        fun pingAndRead(host: String): List<String> {
            activity.binding.editIporDomain.setText(host)
            activity.binding.pingButton.performClick()
            TestSupport.await(20) { if (results.childCount == 4 && activity.binding.pingButton.isEnabled) true else null }
            return (0 until results.childCount).map { (results.getChildAt(it) as TextView).text.toString() }
        }
        // The pattern captures the single-digit sequence number, for example "icmp_seq=3, 64
        // bytes, ttl=64, time=0.05 ms" yields 3.
        val reply = Regex("icmp_seq=(\\d), 64 bytes, ttl=\\d+, time=[0-9.]+ ms")
        val literal = pingAndRead("127.0.0.1")
        assertEquals(listOf("1", "2", "3", "4"), literal.map { reply.matchEntire(it)!!.groupValues[1] })

        // The second run resolves a host name rather than a literal address, with the `any`
        // IP-version choice selected.
        activity.binding.any.isChecked = true
        val name = pingAndRead("localhost")
        assertTrue(name.toString(), name.all { reply.matches(it) })

        // The top record belongs to the last run, so its query is the name localhost and its
        // record type is 127.0.0.1. The expected numeric fields 2 and 1 are taken as they stand.
        val stored = DatabaseDNS.getDataBase(activity).functionalities.pingTopRecord!!
        assertEquals(listOf("localhost", "127.0.0.1", 2, 1),
            listOf(stored.query, stored.recordType, stored.networkType, stored.commandType))
    }

    @Test
    fun anEmptyFieldIsRefused() {
        val activity = open()
        activity.binding.editIporDomain.setText("")
        activity.binding.pingButton.performClick()
        // The main looper is drained so that any work posted by the click runs before the error is
        // read.
        shadowOf(getMainLooper()).idle()
        assertEquals(activity.getString(R.string.please_enter_a_hostname_or_ip), activity.binding.editIporDomain.error)
        assertNull(DatabaseDNS.getDataBase(activity).functionalities.pingTopRecord)
    }

    /** The test JVM's hosts file (pom.xml) gives localhost an IPv4 address only. */
    @Test
    fun theIpv6ChoiceWithAnIpv4AddressOrIpv4OnlyNameShowsTheMismatch() {
        // Checking the IPv6 button must set the static `ipVersionChecked` to 1 straight away, and
        // the later mismatch checks depend on that.
        val activity = open()
        (activity.binding.ipv6RadioButton as RadioButton).isChecked = true
        assertEquals(1, MainActivity.ipVersionChecked)
        for ((host, message) in listOf("127.0.0.1" to R.string.you_choose_ping_ip6_but_given_ip4, "localhost" to R.string.your_hostname_not_have_ip6)) {
            activity.binding.editIporDomain.setText(host)
            activity.binding.pingButton.performClick()
            // The wait accepts only a dialog that is still showing. Each dialog is dismissed after
            // it is checked, so the second host's wait cannot return the first dialog.
            val dialog = TestSupport.await(20) { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing } }
            assertEquals(activity.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.dismiss()
        }
        assertNull(DatabaseDNS.getDataBase(activity).functionalities.pingTopRecord)
    }

    @Test
    fun aPopularDomainTapTypesTheName() {
        // The list must be laid out before tapping, or position 1 would have no view holder.
        // Advancing the clock one second lets delayed work finish, after which the old text has
        // been replaced by the second popular domain.
        val activity = open()
        activity.binding.editIporDomain.setText("old")
        val list = activity.binding.rvPopularDomain
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("bing.com", activity.binding.editIporDomain.text.toString())
    }
}
