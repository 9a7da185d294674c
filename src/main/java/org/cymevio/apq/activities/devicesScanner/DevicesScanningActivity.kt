package org.cymevio.apq.activities.devicesScanner

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import java.net.InetAddress
import java.util.Calendar
import java.util.LinkedList
import javax.jmdns.JmDNS
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesTests.bonjour.BonjourServiceListener
import org.cymevio.apq.activities.devicesScanner.devicesTests.snmp.SNMPManager
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DevicesScanningClickListener
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DevicesListObserver
import org.cymevio.apq.activities.devicesScanner.devicesUtils.fetchMyDeviceDetails
import org.cymevio.apq.adapters.IPDataAdapter
import org.cymevio.apq.databinding.ActivityDevicesScanningBinding
import org.cymevio.apq.databinding.ActivityMacAddressGeneratorBinding
import org.cymevio.apq.fragments.MainFragment
import org.cymevio.apq.utilities.DateDifference

/**
 * The LAN device scanner: the devices of one network (extras networkName and networkID, else
 * Home's current network), scanned again when the extra startScan is true or the rescan button is
 * tapped.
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
     * The scanned network's SSID.
     */
    var networkName: String = ""

    /**
     * False once the screen is gone, so the scan's threads stop touching it.
     */
    var activityAlive: Boolean = false

    /**
     * True when the user left with the back button.
     */
    var backPressed: Boolean = false

    /**
     * The running Bonjour (mDNS) browser of the scan, if any.
     */
    private var jmDNS: JmDNS? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicesScanningBinding.inflate(layoutInflater)
        bindingHeader = ActivityMacAddressGeneratorBinding.bindDevicesScanning(binding.rootView)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, bindingHeader.rlHeader, binding.rvDevices, binding.incStatusBarNavigationBar)
        activityAlive = true
        scanningNetworkID = intent.getIntExtra("networkID", MainFragment.networkID)
        networkName = intent.getStringExtra("networkName") ?: MainFragment.networkName
        bindingHeader.btnGenerateMACAddress.text = networkName
        bindingHeader.imgBack.setOnClickListener(DevicesScanningClickListener(this, 1))
        bindingHeader.spnrMacFormat.setOnClickListener(DevicesScanningClickListener(this, 0))
        bindingHeader.RLMACAddressGenerator.setOnClickListener(DevicesScanningClickListener(this, 2))
        adapter.context = this
        adapter.dataset = ArrayList<LocalDevice>()
        binding.rvDevices.adapter = adapter
        DatabaseDevices.getDataBase(this).functionalities.getDevicesList(scanningNetworkID)
            .observe(this, DevicesListObserver(this))
        updateTextScannedTime(this)
        if (intent.getBooleanExtra("startScan", false)) {
            startScanning()
        } else {
            bindingHeader.spnrMacFormat.isEnabled = true
        }
    }

    /**
     * Starts a scan of the network: this device first (fetchMyDeviceDetails, which sweeps its
     * subnet), with the Bonjour browser running alongside. A scan already running is superseded:
     * its results are no longer stored.
     */
    fun startScanning() {
        val scanTime = Calendar.getInstance().time.time
        scanStartTime = scanTime
        scanningIPsList.clear()
        bindingHeader.spnrMacFormat.isEnabled = false
        bindingHeader.etMacPrefix.visibility = View.VISIBLE
        (bindingHeader.rBtnUppercase as LottieAnimationView).playAnimation()
        (bindingHeader.seekMacsLimit as LottieAnimationView).playAnimation()
        (bindingHeader.incStatusBarNavigationBar as LottieAnimationView).visibility = View.GONE
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ownAddress = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
        Thread {
            // Opens the SNMP session that OS detection queries through before the sweep starts.
            SNMPManager.getInstance()
            fetchMyDeviceDetails(this, scanTime)
            browseBonjour(ownAddress, scanTime)
        }.start()
    }

    /**
     * Browses the Bonjour service types on this device's network interface; each resolved
     * service is stored by a BonjourServiceListener of this scan.
     */
    private fun browseBonjour(ownAddress: String, scanTime: Long) {
        try {
            synchronized(this) {
                jmDNS?.close()
                jmDNS = null
                if (!activityAlive) return
                // Named here, so jmDNS asks no resolver for this address's host name.
                val browser = JmDNS.create(InetAddress.getByName(ownAddress), "apq-scanner")
                for ((type, deviceType) in BONJOUR_TYPES) {
                    val listener = BonjourServiceListener()
                    listener.context = this
                    listener.scanTime = scanTime
                    listener.deviceType = deviceType
                    browser.addServiceListener(type, listener)
                }
                jmDNS = browser
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        activityAlive = false
        Thread { synchronized(this) { jmDNS?.close(); jmDNS = null } }.start()
        super.onDestroy()
    }

    /**
     * Shows how long ago [activity]'s network was scanned.
     */
    fun updateTextScannedTime(activity: DevicesScanningActivity) {
        val network = DatabaseDevices.getDataBase(activity).functionalities.getNetwork(activity.networkName)
        val now = Calendar.getInstance().time.time.toString()
        (activity.bindingHeader.svBody as TextView).text =
            DateDifference.findDateDifference(network?.scannedTime, now, true)
                ?: activity.getString(R.string.zero_seconds)
    }

    /**
     * The queue of addresses whose tests are still running, in pendingIps; lock on the queue to use it.
     */
    class IpQueue {
        @JvmField
        val pendingIps = LinkedList<String>()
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

        /**
         * The Bonjour service types browsed, with the device type each tells.
         */
        private val BONJOUR_TYPES = listOf(
            "_workstation._tcp.local." to "WorkStation",
            "_printer._tcp.local." to "Printer",
            "_ipp._tcp.local." to "Printer",
            "_smb._tcp.local." to "",
            "_http._tcp.local." to "",
        )
    }
}
