/*
 * Click listener that closes its dialog; a kind of 0 and any other kind both just dismiss.
 */
package org.cymevio.apq.extensions

import android.app.Dialog
import android.view.View

class ExtensionsDismissListener(
    @JvmField val dialog: Dialog,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
