/*
 * Drives the password generator the way a user reaches it: MainActivity's Tools tab, the first
 * tile of the cyber-security list, then the generator built from the captured intent. The local
 * generate helper sets the length seek bar and all seven checkboxes before each click and returns
 * the shown password. Each call therefore states every option, and none carry over from the call
 * before.
 */
package org.cymevio.apq.activities.cyberSecurityTools

import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordGeneratorActivityTest {

    @Test
    fun generatesPasswordsOfTheChosenLengthAndKindsAndCopiesThem() {
        // Opened as the user does: Tools tab, cyber-security list, first tile.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomBar.getChildAt(1).performClick()
        shadowOf(main.mainLooper).idle()
        val tools = main.findViewById<RecyclerView>(R.id.rvCyberSecurityToolsList)
        // RecyclerView creates view holders only once it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        tools.measure(0, 0)
        tools.layout(0, 0, 1000, 1000)
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PasswordGeneratorActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(PasswordGeneratorActivity::class.java, intent).setup().get()
        val b = activity.binding
        fun generate(length: Int, lower: Boolean, upper: Boolean, digits: Boolean, basic: Boolean,
                     complex: Boolean, skipSimilar: Boolean, unique: Boolean): String {
            b.seekPasswordLength.progress = length
            b.checkLowerCase.isChecked = lower
            b.checkUpperCase.isChecked = upper
            b.checkDigits.isChecked = digits
            b.checkBasicSymbols.isChecked = basic
            b.checkComplexSymbols.isChecked = complex
            b.checkSkipSimilar.isChecked = skipSimilar
            b.checkUnique.isChecked = unique
            b.btnGenerateAIPassword.performClick()
            return b.tvGeneratedPassword.text.toString()
        }

        val short = generate(8, true, false, true, false, false, false, true)
        assertEquals("8", b.tvProgressValue.text.toString())
        // With only lowercase and digits allowed and unique set, the result must be eight distinct
        // characters of that class; the first argument prints the password when the match fails.
        assertTrue(short, short.matches(Regex("[a-z0-9]{8}")))
        assertEquals(8, short.toSet().size)

        val long = generate(20, false, true, true, true, true, true, false)
        assertTrue(long, long.matches(Regex("[A-HJ-NP-Z1-9!?#$&*@%()+\\-\\[\\]{}~.,]{20}")))

        // Copy must put exactly the last generated password in the first clip item.
        b.btnCopyPassword.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(long, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
