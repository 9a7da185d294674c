/*
 * Saves a favourite toggle. It builds a LocalDevice carrying only the source device's IP, the new
 * checked state and the stored row's id, then merges it through updateDBDevice, which copies the
 * flag only when that id is non-zero.
 */
package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.app.Activity
import android.widget.CompoundButton

import org.cymevio.apq.activities.devicesScanner.db.LocalDevice

class DevicesScanningUtilsFavoriteListener (private val sourceDevice: LocalDevice,
                                            private val utils: DevicesScanningUtils,
                                           private val activity:Activity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val newDevice = LocalDevice()
        newDevice.ip = sourceDevice.ip
        newDevice.isFavorite = isChecked
        // The stored row's id marks the value as the user's choice (see updateDBDevice).
        newDevice.deviceID = sourceDevice.deviceID
        utils.updateDBDevice(activity, newDevice)
    }

}
