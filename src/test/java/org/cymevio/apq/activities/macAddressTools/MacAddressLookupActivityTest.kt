/*
 * Robolectric tests for the MAC vendor lookup screen. `lookUp` opens the activity, types an
 * address and presses check in one step. The tests then read the result panel, the not-found
 * animation and the history table. A known prefix fills the panel and stores one row, while
 * unknown or blank input stores nothing. The database singleton is reset after every test.
 */
package org.cymevio.apq.activities.macAddressTools

import android.content.Intent
import android.view.View
import org.cymevio.apq.databases.DatabaseDNS
import org.cymevio.apq.databases.tables.MergedData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MacAddressLookupActivityTest {

    @After
    fun closeDatabase() {
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
    }

    /**
     * Both the typing and the click happen before the activity is returned, so callers only read
     * the outcome.
     */
    private fun lookUp(mac: String): MacAddressLookupActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MacAddressLookupActivity::class.java)
        val activity = Robolectric.buildActivity(MacAddressLookupActivity::class.java, intent).setup().get()
        activity.binding.etMac.setText(mac)
        activity.binding.btnCheck.performClick()
        return activity
    }

    private fun history() =
        DatabaseDNS.getDataBase(RuntimeEnvironment.getApplication()).functionalities.getMACAddressHistoryData(4)

    @Test
    fun aKnownPrefixShowsVendorPrefixAndRangeAndLandsInHistory() {
        // The input uses lower case and dashes; the screen shows it in upper case with colons. The
        // range start and end keep the three-octet prefix and fill the rest with 00 and FF.
        val activity = lookUp("b8-27-eb-12-34-56")
        val b = activity.binding
        assertEquals(View.VISIBLE, b.llMacResults.visibility)
        assertEquals(View.GONE, b.lottieMACNotFound.visibility)
        assertEquals("B8:27:EB:12:34:56", b.tvMacAddress.text.toString())
        assertEquals("B8:27:EB", b.tvMacAddressPrefix.text.toString())
        assertEquals("Raspberry Pi Foundation", b.tvMacAddressVendor.text.toString())
        assertEquals("B8:27:EB:00:00:00", b.tvMacAddressStart.text.toString())
        assertEquals("B8:27:EB:FF:FF:FF", b.tvMacAddressEnd.text.toString())

        // History stores the query as the user typed it, not in the normalised form, and puts the
        // vendor name in `recordType`.
        val row = history().single() as MergedData
        assertEquals("b8-27-eb-12-34-56", row.query)
        assertEquals("Raspberry Pi Foundation", row.recordType)

        // Emptying the field clears the answer.
        b.etMac.setText("")
        // Only the text change is made here, with no click, so the panel is hidden by the field's
        // change handling alone.
        assertEquals(View.GONE, b.llMacResults.visibility)
    }

    @Test
    fun anUnknownPrefixShowsNotFoundAndStoresNothing() {
        val b = lookUp("12:34:56:78:9A:BC").binding
        assertEquals(View.VISIBLE, b.lottieMACNotFound.visibility)
        assertEquals(View.GONE, b.llMacResults.visibility)
        assertTrue(history().isEmpty())
    }

    @Test
    fun anEmptyFieldIsRefused() {
        // Two spaces count as empty, so blank input is rejected the same way as no input and
        // neither result view is shown.
        val b = lookUp("  ").binding
        assertNotNull(b.etMac.error)
        assertEquals(View.GONE, b.llMacResults.visibility)
        assertEquals(View.GONE, b.lottieMACNotFound.visibility)
        assertTrue(history().isEmpty())
    }
}
