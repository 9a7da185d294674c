/*
 * Shows one saved network: it observes every stored network, picks the row whose networkID matches
 * the NETWORK_ID extra, and fills in the name, address range, device count and time since the last
 * scan from that row.
 */
package org.cymevio.apq.activities.devicesScanner

import android.os.Bundle
import java.util.Calendar
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices
import org.cymevio.apq.databinding.ActivityCurrentNetworkBinding
import org.cymevio.apq.utilities.DateDifference

/**
 * A saved network (extra NETWORK_ID): its name, address range, the number of devices found on it
 * and when it was last scanned.
 */
class CurrentNetworkActivity : BaseActivity() {

    lateinit var binding: ActivityCurrentNetworkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrentNetworkBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.llNetwork, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        // Without the extra the id is -1, no row matches, and the views keep the layout's text.
        val networkID = intent.getIntExtra(NETWORK_ID, -1)
        val functionalities = DatabaseDevices.getDataBase(this).functionalities
        functionalities.getAllLocalNetworks().observe(this) { networks ->
            val network = networks.firstOrNull { it.networkID == networkID } ?: return@observe
            binding.tvNetworkName.text = network.ssid
            binding.tvNetworkCidr.text = network.ip + "/" + network.prefix
            // Counted synchronously inside the observer, so the number is refreshed only when the
            // networks list emits, not when devices alone change.
            binding.tvNetworkDevicesSize.text =
                functionalities.getDevicesListSize(networkID).toString() + " " + getString(R.string.devices)
            // Now is passed as epoch milliseconds in text, the form stored for scannedTime; a null
            // difference falls back to zero seconds.
            binding.tvNetworkScannedTime.text = DateDifference.findDateDifference(
                network.scannedTime, Calendar.getInstance().time.time.toString(), true)
                ?: getString(R.string.zero_seconds)
        }
    }

    companion object {
        const val NETWORK_ID = "NETWORK_ID"
    }
}
