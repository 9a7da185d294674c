package org.cymevio.apq.activities.macAddressTools

import android.os.Bundle
import android.view.View
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.databinding.ActivityMacAddressLookupBinding
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener
import org.cymevio.apq.models.MacAddressDetail

/**
 * The MAC address lookup: the vendor and address range of a MAC address.
 */
class MacAddressLookupActivity : BaseActivity() {

    lateinit var binding: ActivityMacAddressLookupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMacAddressLookupBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.svBody, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        binding.RLMACAddressLookup.setOnTouchListener(MainFragmentTouchListener(11, this))

        binding.etMac.setText(intent.getStringExtra("link") ?: "")
        binding.etMac.setOnEditorActionListener(MainFragmentEditorActionListener(10, this))
        binding.etMac.addTextChangedListener(MainFragmentTextWatcher(10, this))
        binding.btnCheck.setOnClickListener {
            // issue 12: look the MAC address up, then (after the interstitial) showResults
        }
    }

    /**
     * Shows [detail], the lookup's answer.
     */
    fun showResults(detail: MacAddressDetail) {
        binding.tvMacAddress.text = detail.macAddress
        binding.tvMacAddressPrefix.text = detail.prefix
        binding.tvMacAddressVendor.text = detail.vendor
        binding.tvMacAddressStart.text = detail.startAddress
        binding.tvMacAddressEnd.text = detail.endAddress
        binding.lottieMACNotFound.visibility = View.GONE
        binding.llMacResults.visibility = View.VISIBLE
    }

    /**
     * Hides the answer shown last.
     */
    fun clearResults() {
        binding.llMacResults.visibility = View.GONE
        binding.lottieMACNotFound.visibility = View.GONE
    }
}
