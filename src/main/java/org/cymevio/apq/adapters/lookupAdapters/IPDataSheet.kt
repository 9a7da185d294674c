/*
 * A bottom sheet showing the details of one address over the DNS lookup results. newInstance
 * stores the address and its IPData, the latter as JSON, in the fragment arguments, so the sheet
 * can be rebuilt after recreation. onViewCreated reads them back and turns each non-empty field
 * into an IPDataItem row, in the order of the add calls. It lists the rows with an IPDataAdapter.
 */
package org.cymevio.apq.adapters.lookupAdapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.cymevio.apq.R
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupResultsActivity
import org.cymevio.apq.adapters.IPDataAdapter
import org.cymevio.apq.models.IPData
import org.cymevio.apq.models.IPDataItem

/**
 * The sheet DnsRecordAddressClickListener opens over the DNS lookup results: the details of one
 * address, one IPDataAdapter row per detail the web API gave.
 */
class IPDataSheet : BottomSheetDialogFragment() {

    /**
     * The layout must contain tvIPDataSheetHeading and rvIPData, which onViewCreated looks up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_ip_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet was created without newInstance.
        val args = requireArguments()
        val ip = args.getString(ARG_IP) ?: ""
        // A null JSON string makes Gson return null, and the fallback IPData() then leaves only
        // the address row.
        val ipData = Gson().fromJson(args.getString(ARG_IP_DATA), IPData::class.java) ?: IPData()
        view.findViewById<TextView>(R.id.tvIPDataSheetHeading).text = ip
        val items = ArrayList<IPDataItem>()
        fun add(@StringRes heading: Int, value: String?) {
            if (!value.isNullOrEmpty()) items.add(IPDataItem(R.drawable.ic_info, getString(heading), value))
        }
        add(R.string.ip_address, ip)
        add(R.string.ip_data_name, ipData.title)
        add(R.string.ip_data_organization, ipData.organization)
        add(R.string.ip_data_service_type, ipData.service_type)
        add(R.string.ip_data_asn, ipData.asn)
        // all may be null. The ?. then yields null and the row is skipped.
        add(R.string.ip_data_isp, ipData.all?.isp)
        add(R.string.ip_data_country, ipData.country_name)
        add(R.string.ip_data_state, ipData.state_name)
        add(R.string.ip_data_city, ipData.city_name)
        add(R.string.ip_data_postal_code, ipData.postal_code)
        add(R.string.ip_data_latitude, ipData.latitude)
        add(R.string.ip_data_longitude, ipData.longitude)
        add(R.string.ip_data_time_zone, ipData.all?.timeZone)
        add(R.string.ip_data_website, ipData.url)
        add(R.string.ip_data_last_update, ipData.last_update)
        // The cast throws ClassCastException if the sheet is shown from any other activity.
        view.findViewById<RecyclerView>(R.id.rvIPData).adapter =
            IPDataAdapter(requireActivity() as DNSLookupResultsActivity, items)
    }

    companion object {
        const val TAG = "IPDataSheet"
        private const val ARG_IP = "ip"
        private const val ARG_IP_DATA = "ipData"

        /**
         * IPData is stored as a JSON string, so the Bundle only holds strings, and onViewCreated
         * parses it back with Gson.
         */
        fun newInstance(ip: String, ipData: IPData) = IPDataSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_IP, ip)
                putString(ARG_IP_DATA, Gson().toJson(ipData))
            }
        }
    }
}
