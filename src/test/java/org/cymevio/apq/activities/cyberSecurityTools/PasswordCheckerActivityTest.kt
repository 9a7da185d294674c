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
        val label = b.zzm.findViewById<TextView>(R.id.tvCurrentValue)
        fun value(row: FragmentSettingsBinding) = (row.includeSettingDetails as TextView).text.toString()
        fun icon(row: FragmentSettingsBinding) = shadowOf((row.rootView as ImageView).drawable).createdFromResId

        b.zzd.setText("abc")
        assertEquals(activity.getString(R.string.poor), label.text.toString())
        assertEquals(activity.getColor(R.color.password_poor), label.currentTextColor)
        assertEquals("3", value(b.zzf))
        assertEquals(R.drawable.ic_cross, icon(b.zzf))
        assertEquals("3", value(b.zzg))
        assertEquals(R.drawable.baseline_check_24, icon(b.zzg))
        assertEquals("0", value(b.zzh))
        assertEquals(R.drawable.ic_cross, icon(b.zzh))

        b.zzd.setText("Tr0ub4dor & 3xtra!")
        assertEquals(activity.getString(R.string.strong), label.text.toString())
        assertEquals(activity.getColor(R.color.password_strong), label.currentTextColor)
        // length, lowercase, digits, space, symbols, uppercase
        assertEquals(listOf("18", "10", "3", "2", "2", "1"), listOf(b.zzf, b.zzg, b.zzh, b.zzi, b.zzj, b.zzk).map(::value))
        listOf(b.zzf, b.zzg, b.zzh, b.zzi, b.zzj, b.zzk).forEach { assertEquals(R.drawable.baseline_check_24, icon(it)) }
        assertEquals(activity.getString(R.string.password_length), (b.zzf.tvSettingVersion as TextView).text.toString())
    }
}
