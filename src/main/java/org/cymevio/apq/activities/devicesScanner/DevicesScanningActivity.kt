package org.cymevio.apq.activities.devicesScanner

import android.os.Bundle
import java.util.LinkedList
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DevicesScanningClickListener
import org.cymevio.apq.adapters.IPDataAdapter
import org.cymevio.apq.databinding.ActivityDevicesScanningBinding
import org.cymevio.apq.databinding.ActivityMacAddressGeneratorBinding

/**
 * The LAN device scanner: the devices of one network (extras networkName and networkID), scanned
 * again when the extra startScan is true or the rescan button is tapped.
 */
class DevicesScanningActivity : BaseActivity() {

    val tag = "DevicesScanningActivity"

    lateinit var binding: ActivityDevicesScanningBinding

    /**
     * The header: network, device count, scan state and its animations.
     */
    lateinit var bindingHeader: ActivityMacAddressGeneratorBinding

    /**
     * The device list; its dataset is the network's devices.
     */
    val adapter = IPDataAdapter()

    /**
     * Every address the running scan probes.
     */
    val scanningIPsList: MutableList<String?> = ArrayList()

    /**
     * The addresses still waiting for their tests; the scan is over when it is empty.
     */
    val ipQueue = IpQueue()

    /**
     * The stored id of the scanned network, or -1.
     */
    var scanningNetworkID: Int = -1

    /**
     * False once the screen is gone, so the scan's threads stop touching it.
     */
    var activityAlive: Boolean = false

    /**
     * True when the user left with the back button.
     */
    var backPressed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicesScanningBinding.inflate(layoutInflater)
        bindingHeader = ActivityMacAddressGeneratorBinding.bindDevicesScanning(binding.rootView)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, bindingHeader.rlHeader, binding.rvDevices, binding.incStatusBarNavigationBar)
        activityAlive = true
        scanningNetworkID = intent.getIntExtra("networkID", -1)
        bindingHeader.btnGenerateMACAddress.text = intent.getStringExtra("networkName") ?: ""
        bindingHeader.imgBack.setOnClickListener(DevicesScanningClickListener(this, 1))
        bindingHeader.spnrMacFormat.setOnClickListener(DevicesScanningClickListener(this, 0))
        bindingHeader.RLMACAddressGenerator.setOnClickListener(DevicesScanningClickListener(this, 2))
        adapter.context = this
        adapter.dataset = ArrayList<LocalDevice>()
        binding.rvDevices.adapter = adapter
        // issue 14: observe the network's devices (MacListObserver) and scan when startScan is set
    }

    override fun onDestroy() {
        activityAlive = false
        super.onDestroy()
    }

    /**
     * Shows how long ago [activity]'s network was scanned.
     */
    fun updateTextScannedTime(activity: DevicesScanningActivity) {
        // issue 14
    }

    /**
     * The queue of addresses whose tests are still running, in zza; lock on the queue to use it.
     */
    class IpQueue {
        @JvmField
        val zza = LinkedList<String>()
    }

    companion object {
        /**
         * The start of the running scan, in epoch milliseconds; a scan whose start differs is stale.
         */
        @JvmField
        var scanStartTime: Long? = null

        /**
         * This device's IP address on the scanned network.
         */
        @JvmField
        var ipAddress: String? = null
    }
}
