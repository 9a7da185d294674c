/*
 * Tests the general DNS lookup form and its results screen, and holds helpers that the other
 * lookup tests share. results builds the results activity from a started intent and polls until
 * loading ends or the error shows. layOut measures a view tree at 1080 wide so RecyclerView
 * children exist, and texts and rows read the visible strings of a tree or of each row in a record
 * section. The form tests pick a type and server, then check which record sections show and what
 * lookup is saved in the DNS database.
 */
package org.cymevio.apq.activities.lookupTools.dnsLookup

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.TestSupport
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.databases.DatabaseDNS
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The DNS lookup form and its results screen, against the web-API and DNS stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DNSLookupActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        MainActivity.link = ""
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    private fun form() = Robolectric.buildActivity(DNSLookupActivity::class.java, Intent(context, DNSLookupActivity::class.java)).setup().get()

    @Test
    fun chosenTypeAndServerShowTheZoneRecordsWithAddressDetailsAndTheLookupIsSaved() {
        val form = form()
        (form.binding.etHostName as EditText).setText("example.test")
        (form.binding.spnrDNS as AppCompatSpinner).setSelection(1)
        // The type list must be laid out before position 3 has a view holder; that fourth type is
        // MX, as the saved recordType confirms.
        layOut(form)
        val types = form.binding.rvDNSRecordsType as RecyclerView
        types.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.tvDNSType).performClick()
        form.binding.btnLookup.performClick()

        val results = results(shadowOf(form).nextStartedActivity)
        fun section(s: Any?) = s as NavDeepLinkBuilder
        val mx = section(results.binding.incResultMX)
        assertEquals(View.VISIBLE, (mx.context as View).visibility)
        // A row is its visible texts joined with spaces: type, name, TTL, preference, the exchange
        // with its address, and the Show more link.
        assertEquals(listOf("MX example.test 3600 Preference 10 mail.example.test(127.0.10.25) Show more",
            "MX example.test 3600 Preference 20 mail2.example.test(127.0.10.26) Show more"),
            rows(mx))
        for (other in listOf(results.binding.incResultA, results.binding.incResultNS, results.binding.incResultTXT))
            assertEquals(View.GONE, (section(other).context as View).visibility)

        val row = (mx.graph as RecyclerView).getChildAt(0)
        row.findViewById<View>(R.id.llDnsResultAddressShowMore).performClick()
        shadowOf(getMainLooper()).idle()
        // single throws unless exactly one DialogFragment is open.
        val sheet = results.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val details = texts(layOut(sheet.requireView()))
        // The sheet must list the address and its details; containsAll ignores order and any extra
        // texts.
        assertTrue(details.toString(), details.containsAll(listOf("127.0.10.25", "Example Test Mail", "Country", "Germany")))

        val saved = DatabaseDNS.getDataBase(context).functionalities.getDNSLookupTopRecord(8)!!
        // networkType 1 matches the spinner position chosen above, and commandType 8 is the same
        // value passed to getDNSLookupTopRecord.
        assertEquals(listOf("example.test", "MX", 1, 8), listOf(saved.query, saved.recordType, saved.networkType, saved.commandType))
    }

    @Test
    fun emptyHostIsRefusedWithItsMessage() {
        val form = form()
        form.binding.btnLookup.performClick()
        assertEquals(context.getString(R.string.please_enter_a_hostname_or_ip), (form.binding.etHostName as EditText).error.toString())
        assertNull(shadowOf(form).nextStartedActivity)
        assertNull(DatabaseDNS.getDataBase(context).functionalities.getDNSLookupTopRecord(8))
    }

    @Test
    fun aNameThatDoesNotExistShowsTheErrorText() {
        // The results screen is started directly with link, server and type extras, bypassing the
        // form.
        val results = results(Intent(context, DNSLookupResultsActivity::class.java)
            .putExtra("link", "no-such-name.example.test").putExtra("server", "1").putExtra("type", "ALL"))
        val error = results.findViewById<TextView>(R.id.tvLookupError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(context.getString(R.string.invalid_dns_query), error.text.toString())
    }

    companion object {
        /** Starts [intent]'s results screen and waits until its records or its error show. */
        fun results(intent: Intent): DNSLookupResultsActivity {
            assertEquals(DNSLookupResultsActivity::class.java.name, intent.component!!.className)
            val results = Robolectric.buildActivity(DNSLookupResultsActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 15000
            // Loops while the loading view shows and the error does not, for up to 15 seconds in
            // 20 ms steps, idling the main looper so answers posted back are applied.
            while (results.binding.rlLoading.visibility == View.VISIBLE &&
                results.findViewById<View>(R.id.tvLookupError).visibility != View.VISIBLE) {
                check(System.currentTimeMillis() < deadline) { "no answer from the web API" }
                Thread.sleep(20)
                shadowOf(getMainLooper()).idle()
            }
            layOut(results)
            return results
        }

        /** The visible texts of each row of a record section. */
        fun rows(section: NavDeepLinkBuilder): List<String> {
            val list = section.graph as RecyclerView
            return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
        }

        /**
         * Reads depth first. A view that is not VISIBLE hides its whole subtree, empty texts are
         * dropped, and views that are neither TextView nor ViewGroup give nothing; an EditText is
         * read as a TextView.
         */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun layOut(activity: Activity) = layOut(activity.window.decorView)

        fun layOut(view: View): View {
            // Width is exactly 1080 and height at most 2340, so a short tree keeps its own height,
            // and layout then uses that measured height.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, 1080, view.measuredHeight)
            return view
        }

        @BeforeClass
        @JvmStatic
        fun startStandIns() = TestSupport.startStandIns()

        @AfterClass
        @JvmStatic
        fun stopStandIns() = TestSupport.stopStandIns()
    }
}
