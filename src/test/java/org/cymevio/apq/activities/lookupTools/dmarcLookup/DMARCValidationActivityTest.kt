/*
 * Checks the DMARC form: validate types a domain, submits it, polls until the checking message
 * gives way, then lays the window out so the result rows exist. The tags helper turns each detail
 * row of the first result into "prefix value", paired with whether the row has no background tint;
 * that pairing is how a tag shown as valid is told from an invalid one. MainActivity.link and the
 * DNS database are cleared after each test.
 */
package org.cymevio.apq.activities.lookupTools.dmarcLookup

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.cymevio.apq.R
import org.cymevio.apq.TestSupport
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupActivityTest
import org.cymevio.apq.databases.DatabaseDNS
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** DMARC validation against the web-API and DNS stand-ins (zone example.test). */
@RunWith(RobolectricTestRunner::class)
class DMARCValidationActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        MainActivity.link = ""
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    private fun form() = Robolectric.buildActivity(DMARCValidationActivity::class.java,
        Intent(context, DMARCValidationActivity::class.java)).setup().get()

    /** Validates [domain] as the user does and waits for the record or the message. */
    private fun validate(form: DMARCValidationActivity, domain: String) {
        form.binding.etDomain.setText(domain)
        form.binding.btnValidate.performClick()
        val checking = context.getString(R.string.dmarc_checking)
        // Waits up to 15 seconds in 20 ms steps while the message is both visible and showing the
        // checking text. Any other text, or a hidden message, ends the wait, so error answers
        // return too.
        val deadline = System.currentTimeMillis() + 15000
        while (form.binding.tvDMARCMessage.visibility == View.VISIBLE && form.binding.tvDMARCMessage.text == checking) {
            check(System.currentTimeMillis() < deadline) { "no answer from the web API" }
            Thread.sleep(20)
            shadowOf(getMainLooper()).idle()
        }
        DNSLookupActivityTest.layOut(form)
    }

    /** Each tag row of the record shown: "prefix value" and whether it is shown as valid (no red tint). */
    private fun tags(form: DMARCValidationActivity): List<Pair<String, Boolean>> {
        val details = form.binding.rvDMARCResults.getChildAt(0).findViewById<ViewGroup>(R.id.llDMARCDetails)
        return (0 until details.childCount).map { details.getChildAt(it) }.map { row ->
            val prefix = row.findViewById<View>(R.id.rlDMRCDetailPrefix)
            row.findViewById<TextView>(R.id.tvDMRCDetailPrefix).text.toString() + " " +
                row.findViewById<TextView>(R.id.tvDMARCDetail).text to (prefix.backgroundTintList == null)
        }
    }

    @Test
    fun aValidAndABrokenRecordListTheirTagsAsValidOrInvalidAndTheChecksLandInHistory() {
        val form = form()
        validate(form, "example.test")
        val row = form.binding.rvDMARCResults.getChildAt(0)
        // The record host has the _dmarc label before the domain, and its TTL is 3600.
        assertEquals(listOf("_dmarc.example.test", "3600"), listOf(R.id.tvDMARCResultHost, R.id.tvDMARCResultTTL)
            .map { row.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("v DMARC1", "p reject", "sp quarantine", "pct 100", "rua mailto:dmarc@example.test",
            "adkim s", "aspf r").map { it to true }, tags(form))
        // Bound again (a refresh), the row lists its tags once.
        form.binding.rvDMARCResults.adapter!!.notifyDataSetChanged()
        DNSLookupActivityTest.layOut(form)
        // Seven, not fourteen: the rebind must drop the detail rows added by the earlier bind.
        assertEquals(7, tags(form).size)

        validate(form, "broken.example.test")
        assertEquals("v=DMARC1; p=sometimes; pct=250; rua=dmarc-at-example.test",
            form.binding.rvDMARCResults.getChildAt(0).findViewById<TextView>(R.id.tvDMARCRecord).text.toString())
        // Each bad tag gets "(invalid)" and a tint: the unknown policy, pct 250, and a rua without
        // mailto:. The v tag stays valid.
        assertEquals(listOf("v DMARC1" to true, "p sometimes (invalid)" to false, "pct 250 (invalid)" to false,
            "rua dmarc-at-example.test (invalid)" to false), tags(form))

        // Both checks are in the tool's history, labelled with the default server.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        // The looper's clock is first advanced by 300 ms so that posts due in that time run before
        // the history view is laid out and read.
        val history = DNSLookupActivityTest.texts(DNSLookupActivityTest.layOut(form.binding.flHistory))
        val label = context.getString(R.string.dmarc_validation) + " - " + context.getString(R.string._default)
        assertEquals(2, history.count { it == label })
        // Only the two query texts end with example.test, and the later broken check comes first.
        assertEquals(listOf("broken.example.test", "example.test"), history.filter { it.endsWith("example.test") })
    }

    @Test
    fun aDomainWithoutARecordSaysSo() {
        val form = form()
        validate(form, "nomail.example.test")
        // The message is the formatted string with the domain filled in, and no adapter is set on
        // the result list.
        assertEquals(context.getString(R.string.no_dmarc_record_found, "nomail.example.test"), form.binding.tvDMARCMessage.text.toString())
        assertNull(form.binding.rvDMARCResults.adapter)
    }

    @Test
    fun anEmptyDomainIsRefused() {
        val form = form()
        form.binding.etDomain.setText("")
        form.binding.btnValidate.performClick()
        assertEquals(context.getString(R.string.please_enter_a_domain), form.binding.etDomain.error.toString())
        // The empty domain is stopped with the field error, and nothing is saved: the top record
        // read with 15 is null.
        assertNull(DatabaseDNS.getDataBase(context).functionalities.getDMARCValidationTopRecord(15))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = TestSupport.startStandIns()

        @AfterClass
        @JvmStatic
        fun stopStandIns() = TestSupport.stopStandIns()
    }
}
