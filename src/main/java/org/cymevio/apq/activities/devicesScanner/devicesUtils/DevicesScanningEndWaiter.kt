package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.util.Log

import com.google.android.gms.ads.internal.zzf

import java.util.Calendar

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices

/**
 * Polls until the shared counter reaches total, then records the scan time and schedules the
 * completion UI.
 */
class DevicesScanningEndWaiter(
    private val ref: Ref.IntRef,
    private val total: Int,
    private val callback: zzf,
    private val startTime: Long
) : Runnable {
    override fun run() {
        // Checks every 2 s. It leaves early if the activity is gone or a newer scan has replaced
        // scanStartTime.
        while (ref.element < total) {
            if (!(callback.zza_2 as DevicesScanningActivity).activityAlive) {
                break
            }
            if (DevicesScanningActivity.scanStartTime == null ||
                startTime != DevicesScanningActivity.scanStartTime
            ) {
                break
            }
            Thread.sleep(2000)
        }

        if ((callback.zza_2 as DevicesScanningActivity).activityAlive) {
            // A superseded scan returns here without touching the database or the UI.
            if (DevicesScanningActivity.scanStartTime == null ||
                startTime != DevicesScanningActivity.scanStartTime
            ) {
                return
            }
            Log.i("Testing", "Scanning ended")
            // The scan counts as finished only when the IP queue is empty, and that check runs
            // under the queue's lock.
            synchronized((callback.zza_2 as DevicesScanningActivity).ipQueue) { (callback.zza_2 as DevicesScanningActivity).ipQueue.pendingIps.isEmpty() }.let {
                if (it) {
                    // Epoch milliseconds, stored as a string.
                    val time = Calendar.getInstance().time.time
                    if ((callback.zza_2 as DevicesScanningActivity).activityAlive) {
                        Log.i((callback.zza_2 as DevicesScanningActivity).tag, "Scanned time updating")
                        // -1 means there is no network id, so the scanned time is not stored.
                        if ((callback.zza_2 as DevicesScanningActivity).scanningNetworkID!= -1) {
                            DatabaseDevices.getDataBase(callback.zza_2 as DevicesScanningActivity)
                                .functionalities.updateNetworkScannedTime(
                                    (callback.zza_2 as DevicesScanningActivity).scanningNetworkID,
                                    time.toString()
                                )
                        }
                    }
                    (callback.zza_2 as DevicesScanningActivity).allTestsCompletedUI()
                }
            }
        }
    }
}
