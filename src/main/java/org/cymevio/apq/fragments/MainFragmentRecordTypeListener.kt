/*
 * Implements the ad-close, dialog-dismiss and record-type callbacks in one object whose untyped
 * target is cast separately in each callback. onClosed expects a ToolsAdapter, while the other two
 * expect a MainFragment, so a target of another type throws ClassCastException when that callback
 * runs.
 */
package org.cymevio.apq.fragments

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import org.cymevio.apq.extensions.getDNSRecordTypeFromResources
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.adapters.ToolsAdapter
import org.cymevio.apq.interfaces.DNSRecordTypeChangeInterface
import org.cymevio.apq.interfaces.MyInterstitialAdInterface

class MainFragmentRecordTypeListener(val target: Any) : MyInterstitialAdInterface,
    DNSRecordTypeChangeInterface {

    // Only the text view is kept as the target; the card is not stored.
    constructor(view: CardView, textView: TextView) : this(textView)

    override fun onClosed() {
        val adapter = target as ToolsAdapter
        // If toolOpener is null, nothing happens.
        adapter.toolOpener?.openTool()
    }

    /**
     * Shows the main ad frame again once the dialog has been dismissed.
     */
    override fun onDialogDismissed() {
        val fragment = target as MainFragment
        fragment.binding.adFrameMain.visibility = View.VISIBLE
    }

    override fun onRecordTypeChanged(classPosition: Int, recordTypes: String?) {
        // The position is written to MainActivity's shared static field before the record-type
        // label is refreshed from resources.
        MainActivity.classPosition = classPosition
        val fragment = target as MainFragment
        (fragment.binding.incDNSRecordType.tvDNSRecordType as TextView).text =
            fragment.requireContext().getDNSRecordTypeFromResources()
    }
}
