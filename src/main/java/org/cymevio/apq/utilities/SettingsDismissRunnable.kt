/*
 * Closes the progress and theme dialogs and restarts the app at MainActivity. For every classId
 * the steps are the same: finishAffinity, start a fresh MainActivity, then finish.
 */
package org.cymevio.apq.utilities

import android.app.ProgressDialog
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialog

import org.cymevio.apq.activities.MainActivity

class SettingsDismissRunnable(private val progressDialog: ProgressDialog, private val bottomSheet: BottomSheetDialog, private val activity: FragmentActivity, private val classId: Int): Runnable {

    override fun run() {
            when (classId) {
                0 -> {
                    // The dialogs are dismissed first, so their windows are not left on a
                    // finishing activity.
                    progressDialog.dismiss()
                    bottomSheet.dismiss()

                    activity.finishAffinity()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
                else -> {
                    progressDialog.dismiss()
                    bottomSheet.dismiss()

                    activity.finishAffinity()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
            }
        }
}
