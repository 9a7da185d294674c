package org.cymevio.apq.activities.devicesScanner.db

import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseDevicesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun runLiveDataWorkInPlace() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun closeDatabase() {
        DatabaseDevices.dataBase?.close()
        DatabaseDevices.dataBase = null
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun network(ssid: String) = LocalNetwork(0, ssid, "192.0.2.7", "02:00:00:00:00:01", "24", "192.0.2.1",
        "192.0.2.53", "", "WPA2", "5 GHz", "433 Mbps", "-50", "5180", "3 m", "1000")

    @Test
    fun aSavedNetworkIsFoundBySsidAndListedLive() {
        val functionalities = DatabaseDevices.getDataBase(context).functionalities
        val live = functionalities.getAllLocalNetworks()
        live.observeForever { }
        val id = functionalities.insertNetwork(network("home")).toInt()
        functionalities.insertNetwork(network("office"))
        functionalities.updateNetworkScannedTime(id, "2000")

        val home = DatabaseDevices.getDataBase(context).getFunctionalities().getNetwork(ssid = "home")!!
        assertEquals(id, home.networkID)
        assertEquals("192.0.2.7", home.ip)
        assertEquals("2000", home.scannedTime)
        assertNull(functionalities.getNetwork(ssid = "elsewhere"))

        assertEquals(listOf("home", "office"), live.value!!.map { it.ssid })
    }

    @Test
    fun aRescannedDeviceIsWrittenBackInPlace() {
        val functionalities = DatabaseDevices.getDataBase(context).functionalities
        val networkID = functionalities.insertNetwork(network("home")).toInt()
        val device = LocalDevice(ip = "192.0.2.20", mac = "02:00:00:00:00:20")
        device.networkID = networkID
        functionalities.layoutNode.runInTransaction { functionalities.innerCoordinator.insert(device) }

        val stored = functionalities.getDevice(networkID, "192.0.2.20")!!
        stored.vendor = "Example vendor"
        stored.tempName = "printer"
        stored.isFavorite = true
        functionalities.layoutNode.runInTransaction { functionalities.head.handle(stored) }

        val reread = functionalities.getDevice(networkID, "192.0.2.20")!!
        assertEquals(stored.deviceID, reread.deviceID)
        assertEquals("Example vendor", reread.vendor)
        assertEquals("printer", reread.tempName)
        assertEquals(true, reread.isFavorite)
        assertNull(reread.tempDetails)
        assertEquals(1, functionalities.getDevicesListSize(networkID))
        assertEquals(0, functionalities.getDevicesListSize(networkID + 1))
    }
}
