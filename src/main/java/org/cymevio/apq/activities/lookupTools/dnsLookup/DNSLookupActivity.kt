package org.cymevio.apq.activities.lookupTools.dnsLookup

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.activities.ToolActivity
import org.cymevio.apq.adapters.lookupAdapters.DNSTypesAdapter
import org.cymevio.apq.databinding.ActivityDnsLookupBinding
import org.cymevio.apq.databinding.IncStatusBarNavigationBarBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener
import org.cymevio.apq.views.MyTabs

/**
 * The DNS lookup form: host, DNS server and record type, and the tool's history. The records show
 * on DNSLookupResultsActivity.
 */
class DNSLookupActivity : ToolActivity() {

    lateinit var binding: ActivityDnsLookupBinding

    override val appTool = AppTool.DNS_LOOKUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDnsLookupBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.llHeader, binding.rlHistoryAndAd, binding.incStatusBarNavigationBar as IncStatusBarNavigationBarBinding)
        binding.imgPropagationBack.setOnClickListener { finish() }
        binding.rootView.setOnTouchListener(MainFragmentTouchListener(4, this))

        binding.etHostName.text = initialLink()
        binding.etHostName.setOnEditorActionListener(MainFragmentEditorActionListener(3, this))
        binding.etHostName.addTextChangedListener(MainFragmentTextWatcher(4, this))
        (binding.rvDNSRecordsType as RecyclerView).adapter = DNSTypesAdapter(this)
        binding.btnLookup.setOnClickListener {
            // issue 6: look the host up and open DNSLookupResultsActivity
        }
        showHistory(binding.myTabs as MyTabs, binding.flDNSLookup as FrameLayout)
    }
}
