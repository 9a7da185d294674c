/*
 * Shows the result of one DNS lookup. onCreate reads the intent's host, server id and type, with
 * "1" and "ALL" as defaults. It then starts the ads, shows the loading panel and calls
 * DNSLookupUtils.lookup with this activity as listener. A reply reaches onLookupResponse, which
 * hides the panel and fills one section per record type through showSection. A failure reaches
 * onLookupError, which keeps the panel up but replaces its spinner with the message. Both
 * callbacks return early once the activity is finishing or destroyed, because the request can
 * outlive the screen.
 */
package org.cymevio.apq.activities.lookupTools.dnsLookup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.lookupTools.DNSLookupUtils
import org.cymevio.apq.adapters.lookupAdapters.DnsRecordAdapter
import org.cymevio.apq.ads.AdmobAdsUtils
import org.cymevio.apq.databinding.ActivityDnslookupResultsBinding
import org.cymevio.apq.databinding.IncAdLargeBinding
import org.cymevio.apq.databinding.IncStatusBarNavigationBarBinding
import org.cymevio.apq.enums.DnsRecordType
import org.cymevio.apq.interfaces.DnsLookupInterface
import org.cymevio.apq.models.ARecordData
import org.cymevio.apq.models.CAARecordData
import org.cymevio.apq.models.CNAMERecordData
import org.cymevio.apq.models.DNSKEYRecordData
import org.cymevio.apq.models.DNSLookupModel
import org.cymevio.apq.models.DNSRecord
import org.cymevio.apq.models.DSRecordData
import org.cymevio.apq.models.MXRecordData
import org.cymevio.apq.models.NSRecordData
import org.cymevio.apq.models.PTRRecordData
import org.cymevio.apq.models.SOARecordData
import org.cymevio.apq.models.SRVRecordData
import org.cymevio.apq.models.TXTRecordData

/**
 * The records found by a DNS lookup, one section per record type. The lookup forms open it with
 * the host ("link"), the web API's server id ("server") and the record type or "ALL" ("type").
 */
class DNSLookupResultsActivity : BaseActivity(), DnsLookupInterface {

    lateinit var binding: ActivityDnslookupResultsBinding

    /**
     * Kept for showSection, which hands it to each DnsRecordAdapter; it is empty when no "link"
     * extra was given.
     */
    private var host = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDnslookupResultsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.svBody, binding.incStatusBarNavigationBar as IncStatusBarNavigationBarBinding)
        binding.imgBack.setOnClickListener { finish() }
        host = intent.getStringExtra("link") ?: ""
        binding.tvToolbarHeading.text = host

        val ads = AdmobAdsUtils.getInstance()
        val small = binding.incAdSmall as IncAdLargeBinding
        ads.loadNativeAdHomeFragment(this, small.adFrame, R.string.AD_DNS_LOOKUP_RESULTS_SMALL, small.rootView)
        // Besides the one small slot, four large slots all load under the same ad unit string.
        for (slot in listOf(binding.incAdLarge1, binding.incAdLarge2, binding.incAdLarge3, binding.incAdLarge4)) {
            val large = slot as IncAdLargeBinding
            ads.loadNativeAdLarge(this, large.adFrame, R.string.AD_DNS_LOOKUP_RESULTS, large.rootView)
        }

        // Stays visible until onLookupResponse hides it; on error it stays up to carry the
        // message.
        binding.rlLoading.visibility = View.VISIBLE
        DNSLookupUtils().lookup(this, intent.getStringExtra("server") ?: "1", intent.getStringExtra("type") ?: "ALL", host, this)
    }

    override fun onLookupResponse(response: DNSLookupModel) {
        // The answer arrives asynchronously and may come after the screen closed; touching its
        // views then is skipped.
        if (isFinishing || isDestroyed) return
        binding.rlLoading.visibility = View.GONE
        val dns = response.result.dns
        // A section for any type that has no records stays hidden, so only the types found in the
        // reply appear.
        showSection(binding.incResultA, DnsRecordType.A, dns.a, ARecordData::class.java)
        // AAAA rows reuse ARecordData, the same model as the A rows.
        showSection(binding.incResultAAAA, DnsRecordType.AAAA, dns.aaaa, ARecordData::class.java)
        showSection(binding.incResultCNAME, DnsRecordType.CNAME, dns.cname, CNAMERecordData::class.java)
        showSection(binding.incResultMX, DnsRecordType.MX, dns.mx, MXRecordData::class.java)
        showSection(binding.incResultNS, DnsRecordType.NS, dns.ns, NSRecordData::class.java)
        showSection(binding.incResultPTR, DnsRecordType.PTR, dns.ptr, PTRRecordData::class.java)
        showSection(binding.incResultSRV, DnsRecordType.SRV, dns.srv, SRVRecordData::class.java)
        showSection(binding.incResultSOA, DnsRecordType.SOA, dns.soa, SOARecordData::class.java)
        showSection(binding.incResultTXT, DnsRecordType.TXT, dns.txt, TXTRecordData::class.java)
        showSection(binding.incResultCAA, DnsRecordType.CAA, dns.caa, CAARecordData::class.java)
        showSection(binding.incResultDS, DnsRecordType.DS, dns.ds, DSRecordData::class.java)
        showSection(binding.incResultDNSKEY, DnsRecordType.DNSKEY, dns.dnskey, DNSKEYRecordData::class.java)
    }

    override fun onLookupError(message: String) {
        if (isFinishing || isDestroyed) return
        binding.rlLoading.visibility = View.VISIBLE
        // The spinner inside the panel is hidden and the error text is shown in its place, so the
        // same panel turns into the error view.
        binding.rlLoading.findViewById<View>(R.id.pbLoading).visibility = View.GONE
        val error = binding.rlLoading.findViewById<TextView>(R.id.tvLookupError)
        error.text = message
        error.visibility = View.VISIBLE
    }

    /**
     * Shows the section of [type] with the rows of [record] (Gson gives them as maps; they become
     * the model DnsRecordAdapter reads for the type), or keeps it hidden when there are none.
     */
    private fun showSection(section: Any?, type: DnsRecordType, record: DNSRecord?, model: Class<*>) {
        // A missing type entry or a null records list ends here, as does an empty list on the next
        // line, leaving the section hidden.
        val records = record?.records ?: return
        if (records.isEmpty()) return
        val gson = Gson()
        // Each entry is written to a JSON tree and read back as model, for example an MX entry
        // becomes MXRecordData. An entry whose fields don't fit the model's types makes Gson throw
        // here.
        val rows = ArrayList<Any>(records.map { gson.fromJson(gson.toJsonTree(it), model) })
        section as NavDeepLinkBuilder
        (section.intent as TextView).text = type.name
        (section.graph as RecyclerView).adapter = DnsRecordAdapter(this, host, rows, type)
        (section.context as View).visibility = View.VISIBLE
    }
}
