/*
 * Builds the DNS propagation form on the ping layout, inflated through inflatePropagation. The
 * ipv6RadioButton slot of that layout holds the record type row (IncDnsRecordTypeBinding). Record
 * type and IP version live in MainActivity.classPosition and MainActivity.ipVersionChecked, which
 * the "class" and "isIp4Checked" extras may overwrite. The record type dialog also writes
 * classPosition and then refreshes the row's label. The start button opens
 * PropagationMainActivity, passing the host in the "link" extra, after the interstitial.
 */
package org.cymevio.apq.activities.propagation

import android.content.Intent
import android.os.Bundle
import org.cymevio.apq.MyApplication
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.ToolActivity
import org.cymevio.apq.activities.ping.showHostForm
import org.cymevio.apq.databinding.ActivityPingBinding
import org.cymevio.apq.databinding.IncDnsRecordTypeBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.extensions.getDNSRecordTypeFromResources
import org.cymevio.apq.fragments.MainFragmentRadioCheckListener
import org.cymevio.apq.interfaces.DNSRecordTypeChangeInterface
import org.cymevio.apq.utilities.FilterUtil
import org.cymevio.apq.utilities.ViewsUtil

/**
 * The DNS propagation form: host, record type and IP version, and the tool's history. The servers'
 * answers show on PropagationMainActivity.
 */
class PropagationActivity : ToolActivity() {

    lateinit var binding: ActivityPingBinding

    override val appTool = AppTool.DNS_PROPAGATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPingBinding.inflatePropagation(layoutInflater)
        showHostForm(binding, 14, 13, 12)
        // An absent "class" extra keeps the record type chosen before.
        MainActivity.classPosition = intent.getIntExtra("class", MainActivity.classPosition)
        (binding.ipv6RadioButton as IncDnsRecordTypeBinding).tvDNSRecordType.text = getDNSRecordTypeFromResources()
        // On this screen the "any" button stands for 0 (IPv4) and ipv4RadioButton for 1 (IPv6), the
        // versions the custom DNS servers are checked against (BaseActivityLambda.onResponse).
        MainActivity.ipVersionChecked = intent.getIntExtra("isIp4Checked", MainActivity.ipVersionChecked)
        // Only 0 checks "any". Every other value, including 2, checks ipv4RadioButton.
        if (MainActivity.ipVersionChecked == 0) {
            binding.any.isChecked = true
        } else {
            binding.ipv4RadioButton.isChecked = true
        }
        binding.radioGroup.setOnCheckedChangeListener(MainFragmentRadioCheckListener(2, this))
        (binding.ipv6RadioButton as IncDnsRecordTypeBinding).rootView.setOnClickListener {
            FilterUtil.getInstance().openDNSRecordTypeFilter(this, object : DNSRecordTypeChangeInterface {
                // classPosition is set before the label is read again, so the label comes from the
                // new choice.
                override fun onRecordTypeChanged(position: Int, value: String?) {
                    MainActivity.classPosition = position
                    (binding.ipv6RadioButton as IncDnsRecordTypeBinding).tvDNSRecordType.text = getDNSRecordTypeFromResources()
                }

                // Dismissing without a choice leaves the record type and its label as they were.
                override fun onDialogDismissed() {}
            })
        }
        binding.pingButton.setOnClickListener {
            ViewsUtil.getInstance().hideSoftKeyboard(this)
            val host = binding.editIporDomain.text.toString()
            if (host.isEmpty()) {
                binding.editIporDomain.error = getString(R.string.please_enter_a_hostname_or_ip)
            } else {
                // PropagationMainActivity reads this "link" extra into MainActivity.link, the host
                // it queries.
                val intent = Intent(this, PropagationMainActivity::class.java).putExtra("link", host)
                (application as MyApplication).showInterstitialAdIfAvailable(this) { startActivity(intent) }
            }
        }
        showHistory(binding.myTabs, binding.flPing)
    }
}
