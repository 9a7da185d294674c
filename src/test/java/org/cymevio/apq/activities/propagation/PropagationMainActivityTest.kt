/*
 * Robolectric tests for the DNS propagation screens, against six loopback servers that answer for
 * the zone example.test. The servers start once per class in the companion object. A tall screen
 * qualifier lets the result list lay out every row for reading. `rows` waits until each server's
 * item has a sent request and some answer or error, and the update button is enabled again. Only
 * then does it read the visible rows. `clearState` resets the statics on `MainActivity`,
 * `PropagationMainActivity` and `VolleyUtil`, and the database, so that no choice, custom server
 * or pending request carries over into the next test.
 */
package org.cymevio.apq.activities.propagation

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import org.cymevio.apq.R
import org.cymevio.apq.TestSupport
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.adapters.HistoryAdapter
import org.cymevio.apq.adapters.PropagationMainAdapter
import org.cymevio.apq.databases.DatabaseDNS
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.databases.tables.Propagation
import org.cymevio.apq.databinding.IncDnsRecordTypeBinding
import org.cymevio.apq.fragments.MainFragment
import org.cymevio.apq.models.PropagationItem
import org.cymevio.apq.utilities.VolleyUtil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The DNS propagation screens against the web-API stand-in (stubs/webapi: six loopback servers, zone example.test). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PropagationMainActivityTest {

    /**
     * The Volley queue is stopped and dropped so that requests left from one test cannot answer
     * into the next one's screen.
     */
    @After
    fun clearState() {
        MainActivity.link = ""
        MainActivity.classPosition = 0
        MainActivity.ipVersionChecked = 0
        PropagationMainActivity.listCustomIPs = ArrayList()
        PropagationMainActivity.isCDChecked = false
        VolleyUtil.requestQueue?.stop()
        VolleyUtil.requestQueue = null
        VolleyUtil.INSTANCE = null
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    private fun open(host: String) = Robolectric.buildActivity(
        PropagationMainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PropagationMainActivity::class.java).putExtra("link", host)
    ).setup().get()

    /**
     * These items are the adapter's model objects, so answers can be checked before or apart from
     * what the rows display.
     */
    private fun items(activity: PropagationMainActivity) =
        (activity.binding.rvTracerouteResults.adapter as PropagationMainAdapter).dataset.map { it as PropagationItem }

    /** The text of each row once every server has answered (and the update button is enabled again). */
    private fun rows(activity: PropagationMainActivity, count: Int = 6): List<String> = TestSupport.await(20) {
        // The wait gives up waiting for a run only when every item is complete: `requestSent` is
        // set, and there is an error number, an IP string or an exception. If the update button is
        // disabled, or there are fewer items than `count`, it returns null so `TestSupport.await`
        // keeps trying.
        val items = items(activity)
        val done = items.size == count && activity.bindingHeader.btnUpdate.isEnabled && items.all {
            it.requestSent != null && (it.errorNo != null || it.ipString != null || it.exception != null)
        }
        if (!done) return@await null
        activity.binding.rvTracerouteResults.let { rv ->
            (0 until count).map { (rv.findViewHolderForAdapterPosition(it) as PropagationMainAdapter.MyViewHolder).binding.ipNameList.text.toString() }
        }
    }

    /**
     * `nextStartedActivity` removes each intent it returns, so the sequence drains every started
     * intent until it hits null.
     */
    private fun started(activity: android.app.Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    @Test
    fun homeSearchShowsEachServersRecordsOfTheTypeAndGoesIntoHistory() {
        // The search starts from the home fragment. The looper is drained so the fragment's posted
        // start reaches the recorded intents, and `last()` is used because other intents may be
        // recorded before it.
        MainActivity.classPosition = 3 // MX in R.array.class_like_a
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.flMain) as MainFragment
        home.etSearch.setText("example.test")
        home.btnSearch.performClick()
        shadowOf(getMainLooper()).idle()
        val form = Robolectric.buildActivity(PropagationActivity::class.java, started(main).last()).setup().get()
        form.binding.pingButton.performClick()
        val activity = Robolectric.buildActivity(PropagationMainActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()

        // Every server gives the same two MX hosts, each on a bullet line, and the locations come
        // out in a fixed server order.
        assertEquals(List(6) { "\u2022 mail.example.test\n\u2022 mail2.example.test" }, rows(activity))
        assertEquals(listOf("New York", "London", "Frankfurt", "Tokyo", "Sydney", "Sao Paulo"), items(activity).map { it.location })

        // A single search writes exactly one history row with the query, the chosen record type
        // and command type 0.
        val stored = DatabaseDNS.getDataBase(activity).functionalities.propagationHistoryData.map { it as MergedData }
        assertEquals(listOf(Triple("example.test", "MX", 0)), stored.map { Triple(it.query, it.recordType, it.commandType) })
    }

    @Test
    fun anExpectedValueSplitsTheServersIntoResolvedAndUnresolved() {
        // The first `rows` call waits for the first run, so the update below does not overlap it.
        // The same holds for the second call before the counters are read.
        val activity = open("example.test")
        rows(activity)
        activity.bindingHeader.imgSetting.performClick()
        activity.bindingHeader.enterRecordEDT.setText("127.0.10.1")
        activity.bindingHeader.btnUpdate.performClick()
        rows(activity)
        assertEquals("Resolved: 6", activity.bindingHeader.resolvedDNSTV.text.toString())
        assertEquals("Unresolved: 0", activity.bindingHeader.unresolvedDNSTV.text.toString())

        // A value that no server returns marks every row as a mismatch and moves all six into the
        // unresolved count.
        activity.bindingHeader.enterRecordEDT.setText("127.0.10.99")
        activity.bindingHeader.btnUpdate.performClick()
        assertEquals(List(6) { "Does not match the entered value" }, rows(activity))
        assertEquals("Resolved: 0", activity.bindingHeader.resolvedDNSTV.text.toString())
        assertEquals("Unresolved: 6", activity.bindingHeader.unresolvedDNSTV.text.toString())
    }

    @Test
    fun aRunOfOneServerEnablesTheButtonAgain() {
        val activity = open("example.test")
        // The copy keeps the first server but clears every answer field. `rows(activity, 1)`
        // therefore needs a fresh answer and the button enabled again before it returns.
        val first = items(activity.also { rows(it) }).first()
        (activity.binding.rvTracerouteResults.adapter as PropagationMainAdapter).resetItems(arrayListOf(first.copy(
            ipString = null, requestSent = null, errorNo = null, ipList = null, exception = null)))
        assertEquals(listOf("\u2022 127.0.10.1"), rows(activity, 1))
    }

    @Test
    fun aNameThatDoesNotExistShowsEachRowsError() {
        // A name outside the zone gives each server row the same error text.
        assertEquals(List(6) { "Invalid DNS query" }, rows(open("no-such-name.example.test")))
    }

    @Test
    fun anEmptyHostShowsTheMessage() {
        val form = Robolectric.buildActivity(PropagationActivity::class.java).setup().get()
        form.binding.editIporDomain.setText("")
        form.binding.pingButton.performClick()
        // Only intents for another package may have been started, so the form must not open any of
        // this app's own screens.
        assertEquals("Please enter a hostname or IP", form.binding.editIporDomain.error.toString())
        assertTrue(started(form).none { it.component?.packageName == form.packageName })
    }

    @Test
    fun aHistoryRowReopensTheFormWithItsRecordTypeAndIpVersion() {
        DatabaseDNS.getDataBase(RuntimeEnvironment.getApplication()).functionalities
            .insertDNSToolRecord(Propagation(0, "example.test", 1000L, "MX", 1, 0))
        // The history row is inserted before the form opens, so the form's history list shows it
        // at position 0. The 300 ms advances let the list load and the tap's work run.
        val form = Robolectric.buildActivity(PropagationActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        val row = form.findViewById<RecyclerView>(R.id.rvFragFavorite).findViewHolderForAdapterPosition(0) as HistoryAdapter.MyViewHolder
        row.binding.cvHistoryItem.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        val screen = Robolectric.buildActivity(PropagationActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        assertEquals("example.test", screen.binding.editIporDomain.text.toString())
        // Opening the history row restores the static record-type position 3 (MX) and IP version 1
        // before the new form reads them.
        assertEquals(3, MainActivity.classPosition)
        assertEquals(1, MainActivity.ipVersionChecked)
        assertEquals("MX", (screen.binding.ipv6RadioButton as IncDnsRecordTypeBinding).tvDNSRecordType.text.toString())
        // On the propagation screen IP version 1 is its IPv4 button.
        assertTrue(screen.binding.ipv4RadioButton.isChecked)
    }

    @Test
    fun customServersAreAddedAndAnswerUpToFive() {
        // Six servers are added in turn. The wait ends when the dialog closes, which means it was
        // accepted, or when its error appears. The first five each add one row that answers; the
        // sixth leaves the dialog open with the limit error.
        val activity = open("example.test")
        rows(activity)
        for (i in 1..6) {
            activity.bindingHeader.imgAddDNS.performClick()
            val dialog = ShadowDialog.getLatestDialog() as Dialog
            dialog.findViewById<EditText>(R.id.etDnsName).setText("Custom $i")
            dialog.findViewById<EditText>(R.id.etDnsIp).setText("127.0.0.$i")
            dialog.findViewById<EditText>(R.id.etDnsProvider).setText("Local")
            dialog.findViewById<View>(R.id.tvDnsAdd).performClick()
            val error = dialog.findViewById<TextView>(R.id.tvDnsError)
            TestSupport.await(20) { if (!dialog.isShowing || error.visibility == View.VISIBLE) true else null }
            if (i <= 5) {
                assertEquals("DNS server added", ShadowToast.getTextOfLatestToast())
                // After the i-th addition there are 6 + i items, and the new server is last,
                // answering with the same address as the built-in servers.
                assertEquals("\u2022 127.0.10.1", rows(activity, 6 + i).last())
                assertEquals("Custom $i", items(activity).last().location)
            } else {
                assertTrue(dialog.isShowing)
                assertEquals("You can add at most 5 DNS servers", error.text.toString())
                // The list holds the six built-in servers plus the five accepted custom ones, so 6
                // + 5 = 11.
                assertEquals(11, items(activity).size)
            }
        }
    }

    @Test
    fun aServerOfTheOtherIpVersionIsKeptForThatVersionsSearches() {
        // With IPv6 chosen, an IPv4 server is saved but not shown. It stays in the static
        // `PropagationMainActivity.listCustomIPs`, so a second screen opened with IPv4 lists it
        // seventh.
        MainActivity.ipVersionChecked = 1 // IPv6 on the form
        val activity = open("example.test")
        rows(activity)
        activity.bindingHeader.imgAddDNS.performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<EditText>(R.id.etDnsName).setText("Custom v4")
        dialog.findViewById<EditText>(R.id.etDnsIp).setText("127.0.0.4")
        dialog.findViewById<EditText>(R.id.etDnsProvider).setText("Local")
        dialog.findViewById<View>(R.id.tvDnsAdd).performClick()
        TestSupport.await(20) { if (!dialog.isShowing) true else null }
        assertEquals("DNS server saved for IPv4 searches", ShadowToast.getTextOfLatestToast())
        assertEquals(6, items(activity).size)

        MainActivity.ipVersionChecked = 0
        val ipv4 = open("example.test")
        assertEquals("\u2022 127.0.10.1", rows(ipv4, 7).last())
        assertEquals("Custom v4", items(ipv4).last().location)
    }

    @Test
    fun pullToRefreshQueriesTheServersAgain() {
        val activity = open("example.test")
        rows(activity)
        activity.bindingHeader.hostnameInput.setText("mail.example.test")
        val layout = activity.binding.llTracerouteMainHeader as SwipeRefreshLayout
        val time = SystemClock.uptimeMillis()
        // The drag goes down from y 0 to 400 and releases there, which is far enough for the
        // layout to start refreshing.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to 100, MotionEvent.ACTION_MOVE to 400, MotionEvent.ACTION_UP to 400)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y.toFloat(), 0))
        }
        assertTrue(layout.isRefreshing)
        // The spinner's animation ends: Robolectric's animation stand-in never calls View.onAnimationEnd,
        // where the layout tells its listener.
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.first { it !== activity.binding.rvTracerouteResults }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        assertEquals(List(6) { "\u2022 127.0.10.25" }, rows(activity))
        assertFalse(layout.isRefreshing)
    }

    @Test
    fun aRowOpensItsServersLocationAndCopiesAnAnswer() {
        val activity = open("example.test")
        rows(activity)
        val row = activity.binding.rvTracerouteResults.findViewHolderForAdapterPosition(1) as PropagationMainAdapter.MyViewHolder
        row.binding.flagIV.performClick()
        assertEquals("https://lookup.example/ip-location.php?ip=127.0.0.2", shadowOf(activity).nextStartedActivity.dataString)

        row.binding.dialogImage.performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<View>(R.id.imgAnswerCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("127.0.10.1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * The loopback servers are started once before any test in the class and stopped after the
     * last one, so every test in between shares them.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = TestSupport.startStandIns()

        @AfterClass
        @JvmStatic
        fun stopStandIns() = TestSupport.stopStandIns()
    }
}
