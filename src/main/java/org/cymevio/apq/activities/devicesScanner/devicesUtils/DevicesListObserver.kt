/*
 * Reacts to each new device list: shows its size in the header, sorts the list in place by IP
 * through getSorted, then gives the adapter that same list and redraws every row. Any value that
 * is not a mutable list throws ClassCastException at the cast.
 */
package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity

class DevicesListObserver(private val activity: DevicesScanningActivity) : Observer<Any> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(list: Any) {
        (list as MutableList<Any?>).let {
            activity.bindingHeader.tvMacsLimit.text = it.size.toString()
            // getSorted reorders the list it is given, so its return value is not needed here.
            DevicesScanningUtils.getInstance().getSorted(it)
            // The adapter gets this same list instance, after it has been sorted.
            activity.adapter.dataset = it
            activity.adapter.notifyDataSetChanged()
        }
    }
}
