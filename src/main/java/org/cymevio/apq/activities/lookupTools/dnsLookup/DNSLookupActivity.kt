/*
 * Lookup form where the user picks both the record type and the server. An opening intent may
 * preselect them: "recordType" is a type name handed to DNSTypesAdapter, and "networkType" is a
 * spinner position that defaults to 0. On Lookup, a non-empty host goes to
 * DNSLookupUtils.showResults with the adapter's selected type name and the spinner position.
 * showResults stores the history row and opens DNSLookupResultsActivity.
 */
package org.cymevio.apq.activities.lookupTools.dnsLookup

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.activities.ToolActivity
import org.cymevio.apq.activities.lookupTools.DNSLookupUtils
import org.cymevio.apq.adapters.lookupAdapters.DNSTypesAdapter
import org.cymevio.apq.databinding.ActivityDnsLookupBinding
import org.cymevio.apq.databinding.IncStatusBarNavigationBarBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener
import org.cymevio.apq.utilities.ViewsUtil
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

        // The host field starts with initialLink(), so a screen opened from history or a link is
        // prefilled.
        binding.etHostName.text = initialLink()
        binding.etHostName.setOnEditorActionListener(MainFragmentEditorActionListener(3, this))
        binding.etHostName.addTextChangedListener(MainFragmentTextWatcher(4, this))
        val typesAdapter = DNSTypesAdapter(this)
        // The extra is applied only when present; otherwise the adapter keeps its own initial
        // selection.
        intent.getStringExtra("recordType")?.let { typesAdapter.updateSelectionByName(it) }
        (binding.spnrDNS as AppCompatSpinner).setSelection(intent.getIntExtra("networkType", 0))
        (binding.rvDNSRecordsType as RecyclerView).adapter = typesAdapter
        binding.btnLookup.setOnClickListener {
            val host = binding.etHostName.text.toString()
            if (host.isEmpty()) {
                binding.etHostName.error = getString(R.string.please_enter_a_hostname_or_ip)
            } else {
                ViewsUtil.getInstance().hideSoftKeyboard(this)
                // The type is the adapter's dataset entry at selectedPosition, so that position
                // must index dataset. For example, if "MX" is selected, the saved history row and
                // the request both use MX.
                DNSLookupUtils().showResults(this, appTool, host, typesAdapter.dataset[typesAdapter.selectedPosition],
                    (binding.spnrDNS as AppCompatSpinner).selectedItemPosition)
            }
        }
        // Unlike the single-server forms, this call passes no tabs listener.
        showHistory(binding.myTabs as MyTabs, binding.flDNSLookup as FrameLayout)
    }
}
