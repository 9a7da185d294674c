@file:JvmName("ToolPages")

package org.cymevio.apq.extensions

import android.app.Activity
import android.content.Intent
import org.cymevio.apq.R
import org.cymevio.apq.activities.cyberSecurityTools.PasswordCheckerActivity
import org.cymevio.apq.activities.cyberSecurityTools.PasswordGeneratorActivity
import org.cymevio.apq.activities.lookupTools.cnameLookup.CNameLookupActivity
import org.cymevio.apq.activities.lookupTools.dmarcLookup.DMARCValidationActivity
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupActivity
import org.cymevio.apq.activities.lookupTools.dnskeyLookup.DNSKEYLookupActivity
import org.cymevio.apq.activities.lookupTools.dsLookup.DSLookupActivity
import org.cymevio.apq.activities.lookupTools.mxLookup.MXLookupActivity
import org.cymevio.apq.activities.lookupTools.nsLookup.NSLookupActivity
import org.cymevio.apq.activities.lookupTools.reverseIPLookup.ReverseIPLookupActivity
import org.cymevio.apq.activities.macAddressTools.MacAddressGeneratorActivity
import org.cymevio.apq.activities.macAddressTools.MacAddressLookupActivity
import org.cymevio.apq.activities.ping.PingActivity
import org.cymevio.apq.activities.port.PortCheckingActivity
import org.cymevio.apq.activities.propagation.PropagationActivity
import org.cymevio.apq.activities.traceroute.TraceRouteActivity
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.enums.AppTool

/**
 * The screen of [tool], or null for the entries that are no tool (the merged history lists).
 */
fun toolPage(tool: AppTool): Class<out Activity>? = when (tool) {
    AppTool.DNS_PROPAGATION -> PropagationActivity::class.java
    AppTool.PING_HOST -> PingActivity::class.java
    AppTool.TRACE_ROUTE_SERVER -> TraceRouteActivity::class.java
    AppTool.FIND_OPEN_PORT -> PortCheckingActivity::class.java
    AppTool.DNS_LOOKUP -> DNSLookupActivity::class.java
    AppTool.MX_LOOKUP -> MXLookupActivity::class.java
    AppTool.REVERSE_IP_LOOKUP -> ReverseIPLookupActivity::class.java
    AppTool.NS_LOOKUP -> NSLookupActivity::class.java
    AppTool.CNAME_LOOKUP -> CNameLookupActivity::class.java
    AppTool.DS_LOOKUP -> DSLookupActivity::class.java
    AppTool.DNSKEY_LOOKUP -> DNSKEYLookupActivity::class.java
    AppTool.DMARC_VALIDATION -> DMARCValidationActivity::class.java
    AppTool.MAC_ADDRESS_LOOKUP -> MacAddressLookupActivity::class.java
    AppTool.MAC_ADDRESS_GENERATOR -> MacAddressGeneratorActivity::class.java
    AppTool.PASSWORD_GENERATOR -> PasswordGeneratorActivity::class.java
    AppTool.PASSWORD_STRENGTH_CHECKER -> PasswordCheckerActivity::class.java
    AppTool.COMPLETE_HISTORY, AppTool.CLEAR_AND_DELETE_DEVICE -> null
}

/**
 * Opens the screen of [tool] from [activity] for the stored entry [data]: its query goes along as
 * the "link" extra, its record type as "recordType" (the open ports form reads its ports from it),
 * its network type (the DNS lookup's server) as "networkType".
 * The propagation form gets them as Home sends them: the record type's position in
 * R.array.class_like_a as "class", the IP version as "isIp4Checked".
 */
fun redirectToToolPageByData(tool: AppTool, activity: Activity, data: MergedData) {
    val page = toolPage(tool) ?: return
    val intent = Intent(activity, page)
    intent.putExtra("link", data.query)
    data.recordType?.let { intent.putExtra("recordType", it) }
    data.networkType?.let { intent.putExtra("networkType", it) }
    if (tool == AppTool.DNS_PROPAGATION) {
        val position = activity.resources.getStringArray(R.array.class_like_a).indexOf(data.recordType)
        if (position >= 0) intent.putExtra("class", position)
        data.networkType?.let { intent.putExtra("isIp4Checked", it) }
    }
    activity.startActivity(intent)
}
