/*
 * Robolectric tests for the MAC address generator form, run against the real activities and
 * database. `form` starts the generator with a prefix already typed. Each test then either clicks
 * through to the results screen or stops at validation. They check three outcomes: the generated
 * rows and their format, the clipboard copy, and the single history row the generation writes. The
 * database singleton is closed after every test so the next test opens its own.
 */
package org.cymevio.apq.activities.macAddressTools

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.adapters.GeneratedMacsAdapter
import org.cymevio.apq.constants.ToolsHandler
import org.cymevio.apq.databases.DatabaseDNS
import org.cymevio.apq.databases.tables.MergedData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MacAddressGeneratorActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * `DatabaseDNS.dataBase` is a shared static, so it is closed and set to null here; otherwise
     * the next test's `getDataBase` call would find this test's handle.
     */
    @After
    fun closeDatabase() {
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    /**
     * `setup()` takes the activity through its lifecycle to a visible state, so the prefix is
     * typed into a live form.
     */
    private fun form(prefix: String): MacAddressGeneratorActivity {
        val intent = Intent(app, MacAddressGeneratorActivity::class.java)
        val activity = Robolectric.buildActivity(MacAddressGeneratorActivity::class.java, intent).setup().get()
        (activity.binding.etMacPrefix as EditText).setText(prefix)
        return activity
    }

    @Test
    fun generatesTheAddressesInTheChosenFormatCopiesOneAndLandsInHistory() {
        // The prefix is typed in upper case with colons, but the rows must come out lower case
        // with dashes, which shows the format and case choices are applied to the prefix too.
        val activity = form("00:1A:11")
        val b = activity.binding
        (b.seekMacsLimit as SeekBar).progress = 5
        assertEquals("5", b.tvMacsLimit.text.toString())
        (b.spnrMacFormat as AppCompatSpinner).setSelection(1)
        activity.findViewById<RadioButton>(R.id.rBtnLowercase).isChecked = true
        b.btnGenerateMACAddress.performClick()

        // The results screen is not started by Robolectric itself, so the test builds it from the
        // intent that the click recorded.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MacAddressGeneratorResultsActivity::class.java.name, next.component!!.className)
        val results = Robolectric.buildActivity(MacAddressGeneratorResultsActivity::class.java, next).setup().get()
        val list: RecyclerView = results.binding.rvMacs
        // Measuring and laying out the list at 1000 by 5000 px gives all five rows a view holder;
        // without this, `findViewHolderForAdapterPosition` would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        assertEquals(5, list.adapter!!.itemCount)
        // Row numbers run from 1, and each address is the prefix followed by three random
        // lower-case hex octets joined by dashes, for example 00-1a-11-3f-0b-c2.
        val rows = (0 until 5).map { list.findViewHolderForAdapterPosition(it) as GeneratedMacsAdapter.MyViewHolder }
        rows.forEachIndexed { i, row ->
            assertEquals("${i + 1}", row.binding.tvMacSerialNo.text.toString())
            assertTrue(row.binding.tvMacAddress.text.matches(Regex("00-1a-11(-[0-9a-f]{2}){3}")))
        }

        rows[2].binding.imgCopyMac.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(rows[2].binding.tvMacAddress.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // History keeps the prefix exactly as typed, and the label built from the row reads the
        // number-of-MACs string plus the count, 5.
        val row = DatabaseDNS.getDataBase(app).functionalities.getMACAddressHistoryData(5).single() as MergedData
        assertEquals("00:1A:11", row.query)
        assertEquals(app.getString(R.string.number_of_mac) + " 5", ToolsHandler.recordTypeForHistoryItem(app, row))
    }

    @Test
    fun aPrefixThatIsNotHexIsRefused() {
        // The letter G is not a hex digit, so the form must set an error, start no screen and
        // write no history.
        val activity = form("00:1G")
        activity.binding.btnGenerateMACAddress.performClick()
        assertNotNull((activity.binding.etMacPrefix as EditText).error)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(DatabaseDNS.getDataBase(app).functionalities.getMACAddressHistoryData(5).isEmpty())
    }
}
