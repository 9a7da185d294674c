/*
 * Starts one UPnPTestRunnable thread for each device now in the activity's adapter, each given the
 * same scan start time, shared counter and callback. Threads are started back to back with no
 * limit or join, so run returns at once.
 */
package org.cymevio.apq.activities.devicesScanner.devicesUtils

import com.google.android.gms.ads.internal.SubnetScanner

import kotlin.jvm.internal.Ref

import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesTests.upnp.UPnPTestRunnable

class DevicesScanningHandlerUPnPStarter(
    private val callback: SubnetScanner,
    private val startTime: Long,
    private val ref: Ref.IntRef
) : Runnable {
    override fun run() {
        for (device in (callback.scanningActivity as DevicesScanningActivity).adapter.dataset as List<LocalDevice>) {
            Thread(
                UPnPTestRunnable(
                    device, startTime, ref, callback
                )
            ).start()
        }
    }
}
