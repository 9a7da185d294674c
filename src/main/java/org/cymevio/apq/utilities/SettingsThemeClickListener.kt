/*
 * Switches the app between light and dark theme from a bottom sheet. A tap checks darkRef, stores
 * the new isDark value in the CymeVioThemesPref preferences and repaints the sheet's card, choices
 * and labels. It then shows a progress dialog and posts a SettingsDismissRunnable, which closes
 * the dialogs and restarts MainActivity 3000 ms later. darkRef comes from the caller, so its
 * element must match the current theme when the sheet opens.
 */
package org.cymevio.apq.utilities

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.internal.ads.ThemeSheetViews
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.jvm.internal.Ref

import org.cymevio.apq.R

// classId 0 switches to the light theme, any other id to the dark theme
class SettingsThemeClickListener(private val darkRef: Ref.BooleanRef,private val activity: FragmentActivity, private val themeViews: ThemeSheetViews,private val bottomSheet: BottomSheetDialog, private val classId: Int) : View.OnClickListener{
    /**
     * darkRef.element holds the current dark state. Each branch flips it, so a second tap on the same
     * choice shows a toast and does not repeat the switch.
     */
    override fun onClick(view: View?) {
        when (classId) {



            0 -> {
                // Light is applied only while darkRef.element is true; otherwise the same-theme
                // toast below is shown and nothing is written.
                if (darkRef.element){
                    val pref = activity.getSharedPreferences("CymeVioThemesPref", Context.MODE_PRIVATE)
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. darkRef is also set at once, so a quick second tap already sees
                    // the new state.
                    pref.edit().putBoolean("isDark", false).apply()
                    darkRef.element = false
                    (themeViews.themeCard as CardView).setBackgroundColor(activity.getColor(R.color.white))

                    (themeViews.lightChoice as LinearLayout).background = activity.getDrawable(R.drawable.bg_theme_selected)
                    (themeViews.darkChoice as LinearLayout).background = null

                    (themeViews.darkLabel as TextView).setTextColor(activity.getColor(R.color.black_light))
                    (themeViews.lightLabel as TextView).setTextColor(activity.getColor(R.color.black_light))


                    val progressDialog = ProgressDialog(activity)
                    // Not cancelable, so the user cannot back out of the dialog before the
                    // runnable restarts the app.
                    progressDialog.setCancelable(false)
                    progressDialog.setTitle(activity.resources.getString(R.string.theme_modifications))
                    progressDialog.setMessage(activity.resources.getString(R.string.deactivating_dark_mode))

                    progressDialog.show()

                    // Posts on the calling thread's looper, and the !! throws if that thread has
                    // none. Click callbacks run on the main thread, which has one.
                    val handler = Handler(Looper.myLooper()!!)
                    // The id given to the runnable does not change what it does: 1 here and 0 in
                    // the dark branch lead to the same steps.
                    handler.postDelayed(SettingsDismissRunnable(progressDialog, bottomSheet, activity,1), 3000)
                }
                else Toast.makeText(activity, activity.resources.getString(R.string.already_light_theme), Toast.LENGTH_SHORT).show()
            }
            else -> {
                if (!darkRef.element){
                    val pref = activity.getSharedPreferences("CymeVioThemesPref", Context.MODE_PRIVATE)
                    pref.edit().putBoolean("isDark", true).apply()
                    darkRef.element = true
                    (themeViews.themeCard as CardView).setBackgroundColor(activity.getColor(R.color.black_light))

                    (themeViews.darkChoice as LinearLayout).background = activity.getDrawable(R.drawable.bg_theme_selected)
                    (themeViews.lightChoice as LinearLayout).background = null

                    (themeViews.darkLabel as TextView).setTextColor(activity.getColor(R.color.white))
                    (themeViews.lightLabel  as TextView).setTextColor(activity.getColor(R.color.white))


                    val progressDialog = ProgressDialog(activity)
                    progressDialog.setCancelable(false)
                    progressDialog.setTitle(activity.resources.getString(R.string.theme_modifications))
                    progressDialog.setMessage(activity.resources.getString(R.string.activating_dark_mode))

                    progressDialog.show()

                    val handler = Handler(Looper.myLooper()!!)
                    handler.postDelayed(SettingsDismissRunnable(progressDialog, bottomSheet, activity,0), 3000)
                }
                else Toast.makeText(activity, activity.resources.getString(R.string.already_dark_theme), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
