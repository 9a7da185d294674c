package org.cymevio.apq.activities.macAddressTools

import android.os.Bundle
import android.widget.EditText
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.databinding.ActivityMacAddressGeneratorBinding
import org.cymevio.apq.databinding.IncStatusBarNavigationBarBinding
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTouchListener

/**
 * The MAC address generator form: prefix, format, case and how many addresses. The addresses show
 * on MacAddressGeneratorResultsActivity.
 */
class MacAddressGeneratorActivity : BaseActivity() {

    lateinit var binding: ActivityMacAddressGeneratorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMacAddressGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.svBody, binding.incStatusBarNavigationBar as IncStatusBarNavigationBarBinding)
        binding.imgBack.setOnClickListener { finish() }
        binding.RLMACAddressGenerator.setOnTouchListener(MainFragmentTouchListener(10, this))

        (binding.etMacPrefix as EditText).setOnEditorActionListener(MainFragmentEditorActionListener(9, this))
        binding.btnGenerateMACAddress.setOnClickListener {
            // issue 12: generate the addresses and open MacAddressGeneratorResultsActivity
        }
    }
}
