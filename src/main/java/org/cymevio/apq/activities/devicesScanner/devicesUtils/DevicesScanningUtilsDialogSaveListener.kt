/*
 * Saves the notes dialog. On click it builds a LocalDevice holding only the source device's IP,
 * the three text fields and the favourite toggle, merges it through updateDBDevice and dismisses
 * the dialog. The views come from the builder's graph, context, intent and destinations properties
 * by cast.
 */
package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ToggleButton

import androidx.navigation.NavDeepLinkBuilder

import org.cymevio.apq.activities.devicesScanner.db.LocalDevice

class DevicesScanningUtilsDialogSaveListener(private val sourceDevice: LocalDevice,
                                             private val builder: NavDeepLinkBuilder,
                                             private val utils: DevicesScanningUtils,
                                             private val activity:Activity,
                                             private val dialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val newDevice = LocalDevice()
        newDevice.ip = sourceDevice.ip
        // This text is never null, so updateDBDevice also copies the favourite flag, and blank
        // fields clear the stored notes.
        newDevice.tempName = (builder.graph as EditText).text.toString()
        newDevice.tempDetails = (builder.context as EditText).text.toString()
        newDevice.tempDeviceLocation = (builder.intent as EditText).text.toString()
        newDevice.isFavorite = (builder.destinations as ToggleButton).isChecked
        utils.updateDBDevice(activity, newDevice)
        dialog.dismiss()
    }
}
