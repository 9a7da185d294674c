/*
 * Checks that each text set on etPassword updates the strength label's text and colour and each
 * attribute row's count and icon. The two local helpers read a row's value text and the resource
 * id its icon drawable was created from, so results are compared against resource ids rather than
 * drawn pixels.
 */
package org.cymevio.apq.activities.cyberSecurityTools

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import org.cymevio.apq.R
import org.cymevio.apq.databinding.FragmentSettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordCheckerActivityTest {

    @Test
    fun typingMovesTheMeterAndFillsEachAttributeRow() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PasswordCheckerActivity::class.java)
        val activity = Robolectric.buildActivity(PasswordCheckerActivity::class.java, intent).setup().get()
        val b = activity.binding
        val label = b.passwordStrengthMeter.findViewById<TextView>(R.id.tvCurrentValue)
        fun value(row: FragmentSettingsBinding) = (row.includeSettingDetails as TextView).text.toString()
        fun icon(row: FragmentSettingsBinding) = shadowOf((row.rootView as ImageView).drawable).createdFromResId

        // The asserts follow setText with no looper idling, so the meter and rows must update
        // synchronously from the text change. For "abc", length 3 and no digits get the cross, and
        // the three lowercase letters get the check.
        b.etPassword.setText("abc")
        assertEquals(activity.getString(R.string.poor), label.text.toString())
        assertEquals(activity.getColor(R.color.password_poor), label.currentTextColor)
        assertEquals("3", value(b.incAttributeLength))
        assertEquals(R.drawable.ic_cross, icon(b.incAttributeLength))
        assertEquals("3", value(b.incAttributeLowercase))
        assertEquals(R.drawable.baseline_check_24, icon(b.incAttributeLowercase))
        assertEquals("0", value(b.incAttributeDigits))
        assertEquals(R.drawable.ic_cross, icon(b.incAttributeDigits))

        // Counted by hand: 18 characters; r, u, b, d, o, r, x, t, r, a make 10 lowercase; 0, 4 and
        // 3 make 3 digits; two spaces; & and ! as the 2 symbols; T as the single uppercase.
        b.etPassword.setText("Tr0ub4dor & 3xtra!")
        assertEquals(activity.getString(R.string.strong), label.text.toString())
        assertEquals(activity.getColor(R.color.password_strong), label.currentTextColor)
        // length, lowercase, digits, space, symbols, uppercase
        assertEquals(listOf("18", "10", "3", "2", "2", "1"), listOf(b.incAttributeLength, b.incAttributeLowercase, b.incAttributeDigits, b.incAttributeSpace, b.incAttributeSymbols, b.incAttributeUppercase).map(::value))
        // Every row now has the check, including the length row that showed the cross at 3
        // characters.
        listOf(b.incAttributeLength, b.incAttributeLowercase, b.incAttributeDigits, b.incAttributeSpace, b.incAttributeSymbols, b.incAttributeUppercase).forEach { assertEquals(R.drawable.baseline_check_24, icon(it)) }
        assertEquals(activity.getString(R.string.password_length), (b.incAttributeLength.tvSettingVersion as TextView).text.toString())
    }
}
