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
        // issue 6: show ipData's details of ip (IPDataAdapter rows) in a sheet
    }
}
