/*
 * Hides the soft keyboard through the system InputMethodManager. The shared instance comes from
 * IpUtil, and INSTANCE is a volatile static slot that Java can reach.
 */
package org.cymevio.apq.utilities

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

class ViewsUtil {

    /**
     * Hides the soft keyboard of [activity]'s focused view, if there is one.
     */
    fun hideSoftKeyboard(activity: Activity) {
        // With no focused view there is no window token to pass, so the call does nothing.
        val focused = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: ViewsUtil? = null

        @JvmStatic
        fun getInstance(): ViewsUtil = IpUtil.getViewsUtilInstance()
    }
}
