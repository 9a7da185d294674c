package org.cymevio.apq.activities.propagation

import android.os.Bundle
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.ToolActivity
import org.cymevio.apq.databinding.ActivityPingBinding
import org.cymevio.apq.databinding.IncDnsRecordTypeBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.extensions.getDNSRecordTypeFromResources
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentRadioCheckListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener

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
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlPingHeader, binding.rlPing, binding.incStatusBarNavigationBar)
        binding.imgPingBack.setOnClickListener { finish() }
        binding.rlPing.setOnTouchListener(MainFragmentTouchListener(14, this))

        binding.editIporDomain.setText(initialLink())
        binding.editIporDomain.setOnEditorActionListener(MainFragmentEditorActionListener(13, this))
        binding.editIporDomain.addTextChangedListener(MainFragmentTextWatcher(12, this))
        MainActivity.classPosition = intent.getIntExtra("class", MainActivity.classPosition)
        (binding.ipv6RadioButton as IncDnsRecordTypeBinding).context.text = getDNSRecordTypeFromResources()
        // On this screen the "any" button stands for 0 and ipv4RadioButton for 1.
        if (intent.getIntExtra("isIp4Checked", MainActivity.ipVersionChecked) == 0) {
            binding.any.isChecked = true
        } else {
            binding.ipv4RadioButton.isChecked = true
        }
        binding.radioGroup.setOnCheckedChangeListener(MainFragmentRadioCheckListener(2, this))
        (binding.ipv6RadioButton as IncDnsRecordTypeBinding).upstream.setOnClickListener {
            // issue 5: choose the record type (FilterUtil.openDNSRecordTypeFilter)
        }
        binding.pingButton.setOnClickListener {
            // issue 5: check the host and open PropagationMainActivity
        }
        showHistory(binding.myTabs, binding.flPing)
    }
}
