/*
 * Shows a non-cancellable popup listing DNS record types through DNSRecordTypeAdapter, which gets
 * the caller's listener. Whenever the popup closes, the listener's onDialogDismissed is called.
 * The cross icon and the close button share one dismiss path.
 */
package org.cymevio.apq.utilities

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import org.cymevio.apq.adapters.DNSRecordTypeAdapter
import org.cymevio.apq.databinding.PopupDnsRecordTypeBinding
import org.cymevio.apq.interfaces.DNSRecordTypeChangeInterface

class FilterUtil {

    fun openDNSRecordTypeFilter(
        context: Context, recordTypeListener: DNSRecordTypeChangeInterface
    ) {
        val alertDialogDNS = AlertDialog.Builder(context).create()
        // Back presses and outside taps don't close the popup, so onDialogDismissed follows only
        // from the two buttons.
        alertDialogDNS.setCancelable(false)

        val binding = PopupDnsRecordTypeBinding.inflate(LayoutInflater.from(context))
        alertDialogDNS.setView(binding.root)

        binding.rvDNSRecordType.adapter = DNSRecordTypeAdapter(context, recordTypeListener)

        alertDialogDNS.setOnDismissListener { recordTypeListener.onDialogDismissed() }
        binding.imgDialogCross.setOnClickListener { alertDialogDNS.dismiss() }

        // Reusing the cross icon's handler makes both controls dismiss the same way.
        binding.btnClose.setOnClickListener { binding.imgDialogCross.callOnClick() }

        alertDialogDNS.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )

        // A transparent window background lets the inflated layout show its own background instead
        // of the default dialog frame.
        alertDialogDNS.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        alertDialogDNS.show()
    }

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: FilterUtil? = null

        /**
         * Java callers can call this statically, and the object comes from
         * IpUtil.getFilterUtilInstance.
         */
        @JvmStatic
        fun getInstance(): FilterUtil = IpUtil.getFilterUtilInstance()
    }
}
