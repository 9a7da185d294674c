/*
 * Drives the language picker end to end: from Home's settings tab into LanguagesActivity, where it
 * picks German. It then checks the saved preference, which row carries the selection mark, and
 * that the restarted MainActivity runs in German. The default locale is restored after each test
 * because choosing a language changes it for the whole process.
 */
package org.cymevio.apq.activities

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import java.util.Locale
import org.cymevio.apq.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguagesActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val startLocale = Locale.getDefault()

    /** BaseActivity sets the process's default locale to the chosen language. */
    @After
    fun restoreLocale() = Locale.setDefault(startLocale)

    /**
     * Moves the main looper's clock forward 300 ms, so that delayed posts run and are not left
     * queued.
     */
    private fun settle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun pickingALanguageStoresItChecksItAndRestartsTheAppInThatLocale() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Child 3 of the bottom bar is the Settings tab.
        main.binding.bottomBar.getChildAt(3).performClick()
        settle()
        main.findViewById<View>(R.id.rlSettingLanguages).performClick()
        // The click only records the started intent; the test builds the next activity from that
        // intent itself.
        val open = shadowOf(main).nextStartedActivity
        assertEquals(LanguagesActivity::class.java.name, open.component!!.className)

        val languages = Robolectric.buildActivity(LanguagesActivity::class.java, open).setup().get()
        settle()
        val list = languages.binding.rvLanguages
        // A row's check image has a drawable only when that row is the selected language. Rows
        // must be laid out for their view holders to be found, which is why settle comes first.
        fun check(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<ImageView>(R.id.imgLanguageSelected).drawable
        assertNotNull(check(0))
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // German
        settle()
        assertEquals("de", app.getSharedPreferences("AppSettingsPref", 0).getString("appSettingsLanguage", null))
        assertNotNull(check(4))
        // Only the newly picked row is checked, and the old row's mark is cleared.
        assertNull(check(0))

        val restart = shadowOf(languages).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("de", again.resources.configuration.locales[0].language)
        // The bar label is read from resources again under the new locale.
        assertEquals("Einstellungen", (again.binding.bottomBar.getChildAt(3) as TextView).text.toString())
    }
}
