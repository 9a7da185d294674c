/*
 * Lists each tool with the number its history rows are stored under, plus its icon, tint colour
 * and title resources. fromDatabaseIndex maps a stored number back to its constant by scanning
 * entries. It is the stored number, not the ordinal, that ties a saved row to a tool.
 */
package org.cymevio.apq.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.cymevio.apq.R

/**
 * The app's tools. [databaseIndex] is the commandType their history rows are stored with. The
 * declaration order decides the Tools tab list of each tool (see ToolsFragment). COMPLETE_HISTORY
 * and CLEAR_AND_DELETE_DEVICE are no tools: they select the merged history lists.
 */
enum class AppTool(
    val databaseIndex: Int,
    @DrawableRes val icon: Int,
    @ColorRes val iconColor: Int,
    @StringRes val title: Int,
) {
    DNS_PROPAGATION(0, R.drawable.ic_tool, R.color.tool_dns_propagation, R.string.tool_dns_propagation),
    PING_HOST(1, R.drawable.ic_tool, R.color.tool_ping_host, R.string.tool_ping_host),
    TRACE_ROUTE_SERVER(2, R.drawable.ic_tool, R.color.tool_trace_route_server, R.string.tool_trace_route_server),
    FIND_OPEN_PORT(3, R.drawable.ic_tool, R.color.tool_find_open_port, R.string.tool_find_open_port),
    DNS_LOOKUP(8, R.drawable.ic_tool, R.color.tool_dns_lookup, R.string.tool_dns_lookup),
    MX_LOOKUP(9, R.drawable.ic_tool, R.color.tool_mx_lookup, R.string.tool_mx_lookup),
    REVERSE_IP_LOOKUP(10, R.drawable.ic_tool, R.color.tool_reverse_ip_lookup, R.string.reverse_ip_lookup),
    NS_LOOKUP(11, R.drawable.ic_tool, R.color.tool_ns_lookup, R.string.tool_ns_lookup),
    CNAME_LOOKUP(12, R.drawable.ic_tool, R.color.tool_cname_lookup, R.string.tool_cname_lookup),
    DS_LOOKUP(13, R.drawable.ic_tool, R.color.tool_ds_lookup, R.string.tool_ds_lookup),
    DNSKEY_LOOKUP(14, R.drawable.ic_tool, R.color.tool_dnskey_lookup, R.string.tool_dnskey_lookup),
    DMARC_VALIDATION(15, R.drawable.ic_tool, R.color.tool_dmarc_validation, R.string.dmarc_validation),
    /**
     * databaseIndex does not follow declaration order: MAC_ADDRESS_LOOKUP is the thirteenth entry
     * with ordinal 12, but it is stored as 4. Code saving or reading history must therefore use
     * databaseIndex, never ordinal.
     */
    MAC_ADDRESS_LOOKUP(4, R.drawable.ic_tool, R.color.tool_mac_address_lookup, R.string.tool_mac_address_lookup),
    MAC_ADDRESS_GENERATOR(5, R.drawable.ic_tool, R.color.tool_mac_address_generator, R.string.tool_mac_address_generator),
    PASSWORD_GENERATOR(6, R.drawable.ic_tool, R.color.tool_password_generator, R.string.tool_password_generator),
    PASSWORD_STRENGTH_CHECKER(7, R.drawable.ic_tool, R.color.tool_password_strength_checker, R.string.tool_password_strength_checker),
    /**
     * Both of these entries reuse the DNS propagation colour and app_name as their title, and
     * every entry shares ic_tool as its icon.
     */
    COMPLETE_HISTORY(16, R.drawable.ic_tool, R.color.tool_dns_propagation, R.string.app_name),
    CLEAR_AND_DELETE_DEVICE(17, R.drawable.ic_tool, R.color.tool_dns_propagation, R.string.app_name);

    /**
     * fromDatabaseIndex is a linear scan: 4 yields MAC_ADDRESS_LOOKUP and 18 yields null. If two
     * entries shared a number, the first declared would win, so numbers must stay unique and must
     * not change once rows are saved.
     */
    companion object {
        /**
         * The tool whose history rows carry [databaseIndex] as commandType, or null.
         */
        @JvmStatic
        fun fromDatabaseIndex(databaseIndex: Int): AppTool? = entries.find { it.databaseIndex == databaseIndex }
    }
}
