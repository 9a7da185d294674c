package org.cymevio.apq.activities.lookupTools.dnsLookup

import android.os.Bundle
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.databinding.ActivityDnslookupResultsBinding
import org.cymevio.apq.databinding.IncStatusBarNavigationBarBinding

/**
 * The records found by a DNS lookup, one section per record type.
 */
class DNSLookupResultsActivity : BaseActivity() {

    lateinit var binding: ActivityDnslookupResultsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDnslookupResultsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.svBody, binding.incStatusBarNavigationBar as IncStatusBarNavigationBarBinding)
        binding.imgBack.setOnClickListener { finish() }
        binding.tvToolbarHeading.text = intent.getStringExtra("link") ?: ""
        // issue 6: fill the record sections (DnsRecordAdapter) and the ads from the lookup's reply
    }
}
