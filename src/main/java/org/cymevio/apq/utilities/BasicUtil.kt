/*
 * Copies a string to the system clipboard and confirms it with a short toast, all from the
 * companion object. INSTANCE stays null until IpUtil.getBasicUtilInstance creates and stores one.
 */
package org.cymevio.apq.utilities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import org.cymevio.apq.R

class BasicUtil {
    companion object {
        @JvmField
        @Volatile
        var INSTANCE: BasicUtil? = null

        @JvmStatic
        fun getInstance() = this
        fun copyTextToClipboard(context: Context,
                                        text: String,
                                        messageText: String,
                                        prefixText: String = context.resources.getString(R.string.copied) + " "
            ) {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("text", text)
                // The safe call skips the copy when no clipboard service is returned, but the
                // toast below still shows, built from the prefix (by default the localized copied
                // string plus a space) and messageText.
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(context, prefixText + messageText, Toast.LENGTH_SHORT).show()
            }
    }
}
