package org.cymevio.apq.activities.devicesScanner.devicesUtils

import java.net.InetSocketAddress
import java.net.Socket

import org.cymevio.apq.activities.devicesScanner.db.LocalDevice

/**
 * Probes TCP port 445 on the device and reports the result through the listener, tagged with the
 * scan's start time.
 */
class DevicesScanningHandlerSmbCheck(
    private val device: LocalDevice,
    private val listener: DeviceTestListener,
    private val startTime: Long
) : Runnable {
    override fun run() {
        val socket = Socket()
        try {
            // Waits at most 5000 ms. A timeout or a refused connection throws and lands in the
            // catch.
            socket.connect(InetSocketAddress(device.ip, 445), 5000)
            device.fileServerAvailable = socket.isConnected
            listener.onResponse(device, startTime)
        } catch (d: Throwable) {
            device.fileServerAvailable = false
            listener.onResponse(device, startTime)
        } finally {
            socket.close()
        }
    }

}
