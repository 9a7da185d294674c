/*
 * Shared form for the lookups that ask one chosen server. Each subclass only passes its three
 * listener ids and record type, and names its appTool. onCreate builds the screen and fills the
 * host from initialLink. On Lookup, a non-empty host goes to DNSLookupUtils.showResults with the
 * record type's name and the server spinner's position; showResults stores the history row and
 * opens the results. The history tabs report to tabsListener(), which a subclass may replace.
 */
package org.cymevio.apq.activities.lookupTools

import android.os.Bundle
import android.widget.TextView
import org.cymevio.apq.R
import org.cymevio.apq.activities.ToolActivity
import org.cymevio.apq.databinding.ActivityDsLookupBinding
import org.cymevio.apq.enums.DnsRecordType
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener
import org.cymevio.apq.utilities.ViewsUtil
import org.cymevio.apq.views.MyTabsListener

/**
 * Base of the record lookups that ask one chosen DNS server (MX, NS, CNAME, DS, DNSKEY): host,
 * server, and the tool's history. The three ids select this screen in the shared Home listeners;
 * the records of [recordType] show on DNSLookupResultsActivity.
 */
abstract class DnsServerLookupActivity(
    private val touchClassId: Int,
    private val editorClassId: Int,
    private val textWatcherClassId: Int,
    private val recordType: DnsRecordType,
) : ToolActivity() {

    /**
     * Set in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDsLookupBinding

    /**
     * What the history tabs report to.
     */
    protected open fun tabsListener(): MyTabsListener = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDsLookupBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // Every subclass shares this layout, so the heading text comes from the subclass's
        // appTool.
        findViewById<TextView>(R.id.tvToolbarHeading).setText(appTool.title)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.llHeader, binding.rlHistoryAndAd, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        binding.rootView.setOnTouchListener(MainFragmentTouchListener(touchClassId, this))

        binding.etHostName.setText(initialLink())
        binding.etHostName.setOnEditorActionListener(MainFragmentEditorActionListener(editorClassId, this))
        binding.etHostName.addTextChangedListener(MainFragmentTextWatcher(textWatcherClassId, this))
        binding.btnLookup.setOnClickListener {
            val host = binding.etHostName.text.toString()
            if (host.isEmpty()) {
                binding.etHostName.error = getString(R.string.please_enter_a_hostname_or_ip)
            } else {
                ViewsUtil.getInstance().hideSoftKeyboard(this)
                // recordType.name is the enum constant's name, for example "MX". The spinner
                // position becomes the server id position + 1 inside showResults, so position 0
                // asks server "1".
                DNSLookupUtils().showResults(this, appTool, host, recordType.name, binding.spnrDNS.selectedItemPosition)
            }
        }
        // The listener comes from tabsListener(), so an override that is still being constructed
        // is never read before onCreate runs.
        showHistory(binding.myTabs, binding.flDNSLookup, tabsListener())
    }
}
