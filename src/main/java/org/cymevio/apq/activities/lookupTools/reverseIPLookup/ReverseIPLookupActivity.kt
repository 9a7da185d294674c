/*
 * Reverse IP lookup form. The address field may start filled from initialLink. On Lookup, the text
 * is checked only for being non-empty. DNSLookupUtils.showResults then stores it in the reverse IP
 * history as a PTR lookup and opens DNSLookupResultsActivity for its PTR records.
 */
package org.cymevio.apq.activities.lookupTools.reverseIPLookup

import android.os.Bundle
import org.cymevio.apq.R
import org.cymevio.apq.activities.ToolActivity
import org.cymevio.apq.activities.lookupTools.DNSLookupUtils
import org.cymevio.apq.databinding.ActivityReverseIpLookupBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.enums.DnsRecordType
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener
import org.cymevio.apq.utilities.ViewsUtil

/**
 * The reverse IP lookup form: the IP address, and the tool's history.
 */
class ReverseIPLookupActivity : ToolActivity() {

    lateinit var binding: ActivityReverseIpLookupBinding

    override val appTool = AppTool.REVERSE_IP_LOOKUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReverseIpLookupBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.llBody, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        // The touch listener sits on the body, not the root as on the other lookup forms.
        binding.llBody.setOnTouchListener(MainFragmentTouchListener(9, this))

        binding.etIpAddress.setText(initialLink())
        binding.etIpAddress.setOnEditorActionListener(MainFragmentEditorActionListener(8, this))
        binding.etIpAddress.addTextChangedListener(MainFragmentTextWatcher(9, this))
        binding.btnLookup.setOnClickListener {
            val ip = binding.etIpAddress.text.toString()
            if (ip.isEmpty()) {
                // Any non-empty text passes this check; nothing here tests whether it is an IPv4
                // or IPv6 address.
                binding.etIpAddress.error = getString(R.string.please_enter_a_valid_ipv4_or_ipv6)
            } else {
                ViewsUtil.getInstance().hideSoftKeyboard(this)
                // The form has no server choice: the first server answers (networkType 0).
                DNSLookupUtils().showResults(this, appTool, ip, DnsRecordType.PTR.name, 0)
            }
        }
        // No tabs listener is passed, as on DNSLookupActivity.
        showHistory(binding.myTabs, binding.flHistory)
    }
}
