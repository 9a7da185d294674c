/*
 * Lists generated MAC addresses: it reads the JSON string held in the
 * MacAddressGeneratorActivity.EXTRA_MACS extra, decodes it with MacAddressUtils.decodeJsonOfMac
 * and hands the result to an IPDataAdapter on the recycler view.
 */
package org.cymevio.apq.activities.macAddressTools

import android.os.Bundle
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.devicesScanner.devicesTests.macNeighbour.MacAddressUtils
import org.cymevio.apq.adapters.IPDataAdapter
import org.cymevio.apq.databinding.ActivityMacAddressGeneratorResultsBinding

/**
 * The generated MAC addresses, one row each with a copy button.
 */
class MacAddressGeneratorResultsActivity : BaseActivity() {

    lateinit var binding: ActivityMacAddressGeneratorResultsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMacAddressGeneratorResultsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.rvMacs, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        // A missing extra is passed to the decoder as an empty string rather than null.
        val detail = MacAddressUtils.decodeJsonOfMac(intent.getStringExtra(MacAddressGeneratorActivity.EXTRA_MACS) ?: "")
        binding.rvMacs.adapter = IPDataAdapter(this, detail)
    }
}
