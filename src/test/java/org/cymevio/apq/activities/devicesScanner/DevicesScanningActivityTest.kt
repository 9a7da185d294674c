/*
 * Runs the device scanner against real hosts on a local test network, so these tests need that
 * network and may take minutes. Before each test, the lan.sh script brings up the own address
 * $lan.1 if no interface holds it, and WifiManager is shadowed to report SSID test-lan on that
 * address. After each test, the static scan, network and database state is cleared and the
 * database file is deleted. The helpers await, fromHome and rows support each test: they start
 * from the home screen, poll while idling the main looper, and read the device list keyed by host
 * address.
 */
package org.cymevio.apq.activities.devicesScanner

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.internal.SubnetScanner
import java.io.File
import java.net.InetAddress
import java.net.NetworkInterface
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesTests.macNeighbour.MacAddressUtils
import org.cymevio.apq.activities.devicesScanner.devicesTests.snmp.SNMPManager
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DeviceTestListener
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DevicesScanningHandlerSmbCheck
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DevicesScanningUtils
import org.cymevio.apq.databinding.TemplateDeviceBinding
import org.cymevio.apq.fragments.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The device scanner on the test network of stubs/lan (lan.sh): this machine is $LAN_PREFIX.1,
 * the test hosts .2 (SNMP), .3 (UPnP), .4 (Bonjour), .5 (SMB) share one MAC.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class DevicesScanningActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every host is addressed as "$lan.N" with this prefix, which is taken from LAN_PREFIX when
     * set and otherwise defaults to 10.77.14.
     */
    private val lan = System.getenv("LAN_PREFIX") ?: "10.77.14"

    @Before
    fun connectToTheTestNetwork() {
        val own = InetAddress.getByName("$lan.1")
        // NetworkInterface.getByInetAddress gives null when no local interface carries the
        // address. Only then is the script run, and check throws IllegalStateException unless it
        // exits with 0, failing the test before any scan.
        if (NetworkInterface.getByInetAddress(own) == null) {
            check(ProcessBuilder("stubs/lan/lan.sh", "start").inheritIO().start().waitFor() == 0)
        }
        // Home and the scan screen show this SSID, as the later asserts on test-lan require.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("test-lan")
        shadowOf(info).setBSSID("02:00:00:00:00:01")
        shadowOf(info).setInetAddress(own)
        shadowOf(app.getSystemService(WifiManager::class.java)).setDhcpInfo(android.net.DhcpInfo())
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    @After
    fun forget() {
        // These fields are static and would otherwise carry a scan start time, network id or open
        // database into the next test. The database is closed before its reference is dropped and
        // its file deleted, so the next test does not see this test's stored rows.
        DevicesScanningActivity.scanStartTime = null
        MainFragment.networkID = -1
        MainFragment.networkName = ""
        DatabaseDevices.dataBase?.close()
        DatabaseDevices.dataBase = null
        File(app.getDatabasePath("devices_database").path).delete()
    }

    private fun await(what: String, seconds: Int, done: () -> Boolean) {
        // Polls done until it is true or the deadline passes; for 120 seconds the deadline lies
        // 120000 ms ahead, giving roughly 1200 passes of 100 ms. Each pass idles the main looper
        // so work posted by other threads reaches the views, then sleeps so those threads can run.
        // On timeout, check throws with the name of what was awaited.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(100)
        }
        // A final idle runs whatever was posted during the pass that met the condition.
        shadowOf(getMainLooper()).idle()
    }

    /** Home's network row: the intent the scan button (or the row) starts. */
    private fun fromHome(view: (MainFragment) -> View): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.flMain) as MainFragment
        assertEquals("test-lan", home.binding.tvCurrentNetworkName.text.toString())
        view(home).performClick()
        shadowOf(getMainLooper()).idle()
        // The started intent is read from the application shadow and returned without being
        // started; callers build the target activity from it themselves.
        return shadowOf(app).nextStartedActivity
    }

    private fun rows(activity: DevicesScanningActivity): Map<String, TemplateDeviceBinding> {
        val list: RecyclerView = activity.binding.rvDevices
        // An exact 1000 by 8000 size lets the list lay out many rows at once, because RecyclerView
        // has children only for laid-out positions. Rows are keyed by their host address text, so
        // a duplicate address keeps the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 8000)
        return (0 until list.childCount).map { TemplateDeviceBinding.bind(list.getChildAt(it)) }
            .associateBy { it.tvDeviceHostAddress.text.toString() }
    }

    @Test
    fun aScanStartedFromHomeShowsEachTestHostWithWhatItTells() {
        val intent = fromHome { it.binding.tvScanNetwork }
        assertEquals(DevicesScanningActivity::class.java.name, intent.component!!.className)
        val scanner = Robolectric.buildActivity(DevicesScanningActivity::class.java, intent).setup()
        val activity = scanner.get()
        assertEquals("test-lan", activity.bindingHeader.btnGenerateMACAddress.text.toString())

        fun shown() = rows(activity)
        // Done means the MAC format spinner is enabled, the OS from SNMP shows on .2, and the
        // friendly names show on .3 and .4. A row not yet listed counts as not done through the
        // safe calls.
        await("the scan and its findings", 120) {
            val rows = shown()
            activity.bindingHeader.spnrMacFormat.isEnabled &&
                    rows["$lan.2"]?.tvDeviceOs?.text?.toString() == "TestOS" &&
                    rows["$lan.3"]?.tvDeviceFriendlyName?.text?.toString() == "Test Media Server" &&
                    rows["$lan.4"]?.tvDeviceFriendlyName?.text?.toString() == "test-workstation"
        }
        val rows = shown()
        // The test hosts share one MAC, so all four rows must carry the same MAC and vendor.
        for (host in 2..5) {
            assertEquals("00:11:32:0e:4c:01", rows.getValue("$lan.$host").tvDeviceMacAddress.text.toString())
            assertEquals("Synology Incorporated", rows.getValue("$lan.$host").tvDeviceVendor.text.toString())
        }
        // Only the SMB host .5 shows the file-server label; .3 is the counter-example.
        assertEquals(View.VISIBLE, rows.getValue("$lan.5").tvDeviceFileServer.visibility)
        assertEquals(View.GONE, rows.getValue("$lan.3").tvDeviceFileServer.visibility)
        assertTrue(rows.containsKey("$lan.1"))
        // The header count equals the number of listed rows, including this machine's .1.
        assertEquals(rows.size.toString(), activity.bindingHeader.tvMacsLimit.text.toString())
        assertEquals(View.VISIBLE, (activity.bindingHeader.incStatusBarNavigationBar as View).visibility)
        assertEquals(View.GONE, activity.bindingHeader.etMacPrefix.visibility)
        val network = DatabaseDevices.getDataBase(app).functionalities.getNetwork("test-lan")!!
        assertTrue(network.scannedTime.toLong() >= DevicesScanningActivity.scanStartTime!!)
        assertNotEquals("", (activity.bindingHeader.svBody as TextView).text.toString())
        scanner.destroy()
    }

    @Test
    fun aDevicesNotesAndFavouriteAreStoredAndListed() {
        // This test enters from the network row instead of the scan button, and seeds its own
        // device rather than waiting for a scan.
        val intent = fromHome { it.binding.llCurrentNetwork }
        val activity = Robolectric.buildActivity(DevicesScanningActivity::class.java, intent).setup().get()
        // A device the last scan stored.
        DevicesScanningUtils.getInstance().updateDBDevice(activity, LocalDevice("$lan.2", "00:11:32:0e:4c:01", "Synology Incorporated"))
        // The stored device must reach the open list, which is polled for up to 10 seconds.
        await("the stored device", 10) { rows(activity).containsKey("$lan.2") }

        rows(activity).getValue("$lan.2").root.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etDeviceName).setText("Office NAS")
        dialog.findViewById<EditText>(R.id.etDeviceDetails).setText("backups")
        dialog.findViewById<EditText>(R.id.etDeviceLocation).setText("server room")
        dialog.findViewById<ToggleButton>(R.id.toggleDeviceFavorite).performClick()
        dialog.findViewById<View>(R.id.btnDeviceSave).performClick()
        // Save must close the dialog, while the new name on the row is awaited rather than
        // asserted at once.
        assertTrue(!dialog.isShowing)
        await("the saved notes", 10) { rows(activity).getValue("$lan.2").tvDeviceFriendlyName.text.toString() == "Office NAS" }

        // A later scan's finding for the device keeps what the user set.
        DevicesScanningUtils.getInstance().updateDBDevice(activity, LocalDevice("$lan.2", os = "TestOS"))
        // The second update carries only os, yet the stored row must keep the name, details and
        // location from the dialog alongside it.
        val stored = DatabaseDevices.getDataBase(app).functionalities.getDevice(activity.scanningNetworkID, "$lan.2")!!
        assertEquals(listOf("Office NAS", "backups", "server room", "TestOS"),
            listOf(stored.tempName, stored.tempDetails, stored.tempDeviceLocation, stored.os))
        assertTrue(stored.isFavorite)
        await("the favourite star", 10) {
            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the star drawn
            // after the name.
            rows(activity).getValue("$lan.2").tvDeviceFriendlyName.compoundDrawables[2] != null
        }

        // The toggle alone takes the favourite back.
        rows(activity).getValue("$lan.2").root.performClick()
        val again = ShadowDialog.getLatestDialog()
        // When reopened, the dialog is filled from the stored notes.
        assertEquals(listOf("Office NAS", "backups", "server room"), listOf(R.id.etDeviceName, R.id.etDeviceDetails,
            R.id.etDeviceLocation).map { again.findViewById<EditText>(it).text.toString() })
        again.findViewById<ToggleButton>(R.id.toggleDeviceFavorite).performClick()
        // This is checked without Save and without waiting, so the toggle alone must write the
        // favourite to the database at once.
        assertTrue(!DatabaseDevices.getDataBase(app).functionalities.getDevice(activity.scanningNetworkID, "$lan.2")!!.isFavorite)
    }

    @Test
    fun theProbesReadWhatTheHostsTell() {
        val activity = Robolectric.buildActivity(DevicesScanningActivity::class.java, fromHome { it.binding.llCurrentNetwork }).setup().get()
        // An SSDP reply keeps its case; a location without a port and a last header without CRLF are read.
        activity.scanningIPsList.add("$lan.3")
        val upnp = LocalDevice("$lan.3")
        upnp.parseHeader(activity, "HTTP/1.1 200 OK\r\nLOCATION: http://$lan.3/Desc.xml\r\nUSN: uuid:AB::upnp:rootdevice", 0)
        assertEquals(listOf("http://$lan.3/Desc.xml", "uuid:AB::upnp:rootdevice"), listOf(upnp.location, upnp.usn))

        // The vendor is the one whose prefix starts the MAC, not one found inside it.
        val sweep = SubnetScanner(12, false).also { it.scanningActivity = activity }
        // The ARP-style line is parsed with a sweep object tied to the activity; reading .9 back
        // from the database shows that the parse also stores the device with its vendor.
        MacAddressUtils.parseMACFromARPLine(activity, "$lan.9 dev veth lladdr 00:11:32:00:1a:11 REACHABLE", sweep)
        assertEquals("Synology Incorporated",
            DatabaseDevices.getDataBase(app).functionalities.getDevice(activity.scanningNetworkID, "$lan.9")!!.vendor)

        // The SMB check answers once, with what it found.
        val answers = ArrayList<Boolean>()
        val listener = object : DeviceTestListener {
            override fun onResponse(device: LocalDevice, startTime: Long) { answers.add(device.fileServerAvailable) }
        }
        // run is called directly on the test thread, so the answers are in the list when it
        // returns; a list of exactly one true means one call, with the file server found.
        DevicesScanningHandlerSmbCheck(LocalDevice("$lan.5"), listener, 0).run()
        assertEquals(listOf(true), answers)

        // sysServices 72 is layers 7 and 4: the highest names the service.
        SNMPManager.getInstance()
        // getInstance is called first so the manager exists before the static lookup. 72 is 64 +
        // 8, the sysServices bits for layers 7 and 4.
        assertEquals("Application/SMTP", SNMPManager.getSNMPDevice("$lan.2")!!.service)
    }

    @Test
    fun aSavedNetworkShowsItsRangeAndDeviceCount() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both devices go to the network that MainActivity's setup recorded;
        // MainFragment.networkID, which is reset to -1 after each test, then names that network
        // for the intent.
        DevicesScanningUtils.getInstance().updateDBDevice(main, LocalDevice("$lan.2"))
        DevicesScanningUtils.getInstance().updateDBDevice(main, LocalDevice("$lan.3"))
        val intent = Intent(app, CurrentNetworkActivity::class.java).putExtra(CurrentNetworkActivity.NETWORK_ID, MainFragment.networkID)
        val network = Robolectric.buildActivity(CurrentNetworkActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("test-lan", network.binding.tvNetworkName.text.toString())
        // The range shows the own address with a /24 prefix, and the count covers the two seeded
        // devices.
        assertEquals("$lan.1/24", network.binding.tvNetworkCidr.text.toString())
        assertEquals("2 devices", network.binding.tvNetworkDevicesSize.text.toString())
    }
}
