/*
 * Looks up one typed MAC address and shows its address, prefix, vendor and start and end of range.
 * The check button hides the keyboard, trims the field and refuses an empty entry. Otherwise it
 * calls MacAddressUtils.lookupMacAddress: a null answer shows the not-found animation, and any
 * other answer goes through the interstitial to showResults. showResults and clearResults only
 * switch visibility between the results panel and the not-found animation, and showResults also
 * fills the panel's fields.
 */
package org.cymevio.apq.activities.macAddressTools

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.core.Cache
import org.cymevio.apq.MyApplication
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.devicesScanner.devicesTests.macNeighbour.MacAddressUtils
import org.cymevio.apq.databinding.ActivityMacAddressLookupBinding
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener
import org.cymevio.apq.models.MacAddressDetail
import org.cymevio.apq.utilities.ViewsUtil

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

        // The field starts with the "link" extra, or stays empty when the extra is absent.
        binding.etMac.setText(intent.getStringExtra("link") ?: "")
        binding.etMac.setOnEditorActionListener(MainFragmentEditorActionListener(10, this))
        binding.etMac.addTextChangedListener(MainFragmentTextWatcher(10, this))
        binding.btnCheck.setOnClickListener {
            ViewsUtil.getInstance().hideSoftKeyboard(this)
            // Because of the trim, a field holding only spaces counts as empty and gets the error.
            val mac = binding.etMac.text.toString().trim()
            if (mac.isEmpty()) {
                binding.etMac.error = getString(R.string.please_enter_a_mac_address)
                return@setOnClickListener
            }
            val detail = MacAddressUtils.lookupMacAddress(this, mac)
            if (detail == null) {
                // Hiding the panel keeps an earlier answer from staying on screen beside the
                // not-found animation.
                binding.llMacResults.visibility = View.GONE
                binding.lottieMACNotFound.visibility = View.VISIBLE
            } else {
                // After the interstitial, Cache.onClosed shows the detail and stores the lookup
                // (kind 4, the tool's history commandType).
                (application as MyApplication).showInterstitialAdIfAvailable(this, Cache(this, detail, mac, 4))
            }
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
        // Hiding the animation here means a found answer never shows together with an earlier
        // not-found state.
        binding.lottieMACNotFound.visibility = View.GONE
        binding.llMacResults.visibility = View.VISIBLE
    }

    /**
     * Hides the answer shown last.
     */
    fun clearResults() {
        // Unlike showResults, this hides both views, so neither an answer nor the not-found
        // animation is left visible.
        binding.llMacResults.visibility = View.GONE
        binding.lottieMACNotFound.visibility = View.GONE
    }
}
