/*
 * Shows one device's dialog: the name, details and location fields start from the device's temp
 * values, and the toggle from its favourite flag. The toggle's listener acts on each change, while
 * the Save listener gets the builder holding the input views and the dialog itself.
 */
package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.navigation.NavDeepLinkBuilder
import org.cymevio.apq.R
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice

/**
 * The dialog of one scanned device: the user's name, details and location for it, saved with the
 * Save button (DevicesScanningUtilsDialogSaveListener), and its favourite toggle, saved as it
 * changes (DevicesScanningUtilsFavoriteListener).
 */
fun DevicesScanningUtils.showDeviceDialog(activity: Activity, device: LocalDevice) {
    val view = activity.layoutInflater.inflate(R.layout.dialog_device_details, null)
    // The builder carries the three text fields and the toggle, so the Save listener can read the
    // edited values from it.
    val builder = NavDeepLinkBuilder(
        view.findViewById<EditText>(R.id.etDeviceDetails),
        view.findViewById<EditText>(R.id.etDeviceLocation),
        view.findViewById<EditText>(R.id.etDeviceName),
        view.findViewById<ToggleButton>(R.id.toggleDeviceFavorite),
        0,
    )
    view.findViewById<TextView>(R.id.tvDeviceDialogAddress).text = device.ip
    (builder.graph as EditText).setText(device.tempName ?: "")
    (builder.context as EditText).setText(device.tempDetails ?: "")
    (builder.intent as EditText).setText(device.tempDeviceLocation ?: "")
    val favorite = builder.destinations as ToggleButton
    favorite.isChecked = device.isFavorite
    // The stored state is set before the listener is attached, so loading it triggers no change
    // handling.
    favorite.setOnCheckedChangeListener(DevicesScanningUtilsFavoriteListener(device, this, activity))
    // The dialog is created before the Save button is wired, since the Save listener is given the
    // dialog.
    val dialog = AlertDialog.Builder(activity).setView(view).create()
    view.findViewById<TextView>(R.id.btnDeviceSave)
        .setOnClickListener(DevicesScanningUtilsDialogSaveListener(device, builder, this, activity, dialog))
    dialog.show()
}
