/*
 * Maps a discovered LocalDevice to a category label and then to an icon. getDeviceType searches
 * the device's lowercased string form for vendor and product keywords and returns a label such as
 * "Printer", or "" when none match. setIconForDeviceType matches the stored deviceType against
 * lowercased fragments of those labels, and checks bonjourDeviceType for printers and
 * workstations. Renaming a label therefore means changing its substring check too.
 */
package org.cymevio.apq.activities.devicesScanner.devicesTests

import android.content.Context
import android.widget.ImageView
import org.cymevio.apq.R
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice

class DeviceTypeUtils {

  companion object {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully published instance.
     */
    @Volatile @JvmField var INSTANCE: DeviceTypeUtils? = null
    /**
     * Double-checked locking: the unlocked read covers the common case, and the second check
     * inside synchronized stops two racing threads from each creating an instance.
     */
    fun getInstance() =
      INSTANCE
        ?: synchronized(this) {
          INSTANCE ?: DeviceTypeUtils().also { INSTANCE = it }
        }
  }

  // Guesses a device category from keywords found in the device's description.
  fun getDeviceType(device: LocalDevice): String {

    // Matching runs over the whole string form of the device, so any text it contains can trigger
    // a keyword. Branches are tried from top to bottom and the first hit wins; for example, text
    // containing both "printer" and "router" gives "Printer".
    val info = "$device".lowercase()
    return when {
      "printer" in info -> "Printer"
      "router" in info -> "Router"
      "workstation" in info -> "WorkStation"
      "hikvision" in info || "dahua" in info -> "Camera"
      "grandstream" in info -> "Phone"
      "apc" in info || "american power conversion" in info -> "UPS"
      "unifi switch" in info || "switch" in info -> "Switch"
      "ubiquiti networks" in info -> "Wifi"
      "vmware" in info || "virtual machine" in info -> "vmware"
      "dell" in info || "hpe" in info || "window" in info || "windows" in info -> "PC"
      "samsung" in info || "android" in info || "infinix" in info -> "Mobile"
      // The "ios" test compares the whole string, unlike the substring tests around it.
      info == "ios" || "ipad" in info || "apple" in info || "iphone" in info -> "iPhone"
      else -> ""
    }
  }

  fun setIconForDeviceType(context: Context, device: LocalDevice, imageView: ImageView) {
    // With both type strings empty, no keyword can match, so the default icon is used directly.
    if (device.bonjourDeviceType.isNotEmpty() || device.deviceType.isNotEmpty()) {
      // This check comes before the "phone" check, so the "iPhone" label gets the mobile icon
      // rather than the phone icon.
      if (device.deviceType.lowercase().contains("iphone")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_mobile))
      } else if (device.bonjourDeviceType.lowercase().contains("printer") ||
        device.deviceType.lowercase().contains("printer")
      ) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_printer))
      } else if (device.deviceType.lowercase().contains("router")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_router))
      } else if (device.bonjourDeviceType.lowercase().contains("workstation") ||
        device.deviceType.lowercase().contains("workstation")
      ) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_workstation))
      } else if (device.deviceType.lowercase().contains("camera")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_camera))
      } else if (device.deviceType.lowercase().contains("qnap")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_camera))
      } else if (device.deviceType.lowercase().contains("phone")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_phone))
      } else if (device.deviceType.lowercase().contains("ups")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_ups))
      } else if (device.deviceType.lowercase().contains("wifi")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_wifi))
      } else if (device.deviceType.lowercase().contains("switch")) {
        // The "Switch" label maps to the split drawable.
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_split))
      } else if (device.deviceType.lowercase().contains("vmware")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_wm))
      } else if (device.deviceType.lowercase().contains("pc")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_pc))
      } else if (device.deviceType.lowercase().contains("mobile")) {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_mobile))
      } else {
        imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_default))
      }
    } else {
      imageView.setImageDrawable(context.getDrawable(R.drawable.device_icon_default))
    }
  }
}
