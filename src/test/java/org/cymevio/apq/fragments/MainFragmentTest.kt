/*
 * Drives MainActivity's Home tab under Robolectric on a faked Wi-Fi connection. Setup gives the
 * WifiManager shadow a connection, DHCP info and one scan result, and grants fine location. home()
 * builds the activity, runs the looper and consumes the permission screen's intent, so tests then
 * see only the dialogs and intents they trigger. MainActivity and MainFragment keep static fields
 * and DatabaseDevices is a shared instance, so reset restores them after each test, and the
 * assertions on networkID rely on that.
 */
package org.cymevio.apq.fragments

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.net.InetAddress
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.SubscriptionActivity
import org.cymevio.apq.activities.devicesScanner.CurrentNetworkActivity
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DevicesScanningUtils
import org.cymevio.apq.activities.propagation.PropagationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Before
    fun connectWifi() {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(info).setBSSID("02:00:00:00:00:01")
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"))
        shadowOf(info).setLinkSpeed(72)
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setDhcpInfo(DhcpInfo())
        // The scan result's BSSID matches the connection's, so its WPA2 capabilities, -60 level
        // and 2437 frequency describe the connected network; the card's WPA2 and 2.4 GHz and the
        // dialog's signal and channel come from it.
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:01", "[WPA2-PSK-CCMP]", -60, 2437)))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun reset() {
        DatabaseDevices.dataBase?.close()
        DatabaseDevices.dataBase = null
        MainActivity.classPosition = 0
        MainActivity.ipVersionChecked = 0
        MainActivity.link = ""
        // -1 is the value asserted once Wi-Fi is gone, so each test starts from the disconnected
        // state.
        MainFragment.networkID = -1
        MainFragment.networkName = ""
    }

    private lateinit var controller: ActivityController<MainActivity>

    private fun home(): MainFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // The permission request starts the system's permission screen first.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started().action)
        return controller.get().supportFragmentManager.findFragmentById(R.id.flMain) as MainFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls check every 50 ms for up to 8 seconds, running due main-looper tasks between polls so
     * that work posted back from other threads can land; the final assert fails if the condition
     * is still false.
     */
    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8000
        while (!check() && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle() }
        assertTrue(check())
    }

    private fun started() = shadowOf(controller.get()).nextStartedActivity

    @Test
    fun wifiCardShowsTheNetworkStoresItAndShowsItsDeviceCountOnEachChange() {
        val b = home().binding
        assertEquals("HomeNet", b.tvCurrentNetworkName.text.toString())
        assertEquals(listOf("HomeNet", "02:00:00:00:00:01", "127.0.0.5", "WPA2", "2.4 GHz", "72 Mbps"),
            listOf(b.tvNetworkInfoSsid, b.tvNetworkInfoBssid, b.tvNetworkInfoIp, b.tvNetworkInfoSecurity,
                b.tvNetworkInfoBand, b.tvNetworkInfoLinkSpeed).map { it.text.toString() })
        val functionalities = DatabaseDevices.getDataBase(app).functionalities
        val stored = functionalities.getNetwork(ssid = "HomeNet")!!
        // Showing the network saves it in DatabaseDevices and copies its id into the static
        // MainFragment.networkID, which the saved-networks sheet later passes to
        // CurrentNetworkActivity.
        assertEquals(stored.networkID, MainFragment.networkID)
        assertEquals(View.GONE, b.llDevicesSize.visibility)

        // A device is found on the network, then the network changes: MyApplication's monitor tells Home.
        DevicesScanningUtils.getInstance().updateDBDevice(app, LocalDevice(ip = "127.0.0.9", mac = "02:00:00:00:00:09"))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        fun networkChanges() {
            // Calls onAvailable on every registered callback, as the system would when a network
            // appears; idle then runs what those callbacks post to the main thread.
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(7)) }
            idle()
        }
        networkChanges()
        assertEquals("1", b.tvDevicesSize.text.toString())
        assertEquals(View.VISIBLE, b.llDevicesSize.visibility)

        // An empty WifiInfo counts as no Wi-Fi: the card shows the not-connected text, networkID
        // goes back to -1 and the scan button is disabled.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance())
        networkChanges()
        assertEquals(app.getString(R.string.not_connected_to_wifi), b.tvCurrentNetworkName.text.toString())
        assertEquals(-1, MainFragment.networkID)
        assertFalse(b.tvScanNetwork.isEnabled)
    }

    @Test
    fun detailsDialogAndSavedNetworksSheet() {
        val b = home().binding
        b.imgNetworkInfo.performClick()
        val details = ShadowDialog.getLatestDialog()
        // From the scan result, 2437 MHz is shown as channel 6, and -60 dBm at that frequency as
        // about 9.79 m.
        assertEquals(listOf("-60 dBm", "Ch #6 (2437)", "~9.79m"),
            listOf(R.id.tvNetworkInfoSignal, R.id.tvNetworkInfoChannel, R.id.tvNetworkInfoDistance)
                .map { details.findViewById<TextView>(it).text.toString() })
        details.findViewById<View>(R.id.imgDialogNetworkCross).performClick()

        DevicesScanningUtils.getInstance().updateDBDevice(app, LocalDevice(ip = "127.0.0.9"))
        b.imgNetworkList.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvNetworks)
        // The sheet's list fills asynchronously, so waitFor repeats until the adapter has one item
        // and one row has been laid out.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 && list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("HomeNet", row.findViewById<TextView>(R.id.tv_network_name).text.toString())
        assertEquals("1 devices", row.findViewById<TextView>(R.id.tv_network_devices_size).text.toString())
        row.performClick()
        val intent = started()
        assertEquals(CurrentNetworkActivity::class.java.name, intent.component!!.className)
        // The row opens CurrentNetworkActivity with the id Home stored for the connected network.
        assertEquals(MainFragment.networkID, intent.getIntExtra(CurrentNetworkActivity.NETWORK_ID, -1))
    }

    @Test
    fun chosenRecordTypeRelabelsTheChooserAndStaysAfterTheScreenRestarts() {
        val b = home().binding
        (b.incDNSRecordType.rootView as View).performClick()
        idle()
        assertEquals(View.INVISIBLE, b.adFrameMain.visibility)
        val popup = ShadowDialog.getLatestDialog()
        val types = popup.findViewById<RecyclerView>(R.id.rvDNSRecordType)
        // Child 3 of the types list is MX, and picking it relabels the chooser at once, before the
        // popup is closed.
        types.getChildAt(3).performClick()
        assertEquals("MX", (b.incDNSRecordType.tvDNSRecordType as TextView).text.toString())
        popup.findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertFalse(popup.isShowing)
        assertEquals(View.VISIBLE, b.adFrameMain.visibility)

        // recreate destroys and rebuilds the activity and its MainFragment, so MX showing again
        // means the choice is kept outside the fragment's views.
        controller.recreate()
        idle()
        val again = controller.get().supportFragmentManager.findFragmentById(R.id.flMain) as MainFragment
        assertEquals("MX", (again.binding.incDNSRecordType.tvDNSRecordType as TextView).text.toString())
    }

    @Test
    fun speedTextsFollowTheTrafficCountersAndTheTimerStopsWithHome() {
        // Timer threads are named with a Timer- prefix; a snapshot taken before Home opens lets
        // the test single out the one Home starts.
        val timersBefore = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val b = home().binding
        val timer = Thread.getAllStackTraces().keys.single { it.name.startsWith("Timer-") && it !in timersBefore }
        // Starts from the current counters, clamped at 0, and adds 200000 received and 3000 sent
        // bytes on every poll, so each timer tick sees traffic. Download must reach MB, while
        // upload only needs to leave empty or 0 KB.
        var rx = TrafficStats.getTotalRxBytes().toInt().coerceAtLeast(0)
        var tx = TrafficStats.getTotalTxBytes().toInt().coerceAtLeast(0)
        waitFor {
            rx += 200_000; tx += 3_000
            ShadowTrafficStats.setTotalRxBytes(rx); ShadowTrafficStats.setTotalTxBytes(tx)
            b.tvNetworkSpeedDownload.text.endsWith(" MB") && b.tvNetworkSpeedUpload.text.toString() !in listOf("", "0 KB")
        }

        // Leaving Home for All Tools must cancel the timer, so its thread has to end within the 5
        // s join.
        b.tvAllToolsLink.performClick()
        idle()
        timer.join(5000)
        assertFalse(timer.isAlive)
    }

    @Test
    fun searchCarriesTheTypedHostRecordTypeAndIpVersion() {
        val fragment = home()
        val b = fragment.binding
        b.btnSearch.performClick()
        // With the field empty, search sets the error and starts nothing, so started() returns
        // null.
        assertEquals(app.getString(R.string.please_enter_a_hostname_or_ip), b.linkET.error)
        assertEquals(null, started())

        b.linkET.setText("example.test")
        // Typing writes straight into the static MainActivity.link.
        assertEquals("example.test", MainActivity.link)
        b.ip6.performClick()
        assertEquals(1, MainActivity.ipVersionChecked)
        // classPosition is set directly; 1 makes search open PropagationActivity and is sent on as
        // the "class" extra.
        MainActivity.classPosition = 1
        b.btnSearch.performClick()
        val intent = started()
        assertEquals(PropagationActivity::class.java.name, intent.component!!.className)
        assertEquals("example.test", intent.getStringExtra("link"))
        assertEquals(1, intent.getIntExtra("class", -1))
        // The extra named isIp4Checked carries ipVersionChecked, which is 1 after choosing IPv6.
        assertEquals(1, intent.getIntExtra("isIp4Checked", -1))
    }

    @Test
    fun quickToolsAdsFreeIconAndPermissionRequest() {
        val b = home().binding
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(200, request.requestCode)
        // The request home() saw start is the one with code 200, and it must ask for
        // ACCESS_WIFI_STATE.
        assertTrue(Manifest.permission.ACCESS_WIFI_STATE in request.requestedPermissions)

        assertEquals(4, b.rvTools.childCount)
        b.imgAdsFree.performClick()
        assertEquals(SubscriptionActivity::class.java.name, started().component!!.className)
        // The ad stand-in never fills: the ad card does not stay on screen.
        assertNotEquals(View.VISIBLE, b.cardAd.visibility)
    }
}
