package org.cymevio.apq.adapters.lookupAdapters

import android.view.View
import androidx.fragment.app.FragmentManager
import org.cymevio.apq.models.IPData

/**
 * The "show more" of an address in the DNS lookup results: the details ([ipData]) of [ip].
 */
class DnsRecordAddressClickListener(
    private val fragmentManager: FragmentManager,
    private val ip: String,
    private val ipData: IPData?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The show-more control is only visible for rows that carry IP data.
        if (ipData == null || fragmentManager.isStateSaved) return
        IPDataSheet.newInstance(ip, ipData).show(fragmentManager, IPDataSheet.TAG)
    }
}
