/*
 * Opens MainActivity on its Settings tab, child 3 of the bottom bar, and works through its rows.
 * Each tap runs the main looper for 300 ms and returns the newest dialog. The tests fill that
 * dialog in, then check preferences, started intents or the restarted activity's night mode.
 * DatabaseDNS and the static favourites cap are reset afterwards because the History tab, opened
 * in one test, reads and sets them.
 */
package org.cymevio.apq.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import java.time.Duration
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.databases.DatabaseDNS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Settings tab inside MainActivity: its rows, sheets and dialogs. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        DatabaseDNS.dataBase?.close()
        DatabaseDNS.dataBase = null
        HistoryFragment.favoriteMaximumRecords = 300
    }

    private fun settle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * The theme test passes the restart intent instead of the launcher intent, so the rebuilt
     * activity receives what MainActivity sent.
     */
    private fun openSettings(launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        activity.binding.bottomBar.getChildAt(3).performClick()
        settle()
        return activity
    }

    /**
     * Returns whatever dialog was shown last, so a row that opens none would hand back an earlier
     * dialog or null.
     */
    private fun tap(activity: MainActivity, row: Int): Dialog {
        activity.findViewById<View>(row).performClick()
        settle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun theVersionShowsAndAdChoicesStayHiddenWhileNoPrivacyFormIsRequired() {
        val activity = openSettings()
        assertEquals("v1.3.1", activity.findViewById<TextView>(R.id.tvSettingVersion).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llSettingAdChoicesItem).visibility)
    }

    @Test
    fun theHistoryLimitsChosenAreSavedShownAgainAndTheFavouritesLimitCapsFavourites() {
        val activity = openSettings()
        var sheet = tap(activity, R.id.rlSettingHistory)
        // History spinner position 1 saves "500" under maxRec, and favourites spinner position 3
        // saves "2000" under maxRec2, both as strings.
        sheet.findViewById<Spinner>(R.id.sprMaxRecHistory).setSelection(1)
        sheet.findViewById<Spinner>(R.id.sprMaxFvrtRec).setSelection(3)
        settle()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals("500", prefs.getString("maxRec", null))
        assertEquals("2000", prefs.getString("maxRec2", null))
        sheet.dismiss()

        // Reopening the sheet must select the positions matching the saved strings, not the
        // defaults.
        sheet = tap(activity, R.id.rlSettingHistory)
        assertEquals(1, sheet.findViewById<Spinner>(R.id.sprMaxRecHistory).selectedItemPosition)
        assertEquals(3, sheet.findViewById<Spinner>(R.id.sprMaxFvrtRec).selectedItemPosition)
        sheet.dismiss()

        // Opening History reads maxRec2 into the static favoriteMaximumRecords, which the next
        // line checks.
        activity.binding.bottomBar.getChildAt(2).performClick()
        settle()
        assertEquals(2000, HistoryFragment.favoriteMaximumRecords)
    }

    @Test
    fun choosingDarkRestartsIntoTheDarkThemeAndLightBack() {
        fun choose(activity: MainActivity, row: Int): MainActivity {
            tap(activity, R.id.rlSettingTheme).findViewById<View>(row).performClick()
            // The restart is posted later than settle's 300 ms window, so the looper is advanced 3
            // seconds before the started intent is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
            val restart = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, restart.component!!.className)
            return openSettings(restart)
        }
        // Masks uiMode down to its night bits, giving UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
        fun night(activity: MainActivity) = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        val start = openSettings()
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(start))
        val dark = choose(start, R.id.llDialogSettingThemeDark)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(dark))
        val light = choose(dark, R.id.llDialogSettingThemeLight)
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(light))
    }

    /** Rates the app with [stars] through the rating dialog's bar, as keys do, and presses its button. */
    private fun rate(stars: Float): MainActivity {
        val activity = openSettings()
        val dialog = tap(activity, R.id.rlSettingRate)
        val bar = dialog.findViewById<RatingBar>(R.id.ratingBar)
        // Each right key press raises the rating by the bar's step, and the loop stops once the
        // rating reaches stars, whatever that step is.
        while (bar.rating < stars) {
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        }
        dialog.findViewById<View>(R.id.llRatingButton).performClick()
        settle()
        return activity
    }

    @Test
    fun ratingTwoOpensTheFeedbackFormWhoseSubmitNeedsTextAndMailsIt() {
        // Two stars lead to the feedback form, while five open the store page.
        val activity = rate(2f)
        val feedback = ShadowDialog.getLatestDialog()
        val submit = feedback.findViewById<View>(R.id.btnSubmit)
        // Submit stays disabled until the feedback field holds text.
        assertFalse(submit.isEnabled)
        feedback.findViewById<EditText>(R.id.etFeedback).setText("The scan is slow")
        assertTrue(submit.isEnabled)
        submit.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The mail goes to the company_email string, with the typed text URI-encoded in the query
        // part.
        assertTrue(mail.data.toString().startsWith("mailto:" + app.getString(R.string.company_email) + "?"))
        assertTrue(mail.data.toString().contains(android.net.Uri.encode("The scan is slow")))
    }

    @Test
    fun ratingFiveOpensTheStorePage() {
        val store = shadowOf(rate(5f)).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Five stars send a view intent for this package's details page in the store.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
    }

    @Test
    fun helpOpensTheSupportPageInABrowser() {
        val activity = openSettings()
        activity.findViewById<View>(R.id.rlSettingHelp).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://support.example/contact.php", browser.dataString)
    }
}
