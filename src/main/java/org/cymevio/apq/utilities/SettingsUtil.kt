/*
 * Holds a bottom sheet sizing helper; the shared instance is obtained through IpUtil on each read
 * of instance.
 */
package org.cymevio.apq.utilities

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SettingsUtil {

    /**
     * Opens [dialog] as tall as [view], its content; [expand] opens it fully expanded.
     */
    fun setupRatio(dialog: BottomSheetDialog, view: View, expand: Boolean = false) {
        // view.height is 0 until the view has been laid out, which then gives a peek height of 0.
        dialog.behavior.peekHeight = view.height
        if (expand) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: SettingsUtil? = null

        @JvmStatic
        val instance: SettingsUtil
            get() = IpUtil.getSettingsUtilInstance()
    }
}
