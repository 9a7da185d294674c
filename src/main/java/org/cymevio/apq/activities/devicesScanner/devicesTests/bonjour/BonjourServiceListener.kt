/*
 * Receives services resolved by JmDNS and turns each one into a LocalDevice. serviceResolved takes
 * the first address from getAllIPs. Only when that address is accepted as IPv4 and the activity is
 * alive does it stamp the time, guess the type, run OS detection and write the device to the
 * database. context and scanTime must be set before callbacks arrive, because serviceResolved
 * reads them.
 */
package org.cymevio.apq.activities.devicesScanner.devicesTests.bonjour

import java.net.Inet4Address
import java.net.Inet6Address
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceListener
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesTests.DeviceTypeUtils
import org.cymevio.apq.activities.devicesScanner.devicesTests.pingOS.OSDetection
import org.cymevio.apq.activities.devicesScanner.devicesUtils.DevicesScanningUtils
import org.cymevio.apq.utilities.IpUtil
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class BonjourServiceListener : ServiceListener {
  lateinit var context: DevicesScanningActivity
  var scanTime: Long = 0
  /**
   * Passed as the last constructor argument, but the keyword guess overwrites the device's
   * deviceType right after construction.
   */
  var deviceType: String? = null

  companion object {
    private val logger: Logger = LoggerFactory.getLogger(BonjourServiceListener::class.java)
  }

  override fun serviceAdded(event: ServiceEvent?) {}

  override fun serviceRemoved(event: ServiceEvent?) {}

  override fun serviceResolved(event: ServiceEvent?) {
    var ip = ""
    // A null event throws here. A null info leaves ip empty, so the method does nothing.
    val info = event!!.info
    if (info != null) {
      val ipsv4 = info.inet4Addresses ?: emptyArray<Inet4Address>()
      val ipsv6 = info.inet6Addresses ?: emptyArray<Inet6Address>()
      val allIPs: Array<String?> = getAllIPs(ipsv4, ipsv6)
      // Because getAllIPs lists IPv4 addresses first, a service with any non-null IPv4 address
      // yields one here.
      ip = allIPs.firstOrNull() ?: ""
    }
    if (ip.isNotEmpty() && IpUtil.getInstance().isItIpv4(ip) && context.activityAlive) {
      val sdf = SimpleDateFormat("E, MMM dd, yyyy hh:mm a", Locale.US)
      val currentDateAndTime = sdf.format(Calendar.getInstance().time)
      val amUppercased = currentDateAndTime.replace("am", "AM")
      val lastUpdate = amUppercased.replace("pm", "PM")
      var hostname = ""
      if (info != null) {
        hostname = info.getName() ?: ""
      }
      val device =
        LocalDevice(
          ip,
          null,
          null,
          null,
          null,
          null,
          hostname,
          lastUpdate,
          deviceType ?: "",
        )
      device.deviceType = DeviceTypeUtils.getInstance().getDeviceType(device)
      OSDetection.getInstance().detectOSFromDevice(context, device, scanTime)
      val localRecentScanTime = DevicesScanningActivity.scanStartTime
      // Only results that belong to the scan now running are stored. A callback that arrives after
      // a new scan has started still runs OS detection but skips the database write.
      if (localRecentScanTime != null && scanTime == localRecentScanTime.toLong()) {
        DevicesScanningUtils.getInstance().updateDBDevice(context, device)
      }
    }
  }

  // IPv4 addresses first, then IPv6 addresses wrapped in brackets.
  private fun getAllIPs(
    ipsv4: Array<out Inet4Address?>,
    ipsv6: Array<out Inet6Address?>,
  ): Array<String?> {
    val ips = ArrayList<String?>()
    for (address in ipsv4) {
      if (address != null) {
        ips.add(address.hostAddress)
      } else {
        logger.info("IPv4 address is null")
      }
    }
    for (address in ipsv6) {
      if (address != null) {
        ips.add("[" + address.hostAddress + "]")
      } else {
        logger.info("IPv6 address is null")
      }
    }
    return ips.toTypedArray()
  }
}
