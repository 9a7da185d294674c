/*
 * Generates MAC addresses from a prefix the user gives. The prefix field may start from the
 * intent's "link" extra, and the seek bar sets how many addresses to make, mirrored in
 * tvMacsLimit. On Generate, the prefix is stripped of separators and checked, then
 * MacAddressUtils.generateMacAddress makes each address. The prefix, format, case and addresses
 * are packed into one JSON string. That string is stored as a MergedData history row of the
 * generator tool and is also the only input passed to MacAddressGeneratorResultsActivity.
 */
package org.cymevio.apq.activities.macAddressTools

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSpinner
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.devicesScanner.devicesTests.macNeighbour.MacAddressUtils
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.databinding.ActivityMacAddressGeneratorBinding
import org.cymevio.apq.databinding.IncStatusBarNavigationBarBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTouchListener
import org.cymevio.apq.utilities.RoomUtil
import org.cymevio.apq.utilities.ViewsUtil
import org.json.JSONArray
import org.json.JSONObject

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

        val prefixField = binding.etMacPrefix as EditText
        prefixField.setText(intent.getStringExtra("link") ?: "")
        prefixField.setOnEditorActionListener(MainFragmentEditorActionListener(9, this))
        val limit = binding.seekMacsLimit as SeekBar
        // Shows the starting value up front, since the listener below fires only when the progress
        // changes.
        binding.tvMacsLimit.text = limit.progress.toString()
        limit.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvMacsLimit.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.btnGenerateMACAddress.setOnClickListener {
            ViewsUtil.getInstance().hideSoftKeyboard(this)
            val prefix = prefixField.text.toString().trim()
            // The prefix may hold ":", "-" or "." between its hex digits; more than 11 digits
            // would leave nothing to generate.
            val digits = prefix.replace(":", "").replace("-", "").replace(".", "")
            // Zero to 11 hex digits pass, so an empty prefix is accepted. "AA:BB:CC" becomes
            // "AABBCC" (6 digits) and passes; "AA:BB:CC:DD:EE:FF" becomes 12 digits and fails, as
            // does any non-hex character, such as a space.
            if (!digits.matches(Regex("[0-9A-Fa-f]{0,11}"))) {
                prefixField.error = getString(R.string.invalid_mac_prefix)
                return@setOnClickListener
            }
            // A progress of 0 yields an empty list, yet the JSON and the history row are still
            // written.
            val count = limit.progress
            val macs = ArrayList<String>()
            // The generator gets the stripped digits; the typed prefix, with its separators, is
            // what the JSON and the history keep.
            for (i in 0 until count) macs.add(MacAddressUtils.generateMacAddress(digits))
            // {"p": prefix, "s": separator (" " for none), "c": case (0 upper, 1 lower),
            // "l": how many, "m": the addresses}, as MacAddressUtils.decodeJsonOfMac reads it.
            val json = JSONObject()
                .put("p", prefix)
                .put("s", SEPARATORS[(binding.spnrMacFormat as AppCompatSpinner).selectedItemPosition].toString())
                .put("c", if ((binding.rBtnUppercase as RadioButton).isChecked) 0 else 1)
                .put("l", count)
                .put("m", JSONArray(macs))
                .toString()
            // The row's query is the typed prefix and its data is the JSON, the same string handed
            // to the results screen on the next line.
            RoomUtil.insertMacAddressData(this, MergedData(0, prefix, System.currentTimeMillis(), json, 0, AppTool.MAC_ADDRESS_GENERATOR.databaseIndex))
            startActivity(Intent(this, MacAddressGeneratorResultsActivity::class.java).putExtra(EXTRA_MACS, json))
        }
    }

    /**
     * SEPARATORS is indexed by the format spinner's position, so its four entries must stay in the
     * spinner's order; a position past 3 would throw ArrayIndexOutOfBoundsException.
     */
    companion object {
        /** The generated addresses as the JSON the history stores. */
        const val EXTRA_MACS = "macs"

        /** The separator of each entry of the format spinner (array mac_formats). */
        private val SEPARATORS = charArrayOf(':', '-', '.', ' ')
    }
}
