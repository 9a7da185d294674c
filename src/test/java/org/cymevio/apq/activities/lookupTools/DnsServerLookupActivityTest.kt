/*
 * Walks six DNS lookup tools from the Tools tab. Each tool is opened from its tile, filled in and
 * submitted, and its results screen is awaited through DNSLookupActivityTest's shared helpers. The
 * record section named after the type must list exactly the expected rows, and the tool's history
 * table must hold the query with its type and chosen server. MainActivity.link and the DNS
 * database singleton are cleared after each test, and TestSupport's start and stop hooks run once
 * around the class.
 */
package org.cymevio.apq.activities.lookupTools

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupActivityTest
import org.cymevio.apq.activities.lookupTools.mxLookup.MXLookupActivity
import org.cymevio.apq.activities.lookupTools.reverseIPLookup.ReverseIPLookupActivity
import org.cymevio.apq.adapters.ToolsAdapter
import org.cymevio.apq.databases.DatabaseDNS
import org.cymevio.apq.enums.AppTool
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

/** The MX, NS, CNAME, DS, DNSKEY and reverse-IP lookups, opened from the Tools tab. */
@RunWith(RobolectricTestRunner::class)
class DnsServerLookupActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        MainActivity.link = ""
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    @Test
    fun eachToolLooksUpThroughTheChosenServerShowsTheZoneRecordsAndSavesTheLookup() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomBar.getChildAt(1).performClick()
        shadowOf(getMainLooper()).idle()
        // Lays out the whole window so the tools list has view holders to click.
        DNSLookupActivityTest.layOut(main)
        val tools = main.findViewById<RecyclerView>(R.id.rvDnsToolsList)
        val functionalities = DatabaseDNS.getDataBase(context).functionalities
        // The tool, its history table, the name asked and a text of each record row.
        class Case(val tool: AppTool, val table: String, val name: String, vararg val rows: String)
        // Each case gives the tool, its history table, the name asked and its expected texts; rows
        // is vararg so a case can expect one record or two.
        val asked = listOf(
            Case(AppTool.MX_LOOKUP, "MXLookup", "example.test", "mail.example.test(127.0.10.25)", "mail2.example.test(127.0.10.26)"),
            Case(AppTool.NS_LOOKUP, "NSLookup", "example.test", "ns1.example.test(127.0.10.53)", "ns2.example.test(127.0.10.54)"),
            Case(AppTool.CNAME_LOOKUP, "CNAMELookup", "www.example.test", "Canonical name example.test"),
            Case(AppTool.DS_LOOKUP, "DSLookup", "signed.example.test", "Key tag 27576 Digest type 2 Algorithm 13 Digest 7375E452"),
            Case(AppTool.DNSKEY_LOOKUP, "DNSKEYLookup", "example.test", "Flag KSK Algorithm 13", "Flag ZSK Algorithm 13"),
            Case(AppTool.REVERSE_IP_LOOKUP, "ReverseIPLookup", "127.0.10.25", "Canonical name mail.example.test"))
        for (case in asked) {
            val tool = case.tool
            val name = case.name
            /**
             * The tile is found by the tool's position in the adapter's dataset. A tool missing
             * from it gives -1, no view holder, and a NullPointerException at the !!.
             */
            val position = (tools.adapter as ToolsAdapter).dataset.indexOf(tool)
            tools.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(getMainLooper()).idle()
            val started = shadowOf(main).nextStartedActivity
            /**
             * The record type names both the result section and the history entry: MX_LOOKUP gives
             * MX, DNSKEY_LOOKUP gives DNSKEY, and reverse-IP uses PTR.
             */
            val type = if (tool == AppTool.REVERSE_IP_LOOKUP) "PTR" else tool.name.substringBefore("_")
            val results = if (tool == AppTool.REVERSE_IP_LOOKUP) {
                val form = Robolectric.buildActivity(ReverseIPLookupActivity::class.java, started).setup().get()
                form.binding.etIpAddress.setText(name)
                form.binding.btnLookup.performClick()
                shadowOf(form).nextStartedActivity
            } else {
                @Suppress("UNCHECKED_CAST")
                val page = Class.forName(started.component!!.className) as Class<DnsServerLookupActivity>
                val form = Robolectric.buildActivity(page, started).setup().get()
                form.binding.etHostName.setText(name)
                // Server position 2 is chosen here and must come back as the saved networkType;
                // the reverse form has no server choice and saves 0.
                form.binding.spnrDNS.setSelection(2)
                form.binding.btnLookup.performClick()
                shadowOf(form).nextStartedActivity
            }
            val screen = DNSLookupActivityTest.results(results)
            /**
             * The section field is found by reflection as incResult plus the type, for example
             * incResultMX; a type with no such field throws NoSuchFieldException.
             */
            val section = screen.binding.javaClass.getField("incResult$type").get(screen.binding) as NavDeepLinkBuilder
            assertEquals(type, View.VISIBLE, (section.context as View).visibility)
            val rows = DNSLookupActivityTest.rows(section)
            assertEquals(type, case.rows.size, rows.size)
            /**
             * Each row must start with type and name, as in "MX example.test ", and each expected
             * text must appear inside some row.
             */
            assertTrue(rows.toString(), rows.all { it.startsWith("$type $name ") })
            assertTrue(rows.toString(), case.rows.all { text -> rows.any { text in it } })

            /**
             * Only the first matching history row is read; moveToFirst returns false when nothing
             * was saved for the tool's command type.
             */
            val saved = DatabaseDNS.getDataBase(context).openHelper.readableDatabase.query(
                "SELECT query, recordType, networkType FROM ${case.table} WHERE commandType = ?", arrayOf(tool.databaseIndex))
            assertTrue(saved.moveToFirst())
            val server = if (tool == AppTool.REVERSE_IP_LOOKUP) 0 else 2
            assertEquals(listOf(name, type, server), listOf(saved.getString(0), saved.getString(1), saved.getInt(2)))
        }
    }

    @Test
    fun anEmptyFieldIsRefusedWithItsMessage() {
        val mx = Robolectric.buildActivity(MXLookupActivity::class.java, Intent(context, MXLookupActivity::class.java)).setup().get()
        mx.binding.btnLookup.performClick()
        assertEquals(context.getString(R.string.please_enter_a_hostname_or_ip), mx.binding.etHostName.error.toString())
        // With an empty field, the form stops at the error and starts no results activity.
        assertNull(shadowOf(mx).nextStartedActivity)

        val reverse = Robolectric.buildActivity(ReverseIPLookupActivity::class.java, Intent(context, ReverseIPLookupActivity::class.java)).setup().get()
        reverse.binding.btnLookup.performClick()
        assertEquals(context.getString(R.string.please_enter_a_valid_ipv4_or_ipv6), (reverse.binding.etIpAddress as EditText).error.toString())
        assertNull(shadowOf(reverse).nextStartedActivity)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = org.cymevio.apq.TestSupport.startStandIns()

        @AfterClass
        @JvmStatic
        fun stopStandIns() = org.cymevio.apq.TestSupport.stopStandIns()
    }
}
