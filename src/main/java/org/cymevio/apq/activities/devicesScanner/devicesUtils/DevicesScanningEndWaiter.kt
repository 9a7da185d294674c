/*
 * Waits on a worker thread until a shared counter reaches the expected total, then, if its scan is
 * still current, records the scan time and tells the activity that all tests finished. The counter
 * is polled every two seconds rather than signalled, so completion is noticed up to two seconds
 * late. The start time passed in identifies the scan. If it no longer matches the activity's
 * static scanStartTime, a different scan has started or the scan was cleared, and the waiter exits
 * without touching the UI or database.
 */
package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.util.Log

import com.google.android.gms.ads.internal.SubnetScanner

import java.util.Calendar

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices

class DevicesScanningEndWaiter(
    private val ref: Ref.IntRef,
    private val total: Int,
    private val callback: SubnetScanner,
    private val startTime: Long
) : Runnable {
    override fun run() {
        while (ref.element < total) {
            if (!(callback.scanningActivity as DevicesScanningActivity).activityAlive) {
                break
            }
            if (DevicesScanningActivity.scanStartTime == null ||
                startTime != DevicesScanningActivity.scanStartTime
            ) {
                break
            }
            Thread.sleep(2000)
        }

        if ((callback.scanningActivity as DevicesScanningActivity).activityAlive) {
            if (DevicesScanningActivity.scanStartTime == null ||
                startTime != DevicesScanningActivity.scanStartTime
            ) {
                return
            }
            Log.i("Testing", "Scanning ended")
            // Finishing is reported only when the activity's queue of IPs still awaiting tests is
            // empty, read under the queue's own lock; if IPs remain, this waiter does nothing
            // further.
            synchronized((callback.scanningActivity as DevicesScanningActivity).ipQueue) { (callback.scanningActivity as DevicesScanningActivity).ipQueue.pendingIps.isEmpty() }.let {
                if (it) {
                    val time = Calendar.getInstance().time.time
                    if ((callback.scanningActivity as DevicesScanningActivity).activityAlive) {
                        Log.i((callback.scanningActivity as DevicesScanningActivity).tag, "Scanned time updating")
                        if ((callback.scanningActivity as DevicesScanningActivity).scanningNetworkID!= -1) {
                            DatabaseDevices.getDataBase(callback.scanningActivity as DevicesScanningActivity)
                                .functionalities.updateNetworkScannedTime(
                                    (callback.scanningActivity as DevicesScanningActivity).scanningNetworkID,
                                    time.toString()
                                )
                        }
                    }
                    (callback.scanningActivity as DevicesScanningActivity).allTestsCompletedUI()
                }
            }
        }
    }
}
